/*
 * Holds typed references to the activity_result views: a placeholder view, a RecyclerView and the
 * binding of the included toolbar. It also offers static factories that inflate or bind that
 * layout. Overloads without a component pass DataBindingUtil.getDefaultComponent() on to the
 * deprecated overloads, which use the activity_result layout id. The constructor stores the three
 * references and registers the toolbar as a contained binding.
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
 * Base binding for activity_result; one public field per view with an id.
 */
public abstract class ActivityResultBinding extends ViewDataBinding {
  @NonNull
  public final View noDataLay;

  /**
   * A RecyclerView shows nothing until an adapter and a layout manager are set on it, and this
   * class sets neither.
   */
  @NonNull
  public final RecyclerView recyResult;

  /**
   * The included toolbar's binding object, not a view; its views are reached through its own
   * fields.
   */
  @Nullable
  public final ToolbarBinding toolbarLay;

  protected ActivityResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View noDataLay,
      RecyclerView recyResult,
      ToolbarBinding toolbarLay) {
    // The subclass passes 1, one observed slot for the toolbar binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.noDataLay = noDataLay;
    this.recyResult = recyResult;
    this.toolbarLay = toolbarLay;
    // Runs after toolbarLay is assigned, so the toolbar sends its rebind requests to this binding.
    setContainedBinding(this.toolbarLay);
  }

  @NonNull
  public static ActivityResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // attachToRoot decides whether the inflated view is added to root or only takes its layout
    // parameters.
    return ViewDataBinding.<ActivityResultBinding>inflateInternal(inflater, obtarel.vidhalay.dpwsajmer.R.layout.activity_result, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With no parent and no attaching, the returned root stands alone until the caller places it.
    return ViewDataBinding.<ActivityResultBinding>inflateInternal(inflater, obtarel.vidhalay.dpwsajmer.R.layout.activity_result, null, false, bindingComponent);
  }

  public static ActivityResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityResultBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Assumes view was inflated from activity_result; the lookup uses that layout id.
    return (ActivityResultBinding)bind(bindingComponent, view, obtarel.vidhalay.dpwsajmer.R.layout.activity_result);
  }
}
