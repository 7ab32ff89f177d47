/*
 * Holds typed references to the leave application screen's views: a submit button, three text
 * fields, a list and the included toolbar's binding. The constructor stores what the concrete
 * subclass passes in and registers the toolbar binding as a child. The static inflate and bind
 * methods create or attach an instance for activity_leave_apply. The shorter overloads supply
 * DataBindingUtil's default component to the deprecated ones.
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
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base binding for activity_leave_apply; one public field per view with an id.
 */
public abstract class ActivityLeaveApplyBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etDescription;

  @NonNull
  public final EditText etEndDate;

  @NonNull
  public final EditText etStartDate;

  @NonNull
  public final RecyclerView recyLeaves;

  /**
   * This is the toolbar include's binding object rather than a view, and it is the only field
   * marked nullable.
   */
  @Nullable
  public final ToolbarBinding toolbarLayout;

  protected ActivityLeaveApplyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSubmit,
      EditText etDescription,
      EditText etEndDate,
      EditText etStartDate,
      RecyclerView recyLeaves,
      ToolbarBinding toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.etDescription = etDescription;
    this.etEndDate = etEndDate;
    this.etStartDate = etStartDate;
    this.recyLeaves = recyLeaves;
    this.toolbarLayout = toolbarLayout;
    // Links the toolbar binding to this one, so a rebind it requests is carried out within this
    // binding's pass.
    setContainedBinding(this.toolbarLayout);
  }

  @NonNull
  public static ActivityLeaveApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLeaveApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityLeaveApplyBinding>inflateInternal(inflater, obtarel.vidhalay.dpwsajmer.R.layout.activity_leave_apply, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityLeaveApplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLeaveApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates without a parent container, so the result is detached and the root's layout_
    // attributes are not applied against any parent.
    return ViewDataBinding.<ActivityLeaveApplyBinding>inflateInternal(inflater, obtarel.vidhalay.dpwsajmer.R.layout.activity_leave_apply, null, false, bindingComponent);
  }

  public static ActivityLeaveApplyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLeaveApplyBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Wraps a view already inflated from activity_leave_apply.
    return (ActivityLeaveApplyBinding)bind(bindingComponent, view, obtarel.vidhalay.dpwsajmer.R.layout.activity_leave_apply);
  }
}
