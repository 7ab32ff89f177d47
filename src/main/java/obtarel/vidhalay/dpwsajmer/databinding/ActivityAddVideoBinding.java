/*
 * Exposes the activity_add_video views as typed final fields and offers static ways to inflate
 * that layout or bind an already inflated one. Inflation and binding both key on
 * R.layout.activity_add_video. The constructor stores the views it is given and ties the toolbar
 * binding to this one.
 */
package obtarel.vidhalay.dpwsajmer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for activity_add_video; one public field per view with an id.
 */
public abstract class ActivityAddVideoBinding extends ViewDataBinding {
  /**
   * A text input, typed EditText, unlike the Button fields.
   */
  @NonNull
  public final EditText addVideo;

  @NonNull
  public final Button chooseDate;

  @NonNull
  public final Button chooseDeadlineDate;

  @NonNull
  public final EditText etDesc;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final Spinner spnClass;

  @NonNull
  public final Spinner spnSection;

  @NonNull
  public final Spinner spnSubject;

  /**
   * Binding object for the included toolbar layout, not a view.
   */
  @Nullable
  public final ToolbarBinding toolbar;

  @NonNull
  public final Button uploadHomework;

  /**
   * Views arrive in field-name order. _localFieldCount tells the base how many observed fields the
   * subclass uses.
   */
  protected ActivityAddVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText addVideo,
      Button chooseDate,
      Button chooseDeadlineDate,
      EditText etDesc,
      EditText etTitle,
      Spinner spnClass,
      Spinner spnSection,
      Spinner spnSubject,
      ToolbarBinding toolbar,
      Button uploadHomework) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addVideo = addVideo;
    this.chooseDate = chooseDate;
    this.chooseDeadlineDate = chooseDeadlineDate;
    this.etDesc = etDesc;
    this.etTitle = etTitle;
    this.spnClass = spnClass;
    this.spnSection = spnSection;
    this.spnSubject = spnSubject;
    this.toolbar = toolbar;
    this.uploadHomework = uploadHomework;
    // Makes the toolbar binding route its rebind requests through this binding.
    setContainedBinding(this.toolbar);
  }

  @NonNull
  public static ActivityAddVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // attachToRoot decides whether the inflated tree is added to root.
    return ViewDataBinding.<ActivityAddVideoBinding>inflateInternal(inflater, obtarel.vidhalay.dpwsajmer.R.layout.activity_add_video, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityAddVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Null parent and false attach: the returned tree is not added to any parent.
    return ViewDataBinding.<ActivityAddVideoBinding>inflateInternal(inflater, obtarel.vidhalay.dpwsajmer.R.layout.activity_add_video, null, false, bindingComponent);
  }

  public static ActivityAddVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddVideoBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast holds only when view is the root of activity_add_video.
    return (ActivityAddVideoBinding)bind(bindingComponent, view, obtarel.vidhalay.dpwsajmer.R.layout.activity_add_video);
  }
}
