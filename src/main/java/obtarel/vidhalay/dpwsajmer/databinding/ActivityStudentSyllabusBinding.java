/*
 * Declares the binding type for activity_student_syllabus, with the no-data view, the syllabus
 * RecyclerView and the included toolbar's binding as final fields set by the subclass constructor.
 * Overloads without a component argument use DataBindingUtil's default and forward to deprecated
 * overloads. Those overloads give the layout id to ViewDataBinding, which builds the matching
 * subclass. bind wraps a view tree that is already inflated instead of inflating a new one.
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
 * Base binding for activity_student_syllabus; one public field per view with an id.
 */
public abstract class ActivityStudentSyllabusBinding extends ViewDataBinding {
  @NonNull
  public final View noDataLay;

  @NonNull
  public final RecyclerView recySyllbus;

  /**
   * The included toolbar has its own binding object, so its views are reached through this field.
   */
  @Nullable
  public final ToolbarBinding toolbarLay;

  /**
   * The subclass passes 1 as the field count, for the toolbar, and fills the views from its mapped
   * array.
   */
  protected ActivityStudentSyllabusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View noDataLay,
      RecyclerView recySyllbus,
      ToolbarBinding toolbarLay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noDataLay = noDataLay;
    this.recySyllbus = recySyllbus;
    this.toolbarLay = toolbarLay;
    // Registers this binding as the toolbar's parent, so the toolbar's rebind requests pass
    // through this one.
    setContainedBinding(this.toolbarLay);
  }

  @NonNull
  public static ActivityStudentSyllabusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityStudentSyllabusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot false, the parent only supplies layout parameters and the root stays
    // detached.
    return ViewDataBinding.<ActivityStudentSyllabusBinding>inflateInternal(inflater, obtarel.vidhalay.dpwsajmer.R.layout.activity_student_syllabus, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityStudentSyllabusBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller must attach the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityStudentSyllabusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityStudentSyllabusBinding>inflateInternal(inflater, obtarel.vidhalay.dpwsajmer.R.layout.activity_student_syllabus, null, false, bindingComponent);
  }

  /**
   * Works only on a root inflated from activity_student_syllabus, because the lookup is keyed by
   * that layout id.
   */
  public static ActivityStudentSyllabusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStudentSyllabusBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ActivityStudentSyllabusBinding)bind(bindingComponent, view, obtarel.vidhalay.dpwsajmer.R.layout.activity_student_syllabus);
  }
}
