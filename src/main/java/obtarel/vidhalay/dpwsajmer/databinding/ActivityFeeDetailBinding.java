/*
 * Gives typed access to the two RecyclerViews in activity_fee_detail and to the binding of its
 * included toolbar. It also provides the static inflate and bind entry points. Overloads without a
 * component pass DataBindingUtil's default component on. The overloads that take a component call
 * inflateInternal or bind with the activity_fee_detail layout id and cast the result. The view
 * references are final and are filled once by the subclass constructor from the layout it maps.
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
 * Base binding for activity_fee_detail; one public field per view with an id.
 */
public abstract class ActivityFeeDetailBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyFeeType;

  @NonNull
  public final RecyclerView recyPayments;

  /**
   * This field holds a child binding, not a view, and the toolbar's own views are reached through
   * it.
   */
  @Nullable
  public final ToolbarBinding toolbarLay;

  protected ActivityFeeDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyFeeType,
      RecyclerView recyPayments,
      ToolbarBinding toolbarLay) {
    // The field count passed up sizes the table of observed fields that onFieldChange indexes
    // into.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyFeeType = recyFeeType;
    this.recyPayments = recyPayments;
    this.toolbarLay = toolbarLay;
    // Registering the toolbar binding as contained lets its rebind requests go through this
    // binding.
    setContainedBinding(this.toolbarLay);
  }

  @NonNull
  public static ActivityFeeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated tree is added to root or only takes layout
    // parameters from it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFeeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Every inflate path ends here or in the parentless overload, and both use
    // R.layout.activity_fee_detail.
    return ViewDataBinding.<ActivityFeeDetailBinding>inflateInternal(inflater, obtarel.vidhalay.dpwsajmer.R.layout.activity_fee_detail, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityFeeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload has no parent container, so the returned tree is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFeeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passing a null root with attachToRoot false inflates the layout without adding it to a
    // parent.
    return ViewDataBinding.<ActivityFeeDetailBinding>inflateInternal(inflater, obtarel.vidhalay.dpwsajmer.R.layout.activity_fee_detail, null, false, bindingComponent);
  }

  public static ActivityFeeDetailBinding bind(@NonNull View view) {
    // Use this overload when the view already exists, for example after a separate inflate.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFeeDetailBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The result of the base bind is cast to this type, and R.layout.activity_fee_detail selects
    // which binding class applies.
    return (ActivityFeeDetailBinding)bind(bindingComponent, view, obtarel.vidhalay.dpwsajmer.R.layout.activity_fee_detail);
  }
}
