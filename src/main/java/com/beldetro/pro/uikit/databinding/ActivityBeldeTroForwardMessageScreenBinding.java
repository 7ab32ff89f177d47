/*
 * Declares the views of the forward-message screen layout as final fields, plus a bindable
 * conversation list whose setter a subclass supplies. The inflate overloads create that layout
 * through ViewDataBinding.inflateInternal. The bind overloads wrap a root view that is already
 * inflated. Overloads without a component argument pass DataBindingUtil.getDefaultComponent(),
 * which may be null. Either way, callers read views from the fields and hand the list over through
 * setConversationList.
 */
package com.beldetro.pro.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;

import com.beldetro.pro.models.Conversation;
import com.beldetro.pro.uikit.BeldeTroConversationList;
import com.beldetro.pro.uikit.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;

public abstract class ActivityBeldeTroForwardMessageScreenBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnForward;

  @NonNull
  public final ImageView clearSearch;

  @NonNull
  public final MaterialToolbar forwardToolbar;

  @NonNull
  public final BeldeTroConversationList rvConversationList;

  @NonNull
  public final EditText searchBar;

  @NonNull
  public final RelativeLayout searchbarView;

  @NonNull
  public final ChipGroup selectedUser;

  @NonNull
  public final HorizontalScrollView selectedView;

  /**
   * Only a subclass setter assigns this list. It stays null until that setter runs, and
   * getConversationList then returns null.
   */
  @Bindable
  protected ObservableList<Conversation> mConversationList;

  /**
   * The subclass passes in every view it has already found in the inflated hierarchy. Each field
   * is final, so it points at the same view for the life of the binding. _localFieldCount goes to
   * ViewDataBinding unchanged.
   */
  protected ActivityBeldeTroForwardMessageScreenBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnForward, ImageView clearSearch,
      MaterialToolbar forwardToolbar, BeldeTroConversationList rvConversationList,
      EditText searchBar, RelativeLayout searchbarView, ChipGroup selectedUser,
      HorizontalScrollView selectedView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnForward = btnForward;
    this.clearSearch = clearSearch;
    this.forwardToolbar = forwardToolbar;
    this.rvConversationList = rvConversationList;
    this.searchBar = searchBar;
    this.searchbarView = searchbarView;
    this.selectedUser = selectedUser;
    this.selectedView = selectedView;
  }

  /**
   * The subclass decides how the list is stored and whether views refresh. Null is allowed by the
   * annotation.
   */
  public abstract void setConversationList(@Nullable ObservableList<Conversation> conversationList);

  @Nullable
  public ObservableList<Conversation> getConversationList() {
    return mConversationList;
  }

  /**
   * With attachToRoot true, the inflated layout is added to root. With false, root only supplies
   * layout parameters, and a null root supplies none.
   */
  @NonNull
  public static ActivityBeldeTroForwardMessageScreenBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBeldeTroForwardMessageScreenBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so every overload returns a binding for the same layout.
    return ViewDataBinding.<ActivityBeldeTroForwardMessageScreenBinding>inflateInternal(inflater, R.layout.activity_beldetro_forward_message_screen, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBeldeTroForwardMessageScreenBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBeldeTroForwardMessageScreenBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the root comes back detached. The caller
    // must add it, for example through setContentView(binding.getRoot()).
    return ViewDataBinding.<ActivityBeldeTroForwardMessageScreenBinding>inflateInternal(inflater, R.layout.activity_beldetro_forward_message_screen, null, false, component);
  }

  public static ActivityBeldeTroForwardMessageScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBeldeTroForwardMessageScreenBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this type, so view must be the root of the forward-message layout or
    // the cast fails.
    return (ActivityBeldeTroForwardMessageScreenBinding)bind(component, view, R.layout.activity_beldetro_forward_message_screen);
  }
}
