/*
 * Gives typed access to the single id-bearing view of list_item_more, a TextView called title. The
 * inflate overloads create the row, and the bind overloads wrap a row that already exists. All of
 * them hand the layout id to ViewDataBinding, which builds the concrete subclass.
 */
package obtarel.vidhalay.dpwsajmer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.widget.TextView;

/**
 * Base binding for list_item_more; one public field per view with an id.
 */
public abstract class ListItemMoreBinding extends ViewDataBinding {
  @NonNull
  public final TextView title;

  protected ListItemMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    // The field is set once here from the view the subclass mapped to slot 1.
    this.title = title;
  }

  @NonNull
  public static ListItemMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Root provides layout params. The row is added to root only when attachToRoot is true.
    return ViewDataBinding.<ListItemMoreBinding>inflateInternal(inflater, obtarel.vidhalay.dpwsajmer.R.layout.list_item_more, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ListItemMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The row is returned detached, so the caller must place getRoot() into a parent.
    return ViewDataBinding.<ListItemMoreBinding>inflateInternal(inflater, obtarel.vidhalay.dpwsajmer.R.layout.list_item_more, null, false, bindingComponent);
  }

  public static ListItemMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemMoreBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view passed in must be inflated from list_item_more, or the lookup and cast cannot yield
    // this type.
    return (ListItemMoreBinding)bind(bindingComponent, view, obtarel.vidhalay.dpwsajmer.R.layout.list_item_more);
  }
}
