/*
 * Gives typed ways to obtain a binding for the activity_expense layout, which has no views with
 * ids. Each inflate overload calls ViewDataBinding.inflateInternal with R.layout.activity_expense,
 * and each bind overload looks the binding up by that same id, so the concrete subclass comes from
 * the library rather than from this class.
 */
package obtarel.vidhalay.dpwsajmer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for activity_expense, whose views have no ids.
 */
public abstract class ActivityExpenseBinding extends ViewDataBinding {
  /**
   * Subclasses pass their observed local-field count; there are no view fields to store.
   */
  protected ActivityExpenseBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityExpenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds DataBindingUtil's default component and reuses the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityExpenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // When attachToRoot is true, the inflated root is added to root; otherwise root only lends
    // layout params.
    return ViewDataBinding.<ActivityExpenseBinding>inflateInternal(inflater, obtarel.vidhalay.dpwsajmer.R.layout.activity_expense, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityExpenseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityExpenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The null parent and false flag leave the root detached until the caller adds it.
    return ViewDataBinding.<ActivityExpenseBinding>inflateInternal(inflater, obtarel.vidhalay.dpwsajmer.R.layout.activity_expense, null, false, bindingComponent);
  }

  public static ActivityExpenseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityExpenseBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Looks up the binding by the activity_expense layout id and casts it; view should be that
    // layout's root.
    return (ActivityExpenseBinding)bind(bindingComponent, view, obtarel.vidhalay.dpwsajmer.R.layout.activity_expense);
  }
}
