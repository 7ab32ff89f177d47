/*
 * Exposes the old-track screen's route list, empty-state view and included toolbar binding. Static
 * factories either inflate activity_old_track or bind to a view that already holds it. The toolbar
 * field is a binding rather than a view, so the constructor registers it as contained, which
 * routes its rebind requests to this parent.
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

/**
 * Base binding for activity_old_track; one public field per view with an id.
 */
public abstract class ActivityOldTrackBinding extends ViewDataBinding {
  @NonNull
  public final View noDataLay;

  @NonNull
  public final RecyclerView recyRoutes;

  @Nullable
  public final ToolbarBinding toolbarLay;

  protected ActivityOldTrackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View noDataLay,
      RecyclerView recyRoutes,
      ToolbarBinding toolbarLay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noDataLay = noDataLay;
    this.recyRoutes = recyRoutes;
    this.toolbarLay = toolbarLay;
    // Runs after the field is set because it acts on that value; without it the toolbar's changes
    // would not reach this binding.
    setContainedBinding(this.toolbarLay);
  }

  @NonNull
  public static ActivityOldTrackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; root and attachToRoot act as in LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOldTrackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityOldTrackBinding>inflateInternal(inflater, obtarel.vidhalay.dpwsajmer.R.layout.activity_old_track, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityOldTrackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOldTrackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates detached, with no parent to supply layout params.
    return ViewDataBinding.<ActivityOldTrackBinding>inflateInternal(inflater, obtarel.vidhalay.dpwsajmer.R.layout.activity_old_track, null, false, bindingComponent);
  }

  public static ActivityOldTrackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOldTrackBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Binds an existing activity_old_track view rather than inflating a new one.
    return (ActivityOldTrackBinding)bind(bindingComponent, view, obtarel.vidhalay.dpwsajmer.R.layout.activity_old_track);
  }
}
