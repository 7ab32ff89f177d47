/*
 * Declares typed references to the activity_fee views: a no-data view, a RecyclerView, a Button
 * and the binding of the included toolbar. It also declares the static entry points that create a
 * binding or attach one to an existing view. Each overload without a component passes
 * DataBindingUtil's default component on. The overloads that take a component call inflateInternal
 * or bind with the activity_fee layout id and cast the result. A subclass supplies every view
 * already resolved from the layout.
 */
package obtarel.vidhalay.dpwsajmer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base binding for activity_fee; one public field per view with an id.
 */
public abstract class ActivityFeeBinding extends ViewDataBinding {
  @NonNull
  public final View noDataLay;

  @NonNull
  public final RecyclerView recyFee;

  @NonNull
  public final Button showDetails;

  /**
   * This field holds the binding of the included toolbar layout, not a view, so code reaches the
   * toolbar's views through it.
   */
  @Nullable
  public final ToolbarBinding toolbarLay;

  protected ActivityFeeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View noDataLay,
      RecyclerView recyFee,
      Button showDetails,
      ToolbarBinding toolbarLay) {
    // _localFieldCount sizes the base class's table of observed fields, and the subclass passes 1
    // so it can watch the toolbar.
    super(_bindingComponent, _root, _localFieldCount);
    this.noDataLay = noDataLay;
    this.recyFee = recyFee;
    this.showDetails = showDetails;
    this.toolbarLay = toolbarLay;
    // Making this binding the toolbar binding's container routes the toolbar's rebind requests
    // through this binding instead of scheduling them separately.
    setContainedBinding(this.toolbarLay);
  }

  @NonNull
  public static ActivityFeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters, and with true the inflated
    // view is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Each static factory routes through here or the overload below, and both use
    // R.layout.activity_fee.
    return ViewDataBinding.<ActivityFeeBinding>inflateInternal(inflater, obtarel.vidhalay.dpwsajmer.R.layout.activity_fee, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityFeeBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload has no parent, so the view it returns is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null root with attachToRoot false gives a detached view whose root layout parameters are
    // not resolved against any parent.
    return ViewDataBinding.<ActivityFeeBinding>inflateInternal(inflater, obtarel.vidhalay.dpwsajmer.R.layout.activity_fee, null, false, bindingComponent);
  }

  public static ActivityFeeBinding bind(@NonNull View view) {
    // Binds a view that is already inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFeeBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The base bind looks up the binding for this view and layout id, and the cast narrows it to
    // this type.
    return (ActivityFeeBinding)bind(bindingComponent, view, obtarel.vidhalay.dpwsajmer.R.layout.activity_fee);
  }
}
