/*
 * Exposes the views of fragment_home as typed fields. These include a ViewPager with a
 * CircleIndicator, a hellocharts ColumnChartView, an MPAndroidChart PieChart, the bottomLay
 * container and several text views such as event, holiday, notice, profile, setLocation, tvChart,
 * tvQuote and uploadVideo. Static factories inflate fragment_home or attach to a view that is
 * already inflated. Every factory ends in ViewDataBinding.inflateInternal or bind with the
 * fragment_home layout id, and the default component is used when none is given.
 */
package obtarel.vidhalay.dpwsajmer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.github.mikephil.charting.charts.PieChart;

import lecho.lib.hellocharts.view.ColumnChartView;

import me.relex.circleindicator.CircleIndicator;

public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomLay;

  /**
   * It comes from the hellocharts library, while chart1 below is an MPAndroidChart PieChart, so
   * the two charts have different APIs.
   */
  @NonNull
  public final ColumnChartView chart;

  @NonNull
  public final PieChart chart1;

  @NonNull
  public final TextView event;

  @NonNull
  public final TextView holiday;

  /**
   * It is a separate view from pager; any link between the two must be set up by the caller.
   */
  @NonNull
  public final CircleIndicator indicator;

  @NonNull
  public final TextView notice;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final TextView profile;

  @NonNull
  public final TextView setLocation;

  @NonNull
  public final TextView tvChart;

  @NonNull
  public final TextView tvQuote;

  @NonNull
  public final TextView uploadVideo;

  /**
   * Thirteen views are stored unchanged; their order must match the argument order used by the
   * concrete subclass.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottomLay, ColumnChartView chart, PieChart chart1, TextView event,
      TextView holiday, CircleIndicator indicator, TextView notice, ViewPager pager,
      TextView profile, TextView setLocation, TextView tvChart, TextView tvQuote,
      TextView uploadVideo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLay = bottomLay;
    this.chart = chart;
    this.chart1 = chart1;
    this.event = event;
    this.holiday = holiday;
    this.indicator = indicator;
    this.notice = notice;
    this.pager = pager;
    this.profile = profile;
    this.setLocation = setLocation;
    this.tvChart = tvChart;
    this.tvQuote = tvQuote;
    this.uploadVideo = uploadVideo;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // attachToRoot decides whether the inflated tree is added to root or only takes its layout
    // parameters from root.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, obtarel.vidhalay.dpwsajmer.R.layout.fragment_home, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates without a parent, leaving the caller to attach the returned root view.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, obtarel.vidhalay.dpwsajmer.R.layout.fragment_home, null, false, bindingComponent);
  }

  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Returns the existing binding for view or builds one; the cast is valid only for a view
    // inflated from fragment_home.
    return (FragmentHomeBinding)bind(bindingComponent, view, obtarel.vidhalay.dpwsajmer.R.layout.fragment_home);
  }
}
