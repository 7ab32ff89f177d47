/*
 * Holds typed references to the activity_report views, including the binding of the included
 * toolbar layout, plus static factories to inflate or bind that layout. The inflate and bind
 * overloads without a component pass DataBindingUtil.getDefaultComponent() to the deprecated
 * overloads. Those call inflateInternal or bind with the activity_report layout id. The
 * constructor stores each reference and registers the toolbar binding as contained, so the toolbar
 * forwards rebind requests to this binding.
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
 * Base binding for activity_report; one public field per view with an id.
 */
public abstract class ActivityReportBinding extends ViewDataBinding {
  @NonNull
  public final Button chooseDate;

  /**
   * Typed as plain View, so callers use View methods such as setVisibility without a cast.
   */
  @NonNull
  public final View noDataLay;

  @NonNull
  public final RecyclerView recyAttendance;

  /**
   * This is a binding object, not a view: the toolbar layout is included, so its views are reached
   * through this field's own fields.
   */
  @Nullable
  public final ToolbarBinding toolbarLay;

  @NonNull
  public final TextView totalNumberIn;

  @NonNull
  public final TextView totalNumberOut;

  /**
   * The subclass passes 1 as _localFieldCount, reserving one observed slot for the toolbar
   * binding.
   */
  protected ActivityReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button chooseDate,
      View noDataLay,
      RecyclerView recyAttendance,
      ToolbarBinding toolbarLay,
      TextView totalNumberIn,
      TextView totalNumberOut) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chooseDate = chooseDate;
    this.noDataLay = noDataLay;
    this.recyAttendance = recyAttendance;
    this.toolbarLay = toolbarLay;
    this.totalNumberIn = totalNumberIn;
    this.totalNumberOut = totalNumberOut;
    // Must run after toolbarLay is assigned. It makes the toolbar hand rebind requests to this
    // binding instead of scheduling its own.
    setContainedBinding(this.toolbarLay);
  }

  @NonNull
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot false, root only lends layout parameters and the returned root view is not
    // added to it.
    return ViewDataBinding.<ActivityReportBinding>inflateInternal(inflater, obtarel.vidhalay.dpwsajmer.R.layout.activity_report, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent and false leave the root unattached; the caller adds it, for example as the
    // content view.
    return ViewDataBinding.<ActivityReportBinding>inflateInternal(inflater, obtarel.vidhalay.dpwsajmer.R.layout.activity_report, null, false, bindingComponent);
  }

  public static ActivityReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReportBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast relies on view being the root of an activity_report layout, because bind looks it
    // up by that layout id.
    return (ActivityReportBinding)bind(bindingComponent, view, obtarel.vidhalay.dpwsajmer.R.layout.activity_report);
  }
}
