/*
 * Binds list_item_feedbacks, a row whose views have no ids. The only data it holds is the bindable
 * variable item, a FeedbackModel.Data. The concrete subclass implements setItem to store the value
 * in mItem and schedule a rebind, and getItem reads the same field back. The inflate and bind
 * overloads pass the layout id to ViewDataBinding, and those without a component use the default
 * from DataBindingUtil.
 */
package obtarel.vidhalay.dpwsajmer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import obtarel.vidhalay.dpwsajmer.model.FeedbackModel;

/**
 * Base binding for list_item_feedbacks: its views have no ids; the row shows the variable "item".
 */
public abstract class ListItemFeedbacksBinding extends ViewDataBinding {
  /**
   * The field is protected so the subclass setter can write it directly. It stays null until
   * setItem is called.
   */
  @Bindable
  protected FeedbackModel.Data mItem;

  protected ListItemFeedbacksBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The subclass stores the value and requests a rebind so the row text follows it. Null is
   * accepted.
   */
  public abstract void setItem(@Nullable FeedbackModel.Data item);

  @Nullable
  public FeedbackModel.Data getItem() {
    // Returns the stored value as-is, with no copy, so changes made to the returned object are
    // shared with the binding.
    return mItem;
  }

  @NonNull
  public static ListItemFeedbacksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // In a list adapter this is typically called with the parent as root and attachToRoot false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemFeedbacksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ListItemFeedbacksBinding>inflateInternal(inflater, obtarel.vidhalay.dpwsajmer.R.layout.list_item_feedbacks, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ListItemFeedbacksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemFeedbacksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The row comes back without a parent. The caller must attach getRoot() itself.
    return ViewDataBinding.<ListItemFeedbacksBinding>inflateInternal(inflater, obtarel.vidhalay.dpwsajmer.R.layout.list_item_feedbacks, null, false, bindingComponent);
  }

  public static ListItemFeedbacksBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemFeedbacksBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast holds only for views inflated from list_item_feedbacks.
    return (ListItemFeedbacksBinding)bind(bindingComponent, view, obtarel.vidhalay.dpwsajmer.R.layout.list_item_feedbacks);
  }
}
