/*
 * Holds typed references to the homework screen's views and creates or attaches an instance for
 * the activity_homework layout. The constructor stores each view the concrete subclass hands it
 * and registers the included toolbar binding as a child. The static inflate and bind methods
 * without a component pass DataBindingUtil's default component to the deprecated overloads. Those
 * overloads give the layout id to the ViewDataBinding helpers, which build the concrete subclass
 * that fills the fields.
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
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base binding for activity_homework; one public field per view with an id.
 */
public abstract class ActivityHomeworkBinding extends ViewDataBinding {
  @NonNull
  public final Button addHomework;

  @NonNull
  public final Button chooseDate;

  @NonNull
  public final View noDataLay;

  @NonNull
  public final RecyclerView recyHomework;

  @NonNull
  public final Spinner spnClass;

  @NonNull
  public final Spinner spnSection;

  @NonNull
  public final Spinner spnSubject;

  /**
   * Marked nullable, unlike the other fields, and holds the binding object of the included toolbar
   * layout rather than a view.
   */
  @Nullable
  public final ToolbarBinding toolbarLay;

  protected ActivityHomeworkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button addHomework,
      Button chooseDate,
      View noDataLay,
      RecyclerView recyHomework,
      Spinner spnClass,
      Spinner spnSection,
      Spinner spnSubject,
      ToolbarBinding toolbarLay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addHomework = addHomework;
    this.chooseDate = chooseDate;
    this.noDataLay = noDataLay;
    this.recyHomework = recyHomework;
    this.spnClass = spnClass;
    this.spnSection = spnSection;
    this.spnSubject = spnSubject;
    this.toolbarLay = toolbarLay;
    // Makes this binding the container of the toolbar binding, so rebind requests from the toolbar
    // run through this binding's pass instead of running separately.
    setContainedBinding(this.toolbarLay);
  }

  @NonNull
  public static ActivityHomeworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHomeworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityHomeworkBinding>inflateInternal(inflater, obtarel.vidhalay.dpwsajmer.R.layout.activity_homework, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityHomeworkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHomeworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With no parent, the result is left detached and the root element's layout_ attributes are
    // not resolved against any container.
    return ViewDataBinding.<ActivityHomeworkBinding>inflateInternal(inflater, obtarel.vidhalay.dpwsajmer.R.layout.activity_homework, null, false, bindingComponent);
  }

  public static ActivityHomeworkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHomeworkBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Attaches to a view already inflated from activity_homework instead of inflating a new one.
    return (ActivityHomeworkBinding)bind(bindingComponent, view, obtarel.vidhalay.dpwsajmer.R.layout.activity_homework);
  }
}
