/*
 * Gives typed handles to the views of the dialog_otp layout: a confirm button, an OTP text field,
 * a verification container and a resend-code text view. Static factories inflate dialog_otp or
 * attach to a view that is already inflated. Every factory ends in ViewDataBinding.inflateInternal
 * or bind with the dialog_otp layout id and uses the default component when none is given. The
 * layout has no includes, so no contained binding is registered.
 */
package obtarel.vidhalay.dpwsajmer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DialogOtpBinding extends ViewDataBinding {
  @NonNull
  public final Button confirm;

  @NonNull
  public final EditText etOtp;

  @NonNull
  public final LinearLayout otpVerification;

  @NonNull
  public final TextView resendCode;

  /**
   * The views arrive already resolved by the subclass; this constructor only stores them.
   */
  protected DialogOtpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button confirm, EditText etOtp, LinearLayout otpVerification, TextView resendCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirm = confirm;
    this.etOtp = etOtp;
    this.otpVerification = otpVerification;
    this.resendCode = resendCode;
  }

  @NonNull
  public static DialogOtpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the app-wide default component and delegates to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogOtpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    // attachToRoot decides whether the new tree is added to root or only takes its layout
    // parameters from root.
    return ViewDataBinding.<DialogOtpBinding>inflateInternal(inflater, obtarel.vidhalay.dpwsajmer.R.layout.dialog_otp, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static DialogOtpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null parent the root's layout parameters are not resolved against any container, and
    // the caller attaches the view, for example to a dialog.
    return ViewDataBinding.<DialogOtpBinding>inflateInternal(inflater, obtarel.vidhalay.dpwsajmer.R.layout.dialog_otp, null, false, bindingComponent);
  }

  public static DialogOtpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogOtpBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Reuses a binding already attached to view or creates one; the cast assumes view was inflated
    // from dialog_otp.
    return (DialogOtpBinding)bind(bindingComponent, view, obtarel.vidhalay.dpwsajmer.R.layout.dialog_otp);
  }
}
