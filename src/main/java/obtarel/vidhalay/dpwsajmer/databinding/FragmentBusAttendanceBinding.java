/*
 * Exposes the views of fragment_bus_attendance: the chooseDate button, the recyAttendance list,
 * the name, inTime, outTime, snumber, totalNumber and tvName text views, and the noDataLay view.
 * Static factories inflate that layout or attach to a view that is already inflated. Every factory
 * ends in ViewDataBinding.inflateInternal or bind with the fragment_bus_attendance layout id, and
 * the default component is used when none is given. The fields are final and set once in the
 * constructor.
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

public abstract class FragmentBusAttendanceBinding extends ViewDataBinding {
  @NonNull
  public final Button chooseDate;

  @NonNull
  public final TextView inTime;

  @NonNull
  public final TextView name;

  /**
   * It is typed as a plain View, so without a cast only View methods such as setVisibility can be
   * called on it.
   */
  @NonNull
  public final View noDataLay;

  @NonNull
  public final TextView outTime;

  @NonNull
  public final RecyclerView recyAttendance;

  @NonNull
  public final TextView snumber;

  @NonNull
  public final TextView totalNumber;

  @NonNull
  public final TextView tvName;

  /**
   * The parameter order must match the subclass's argument list; nine views are stored as given.
   */
  protected FragmentBusAttendanceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button chooseDate, TextView inTime, TextView name, View noDataLay, TextView outTime,
      RecyclerView recyAttendance, TextView snumber, TextView totalNumber, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chooseDate = chooseDate;
    this.inTime = inTime;
    this.name = name;
    this.noDataLay = noDataLay;
    this.outTime = outTime;
    this.recyAttendance = recyAttendance;
    this.snumber = snumber;
    this.totalNumber = totalNumber;
    this.tvName = tvName;
  }

  @NonNull
  public static FragmentBusAttendanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBusAttendanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot false, root only lends layout parameters and the caller attaches the view.
    return ViewDataBinding.<FragmentBusAttendanceBinding>inflateInternal(inflater, obtarel.vidhalay.dpwsajmer.R.layout.fragment_bus_attendance, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentBusAttendanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBusAttendanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent, so the root's layout parameters are not resolved against a
    // container until the caller adds the view.
    return ViewDataBinding.<FragmentBusAttendanceBinding>inflateInternal(inflater, obtarel.vidhalay.dpwsajmer.R.layout.fragment_bus_attendance, null, false, bindingComponent);
  }

  public static FragmentBusAttendanceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBusAttendanceBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Returns the binding already attached to view or builds one; the cast assumes a view inflated
    // from fragment_bus_attendance.
    return (FragmentBusAttendanceBinding)bind(bindingComponent, view, obtarel.vidhalay.dpwsajmer.R.layout.fragment_bus_attendance);
  }
}
