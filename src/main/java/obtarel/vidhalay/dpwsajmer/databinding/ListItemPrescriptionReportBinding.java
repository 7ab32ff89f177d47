package obtarel.vidhalay.dpwsajmer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for list_item_prescription_report, whose views have no ids.
 */
public abstract class ListItemPrescriptionReportBinding extends ViewDataBinding {
  protected ListItemPrescriptionReportBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ListItemPrescriptionReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemPrescriptionReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ListItemPrescriptionReportBinding)ViewDataBinding.<ListItemPrescriptionReportBinding>inflateInternal(inflater, obtarel.vidhalay.dpwsajmer.R.layout.list_item_prescription_report, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ListItemPrescriptionReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemPrescriptionReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ListItemPrescriptionReportBinding)ViewDataBinding.<ListItemPrescriptionReportBinding>inflateInternal(inflater, obtarel.vidhalay.dpwsajmer.R.layout.list_item_prescription_report, null, false, bindingComponent);
  }

  public static ListItemPrescriptionReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemPrescriptionReportBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ListItemPrescriptionReportBinding)bind(bindingComponent, view, obtarel.vidhalay.dpwsajmer.R.layout.list_item_prescription_report);
  }
}
