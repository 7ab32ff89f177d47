/*
 * Exposes the feedback screen's RecyclerView and the binding of its included toolbar, together
 * with the static inflate and bind factories for activity_feedback. Overloads without a component
 * pass DataBindingUtil's default component on. The other overloads call inflateInternal or bind
 * with this layout id and cast the result. The subclass constructor fills the final view fields
 * from the mapped layout.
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
 * Base binding for activity_feedback; one public field per view with an id.
 */
public abstract class ActivityFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyFeedbacks;

  /**
   * This field holds the binding of the included toolbar layout, not the toolbar view itself.
   */
  @Nullable
  public final ToolbarBinding toolbar;

  protected ActivityFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyFeedbacks,
      ToolbarBinding toolbar) {
    // The field count sizes the table the base class uses to watch observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyFeedbacks = recyFeedbacks;
    this.toolbar = toolbar;
    // Marking the toolbar binding as contained makes its rebind requests run through this binding.
    setContainedBinding(this.toolbar);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root is used only to resolve layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // All inflate paths reach inflateInternal with R.layout.activity_feedback.
    return ViewDataBinding.<ActivityFeedbackBinding>inflateInternal(inflater, obtarel.vidhalay.dpwsajmer.R.layout.activity_feedback, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload has no parent, so the view it returns is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null root with attachToRoot false returns a tree that has no parent.
    return ViewDataBinding.<ActivityFeedbackBinding>inflateInternal(inflater, obtarel.vidhalay.dpwsajmer.R.layout.activity_feedback, null, false, bindingComponent);
  }

  public static ActivityFeedbackBinding bind(@NonNull View view) {
    // This overload wraps a view that already exists instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFeedbackBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The base bind's result is narrowed to this type for callers.
    return (ActivityFeedbackBinding)bind(bindingComponent, view, obtarel.vidhalay.dpwsajmer.R.layout.activity_feedback);
  }
}
