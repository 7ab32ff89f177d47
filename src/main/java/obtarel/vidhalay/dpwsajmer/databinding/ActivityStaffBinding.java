/*
 * Declares the binding type for activity_staff. It exposes the no-data view, the staff
 * RecyclerView and the included toolbar's own binding as final fields, set once by the subclass
 * constructor. The static inflate and bind methods add DataBindingUtil's default component when
 * none is given and resolve the layout id through ViewDataBinding. Callers therefore get a
 * concrete subclass typed as this class.
 */
package obtarel.vidhalay.dpwsajmer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base binding for activity_staff; one public field per view with an id.
 */
public abstract class ActivityStaffBinding extends ViewDataBinding {
  @NonNull
  public final View noDataLay;

  @NonNull
  public final RecyclerView recyStaff;

  /**
   * Holds the separate binding object of the included toolbar layout, so toolbar views are reached
   * through it rather than as fields here.
   */
  @Nullable
  public final ToolbarBinding toolbarLay;

  /**
   * Parameters follow field declaration order, and the subclass supplies each from its slot in the
   * mapped array.
   */
  protected ActivityStaffBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View noDataLay,
      RecyclerView recyStaff,
      ToolbarBinding toolbarLay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noDataLay = noDataLay;
    this.recyStaff = recyStaff;
    this.toolbarLay = toolbarLay;
    // Makes this binding the parent of the toolbar binding, so a rebind the toolbar requests is
    // routed through this one.
    setContainedBinding(this.toolbarLay);
  }

  @NonNull
  public static ActivityStaffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityStaffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityStaffBinding>inflateInternal(inflater, obtarel.vidhalay.dpwsajmer.R.layout.activity_staff, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityStaffBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back detached because no parent is given; the caller attaches it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityStaffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityStaffBinding>inflateInternal(inflater, obtarel.vidhalay.dpwsajmer.R.layout.activity_staff, null, false, bindingComponent);
  }

  /**
   * The view must be a root inflated from activity_staff; the result is cast from the generic bind
   * lookup.
   */
  public static ActivityStaffBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStaffBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ActivityStaffBinding)bind(bindingComponent, view, obtarel.vidhalay.dpwsajmer.R.layout.activity_staff);
  }
}
