/*
 * Holds references to the fragment_notification views (a swipe-to-refresh container, a recycler
 * view and a plain view) and supplies static factories that create the binding. Each inflate or
 * bind overload without a component uses DataBindingUtil's default and delegates to the overload
 * that takes one. That overload calls the library's inflateInternal or bind with this layout's id.
 * The concrete subclass passes the mapped views to the protected constructor.
 */
package obtarel.vidhalay.dpwsajmer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Base binding for fragment_notification; one public field per view with an id.
 */
public abstract class FragmentNotificationBinding extends ViewDataBinding {
  /**
   * Typed only as View; cast it before using anything beyond View methods.
   */
  @NonNull
  public final View noDataLay;

  @NonNull
  public final RecyclerView recyNotification;

  @NonNull
  public final SwipeRefreshLayout swipeToRefresh;

  protected FragmentNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View noDataLay,
      RecyclerView recyNotification,
      SwipeRefreshLayout swipeToRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noDataLay = noDataLay;
    this.recyNotification = recyNotification;
    this.swipeToRefresh = swipeToRefresh;
  }

  @NonNull
  public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // A true attachToRoot adds the tree to root; a false one uses root only for layout parameters.
    return ViewDataBinding.<FragmentNotificationBinding>inflateInternal(inflater, obtarel.vidhalay.dpwsajmer.R.layout.fragment_notification, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent, leaving attachment to the caller.
    return ViewDataBinding.<FragmentNotificationBinding>inflateInternal(inflater, obtarel.vidhalay.dpwsajmer.R.layout.fragment_notification, null, false, bindingComponent);
  }

  public static FragmentNotificationBinding bind(@NonNull View view) {
    // Supplies the default component before delegating.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNotificationBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Looks up or creates the binding for the view under the fragment_notification id and casts it
    // to this type.
    return (FragmentNotificationBinding)bind(bindingComponent, view, obtarel.vidhalay.dpwsajmer.R.layout.fragment_notification);
  }
}
