/*
 * Gives the fragment_more layout a binding type whose one view field is the recycler view
 * recyMore. The static inflate and bind overloads fix the layout id. When no component is given
 * they fetch DataBindingUtil's default, then hand off to the library's inflateInternal or bind.
 * The concrete subclass fills recyMore through the protected constructor.
 */
package obtarel.vidhalay.dpwsajmer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base binding for fragment_more; one public field per view with an id.
 */
public abstract class FragmentMoreBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyMore;

  protected FragmentMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyMore) {
    super(_bindingComponent, _root, _localFieldCount);
    // Assigned once and final, so it refers to the recycler view found when the binding was
    // created.
    this.recyMore = recyMore;
  }

  @NonNull
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // A true attachToRoot adds the inflated tree to root; a false one only borrows root's layout
    // parameters.
    return ViewDataBinding.<FragmentMoreBinding>inflateInternal(inflater, obtarel.vidhalay.dpwsajmer.R.layout.fragment_more, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Parentless inflation; the caller attaches the returned root view.
    return ViewDataBinding.<FragmentMoreBinding>inflateInternal(inflater, obtarel.vidhalay.dpwsajmer.R.layout.fragment_more, null, false, bindingComponent);
  }

  public static FragmentMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMoreBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Finds or builds the binding for the view under this layout id, then narrows the type.
    return (FragmentMoreBinding)bind(bindingComponent, view, obtarel.vidhalay.dpwsajmer.R.layout.fragment_more);
  }
}
