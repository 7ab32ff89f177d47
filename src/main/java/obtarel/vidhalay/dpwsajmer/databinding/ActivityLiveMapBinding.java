/*
 * Holds typed references to the live map screen's map view and the included toolbar's binding. The
 * constructor stores both and registers the toolbar binding as a child. The static inflate and
 * bind methods create or attach an instance for activity_live_map. The plain overloads supply
 * DataBindingUtil's default component to the deprecated ones.
 */
package obtarel.vidhalay.dpwsajmer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import map.MapView;

/**
 * Base binding for activity_live_map; one public field per view with an id.
 */
public abstract class ActivityLiveMapBinding extends ViewDataBinding {
  /**
   * Typed as the MapView class imported from the map package.
   */
  @NonNull
  public final MapView mapView;

  @Nullable
  public final ToolbarBinding toolbarLay;

  protected ActivityLiveMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MapView mapView,
      ToolbarBinding toolbarLay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mapView = mapView;
    this.toolbarLay = toolbarLay;
    // Makes this binding the toolbar binding's container, so the toolbar's rebind requests are
    // served by this binding's pass.
    setContainedBinding(this.toolbarLay);
  }

  @NonNull
  public static ActivityLiveMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLiveMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityLiveMapBinding>inflateInternal(inflater, obtarel.vidhalay.dpwsajmer.R.layout.activity_live_map, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityLiveMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLiveMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates detached, with no parent to resolve the root's layout_ attributes against.
    return ViewDataBinding.<ActivityLiveMapBinding>inflateInternal(inflater, obtarel.vidhalay.dpwsajmer.R.layout.activity_live_map, null, false, bindingComponent);
  }

  public static ActivityLiveMapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLiveMapBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Wraps an existing view inflated from activity_live_map.
    return (ActivityLiveMapBinding)bind(bindingComponent, view, obtarel.vidhalay.dpwsajmer.R.layout.activity_live_map);
  }
}
