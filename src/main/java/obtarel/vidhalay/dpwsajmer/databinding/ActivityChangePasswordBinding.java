/*
 * Declares the change-password screen's views and the static entry points for its layout. The
 * views are three EditText fields, a button and the included toolbar. The protected constructor
 * stores them and links the toolbar binding as a child, and the concrete subclass passes the views
 * in parameter order. The inflate variants attach to a parent or inflate detached. Those without a
 * component argument forward to deprecated twins using DataBindingUtil's default component, and
 * bind wraps an already inflated view.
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

/**
 * Base binding for activity_change_password; one public field per view with an id.
 */
public abstract class ActivityChangePasswordBinding extends ViewDataBinding {
  @NonNull
  public final Button changePassword;

  /**
   * The binding only holds the three password fields; it keeps no text and does no comparison of
   * its own.
   */
  @NonNull
  public final EditText confirmPassword;

  @NonNull
  public final EditText newPassword;

  @NonNull
  public final EditText oldPassword;

  /**
   * Nullable because it is an include, supplied from slot 1 by the subclass.
   */
  @Nullable
  public final ToolbarBinding toolbarLay;

  protected ActivityChangePasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button changePassword,
      EditText confirmPassword,
      EditText newPassword,
      EditText oldPassword,
      ToolbarBinding toolbarLay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.changePassword = changePassword;
    this.confirmPassword = confirmPassword;
    this.newPassword = newPassword;
    this.oldPassword = oldPassword;
    this.toolbarLay = toolbarLay;
    // Links the included toolbar binding to this one; placed after the assignment so the stored
    // instance is the one linked.
    setContainedBinding(this.toolbarLay);
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and delegates to the inflating overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityChangePasswordBinding>inflateInternal(inflater, obtarel.vidhalay.dpwsajmer.R.layout.activity_change_password, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component; the overload it reaches inflates with no parent and
    // without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityChangePasswordBinding>inflateInternal(inflater, obtarel.vidhalay.dpwsajmer.R.layout.activity_change_password, null, false, bindingComponent);
  }

  public static ActivityChangePasswordBinding bind(@NonNull View view) {
    // Uses the default component and forwards to the overload that performs the cast.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChangePasswordBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast assumes view was inflated from activity_change_password.
    return (ActivityChangePasswordBinding)bind(bindingComponent, view, obtarel.vidhalay.dpwsajmer.R.layout.activity_change_password);
  }
}
