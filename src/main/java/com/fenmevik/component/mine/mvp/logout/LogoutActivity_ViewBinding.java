/*
 * Binds LogoutActivity's views by resource id into its fields. It also routes clicks on the
 * toolbar menu, the toolbar back button and the cancel view to onViewClicked. The constructor must
 * run after the layout is set, because every lookup is required. unbind clears each field and
 * listener, and only one call to it is allowed.
 */
package com.fenmevik.component.mine.mvp.logout;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatCheckBox;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenmevik.component.mine.R;

public class LogoutActivity_ViewBinding implements Unbinder {
  private LogoutActivity target;

  private View publicToolbarMenuView;
  private View publicToolbarBackView;
  private View cancelView;

  @UiThread
  public LogoutActivity_ViewBinding(LogoutActivity target) {
    // Uses the window's decor view as the root in which to search for the views.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LogoutActivity_ViewBinding(final LogoutActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is absent or the view has the wrong type, and the quoted
    // text names the field in that error.
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
    target.publicToolbarTitle = Utils.findRequiredViewAsType(source, R.id.public_toolbar_title, "field 'publicToolbarTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.public_toolbar_menu, "field 'publicToolbarMenu' and method 'onViewClicked'");
    target.publicToolbarMenu = Utils.castView(view, R.id.public_toolbar_menu, "field 'publicToolbarMenu'", RelativeLayout.class);
    // The view is kept so that unbind can remove its listener later, and the back and cancel views
    // are kept for the same reason.
    publicToolbarMenuView = view;
    // DebouncingOnClickListener ignores repeated clicks that arrive before its re-enable task runs
    // on the main thread, so a fast double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.agreement = Utils.findRequiredViewAsType(source, R.id.agree_protocol, "field 'agreement'", AppCompatCheckBox.class);
    target.logoutContainer = Utils.findRequiredViewAsType(source, R.id.logout_layout, "field 'logoutContainer'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.public_toolbar_back, "method 'onViewClicked'");
    publicToolbarBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LogoutActivity target = this.target;
    // A second unbind throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.publicToolbarTitle = null;
    target.publicToolbarMenu = null;
    target.agreement = null;
    target.logoutContainer = null;

    // Removing the listeners drops the anonymous classes' references to the activity.
    publicToolbarMenuView.setOnClickListener(null);
    publicToolbarMenuView = null;
    publicToolbarBackView.setOnClickListener(null);
    publicToolbarBackView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
