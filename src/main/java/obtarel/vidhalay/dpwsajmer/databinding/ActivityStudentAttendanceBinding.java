/*
 * Declares the binding type for activity_student_attendance. Its fields are the no-data view, the
 * student RecyclerView, a submit Button and the included toolbar's binding, each set once by the
 * subclass constructor. The inflate overloads inflate the layout by its id through
 * ViewDataBinding.inflateInternal; the ones without a component fill in DataBindingUtil's default.
 * The bind methods wrap a view tree that is already inflated. Either way, the result is the
 * concrete subclass typed as this class.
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
 * Base binding for activity_student_attendance; one public field per view with an id.
 */
public abstract class ActivityStudentAttendanceBinding extends ViewDataBinding {
  @NonNull
  public final View noDataLay;

  @NonNull
  public final RecyclerView recyStudents;

  @NonNull
  public final Button submitButton;

  /**
   * Keeps the included toolbar as its own binding object, so toolbar views are reached through its
   * fields.
   */
  @Nullable
  public final ToolbarBinding toolbarLay;

  /**
   * The subclass passes 1 as the local field count, for the toolbar, and supplies every view
   * argument from the mapped array.
   */
  protected ActivityStudentAttendanceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View noDataLay,
      RecyclerView recyStudents,
      Button submitButton,
      ToolbarBinding toolbarLay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noDataLay = noDataLay;
    this.recyStudents = recyStudents;
    this.submitButton = submitButton;
    this.toolbarLay = toolbarLay;
    // Registers this as the toolbar binding's parent, so the toolbar's rebind requests come
    // through here.
    setContainedBinding(this.toolbarLay);
  }

  @NonNull
  public static ActivityStudentAttendanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityStudentAttendanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // attachToRoot decides whether the inflated root is added to the given parent; with false the
    // parent only supplies layout parameters.
    return ViewDataBinding.<ActivityStudentAttendanceBinding>inflateInternal(inflater, obtarel.vidhalay.dpwsajmer.R.layout.activity_student_attendance, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityStudentAttendanceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the returned root is detached until the caller attaches it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityStudentAttendanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityStudentAttendanceBinding>inflateInternal(inflater, obtarel.vidhalay.dpwsajmer.R.layout.activity_student_attendance, null, false, bindingComponent);
  }

  /**
   * The view must be a root inflated from activity_student_attendance, because the lookup is keyed
   * by that layout id.
   */
  public static ActivityStudentAttendanceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStudentAttendanceBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ActivityStudentAttendanceBinding)bind(bindingComponent, view, obtarel.vidhalay.dpwsajmer.R.layout.activity_student_attendance);
  }
}
