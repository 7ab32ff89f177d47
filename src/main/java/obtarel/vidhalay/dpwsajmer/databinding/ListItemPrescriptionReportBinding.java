/*
 * Exposes the four id-bearing views of list_item_prescription_report as final typed fields: an
 * image view, a title text and two text views used as share and delete actions. Rows are created
 * with the inflate overloads or wrapped with the bind overloads. Each overload passes the layout
 * id to ViewDataBinding so the matching subclass is constructed, and the component-free forms use
 * DataBindingUtil's default component.
 */
package obtarel.vidhalay.dpwsajmer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for list_item_prescription_report; one public field per view with an id.
 */
public abstract class ListItemPrescriptionReportBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvTitle;

  protected ListItemPrescriptionReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImage, TextView tvDelete, TextView tvShare, TextView tvTitle) {
    // Each field is assigned once from the views the subclass casts, in this parameter order. A
    // view of the wrong type fails in the subclass cast before this body runs.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.tvDelete = tvDelete;
    this.tvShare = tvShare;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ListItemPrescriptionReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This is the form usually used from an adapter, with the RecyclerView parent as root and
    // attachToRoot false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemPrescriptionReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // When attachToRoot is true, the row becomes a child of root. Otherwise root only shapes the
    // layout params.
    return ViewDataBinding.<ListItemPrescriptionReportBinding>inflateInternal(inflater, obtarel.vidhalay.dpwsajmer.R.layout.list_item_prescription_report, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ListItemPrescriptionReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemPrescriptionReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Without a parent, the returned row has no container-derived layout params until it is added.
    return ViewDataBinding.<ListItemPrescriptionReportBinding>inflateInternal(inflater, obtarel.vidhalay.dpwsajmer.R.layout.list_item_prescription_report, null, false, bindingComponent);
  }

  public static ListItemPrescriptionReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemPrescriptionReportBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view must be inflated from list_item_prescription_report for the lookup to produce this
    // binding and for the cast to hold.
    return (ListItemPrescriptionReportBinding)bind(bindingComponent, view, obtarel.vidhalay.dpwsajmer.R.layout.list_item_prescription_report);
  }
}
