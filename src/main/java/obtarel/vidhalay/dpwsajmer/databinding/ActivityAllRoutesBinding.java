/*
 * Declares the all-routes screen's bound views and the static ways to get a binding for that
 * layout. The inflate overloads either take a parent and attach flag or inflate detached. Each
 * overload without a component argument forwards to its deprecated twin using DataBindingUtil's
 * default component. bind wraps a view that is already inflated, and the concrete subclass
 * supplies the views through the protected constructor.
 */
package obtarel.vidhalay.dpwsajmer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for activity_all_routes; one public field per view with an id.
 */
public abstract class ActivityAllRoutesBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  /**
   * Nullable because it comes from an include; the subclass fills it from binding slot 1.
   */
  @Nullable
  public final ToolbarBinding toolbarLay;

  protected ActivityAllRoutesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container,
      ToolbarBinding toolbarLay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.toolbarLay = toolbarLay;
    // Links the included toolbar binding to this one as its container; it runs after the
    // assignment so the field already holds the passed binding.
    setContainedBinding(this.toolbarLay);
  }

  @NonNull
  public static ActivityAllRoutesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the deprecated overload below, with DataBindingUtil's default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAllRoutesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityAllRoutesBinding>inflateInternal(inflater, obtarel.vidhalay.dpwsajmer.R.layout.activity_all_routes, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityAllRoutesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the new root takes no layout params from a
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAllRoutesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityAllRoutesBinding>inflateInternal(inflater, obtarel.vidhalay.dpwsajmer.R.layout.activity_all_routes, null, false, bindingComponent);
  }

  public static ActivityAllRoutesBinding bind(@NonNull View view) {
    // Uses the default component and forwards to the deprecated overload, which looks up the
    // binding for this layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAllRoutesBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast assumes view was inflated from activity_all_routes.
    return (ActivityAllRoutesBinding)bind(bindingComponent, view, obtarel.vidhalay.dpwsajmer.R.layout.activity_all_routes);
  }
}
