/*
 * Declares typed public handles for the activity_add_result views, plus static entry points that
 * inflate that layout or bind an existing view to it. Every path ends in inflateInternal or bind
 * with R.layout.activity_add_result. The constructor only stores the views it receives and
 * registers the toolbar as a contained binding.
 */
package obtarel.vidhalay.dpwsajmer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for activity_add_result; one public field per view with an id.
 */
public abstract class ActivityAddResultBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final Spinner spnClass;

  @NonNull
  public final Spinner spnExam;

  @NonNull
  public final Spinner spnSection;

  @NonNull
  public final Spinner spnSubject;

  /**
   * Binding object for the included toolbar layout, not a plain view.
   */
  @Nullable
  public final ToolbarBinding toolbarLay;

  /**
   * Parameters arrive in field-name order, not layout order; the subclass picks each one out of
   * its slot array.
   */
  protected ActivityAddResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSubmit,
      Spinner spnClass,
      Spinner spnExam,
      Spinner spnSection,
      Spinner spnSubject,
      ToolbarBinding toolbarLay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.spnClass = spnClass;
    this.spnExam = spnExam;
    this.spnSection = spnSection;
    this.spnSubject = spnSubject;
    this.toolbarLay = toolbarLay;
    // Makes the toolbar's rebind requests go through this binding.
    setContainedBinding(this.toolbarLay);
  }

  @NonNull
  public static ActivityAddResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The inflated tree is added to root only if attachToRoot is true.
    return ViewDataBinding.<ActivityAddResultBinding>inflateInternal(inflater, obtarel.vidhalay.dpwsajmer.R.layout.activity_add_result, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityAddResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent is passed, so the layout is inflated detached.
    return ViewDataBinding.<ActivityAddResultBinding>inflateInternal(inflater, obtarel.vidhalay.dpwsajmer.R.layout.activity_add_result, null, false, bindingComponent);
  }

  public static ActivityAddResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddResultBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast assumes the view is the root of activity_add_result.
    return (ActivityAddResultBinding)bind(bindingComponent, view, obtarel.vidhalay.dpwsajmer.R.layout.activity_add_result);
  }
}
