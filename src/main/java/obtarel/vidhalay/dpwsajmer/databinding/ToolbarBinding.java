/*
 * Declares the typed binding for the toolbar layout and exposes its AppCompat Toolbar as a public
 * final field, so callers can, for instance, pass it to setSupportActionBar or set its title. The
 * static inflate and bind factories all pass the toolbar resource id to ViewDataBinding, and the
 * generated subclass supplies the found Toolbar to the constructor. The layout has no variables,
 * so the field is the binding's whole use.
 */
package obtarel.vidhalay.dpwsajmer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for toolbar; one public field per view with an id.
 */
public abstract class ToolbarBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbar;

  /**
   * Stores the Toolbar located by the subclass. _localFieldCount, the observed field count, is
   * zero there.
   */
  protected ToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot false, root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ToolbarBinding>inflateInternal(inflater, obtarel.vidhalay.dpwsajmer.R.layout.toolbar, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the result is unattached and has no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ToolbarBinding>inflateInternal(inflater, obtarel.vidhalay.dpwsajmer.R.layout.toolbar, null, false, bindingComponent);
  }

  /**
   * Binds a view already inflated from the toolbar layout, using the default component.
   */
  public static ToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolbarBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ToolbarBinding)bind(bindingComponent, view, obtarel.vidhalay.dpwsajmer.R.layout.toolbar);
  }
}
