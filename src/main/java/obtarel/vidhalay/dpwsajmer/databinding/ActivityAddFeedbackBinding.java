/*
 * Holds the views of activity_add_feedback, the submit button, the text field and the included
 * toolbar, in final fields. Callers get an instance either by inflating the layout or by binding a
 * view tree that already exists. In both cases the data binding library creates the concrete
 * subclass for this layout id. The overloads without a component use the library's default one.
 */
package obtarel.vidhalay.dpwsajmer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for activity_add_feedback; one public field per view with an id.
 */
public abstract class ActivityAddFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etFeedback;

  /**
   * Binding of the included toolbar layout rather than a plain View. Registering it as contained
   * in the constructor makes it rebind along with this binding.
   */
  @Nullable
  public final ToolbarBinding toolbar;

  /**
   * The concrete subclass passes in the views it has already found, and _localFieldCount is the
   * number of fields it observes.
   */
  protected ActivityAddFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSubmit,
      EditText etFeedback,
      ToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.etFeedback = etFeedback;
    this.toolbar = toolbar;
    setContainedBinding(this.toolbar);
  }

  /**
   * root supplies layout params; with attachToRoot true the inflated view is also added to root.
   */
  @NonNull
  public static ActivityAddFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit binding component; the overloads without one pass the default component.
   */
  @Deprecated
  @NonNull
  public static ActivityAddFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityAddFeedbackBinding>inflateInternal(inflater, obtarel.vidhalay.dpwsajmer.R.layout.activity_add_feedback, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates with no parent, so layout params come only when the caller adds the view to a parent.
   */
  @NonNull
  public static ActivityAddFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityAddFeedbackBinding>inflateInternal(inflater, obtarel.vidhalay.dpwsajmer.R.layout.activity_add_feedback, null, false, bindingComponent);
  }

  /**
   * Wraps an existing view tree of activity_add_feedback rather than inflating a new one.
   */
  public static ActivityAddFeedbackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddFeedbackBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ActivityAddFeedbackBinding)bind(bindingComponent, view, obtarel.vidhalay.dpwsajmer.R.layout.activity_add_feedback);
  }
}
