/*
 * Holds typed references to the views of the activity_time_table layout, and offers static
 * factories that either inflate that layout or attach to a view that is already inflated. Each
 * factory without a component argument takes DataBindingUtil's default component and calls the
 * overload that takes one. That overload calls the library's inflateInternal or bind with this
 * layout's id. The concrete subclass supplies the view references through the protected
 * constructor.
 */
package obtarel.vidhalay.dpwsajmer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base binding for activity_time_table; one public field per view with an id.
 */
public abstract class ActivityTimeTableBinding extends ViewDataBinding {
  @NonNull
  public final View noDataLay;

  @NonNull
  public final RecyclerView recyTimetable;

  @NonNull
  public final Spinner spnDay;

  /**
   * Nullable per its annotation; unlike the other fields it is a nested binding for the included
   * toolbar layout, not a plain view.
   */
  @Nullable
  public final ToolbarBinding toolbarLay;

  protected ActivityTimeTableBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View noDataLay,
      RecyclerView recyTimetable,
      Spinner spnDay,
      ToolbarBinding toolbarLay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noDataLay = noDataLay;
    this.recyTimetable = recyTimetable;
    this.spnDay = spnDay;
    this.toolbarLay = toolbarLay;
    // Makes this binding the containing binding of the toolbar binding, so the toolbar is treated
    // as part of this layout rather than as a separate root.
    setContainedBinding(this.toolbarLay);
  }

  @NonNull
  public static ActivityTimeTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTimeTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot false and a non-null root, the root only supplies layout parameters, and
    // the binding's root view is the inflated layout itself.
    return ViewDataBinding.<ActivityTimeTableBinding>inflateInternal(inflater, obtarel.vidhalay.dpwsajmer.R.layout.activity_time_table, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityTimeTableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTimeTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passes no parent and no attach, so the returned binding's root view has no parent until the
    // caller adds it.
    return ViewDataBinding.<ActivityTimeTableBinding>inflateInternal(inflater, obtarel.vidhalay.dpwsajmer.R.layout.activity_time_table, null, false, bindingComponent);
  }

  public static ActivityTimeTableBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTimeTableBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Looks up or builds the binding for the given view under this layout id; the cast narrows the
    // library's general return type.
    return (ActivityTimeTableBinding)bind(bindingComponent, view, obtarel.vidhalay.dpwsajmer.R.layout.activity_time_table);
  }
}
