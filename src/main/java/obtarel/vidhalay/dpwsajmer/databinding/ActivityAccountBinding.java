/*
 * Holds the views of activity_account in final fields and offers two ways to get them. inflate
 * builds a new view tree from the layout, while bind wraps a view tree already inflated from it.
 * Both routes go through the data binding library, which creates the concrete subclass for this
 * layout id. The overloads that take no component pass the library's default component.
 */
package obtarel.vidhalay.dpwsajmer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base binding for activity_account; one public field per view with an id.
 */
public abstract class ActivityAccountBinding extends ViewDataBinding {
  @NonNull
  public final View noDataLay;

  @NonNull
  public final RecyclerView recyFee;

  @NonNull
  public final EditText search;

  /**
   * The included toolbar is exposed as its own binding rather than as a View. The constructor
   * registers it as contained, so it is rebound together with this binding.
   */
  @Nullable
  public final ToolbarBinding toolbarLay;

  /**
   * Called by the concrete subclass with views already found in the inflated tree;
   * _localFieldCount is the number of observable fields that subclass tracks.
   */
  protected ActivityAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View noDataLay,
      RecyclerView recyFee,
      EditText search,
      ToolbarBinding toolbarLay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noDataLay = noDataLay;
    this.recyFee = recyFee;
    this.search = search;
    this.toolbarLay = toolbarLay;
    setContainedBinding(this.toolbarLay);
  }

  /**
   * With attachToRoot false, root only supplies layout params, and the caller adds the view to a
   * parent itself.
   */
  @NonNull
  public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Variant that takes an explicit binding component; the other overloads pass the default
   * component.
   */
  @Deprecated
  @NonNull
  public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityAccountBinding>inflateInternal(inflater, obtarel.vidhalay.dpwsajmer.R.layout.activity_account, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes from the XML take effect only once
   * it is added to a parent.
   */
  @NonNull
  public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityAccountBinding>inflateInternal(inflater, obtarel.vidhalay.dpwsajmer.R.layout.activity_account, null, false, bindingComponent);
  }

  /**
   * Wraps a view already inflated from activity_account instead of inflating a new one.
   */
  public static ActivityAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAccountBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ActivityAccountBinding)bind(bindingComponent, view, obtarel.vidhalay.dpwsajmer.R.layout.activity_account);
  }
}
