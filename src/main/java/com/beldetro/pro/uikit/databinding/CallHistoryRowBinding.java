/*
 * Holds three text views from the call history row layout and a bindable Call whose setter a
 * subclass supplies. A row is either created by an inflate overload or wrapped from an existing
 * view by bind. The overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.beldetro.pro.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.beldetro.pro.core.Call;
import com.beldetro.pro.uikit.R;

public abstract class CallHistoryRowBinding extends ViewDataBinding {
  @NonNull
  public final TextView callDateTv;

  @NonNull
  public final TextView callInfoTv;

  @NonNull
  public final TextView callTimeTv;

  /**
   * Null until setCall runs. getCall returns whatever was last set, including null.
   */
  @Bindable
  protected Call mCall;

  /**
   * Each view is stored once in a final field, so only the Call can change after construction.
   */
  protected CallHistoryRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView callDateTv, TextView callInfoTv, TextView callTimeTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.callDateTv = callDateTv;
    this.callInfoTv = callInfoTv;
    this.callTimeTv = callTimeTv;
  }

  public abstract void setCall(@Nullable Call call);

  @Nullable
  public Call getCall() {
    return mCall;
  }

  @NonNull
  public static CallHistoryRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates call_history_row. Passing attachToRoot false with a list container as root leaves
    // adding the row to that container.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CallHistoryRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CallHistoryRowBinding>inflateInternal(inflater, R.layout.call_history_row, root, attachToRoot, component);
  }

  @NonNull
  public static CallHistoryRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CallHistoryRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the row root gets no layout parameters from a parent.
    return ViewDataBinding.<CallHistoryRowBinding>inflateInternal(inflater, R.layout.call_history_row, null, false, component);
  }

  public static CallHistoryRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CallHistoryRowBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast, so view must be the root of call_history_row.
    return (CallHistoryRowBinding)bind(component, view, R.layout.call_history_row);
  }
}
