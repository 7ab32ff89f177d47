package obtarel.vidhalay.dpwsajmer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for list_item_feedbacks, whose views have no ids.
 */
public abstract class ListItemFeedbacksBinding extends ViewDataBinding {
  protected ListItemFeedbacksBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ListItemFeedbacksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemFeedbacksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ListItemFeedbacksBinding)ViewDataBinding.<ListItemFeedbacksBinding>inflateInternal(inflater, obtarel.vidhalay.dpwsajmer.R.layout.list_item_feedbacks, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ListItemFeedbacksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemFeedbacksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ListItemFeedbacksBinding)ViewDataBinding.<ListItemFeedbacksBinding>inflateInternal(inflater, obtarel.vidhalay.dpwsajmer.R.layout.list_item_feedbacks, null, false, bindingComponent);
  }

  public static ListItemFeedbacksBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemFeedbacksBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ListItemFeedbacksBinding)bind(bindingComponent, view, obtarel.vidhalay.dpwsajmer.R.layout.list_item_feedbacks);
  }
}
