/*
 * Declares the binding type for activity_student. It exposes the grade and section spinners, the
 * search EditText, the total TextView, the student list, the no-data view and the toolbar's
 * binding as final fields. The subclass constructor passes these in once. The static inflate and
 * bind methods add DataBindingUtil's default component when none is given and resolve the concrete
 * subclass from the layout id through ViewDataBinding. The fields are final, so they keep the
 * views found at construction for the binding's life.
 */
package obtarel.vidhalay.dpwsajmer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base binding for activity_student; one public field per view with an id.
 */
public abstract class ActivityStudentBinding extends ViewDataBinding {
  @NonNull
  public final Spinner SpnGrade;

  @NonNull
  public final View noDataLay;

  @NonNull
  public final RecyclerView recyStudents;

  @NonNull
  public final EditText search;

  @NonNull
  public final Spinner spnSection;

  /**
   * The included toolbar is a separate binding, so its views are reached through this field's own
   * fields.
   */
  @Nullable
  public final ToolbarBinding toolbarLay;

  @NonNull
  public final TextView total;

  /**
   * Parameters follow the field declaration order, so the subclass must pass slots in that order
   * rather than in slot order.
   */
  protected ActivityStudentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Spinner SpnGrade,
      View noDataLay,
      RecyclerView recyStudents,
      EditText search,
      Spinner spnSection,
      ToolbarBinding toolbarLay,
      TextView total) {
    super(_bindingComponent, _root, _localFieldCount);
    this.SpnGrade = SpnGrade;
    this.noDataLay = noDataLay;
    this.recyStudents = recyStudents;
    this.search = search;
    this.spnSection = spnSection;
    this.toolbarLay = toolbarLay;
    this.total = total;
    // Makes this binding the toolbar's parent, so rebinds the toolbar requests are forwarded here.
    setContainedBinding(this.toolbarLay);
  }

  @NonNull
  public static ActivityStudentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which this overload passes on unchanged to the
    // deprecated one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityStudentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityStudentBinding>inflateInternal(inflater, obtarel.vidhalay.dpwsajmer.R.layout.activity_student, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityStudentBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is returned detached, and the caller must attach it, for example
    // with setContentView.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityStudentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityStudentBinding>inflateInternal(inflater, obtarel.vidhalay.dpwsajmer.R.layout.activity_student, null, false, bindingComponent);
  }

  /**
   * The view must be the root of an inflated activity_student layout, since the lookup uses that
   * layout id.
   */
  public static ActivityStudentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStudentBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ActivityStudentBinding)bind(bindingComponent, view, obtarel.vidhalay.dpwsajmer.R.layout.activity_student);
  }
}
