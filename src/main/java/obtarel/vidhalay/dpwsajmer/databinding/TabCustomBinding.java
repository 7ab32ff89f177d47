/*
 * Declares the typed binding for tab_custom and exposes its ImageView imageView and TextView
 * txtView as public final fields, so callers set the tab's icon and label directly. The static
 * inflate and bind factories all pass the tab_custom resource id to ViewDataBinding, and the
 * generated subclass supplies the found views to the constructor. No layout variables exist, so
 * after creating the binding, callers only work with these fields.
 */
package obtarel.vidhalay.dpwsajmer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for tab_custom; one public field per view with an id.
 */
public abstract class TabCustomBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView txtView;

  /**
   * Stores the views located by the subclass. _localFieldCount is the observed field count, zero
   * in the subclass.
   */
  protected TabCustomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView,
      TextView txtView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.txtView = txtView;
  }

  @NonNull
  public static TabCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot false, root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TabCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<TabCustomBinding>inflateInternal(inflater, obtarel.vidhalay.dpwsajmer.R.layout.tab_custom, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static TabCustomBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the view is unattached and gets no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TabCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<TabCustomBinding>inflateInternal(inflater, obtarel.vidhalay.dpwsajmer.R.layout.tab_custom, null, false, bindingComponent);
  }

  /**
   * Binds a view already inflated from tab_custom, with the default component.
   */
  public static TabCustomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TabCustomBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (TabCustomBinding)bind(bindingComponent, view, obtarel.vidhalay.dpwsajmer.R.layout.tab_custom);
  }
}
