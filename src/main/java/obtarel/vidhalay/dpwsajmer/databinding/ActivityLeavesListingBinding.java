/*
 * Holds typed references to the leave listing screen's list view and its included toolbar binding.
 * The constructor stores both and registers the toolbar binding as a child of this one. The static
 * inflate and bind methods produce an instance for activity_leaves_listing. The overloads without
 * a component pass DataBindingUtil's default component to the deprecated ones.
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
 * Base binding for activity_leaves_listing; one public field per view with an id.
 */
public abstract class ActivityLeavesListingBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyLeaves;

  /**
   * Holds the binding of the included toolbar layout, the one field typed as a binding and marked
   * nullable.
   */
  @Nullable
  public final ToolbarBinding toolbarLayout;

  protected ActivityLeavesListingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyLeaves,
      ToolbarBinding toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyLeaves = recyLeaves;
    this.toolbarLayout = toolbarLayout;
    // Sets this binding as the toolbar binding's container, so its rebinds are scheduled through
    // this one.
    setContainedBinding(this.toolbarLayout);
  }

  @NonNull
  public static ActivityLeavesListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLeavesListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityLeavesListingBinding>inflateInternal(inflater, obtarel.vidhalay.dpwsajmer.R.layout.activity_leaves_listing, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityLeavesListingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLeavesListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null parent and no attach, the returned tree stands alone and its root's layout_
    // attributes are not applied.
    return ViewDataBinding.<ActivityLeavesListingBinding>inflateInternal(inflater, obtarel.vidhalay.dpwsajmer.R.layout.activity_leaves_listing, null, false, bindingComponent);
  }

  public static ActivityLeavesListingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLeavesListingBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ActivityLeavesListingBinding)bind(bindingComponent, view, obtarel.vidhalay.dpwsajmer.R.layout.activity_leaves_listing);
  }
}
