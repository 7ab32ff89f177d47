/*
 * Declares a bottom navigation view and a frame container from the unified activity layout, plus
 * two bindable values: a List<User> and a Context held as mItemClicklistener. Subclasses implement
 * both setters, and the getters return the stored fields. Inflate creates the layout with or
 * without a parent, while bind wraps an existing root view. Both use the default component when
 * none is passed.
 */
package com.beldetro.pro.uikit.databinding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.beldetro.pro.models.User;
import com.beldetro.pro.uikit.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.util.List;

public abstract class ActivityBeldetroUnifiedBinding extends ViewDataBinding {
  @NonNull
  public final BottomNavigationView bottomNavigation;

  @NonNull
  public final FrameLayout frame;

  /**
   * Holds a Context. It stays null until a subclass's setItemClicklistener assigns it.
   */
  @Bindable
  protected Context mItemClicklistener;

  /**
   * Stays null until setUserList runs. getUserList hands back the stored reference itself.
   */
  @Bindable
  protected List<User> mUserList;

  /**
   * Both views arrive already located by the subclass, and _localFieldCount passes straight
   * through to ViewDataBinding.
   */
  protected ActivityBeldetroUnifiedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BottomNavigationView bottomNavigation, FrameLayout frame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomNavigation = bottomNavigation;
    this.frame = frame;
  }

  public abstract void setItemClicklistener(@Nullable Context itemClicklistener);

  @Nullable
  public Context getItemClicklistener() {
    return mItemClicklistener;
  }

  public abstract void setUserList(@Nullable List<User> userList);

  @Nullable
  public List<User> getUserList() {
    return mUserList;
  }

  @NonNull
  public static ActivityBeldetroUnifiedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, so both paths inflate
    // activity_beldetro_unified.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBeldetroUnifiedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBeldetroUnifiedBinding>inflateInternal(inflater, R.layout.activity_beldetro_unified, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBeldetroUnifiedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBeldetroUnifiedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the returned root is detached and has no
    // layout parameters from a parent.
    return ViewDataBinding.<ActivityBeldetroUnifiedBinding>inflateInternal(inflater, R.layout.activity_beldetro_unified, null, false, component);
  }

  public static ActivityBeldetroUnifiedBinding bind(@NonNull View view) {
    // Uses the default component, and the two-argument overload carries the layout check.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBeldetroUnifiedBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of activity_beldetro_unified or the cast fails.
    return (ActivityBeldetroUnifiedBinding)bind(component, view, R.layout.activity_beldetro_unified);
  }
}
