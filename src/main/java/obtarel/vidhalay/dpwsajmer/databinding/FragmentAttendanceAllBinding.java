/*
 * Exposes the views of fragment_attendance_all: the chooseDate and submitButton buttons, the
 * recyStudents list, the Name, serialN, status and totalNumber text views, the topLay container
 * and the noDataLay view. Static factories inflate that layout or attach to an existing view.
 * Every factory ends in ViewDataBinding.inflateInternal or bind with the fragment_attendance_all
 * layout id, and the default component is used when none is given. The fields are final, public
 * and assigned once in the constructor.
 */
package obtarel.vidhalay.dpwsajmer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentAttendanceAllBinding extends ViewDataBinding {
  @NonNull
  public final TextView Name;

  @NonNull
  public final Button chooseDate;

  /**
   * It is typed as a plain View, so without a cast only View methods such as setVisibility can be
   * called on it.
   */
  @NonNull
  public final View noDataLay;

  @NonNull
  public final RecyclerView recyStudents;

  @NonNull
  public final TextView serialN;

  @NonNull
  public final TextView status;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final LinearLayout topLay;

  @NonNull
  public final TextView totalNumber;

  /**
   * The parameter order must match the argument order in the subclass constructor; all nine views
   * are stored unchanged.
   */
  protected FragmentAttendanceAllBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView Name, Button chooseDate, View noDataLay, RecyclerView recyStudents, TextView serialN,
      TextView status, Button submitButton, LinearLayout topLay, TextView totalNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.Name = Name;
    this.chooseDate = chooseDate;
    this.noDataLay = noDataLay;
    this.recyStudents = recyStudents;
    this.serialN = serialN;
    this.status = status;
    this.submitButton = submitButton;
    this.topLay = topLay;
    this.totalNumber = totalNumber;
  }

  @NonNull
  public static FragmentAttendanceAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAttendanceAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // attachToRoot chooses whether the inflated tree joins root or only uses root for layout
    // parameters.
    return ViewDataBinding.<FragmentAttendanceAllBinding>inflateInternal(inflater, obtarel.vidhalay.dpwsajmer.R.layout.fragment_attendance_all, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentAttendanceAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAttendanceAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates without a parent, so the caller, such as a fragment's view creation, must attach
    // the returned root.
    return ViewDataBinding.<FragmentAttendanceAllBinding>inflateInternal(inflater, obtarel.vidhalay.dpwsajmer.R.layout.fragment_attendance_all, null, false, bindingComponent);
  }

  public static FragmentAttendanceAllBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAttendanceAllBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Returns the existing binding for view or makes one; the cast is valid only for a view
    // inflated from fragment_attendance_all.
    return (FragmentAttendanceAllBinding)bind(bindingComponent, view, obtarel.vidhalay.dpwsajmer.R.layout.fragment_attendance_all);
  }
}
