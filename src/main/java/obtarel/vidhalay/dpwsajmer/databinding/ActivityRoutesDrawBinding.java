/*
 * Gives the activity_routes_draw layout a binding class with no view fields, only static factories
 * that inflate it or bind an existing view to it. Overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads. Those call
 * inflateInternal or bind with the activity_routes_draw layout id.
 */
package obtarel.vidhalay.dpwsajmer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for activity_routes_draw, whose views have no ids.
 */
public abstract class ActivityRoutesDrawBinding extends ViewDataBinding {
  /**
   * Takes only what the base class needs; with no ids in the layout there are no views to store.
   */
  protected ActivityRoutesDrawBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityRoutesDrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRoutesDrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot false, root supplies only layout parameters and the view stays unattached.
    return ViewDataBinding.<ActivityRoutesDrawBinding>inflateInternal(inflater, obtarel.vidhalay.dpwsajmer.R.layout.activity_routes_draw, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityRoutesDrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRoutesDrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Null parent and false: the caller must place the returned root itself.
    return ViewDataBinding.<ActivityRoutesDrawBinding>inflateInternal(inflater, obtarel.vidhalay.dpwsajmer.R.layout.activity_routes_draw, null, false, bindingComponent);
  }

  public static ActivityRoutesDrawBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRoutesDrawBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast holds only for a view inflated from activity_routes_draw, the layout id used for
    // the lookup.
    return (ActivityRoutesDrawBinding)bind(bindingComponent, view, obtarel.vidhalay.dpwsajmer.R.layout.activity_routes_draw);
  }
}
