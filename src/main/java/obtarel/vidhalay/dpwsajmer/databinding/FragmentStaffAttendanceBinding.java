/*
 * Gives typed access to the views of the fragment_staff_attendance layout: a date button, a count
 * text, a RecyclerView and a no-data view. The static inflate overloads build a new view tree, and
 * the bind overloads wrap a tree that already exists. Both paths go through ViewDataBinding, which
 * builds the concrete subclass for this layout and sets the final view fields once in its
 * constructor. The overloads without a component argument forward to their partners with
 * DataBindingUtil.getDefaultComponent().
 */
package obtarel.vidhalay.dpwsajmer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base binding for fragment_staff_attendance; one public field per view with an id.
 */
public abstract class FragmentStaffAttendanceBinding extends ViewDataBinding {
  @NonNull
  public final Button chooseDate;

  @NonNull
  public final View noDataLay;

  @NonNull
  public final RecyclerView recyTeachers;

  @NonNull
  public final TextView totalNumber;

  protected FragmentStaffAttendanceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button chooseDate,
      View noDataLay,
      RecyclerView recyTeachers,
      TextView totalNumber) {
    // Each field is assigned once here and never changes. The subclass casts its mapped views and
    // passes them in this parameter order, which need not match the order of the views in the
    // layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.chooseDate = chooseDate;
    this.noDataLay = noDataLay;
    this.recyTeachers = recyTeachers;
    this.totalNumber = totalNumber;
  }

  @NonNull
  public static FragmentStaffAttendanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentStaffAttendanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Root supplies the layout params for the new tree. If attachToRoot is true, root also
    // receives the tree as a child.
    return ViewDataBinding.<FragmentStaffAttendanceBinding>inflateInternal(inflater, obtarel.vidhalay.dpwsajmer.R.layout.fragment_staff_attendance, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentStaffAttendanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentStaffAttendanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent is passed, so the tree comes back detached and without parent layout params. The
    // caller must add getRoot() to a container itself.
    return ViewDataBinding.<FragmentStaffAttendanceBinding>inflateInternal(inflater, obtarel.vidhalay.dpwsajmer.R.layout.fragment_staff_attendance, null, false, bindingComponent);
  }

  public static FragmentStaffAttendanceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStaffAttendanceBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The layout id tells ViewDataBinding which binding to build for the view. The cast then
    // narrows the result to this type.
    return (FragmentStaffAttendanceBinding)bind(bindingComponent, view, obtarel.vidhalay.dpwsajmer.R.layout.fragment_staff_attendance);
  }
}
