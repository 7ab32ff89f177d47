/*
 * Exposes the bus attendance screen's views and the static entry points for its layout. The views
 * are a date button, name and total text views, the attendance list, a no-data view and the
 * included toolbar. The protected constructor stores each view and links the toolbar binding as a
 * child, and the concrete subclass supplies them in parameter order. The inflate variants either
 * attach to a parent or inflate detached. Those without a component argument use DataBindingUtil's
 * default component and forward to their deprecated twins, and bind wraps an already inflated
 * view.
 */
package obtarel.vidhalay.dpwsajmer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base binding for activity_bus_attendance; one public field per view with an id.
 */
public abstract class ActivityBusAttendanceBinding extends ViewDataBinding {
  @NonNull
  public final Button chooseDate;

  /**
   * Typed as a plain View, so without a cast only View methods such as setVisibility are
   * reachable.
   */
  @NonNull
  public final View noDataLay;

  @NonNull
  public final RecyclerView recyAttendance;

  /**
   * Nullable because it is an included binding, filled from slot 1 by the subclass.
   */
  @Nullable
  public final ToolbarBinding toolbarLay;

  /**
   * Backed by the view with id total_number; the field name drops the underscore.
   */
  @NonNull
  public final TextView totalNumber;

  @NonNull
  public final TextView tvName;

  protected ActivityBusAttendanceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button chooseDate,
      View noDataLay,
      RecyclerView recyAttendance,
      ToolbarBinding toolbarLay,
      TextView totalNumber,
      TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chooseDate = chooseDate;
    this.noDataLay = noDataLay;
    this.recyAttendance = recyAttendance;
    this.toolbarLay = toolbarLay;
    this.totalNumber = totalNumber;
    this.tvName = tvName;
    // Makes this binding the container of the toolbar binding; runs after the assignment so the
    // passed instance is the one linked.
    setContainedBinding(this.toolbarLay);
  }

  @NonNull
  public static ActivityBusAttendanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates to the overload that inflates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBusAttendanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityBusAttendanceBinding>inflateInternal(inflater, obtarel.vidhalay.dpwsajmer.R.layout.activity_bus_attendance, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityBusAttendanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent and no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBusAttendanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityBusAttendanceBinding>inflateInternal(inflater, obtarel.vidhalay.dpwsajmer.R.layout.activity_bus_attendance, null, false, bindingComponent);
  }

  public static ActivityBusAttendanceBinding bind(@NonNull View view) {
    // Uses the default component and forwards to the overload that casts.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBusAttendanceBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast assumes view was inflated from activity_bus_attendance.
    return (ActivityBusAttendanceBinding)bind(bindingComponent, view, obtarel.vidhalay.dpwsajmer.R.layout.activity_bus_attendance);
  }
}
