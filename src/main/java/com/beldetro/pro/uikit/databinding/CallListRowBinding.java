/*
 * Declares the views of the call list row layout, including an Avatar, two RelativeLayout
 * containers, an ImageView and four text views, plus a bindable Call whose setter a subclass
 * supplies. Rows come from the inflate overloads or from bind on an existing root. Overloads
 * without a component fall back to DataBindingUtil.getDefaultComponent(). The views are final
 * fields filled by the constructor, so callers read them directly after either path.
 */
package com.beldetro.pro.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.beldetro.pro.core.Call;
import com.beldetro.pro.uikit.Avatar;
import com.beldetro.pro.uikit.R;

public abstract class CallListRowBinding extends ViewDataBinding {
  @NonNull
  public final ImageView callIv;

  @NonNull
  public final TextView callMessage;

  @NonNull
  public final Avatar callSenderAvatar;

  @NonNull
  public final TextView callSenderName;

  @NonNull
  public final RelativeLayout callView;

  @NonNull
  public final TextView calltimeTv;

  @NonNull
  public final TextView tvSeprator;

  @NonNull
  public final RelativeLayout userDetailVw;

  /**
   * Null until a subclass's setCall assigns it. getCall returns the last value set.
   */
  @Bindable
  protected Call mCall;

  /**
   * Parameters arrive in a fixed order that the subclass must match. Swapping two same-typed
   * arguments, such as callMessage and calltimeTv, still compiles but points each field at the
   * other view.
   */
  protected CallListRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView callIv, TextView callMessage, Avatar callSenderAvatar, TextView callSenderName,
      RelativeLayout callView, TextView calltimeTv, TextView tvSeprator,
      RelativeLayout userDetailVw) {
    super(_bindingComponent, _root, _localFieldCount);
    this.callIv = callIv;
    this.callMessage = callMessage;
    this.callSenderAvatar = callSenderAvatar;
    this.callSenderName = callSenderName;
    this.callView = callView;
    this.calltimeTv = calltimeTv;
    this.tvSeprator = tvSeprator;
    this.userDetailVw = userDetailVw;
  }

  public abstract void setCall(@Nullable Call call);

  @Nullable
  public Call getCall() {
    return mCall;
  }

  @NonNull
  public static CallListRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. attachToRoot false with a list parent gives the row
    // layout parameters without adding it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CallListRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CallListRowBinding>inflateInternal(inflater, R.layout.call_list_row, root, attachToRoot, component);
  }

  @NonNull
  public static CallListRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CallListRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parent null and attachToRoot false: the row comes back detached.
    return ViewDataBinding.<CallListRowBinding>inflateInternal(inflater, R.layout.call_list_row, null, false, component);
  }

  public static CallListRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CallListRowBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires view to be the root of call_list_row.
    return (CallListRowBinding)bind(component, view, R.layout.call_list_row);
  }
}
