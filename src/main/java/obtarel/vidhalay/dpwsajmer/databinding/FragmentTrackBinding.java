/*
 * Exposes the views of fragment_track as final typed fields: two text views, a device
 * RecyclerView, a SwipeRefreshLayout and a no-data view. Callers get an instance either from
 * inflate, which creates a fresh tree, or from bind, which wraps a tree already on screen. Every
 * overload ends in ViewDataBinding with the fragment_track layout id, and that call constructs the
 * concrete subclass. The overloads without a component pass the default one from DataBindingUtil.
 */
package obtarel.vidhalay.dpwsajmer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Base binding for fragment_track; one public field per view with an id.
 */
public abstract class FragmentTrackBinding extends ViewDataBinding {
  @NonNull
  public final TextView history;

  @NonNull
  public final RecyclerView listDevices;

  @NonNull
  public final TextView liveTrack;

  @NonNull
  public final View noDataLay;

  @NonNull
  public final SwipeRefreshLayout swipeToRefresh;

  protected FragmentTrackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView history,
      RecyclerView listDevices,
      TextView liveTrack,
      View noDataLay,
      SwipeRefreshLayout swipeToRefresh) {
    // The subclass does its casts before this call runs. A mapped view of the wrong type therefore
    // fails there with ClassCastException, and these assignments are never reached.
    super(_bindingComponent, _root, _localFieldCount);
    this.history = history;
    this.listDevices = listDevices;
    this.liveTrack = liveTrack;
    this.noDataLay = noDataLay;
    this.swipeToRefresh = swipeToRefresh;
  }

  @NonNull
  public static FragmentTrackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This is the usual entry point from a fragment's view creation, with container as root and
    // attachToRoot normally false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTrackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The component argument is handed through untouched. With attachToRoot true, the tree is
    // added to root, and the binding describes the tree either way.
    return ViewDataBinding.<FragmentTrackBinding>inflateInternal(inflater, obtarel.vidhalay.dpwsajmer.R.layout.fragment_track, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentTrackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTrackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Without a parent, layout params declared on the root of fragment_track are not resolved
    // against a container until the tree is added somewhere.
    return ViewDataBinding.<FragmentTrackBinding>inflateInternal(inflater, obtarel.vidhalay.dpwsajmer.R.layout.fragment_track, null, false, bindingComponent);
  }

  public static FragmentTrackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTrackBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Reuses an existing tree instead of inflating one, so the view must come from fragment_track
    // for the lookup and the cast to succeed.
    return (FragmentTrackBinding)bind(bindingComponent, view, obtarel.vidhalay.dpwsajmer.R.layout.fragment_track);
  }
}
