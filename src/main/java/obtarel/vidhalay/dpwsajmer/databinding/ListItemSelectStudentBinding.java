/*
 * Declares the typed binding for the list_item_select_student layout. It holds the bindable
 * student variable and offers static inflate and bind factories, each of which passes that
 * layout's resource id to ViewDataBinding. The generated subclass supplies setItem and the
 * rebinding logic. Callers get an instance from a factory, then call setItem so the row's views
 * show that student.
 */
package obtarel.vidhalay.dpwsajmer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import obtarel.vidhalay.dpwsajmer.model.StudentModel;

/**
 * Base binding for list_item_select_student; its variable item is the student shown.
 */
public abstract class ListItemSelectStudentBinding extends ViewDataBinding {
  @Bindable
  protected StudentModel mItem;

  protected ListItemSelectStudentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The concrete subclass stores the value in mItem, marks it dirty and schedules a rebind.
   */
  public abstract void setItem(@Nullable StudentModel item);

  @Nullable
  public StudentModel getItem() {
    return mItem;
  }

  /**
   * Uses the default binding component. With attachToRoot false, root only supplies layout params
   * and the row is not added to it.
   */
  @NonNull
  public static ListItemSelectStudentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemSelectStudentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ListItemSelectStudentBinding>inflateInternal(inflater, obtarel.vidhalay.dpwsajmer.R.layout.list_item_select_student, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ListItemSelectStudentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row is neither attached nor given a parent's layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemSelectStudentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ListItemSelectStudentBinding>inflateInternal(inflater, obtarel.vidhalay.dpwsajmer.R.layout.list_item_select_student, null, false, bindingComponent);
  }

  /**
   * Expects a view already inflated from list_item_select_student and uses the default binding
   * component.
   */
  public static ListItemSelectStudentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemSelectStudentBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ListItemSelectStudentBinding)bind(bindingComponent, view, obtarel.vidhalay.dpwsajmer.R.layout.list_item_select_student);
  }
}
