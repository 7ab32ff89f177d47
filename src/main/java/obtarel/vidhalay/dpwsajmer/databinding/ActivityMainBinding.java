/*
 * Holds typed references to the five id'd views of the main activity layout and offers static
 * factories that either inflate that layout or attach to a view already inflated from it. Each
 * factory ends in ViewDataBinding's inflateInternal or bind, which create the concrete subclass
 * for the layout. Callers therefore get an ActivityMainBinding whose final fields were filled once
 * by that subclass's constructor.
 */
package obtarel.vidhalay.dpwsajmer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.iammert.library.readablebottombar.ReadableBottomBar;

/**
 * Base binding for activity_main; one public field per view with an id.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final ReadableBottomBar bottomNavigation;

  @NonNull
  public final ImageView icProfile;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolbarLay;

  @NonNull
  public final ViewPager viewPager;

  /**
   * The fields are final and set only here. _localFieldCount goes to the base class so it can size
   * its table of observed fields.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ReadableBottomBar bottomNavigation,
      ImageView icProfile,
      TabLayout tabLayout,
      Toolbar toolbarLay,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomNavigation = bottomNavigation;
    this.icProfile = icProfile;
    this.tabLayout = tabLayout;
    this.toolbarLay = toolbarLay;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the process-wide default binding component; root and attachToRoot act as in
    // LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, obtarel.vidhalay.dpwsajmer.R.layout.activity_main, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view is not attached and gets no layout params from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, obtarel.vidhalay.dpwsajmer.R.layout.activity_main, null, false, bindingComponent);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Wraps a view that already holds the activity_main layout instead of inflating a new one.
    return (ActivityMainBinding)bind(bindingComponent, view, obtarel.vidhalay.dpwsajmer.R.layout.activity_main);
  }
}
