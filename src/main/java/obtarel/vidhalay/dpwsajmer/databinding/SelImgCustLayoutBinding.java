/*
 * Declares the typed binding for sel_img_cust_layout and exposes its camera and gallery TextViews
 * as public final fields, so callers reach them without looking views up. The static inflate and
 * bind factories all pass the layout's resource id to ViewDataBinding, and the generated subclass
 * hands the found views to the constructor. Callers create the binding through a factory, then use
 * the fields directly, since the layout has no variables to set.
 */
package obtarel.vidhalay.dpwsajmer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for sel_img_cust_layout; one public field per view with an id.
 */
public abstract class SelImgCustLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView camera;

  @NonNull
  public final TextView gallery;

  /**
   * Stores the views found by the subclass. _localFieldCount is the number of observed fields,
   * which the subclass passes as zero.
   */
  protected SelImgCustLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView camera,
      TextView gallery) {
    super(_bindingComponent, _root, _localFieldCount);
    this.camera = camera;
    this.gallery = gallery;
  }

  @NonNull
  public static SelImgCustLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot false, root only provides layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SelImgCustLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<SelImgCustLayoutBinding>inflateInternal(inflater, obtarel.vidhalay.dpwsajmer.R.layout.sel_img_cust_layout, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static SelImgCustLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the result is unattached and gets no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SelImgCustLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<SelImgCustLayoutBinding>inflateInternal(inflater, obtarel.vidhalay.dpwsajmer.R.layout.sel_img_cust_layout, null, false, bindingComponent);
  }

  /**
   * Binds a view already inflated from sel_img_cust_layout, using the default component.
   */
  public static SelImgCustLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SelImgCustLayoutBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (SelImgCustLayoutBinding)bind(bindingComponent, view, obtarel.vidhalay.dpwsajmer.R.layout.sel_img_cust_layout);
  }
}
