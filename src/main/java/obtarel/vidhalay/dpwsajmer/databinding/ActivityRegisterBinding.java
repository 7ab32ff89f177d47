/*
 * Holds typed references to the views of the activity_register layout and provides static
 * factories that build a binding for it. The inflate overloads inflate the layout through
 * ViewDataBinding.inflateInternal. The bind overloads attach to a view that has already been
 * inflated. The overloads without a component pass DataBindingUtil.getDefaultComponent() to the
 * deprecated forms that take one. The concrete subclass hands each view to the protected
 * constructor, which stores it in a final field, so no field changes after construction.
 */
package obtarel.vidhalay.dpwsajmer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for activity_register; one public field per view with an id.
 */
public abstract class ActivityRegisterBinding extends ViewDataBinding {
  @NonNull
  public final Button btnRegister;

  @NonNull
  public final EditText etAddress;

  @NonNull
  public final EditText etConfirmPassword;

  @NonNull
  public final EditText etFathersName;

  @NonNull
  public final EditText etMothersName;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etPhonenumber;

  @NonNull
  public final EditText etRollnumber;

  @NonNull
  public final Spinner spnClass;

  @NonNull
  public final Spinner spnSection;

  /**
   * Argument order must match the order in which the subclass passes its cast views. All nine
   * EditText parameters share one type, so a swap still compiles but would put, for example, the
   * password view in etAddress.
   */
  protected ActivityRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnRegister,
      EditText etAddress,
      EditText etConfirmPassword,
      EditText etFathersName,
      EditText etMothersName,
      EditText etName,
      EditText etPassword,
      EditText etPhonenumber,
      EditText etRollnumber,
      Spinner spnClass,
      Spinner spnSection) {
    // _localFieldCount tells the base class how many observable local fields to track. The
    // register layout passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRegister = btnRegister;
    this.etAddress = etAddress;
    this.etConfirmPassword = etConfirmPassword;
    this.etFathersName = etFathersName;
    this.etMothersName = etMothersName;
    this.etName = etName;
    this.etPassword = etPassword;
    this.etPhonenumber = etPhonenumber;
    this.etRollnumber = etRollnumber;
    this.spnClass = spnClass;
    this.spnSection = spnSection;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root. With false, root only supplies
    // layout parameters, as with LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityRegisterBinding>inflateInternal(inflater, obtarel.vidhalay.dpwsajmer.R.layout.activity_register, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passes a null parent and false, so the new root view is attached nowhere and gets no parent
    // layout parameters. The caller must add it to a window or view itself.
    return ViewDataBinding.<ActivityRegisterBinding>inflateInternal(inflater, obtarel.vidhalay.dpwsajmer.R.layout.activity_register, null, false, bindingComponent);
  }

  public static ActivityRegisterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRegisterBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The lookup is keyed by the activity_register layout id, so the cast relies on view being the
    // root of that layout.
    return (ActivityRegisterBinding)bind(bindingComponent, view, obtarel.vidhalay.dpwsajmer.R.layout.activity_register);
  }
}
