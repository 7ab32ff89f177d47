/*
 * Exposes the profile screen's image, four text views and included toolbar binding. Static
 * factories either inflate activity_profile or attach to a view that already holds it. The
 * subclass constructor fills every field once. The toolbar field is a nested binding, so this
 * constructor registers it as contained so that its rebind requests reach this binding.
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
 * Base binding for activity_profile; one public field per view with an id.
 */
public abstract class ActivityProfileBinding extends ViewDataBinding {
  @NonNull
  public final ImageView profileImage;

  @Nullable
  public final ToolbarBinding toolbarLay;

  @NonNull
  public final TextView tvClass;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvRegistrationNumber;

  /**
   * Parameters follow field-name order, not the layout's slot order, so a subclass must cast each
   * slot into the matching position.
   */
  protected ActivityProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView profileImage,
      ToolbarBinding toolbarLay,
      TextView tvClass,
      TextView tvName,
      TextView tvNumber,
      TextView tvRegistrationNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.profileImage = profileImage;
    this.toolbarLay = toolbarLay;
    this.tvClass = tvClass;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
    this.tvRegistrationNumber = tvRegistrationNumber;
    // Comes after the assignment, since it acts on the stored toolbar binding.
    setContainedBinding(this.toolbarLay);
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; root and attachToRoot work as in LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityProfileBinding>inflateInternal(inflater, obtarel.vidhalay.dpwsajmer.R.layout.activity_profile, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent, so the root is unattached and gets no container layout params.
    return ViewDataBinding.<ActivityProfileBinding>inflateInternal(inflater, obtarel.vidhalay.dpwsajmer.R.layout.activity_profile, null, false, bindingComponent);
  }

  public static ActivityProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProfileBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Attaches to an already inflated activity_profile view.
    return (ActivityProfileBinding)bind(bindingComponent, view, obtarel.vidhalay.dpwsajmer.R.layout.activity_profile);
  }
}
