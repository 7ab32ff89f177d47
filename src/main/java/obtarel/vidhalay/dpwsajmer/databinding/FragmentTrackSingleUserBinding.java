/*
 * Wraps fragment_track_single_user, a layout with no id-bearing views, so the binding has no view
 * fields and callers reach the tree through getRoot(). The inflate and bind overloads send the
 * layout id to ViewDataBinding, which returns the matching subclass. The forms without a component
 * use the default component from DataBindingUtil.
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
 * Base binding for fragment_track_single_user, whose views have no ids.
 */
public abstract class FragmentTrackSingleUserBinding extends ViewDataBinding {
  protected FragmentTrackSingleUserBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // Only the base state is set up. The local field count is forwarded so the base class can size
    // its observer storage.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentTrackSingleUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is false, root is used only for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTrackSingleUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentTrackSingleUserBinding>inflateInternal(inflater, obtarel.vidhalay.dpwsajmer.R.layout.fragment_track_single_user, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentTrackSingleUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTrackSingleUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The returned tree has no parent, so the caller must add getRoot() to a container.
    return ViewDataBinding.<FragmentTrackSingleUserBinding>inflateInternal(inflater, obtarel.vidhalay.dpwsajmer.R.layout.fragment_track_single_user, null, false, bindingComponent);
  }

  public static FragmentTrackSingleUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTrackSingleUserBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view must come from fragment_track_single_user for ViewDataBinding to produce this type
    // and for the cast to hold.
    return (FragmentTrackSingleUserBinding)bind(bindingComponent, view, obtarel.vidhalay.dpwsajmer.R.layout.fragment_track_single_user);
  }
}
