/*
 * Provides typed fields for the activity_admin_attendance tab strip, pager and included toolbar,
 * plus static inflate and bind helpers for that layout. Helpers without a component forward to the
 * deprecated ones using DataBindingUtil's default component. Those call inflateInternal or bind
 * with R.layout.activity_admin_attendance. The constructor stores the views and attaches the
 * toolbar binding to this one.
 */
package obtarel.vidhalay.dpwsajmer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;

/**
 * Base binding for activity_admin_attendance; one public field per view with an id.
 */
public abstract class ActivityAdminAttendanceBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;

  /**
   * The include appears as a binding object, not a view.
   */
  @Nullable
  public final ToolbarBinding toolbarLay;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Views arrive in field-name order: tabLayout, toolbarLay, viewPager.
   */
  protected ActivityAdminAttendanceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabLayout,
      ToolbarBinding toolbarLay,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.toolbarLay = toolbarLay;
    this.viewPager = viewPager;
    // Toolbar rebind requests will go through this binding.
    setContainedBinding(this.toolbarLay);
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
    // attachToRoot decides whether the result is added to root.
    return ViewDataBinding.<ActivityAdminAttendanceBinding>inflateInternal(inflater, obtarel.vidhalay.dpwsajmer.R.layout.activity_admin_attendance, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityAdminAttendanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAdminAttendanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflated with no parent and not attached.
    return ViewDataBinding.<ActivityAdminAttendanceBinding>inflateInternal(inflater, obtarel.vidhalay.dpwsajmer.R.layout.activity_admin_attendance, null, false, bindingComponent);
  }

  public static ActivityAdminAttendanceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAdminAttendanceBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Valid only for the root view of activity_admin_attendance.
    return (ActivityAdminAttendanceBinding)bind(bindingComponent, view, obtarel.vidhalay.dpwsajmer.R.layout.activity_admin_attendance);
  }
}
