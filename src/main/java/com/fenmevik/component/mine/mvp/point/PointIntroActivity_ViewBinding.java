/*
 * Binds PointIntroActivity's title, loading status, web view and list to its fields by id from the
 * activity's decor view, and sets them back to null on unbind.
 */
package com.fenmevik.component.mine.mvp.point;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.commonres.loadinglayout.LoadingLayout;
import com.fenmevik.component.mine.R;

public class PointIntroActivity_ViewBinding implements Unbinder {
  private PointIntroActivity target;

  @UiThread
  public PointIntroActivity_ViewBinding(PointIntroActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PointIntroActivity_ViewBinding(PointIntroActivity target, View source) {
    this.target = target;

    // The title comes from R.id.titleback and the status view from R.id.statusView. These ids
    // differ from the detail page's public_toolbar_title and status_view.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.titleback, "field 'tvTitle'", TextView.class);
    target.statusView = Utils.findRequiredViewAsType(source, R.id.statusView, "field 'statusView'", LoadingLayout.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PointIntroActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so a second unbind throws instead of nulling the fields twice.
    // Nulling the fields leaves the activity holding no views after unbinding.
    this.target = null;

    target.tvTitle = null;
    target.statusView = null;
    target.webView = null;
    target.recyclerView = null;
  }
}
