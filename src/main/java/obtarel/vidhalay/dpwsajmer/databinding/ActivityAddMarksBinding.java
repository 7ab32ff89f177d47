/*
 * Holds the views of activity_add_marks, a submit button, a placeholder view for an empty state,
 * the marks list and the included toolbar, as final fields. Instances come from inflating the
 * layout or from binding a view tree built from it. Either way the data binding library creates
 * the concrete subclass that matches this layout id. Overloads without a component pass the
 * library's default component.
 */
package obtarel.vidhalay.dpwsajmer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base binding for activity_add_marks; one public field per view with an id.
 */
public abstract class ActivityAddMarksBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final View noDataLay;

  @NonNull
  public final RecyclerView recyAddMark;

  /**
   * Toolbar include exposed as its own binding; the constructor registers it as contained so its
   * rebinds follow this binding's.
   */
  @Nullable
  public final ToolbarBinding toolbarLayout;

  /**
   * Receives the views the concrete subclass found while mapping; _localFieldCount is the number
   * of fields that subclass observes.
   */
  protected ActivityAddMarksBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSubmit,
      View noDataLay,
      RecyclerView recyAddMark,
      ToolbarBinding toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.noDataLay = noDataLay;
    this.recyAddMark = recyAddMark;
    this.toolbarLayout = toolbarLayout;
    setContainedBinding(this.toolbarLayout);
  }

  /**
   * With attachToRoot false, root only sets layout params and the caller attaches the view later.
   */
  @NonNull
  public static ActivityAddMarksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Explicit-component variant; the other inflate and bind methods supply the default component.
   */
  @Deprecated
  @NonNull
  public static ActivityAddMarksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityAddMarksBinding>inflateInternal(inflater, obtarel.vidhalay.dpwsajmer.R.layout.activity_add_marks, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates without a parent, so the XML layout params apply only after the view is added to one.
   */
  @NonNull
  public static ActivityAddMarksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddMarksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityAddMarksBinding>inflateInternal(inflater, obtarel.vidhalay.dpwsajmer.R.layout.activity_add_marks, null, false, bindingComponent);
  }

  /**
   * Reuses a view tree already inflated from activity_add_marks instead of building a new one.
   */
  public static ActivityAddMarksBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddMarksBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ActivityAddMarksBinding)bind(bindingComponent, view, obtarel.vidhalay.dpwsajmer.R.layout.activity_add_marks);
  }
}
