/*
 * Holds typed references to the views of the activity_video_player layout: a comment button, a
 * comment container, a comment text field, a comment list and the binding of an included toolbar.
 * Static factories either inflate that layout or attach to a view that is already inflated. Every
 * factory ends in ViewDataBinding.inflateInternal or bind with the activity_video_player layout
 * id, so the data binding library decides which concrete class gets built. All fields are final
 * and set once by the constructor.
 */
package obtarel.vidhalay.dpwsajmer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityVideoPlayerBinding extends ViewDataBinding {
  @NonNull
  public final Button btnComment;

  @NonNull
  public final RelativeLayout commentlay;

  @NonNull
  public final EditText etComment;

  @NonNull
  public final RecyclerView recyComments;

  /**
   * Unlike the other fields this one is a nested binding rather than a view, and it is the only
   * one marked nullable.
   */
  @Nullable
  public final ToolbarBinding toolbarLay;

  protected ActivityVideoPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnComment, RelativeLayout commentlay, EditText etComment,
      RecyclerView recyComments, ToolbarBinding toolbarLay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnComment = btnComment;
    this.commentlay = commentlay;
    this.etComment = etComment;
    this.recyComments = recyComments;
    this.toolbarLay = toolbarLay;
    // Registering the toolbar as a contained binding links it to this one, so its rebind requests
    // and pending work are handled together with this binding's own.
    setContainedBinding(this.toolbarLay);
  }

  @NonNull
  public static ActivityVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the app-wide default component from DataBindingUtil and delegates to the
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityVideoPlayerBinding>inflateInternal(inflater, obtarel.vidhalay.dpwsajmer.R.layout.activity_video_player, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityVideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and no attachment, so the caller must place the returned root view
    // itself.
    return ViewDataBinding.<ActivityVideoPlayerBinding>inflateInternal(inflater, obtarel.vidhalay.dpwsajmer.R.layout.activity_video_player, null, false, bindingComponent);
  }

  public static ActivityVideoPlayerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVideoPlayerBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Returns the binding already attached to view, or builds one for activity_video_player; the
    // cast holds only when view comes from that layout.
    return (ActivityVideoPlayerBinding)bind(bindingComponent, view, obtarel.vidhalay.dpwsajmer.R.layout.activity_video_player);
  }
}
