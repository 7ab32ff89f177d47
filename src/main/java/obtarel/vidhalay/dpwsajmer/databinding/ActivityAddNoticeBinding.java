/*
 * Holds the views of activity_add_notice as final fields: three buttons for adding the notice,
 * adding a photo and choosing a date, two text fields for title and body, a user spinner and the
 * included toolbar. An instance is created either by inflating the layout or by binding a view
 * tree already inflated from it. The data binding library creates the concrete subclass for this
 * layout id, and the overloads without a component pass the default one.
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
 * Base binding for activity_add_notice; one public field per view with an id.
 */
public abstract class ActivityAddNoticeBinding extends ViewDataBinding {
  @NonNull
  public final Button addNotice;

  @NonNull
  public final Button addPhoto;

  @NonNull
  public final Button chooseDate;

  @NonNull
  public final EditText etNotice;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final Spinner spnUser;

  /**
   * Binding of the included toolbar rather than a View; the constructor registers it as contained
   * so it rebinds with this one.
   */
  @Nullable
  public final ToolbarBinding toolbar;

  /**
   * The concrete subclass hands over the seven views it mapped, in this parameter order;
   * _localFieldCount is the number of fields it observes.
   */
  protected ActivityAddNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button addNotice,
      Button addPhoto,
      Button chooseDate,
      EditText etNotice,
      EditText etTitle,
      Spinner spnUser,
      ToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addNotice = addNotice;
    this.addPhoto = addPhoto;
    this.chooseDate = chooseDate;
    this.etNotice = etNotice;
    this.etTitle = etTitle;
    this.spnUser = spnUser;
    this.toolbar = toolbar;
    setContainedBinding(this.toolbar);
  }

  /**
   * root only provides layout params unless attachToRoot is true, in which case the view is also
   * added to it.
   */
  @NonNull
  public static ActivityAddNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Explicit-component overload; the other overloads call through with the default component.
   */
  @Deprecated
  @NonNull
  public static ActivityAddNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityAddNoticeBinding>inflateInternal(inflater, obtarel.vidhalay.dpwsajmer.R.layout.activity_add_notice, root, attachToRoot, bindingComponent);
  }

  /**
   * With no parent, the root's XML layout params are applied only once the caller adds the view to
   * a parent.
   */
  @NonNull
  public static ActivityAddNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityAddNoticeBinding>inflateInternal(inflater, obtarel.vidhalay.dpwsajmer.R.layout.activity_add_notice, null, false, bindingComponent);
  }

  /**
   * Wraps a view tree already inflated from activity_add_notice instead of inflating a new one.
   */
  public static ActivityAddNoticeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the one-argument bind, but with the component given explicitly.
   */
  @Deprecated
  public static ActivityAddNoticeBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ActivityAddNoticeBinding)bind(bindingComponent, view, obtarel.vidhalay.dpwsajmer.R.layout.activity_add_notice);
  }
}
