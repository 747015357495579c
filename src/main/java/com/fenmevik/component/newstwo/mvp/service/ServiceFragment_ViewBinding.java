/*
 * Binds ServiceFragment's view fields to views found by id under the given root, and sends clicks
 * on the back, phone and report views to target.onClick. The constructor needs every view to exist
 * with the expected type. Butter Knife's Utils helpers fail with a message naming the field
 * otherwise. The three clickable views are kept in fields so that unbind can remove their
 * listeners. unbind clears the target's view fields and its own references, and it may be called
 * only once.
 */
package com.fenmevik.component.newstwo.mvp.service;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenmevik.component.commonres.loadinglayout.LoadingLayout;
import com.fenmevik.component.newstwo.R;

public class ServiceFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, so a null target means the bindings are already released.
   */
  private ServiceFragment target;

  /**
   * Kept only so that unbind can remove the back view's click listener.
   */
  private View view7f0c030c;

  private View view7f0c0164;

  private View view7f0c015b;

  @UiThread
  public ServiceFragment_ViewBinding(final ServiceFragment target, View source) {
    this.target = target;

    View view;
    // The description string appears in the failure message if the view is missing or has the
    // wrong type.
    target.mTablayout = Utils.findRequiredViewAsType(source, R.id.tablayout_service, "field 'mTablayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp_service, "field 'mViewPager'", ViewPager.class);
    // A single lookup serves both the field cast and the click wiring, because this view is both
    // bound and clickable.
    view = Utils.findRequiredView(source, R.id.web_back, "field 'webBack' and method 'onClick'");
    target.webBack = Utils.castView(view, R.id.web_back, "field 'webBack'", AppCompatImageView.class);
    view7f0c030c = view;
    // Butter Knife's debouncing listener drops rapid repeat clicks before they reach the fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.root, "field 'loadingView'", LoadingLayout.class);
    target.ivWeatherLogo = Utils.findRequiredViewAsType(source, R.id.iv_weather_logo, "field 'ivWeatherLogo'", ImageView.class);
    target.tvWeatherLogo = Utils.findRequiredViewAsType(source, R.id.tv_weather_logo, "field 'tvWeatherLogo'", TextView.class);
    target.rlSearch = Utils.findRequiredViewAsType(source, R.id.rl_search, "field 'rlSearch'", RelativeLayout.class);
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_top_search, "field 'ivSearch'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_tel, "field 'ivTel' and method 'onClick'");
    target.ivTel = Utils.castView(view, R.id.iv_tel, "field 'ivTel'", ImageView.class);
    view7f0c0164 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_report, "field 'ivReport' and method 'onClick'");
    target.ivReport = Utils.castView(view, R.id.iv_report, "field 'ivReport'", ImageView.class);
    view7f0c015b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ServiceFragment target = this.target;
    // A second unbind fails here rather than dereferencing the listener fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTablayout = null;
    target.mViewPager = null;
    target.webBack = null;
    target.loadingView = null;
    target.ivWeatherLogo = null;
    target.tvWeatherLogo = null;
    target.rlSearch = null;
    target.ivSearch = null;
    target.ivTel = null;
    target.ivReport = null;

    // Removing the listeners stops these views from calling back into a fragment whose fields are
    // now null.
    view7f0c030c.setOnClickListener(null);
    view7f0c030c = null;
    view7f0c0164.setOnClickListener(null);
    view7f0c0164 = null;
    view7f0c015b.setOnClickListener(null);
    view7f0c015b = null;
  }
}
