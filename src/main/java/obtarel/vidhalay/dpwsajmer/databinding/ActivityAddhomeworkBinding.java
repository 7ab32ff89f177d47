/*
 * Holds typed references to the activity_addhomework views, eleven fields in all including the
 * toolbar binding, and supplies static inflate and bind helpers for that layout. The helpers
 * without a component argument forward to the deprecated ones with DataBindingUtil's default
 * component. Those in turn call inflateInternal or bind with R.layout.activity_addhomework. The
 * constructor stores the views and ties the toolbar binding to this one.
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
 * Base binding for activity_addhomework; one public field per view with an id.
 */
public abstract class ActivityAddhomeworkBinding extends ViewDataBinding {
  @NonNull
  public final Button addPhoto;

  @NonNull
  public final Button chooseDate;

  @NonNull
  public final Button chooseDeadlineDate;

  @NonNull
  public final Button choosePdf;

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
   * Included toolbar layout, held as its own binding object.
   */
  @Nullable
  public final ToolbarBinding toolbar;

  @NonNull
  public final Button uploadHomework;

  /**
   * In field-name order: four Buttons, two EditTexts, three Spinners, the toolbar, and a final
   * Button. The subclass supplies them from its slot array.
   */
  protected ActivityAddhomeworkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button addPhoto,
      Button chooseDate,
      Button chooseDeadlineDate,
      Button choosePdf,
      EditText etDesc,
      EditText etTitle,
      Spinner spnClass,
      Spinner spnSection,
      Spinner spnSubject,
      ToolbarBinding toolbar,
      Button uploadHomework) {
    // _localFieldCount sizes the base's table of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.addPhoto = addPhoto;
    this.chooseDate = chooseDate;
    this.chooseDeadlineDate = chooseDeadlineDate;
    this.choosePdf = choosePdf;
    this.etDesc = etDesc;
    this.etTitle = etTitle;
    this.spnClass = spnClass;
    this.spnSection = spnSection;
    this.spnSubject = spnSubject;
    this.toolbar = toolbar;
    this.uploadHomework = uploadHomework;
    // Routes the toolbar's rebind requests through this binding.
    setContainedBinding(this.toolbar);
  }

  @NonNull
  public static ActivityAddhomeworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddhomeworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Attaches to root only when attachToRoot is true.
    return ViewDataBinding.<ActivityAddhomeworkBinding>inflateInternal(inflater, obtarel.vidhalay.dpwsajmer.R.layout.activity_addhomework, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityAddhomeworkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddhomeworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflated without a parent and left unattached.
    return ViewDataBinding.<ActivityAddhomeworkBinding>inflateInternal(inflater, obtarel.vidhalay.dpwsajmer.R.layout.activity_addhomework, null, false, bindingComponent);
  }

  public static ActivityAddhomeworkBinding bind(@NonNull View view) {
    // Uses the default component from DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddhomeworkBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast holds only for a view that is the root of activity_addhomework.
    return (ActivityAddhomeworkBinding)bind(bindingComponent, view, obtarel.vidhalay.dpwsajmer.R.layout.activity_addhomework);
  }
}
