/*
 * Binds a VideoNavigationFragment to its inflated layout: the constructor finds each required view
 * under source, fills the fragment's fields, and routes clicks on six views to the fragment's
 * onClick. The views that got listeners are kept here, so unbind can detach them. unbind clears
 * the fragment's view fields and may run only once. Unlike the news binding, there is no message
 * button or flag image, and the search container is type-checked.
 */
package com.fenmevik.component.newstwo.mvp.navigation;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenmevik.component.commonres.loadinglayout.LoadingLayout;
import com.fenmevik.component.newstwo.R;
import com.flyco.tablayout.SlidingTabLayout;

public class VideoNavigationFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. Nulling it in unbind marks the binding as spent.
   */
  private VideoNavigationFragment target;

  /**
   * These fields exist only so unbind can remove the listeners. Search, tel and report have no
   * fragment field of their own.
   */
  private View view2131493227;

  private View view2131493600;

  private View view2131493487;

  private View view2131493226;

  private View view2131493220;

  private View view2131493211;

  @UiThread
  public VideoNavigationFragment_ViewBinding(final VideoNavigationFragment target, View source) {
    this.target = target;

    View view;
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    // rlSearch is checked as a RelativeLayout here, so a layout with another container type under
    // this id fails at bind time.
    target.rlSearch = Utils.findRequiredViewAsType(source, R.id.rl_search, "field 'rlSearch'", RelativeLayout.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.base_loading_view, "field 'loadingLayout'", LoadingLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_weather_logo, "field 'ivWeatherLogo' and method 'onClick'");
    target.ivWeatherLogo = Utils.castView(view, R.id.iv_weather_logo, "field 'ivWeatherLogo'", ImageView.class);
    view2131493227 = view;
    // The debouncing listener drops repeat taps until its posted reset runs, then forwards to the
    // fragment's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_weather_logo, "field 'tvWeatherLogo' and method 'onClick'");
    target.tvWeatherLogo = Utils.castView(view, R.id.tv_weather_logo, "field 'tvWeatherLogo'", TextView.class);
    view2131493600 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // addTab gets a click listener even though initData hides it.
    view = Utils.findRequiredView(source, R.id.tab_add_tvId, "field 'addTab' and method 'onClick'");
    target.addTab = Utils.castView(view, R.id.tab_add_tvId, "field 'addTab'", TextView.class);
    view2131493487 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Only the click is wired for this id; no fragment field receives the view.
    view = Utils.findRequiredView(source, R.id.iv_top_search, "method 'onClick'");
    view2131493226 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_tel, "method 'onClick'");
    view2131493220 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_report, "method 'onClick'");
    view2131493211 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied locally before being nulled, so its fields can still be cleared.
    VideoNavigationFragment target = this.target;
    // Calling unbind twice throws rather than failing on null views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
    target.rlSearch = null;
    target.loadingLayout = null;
    target.ivWeatherLogo = null;
    target.tvWeatherLogo = null;
    target.addTab = null;

    // The listeners capture the fragment, so removing them keeps the views from holding it after
    // unbind.
    view2131493227.setOnClickListener(null);
    view2131493227 = null;
    view2131493600.setOnClickListener(null);
    view2131493600 = null;
    view2131493487.setOnClickListener(null);
    view2131493487 = null;
    view2131493226.setOnClickListener(null);
    view2131493226 = null;
    view2131493220.setOnClickListener(null);
    view2131493220 = null;
    view2131493211.setOnClickListener(null);
    view2131493211 = null;
  }
}
