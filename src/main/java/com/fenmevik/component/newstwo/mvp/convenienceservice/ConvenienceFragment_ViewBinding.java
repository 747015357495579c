/*
 * Binds ConvenienceFragment's categoryInfoView and loadingLayout fields to views found by id in
 * the inflated layout, and clears them again on unbind. findRequiredViewAsType fails when a view
 * is missing or has another type, so the layout must contain both ids. unbind nulls the target
 * first, so a second call throws instead of clearing twice.
 */
package com.fenmevik.component.newstwo.mvp.convenienceservice;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.commonres.loadinglayout.LoadingLayout;
import com.fenmevik.component.newstwo.R;

public class ConvenienceFragment_ViewBinding implements Unbinder {
  private ConvenienceFragment target;

  @UiThread
  public ConvenienceFragment_ViewBinding(ConvenienceFragment target, View source) {
    this.target = target;

    target.categoryInfoView = Utils.findRequiredViewAsType(source, R.id.categoryInfoViewId, "field 'categoryInfoView'", CategoryInfoView.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loadinglayoutId, "field 'loadingLayout'", LoadingLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConvenienceFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.categoryInfoView = null;
    target.loadingLayout = null;
  }
}
