/*
 * Exposes the parent-list screen's recycler view, empty-state view and included toolbar binding.
 * Static factories either inflate activity_parent or attach to a view that already holds it.
 * Because the toolbar field is a nested binding, the constructor registers it as contained so its
 * rebind requests travel up to this binding.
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
 * Base binding for activity_parent; one public field per view with an id.
 */
public abstract class ActivityParentBinding extends ViewDataBinding {
  @NonNull
  public final View noDataLay;

  @NonNull
  public final RecyclerView recyParents;

  @Nullable
  public final ToolbarBinding toolbarLay;

  protected ActivityParentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View noDataLay,
      RecyclerView recyParents,
      ToolbarBinding toolbarLay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noDataLay = noDataLay;
    this.recyParents = recyParents;
    this.toolbarLay = toolbarLay;
    // Has to come after the assignment, since it acts on the stored toolbar binding.
    setContainedBinding(this.toolbarLay);
  }

  @NonNull
  public static ActivityParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; root and attachToRoot behave as in
    // LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityParentBinding>inflateInternal(inflater, obtarel.vidhalay.dpwsajmer.R.layout.activity_parent, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityParentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No container is given, so the root comes back unattached and without parent layout params.
    return ViewDataBinding.<ActivityParentBinding>inflateInternal(inflater, obtarel.vidhalay.dpwsajmer.R.layout.activity_parent, null, false, bindingComponent);
  }

  public static ActivityParentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityParentBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Wraps a view already inflated from activity_parent instead of inflating a new one.
    return (ActivityParentBinding)bind(bindingComponent, view, obtarel.vidhalay.dpwsajmer.R.layout.activity_parent);
  }
}
