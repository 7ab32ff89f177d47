/*
 * Exposes the notice screen's button, list, empty-state view and included toolbar binding. Static
 * factories either inflate activity_notice or bind to a view that already holds it. Unlike the
 * plain view fields, toolbarLay is itself a binding, so the constructor registers it as contained,
 * letting the toolbar's rebind requests reach this parent binding.
 */
package obtarel.vidhalay.dpwsajmer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base binding for activity_notice; one public field per view with an id.
 */
public abstract class ActivityNoticeBinding extends ViewDataBinding {
  @NonNull
  public final Button addHomework;

  @NonNull
  public final View noDataLay;

  @NonNull
  public final RecyclerView recyNotice;

  @Nullable
  public final ToolbarBinding toolbarLay;

  protected ActivityNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button addHomework,
      View noDataLay,
      RecyclerView recyNotice,
      ToolbarBinding toolbarLay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addHomework = addHomework;
    this.noDataLay = noDataLay;
    this.recyNotice = recyNotice;
    this.toolbarLay = toolbarLay;
    // Must follow the assignment above, because it acts on the stored toolbar binding; without it
    // the toolbar's changes would not be routed to this binding.
    setContainedBinding(this.toolbarLay);
  }

  @NonNull
  public static ActivityNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; root and attachToRoot behave as in
    // LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityNoticeBinding>inflateInternal(inflater, obtarel.vidhalay.dpwsajmer.R.layout.activity_notice, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent is given, so the root view comes back detached and without container layout
    // params.
    return ViewDataBinding.<ActivityNoticeBinding>inflateInternal(inflater, obtarel.vidhalay.dpwsajmer.R.layout.activity_notice, null, false, bindingComponent);
  }

  public static ActivityNoticeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNoticeBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Attaches to an already inflated activity_notice view instead of creating one.
    return (ActivityNoticeBinding)bind(bindingComponent, view, obtarel.vidhalay.dpwsajmer.R.layout.activity_notice);
  }
}
