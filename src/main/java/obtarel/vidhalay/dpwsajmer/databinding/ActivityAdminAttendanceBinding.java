package obtarel.vidhalay.dpwsajmer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for activity_admin_attendance, whose views have no ids.
 */
public abstract class ActivityAdminAttendanceBinding extends ViewDataBinding {
  protected ActivityAdminAttendanceBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityAdminAttendanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAdminAttendanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ActivityAdminAttendanceBinding)ViewDataBinding.<ActivityAdminAttendanceBinding>inflateInternal(inflater, obtarel.vidhalay.dpwsajmer.R.layout.activity_admin_attendance, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityAdminAttendanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAdminAttendanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ActivityAdminAttendanceBinding)ViewDataBinding.<ActivityAdminAttendanceBinding>inflateInternal(inflater, obtarel.vidhalay.dpwsajmer.R.layout.activity_admin_attendance, null, false, bindingComponent);
  }

  public static ActivityAdminAttendanceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAdminAttendanceBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ActivityAdminAttendanceBinding)bind(bindingComponent, view, obtarel.vidhalay.dpwsajmer.R.layout.activity_admin_attendance);
  }
}
