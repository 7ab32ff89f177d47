/*
 * Exposes typed handles on the activity_video_list views: two buttons, three spinners, a recycler
 * view, a plain view and the included toolbar binding. The concrete subclass fills the protected
 * constructor from the slots that mapping produced. The constructor links the toolbar binding as a
 * contained binding. The static inflate and bind factories fix the layout id. The forms without a
 * component use DataBindingUtil's default and delegate to the forms that take one.
 */
package obtarel.vidhalay.dpwsajmer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base binding for activity_video_list; one public field per view with an id.
 */
public abstract class ActivityVideoListBinding extends ViewDataBinding {
  @NonNull
  public final Button addVideo;

  @NonNull
  public final Button chooseDate;

  /**
   * Typed only as View, so a caller needs a cast for anything beyond View methods.
   */
  @NonNull
  public final View noDataLay;

  @NonNull
  public final RecyclerView recyVideoList;

  @NonNull
  public final Spinner spnClass;

  @NonNull
  public final Spinner spnSection;

  @NonNull
  public final Spinner spnSubject;

  /**
   * Nullable per its annotation; unlike the other fields it is a nested binding for the included
   * toolbar layout.
   */
  @Nullable
  public final ToolbarBinding toolbarLay;

  protected ActivityVideoListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button addVideo,
      Button chooseDate,
      View noDataLay,
      RecyclerView recyVideoList,
      Spinner spnClass,
      Spinner spnSection,
      Spinner spnSubject,
      ToolbarBinding toolbarLay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addVideo = addVideo;
    this.chooseDate = chooseDate;
    this.noDataLay = noDataLay;
    this.recyVideoList = recyVideoList;
    this.spnClass = spnClass;
    this.spnSection = spnSection;
    this.spnSubject = spnSubject;
    this.toolbarLay = toolbarLay;
    // Runs after the field is set, so the binding registered is the one passed in; it makes this
    // binding the toolbar's container.
    setContainedBinding(this.toolbarLay);
  }

  @NonNull
  public static ActivityVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Every inflate path ends here or in the root-less call below; the layout id is the only
    // layout-specific input.
    return ViewDataBinding.<ActivityVideoListBinding>inflateInternal(inflater, obtarel.vidhalay.dpwsajmer.R.layout.activity_video_list, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityVideoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent and no attach, so the caller attaches the returned root.
    return ViewDataBinding.<ActivityVideoListBinding>inflateInternal(inflater, obtarel.vidhalay.dpwsajmer.R.layout.activity_video_list, null, false, bindingComponent);
  }

  public static ActivityVideoListBinding bind(@NonNull View view) {
    // Fetches the default component from DataBindingUtil before delegating.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVideoListBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Looks up or builds the binding for this view under the activity_video_list id and narrows it
    // to this type.
    return (ActivityVideoListBinding)bind(bindingComponent, view, obtarel.vidhalay.dpwsajmer.R.layout.activity_video_list);
  }
}
