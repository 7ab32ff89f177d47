/*
 * Declares the typed view fields for activity_folder_image: a RecyclerView of images and the
 * binding of its included toolbar. It also declares the static factories that inflate or bind that
 * layout. Overloads without a component pass DataBindingUtil's default component on. The overloads
 * that take one call inflateInternal or bind with the layout id and cast the result. The fields
 * are set once, in the constructor a subclass calls.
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
 * Base binding for activity_folder_image; one public field per view with an id.
 */
public abstract class ActivityFolderImageBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyImages;

  /**
   * This field holds the included toolbar's binding, not a view.
   */
  @Nullable
  public final ToolbarBinding toolbarLayout;

  protected ActivityFolderImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyImages,
      ToolbarBinding toolbarLayout) {
    // The field count given here sizes the base class's observed-field table.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyImages = recyImages;
    this.toolbarLayout = toolbarLayout;
    // Setting the toolbar binding as contained routes its rebinds through this binding.
    setContainedBinding(this.toolbarLayout);
  }

  @NonNull
  public static ActivityFolderImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root, and otherwise root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFolderImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflation always uses R.layout.activity_folder_image, whichever overload started it.
    return ViewDataBinding.<ActivityFolderImageBinding>inflateInternal(inflater, obtarel.vidhalay.dpwsajmer.R.layout.activity_folder_image, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityFolderImageBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload has no parent, so the returned view stays detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFolderImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null root and attachToRoot false give an unattached tree.
    return ViewDataBinding.<ActivityFolderImageBinding>inflateInternal(inflater, obtarel.vidhalay.dpwsajmer.R.layout.activity_folder_image, null, false, bindingComponent);
  }

  public static ActivityFolderImageBinding bind(@NonNull View view) {
    // This overload attaches a binding to an already inflated view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFolderImageBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view's binding is looked up for this layout id and cast to this class.
    return (ActivityFolderImageBinding)bind(bindingComponent, view, obtarel.vidhalay.dpwsajmer.R.layout.activity_folder_image);
  }
}
