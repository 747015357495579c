/*
 * Binds a NewsNavigationFragment to its inflated layout: the constructor finds each required view
 * under source, stores it in the fragment's fields, and sends clicks on seven of them to the
 * fragment's single onClick method. Each view that got a listener is also kept in a field here, so
 * that unbind can detach it later. unbind clears the fragment's view fields and those listeners,
 * and it may run only once per instance. The constructor is meant to run on the UI thread, after
 * the layout holding all these ids exists.
 */
package com.fenmevik.component.newstwo.mvp.navigation;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenmevik.component.commonres.loadinglayout.LoadingLayout;
import com.fenmevik.component.newstwo.R;
import com.flyco.tablayout.SlidingTabLayout;

public class NewsNavigationFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. unbind sets it to null, which also marks this binding as spent.
   */
  private NewsNavigationFragment target;

  /**
   * Each field like this holds a view that got a click listener, so unbind can remove it. Some of
   * these views, such as search, tel, report and message, have no field on the fragment at all.
   */
  private View view2131493227;

  private View view2131493487;

  private View view2131493600;

  private View view2131493226;

  private View view2131493220;

  private View view2131493211;

  private View view2131492987;

  @UiThread
  public NewsNavigationFragment_ViewBinding(final NewsNavigationFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from source or the view has another type.
    // The quoted text names the field in that error.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    // Unlike its neighbours, rlSearch is looked up without a type check.
    target.rlSearch = Utils.findRequiredView(source, R.id.rl_search, "field 'rlSearch'");
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.base_loading_view, "field 'loadingLayout'", LoadingLayout.class);
    // The view is found once and serves both the field and the click listener, which is why the
    // error text names both uses.
    view = Utils.findRequiredView(source, R.id.iv_weather_logo, "field 'ivWeatherLogo' and method 'onClick'");
    target.ivWeatherLogo = Utils.castView(view, R.id.iv_weather_logo, "field 'ivWeatherLogo'", ImageView.class);
    view2131493227 = view;
    // ButterKnife's debouncing listener ignores further clicks until the main thread runs the
    // reset it posts after a click, so a quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view funnels into the same onClick, which tells them apart by view id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_add_tvId, "field 'tabAdd' and method 'onClick'");
    target.tabAdd = Utils.castView(view, R.id.tab_add_tvId, "field 'tabAdd'", TextView.class);
    view2131493487 = view;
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
    // This view is bound without a click handler, so no view field is kept for it.
    target.guoqiImageView = Utils.findRequiredViewAsType(source, R.id.guoqiId, "field 'guoqiImageView'", ImageView.class);
    // No fragment field is bound for this id; only its click is wired.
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
    // This message view is wired only for the fragment here, not for the video navigation binding.
    view = Utils.findRequiredView(source, R.id.class_messageId, "method 'onClick'");
    view2131492987 = view;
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
    // The target is copied locally before the field is nulled, so the clearing below can still
    // reach the fragment.
    NewsNavigationFragment target = this.target;
    // A second unbind fails fast instead of dereferencing null fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
    target.rlSearch = null;
    target.loadingLayout = null;
    target.ivWeatherLogo = null;
    target.tabAdd = null;
    target.tvWeatherLogo = null;
    target.guoqiImageView = null;

    // Each anonymous listener captures the fragment, so removing it stops the views from keeping
    // the fragment reachable after unbind.
    view2131493227.setOnClickListener(null);
    view2131493227 = null;
    view2131493487.setOnClickListener(null);
    view2131493487 = null;
    view2131493600.setOnClickListener(null);
    view2131493600 = null;
    view2131493226.setOnClickListener(null);
    view2131493226 = null;
    view2131493220.setOnClickListener(null);
    view2131493220 = null;
    view2131493211.setOnClickListener(null);
    view2131493211 = null;
    view2131492987.setOnClickListener(null);
    view2131492987 = null;
  }
}
