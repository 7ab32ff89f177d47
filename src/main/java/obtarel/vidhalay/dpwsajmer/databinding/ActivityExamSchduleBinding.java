/*
 * Exposes the activity_exam_schdule layout, which has a single view with an id, the listExam
 * ListView. Inflate and bind overloads all reach ViewDataBinding helpers keyed by that layout id,
 * and the concrete subclass supplies the list from its mapped array.
 */
package obtarel.vidhalay.dpwsajmer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.widget.ListView;

/**
 * Base binding for activity_exam_schdule; one public field per view with an id.
 */
public abstract class ActivityExamSchduleBinding extends ViewDataBinding {
  /**
   * Taken from slot 1 of the mapped views; it is the only view with an id in this layout.
   */
  @NonNull
  public final ListView listExam;

  /**
   * The subclass passes 0 local fields and the ListView cast from its mapped array.
   */
  protected ActivityExamSchduleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ListView listExam) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listExam = listExam;
  }

  @NonNull
  public static ActivityExamSchduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, then uses the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityExamSchduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // attachToRoot decides whether the inflated root joins root or only takes its layout params.
    return ViewDataBinding.<ActivityExamSchduleBinding>inflateInternal(inflater, obtarel.vidhalay.dpwsajmer.R.layout.activity_exam_schdule, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityExamSchduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityExamSchduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Uses no parent and no attachment, so the caller must add the returned root itself.
    return ViewDataBinding.<ActivityExamSchduleBinding>inflateInternal(inflater, obtarel.vidhalay.dpwsajmer.R.layout.activity_exam_schdule, null, false, bindingComponent);
  }

  public static ActivityExamSchduleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityExamSchduleBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Fetches the binding by the layout id and casts it, so view must come from
    // activity_exam_schdule.
    return (ActivityExamSchduleBinding)bind(bindingComponent, view, obtarel.vidhalay.dpwsajmer.R.layout.activity_exam_schdule);
  }
}
