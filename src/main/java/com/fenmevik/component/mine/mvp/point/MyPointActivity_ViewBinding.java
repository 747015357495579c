/*
 * Binds MyPointActivity's four view fields and routes clicks on point_intro and point_detail to
 * onViewClicked, each through a DebouncingOnClickListener. The two clickable views are kept in
 * fields so that unbind can remove their listeners. unbind clears everything and throws if it is
 * called a second time.
 */
package com.fenmevik.component.mine.mvp.point;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenmevik.component.commonres.loadinglayout.LoadingLayout;
import com.fenmevik.component.mine.R;

public class MyPointActivity_ViewBinding implements Unbinder {
  private MyPointActivity target;

  private View pointIntroView;
  private View pointDetailView;

  @UiThread
  public MyPointActivity_ViewBinding(MyPointActivity target) {
    // Searches the window's decor view, so every bound id must be in the activity's layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyPointActivity_ViewBinding(final MyPointActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.public_toolbar_title, "field 'tvTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'recyclerView'", RecyclerView.class);
    target.statusView = Utils.findRequiredViewAsType(source, R.id.status_view, "field 'statusView'", LoadingLayout.class);
    target.myPoint = Utils.findRequiredViewAsType(source, R.id.my_point, "field 'myPoint'", AppCompatTextView.class);
    // Only the click method is bound for this view and no field, so pointIntroView is the only
    // reference to it.
    view = Utils.findRequiredView(source, R.id.point_intro, "method 'onViewClicked'");
    pointIntroView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.point_detail, "method 'onViewClicked'");
    pointDetailView = view;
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
    MyPointActivity target = this.target;
    // target is null after the first unbind, so a repeated call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.recyclerView = null;
    target.statusView = null;
    target.myPoint = null;

    // Listeners are detached before the references are dropped, so the views stop calling into the
    // activity.
    pointIntroView.setOnClickListener(null);
    pointIntroView = null;
    pointDetailView.setOnClickListener(null);
    pointDetailView = null;
  }
}
