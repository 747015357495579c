/*
 * ButterKnife binding for the paper fragment. It finds the list, the loading layout and the
 * refresh layout in the fragment's view and stores them in the fragment. unbind nulls all three
 * and can run only once.
 */
package com.fenmevik.component.newstwo.mvp.specialstylepage.mvp.readpaper2;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.commonres.loadinglayout.LoadingLayout;
import com.fenmevik.component.newstwo.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ReadPaper2Fragment_ViewBinding implements Unbinder {
  private ReadPaper2Fragment target;

  @UiThread
  public ReadPaper2Fragment_ViewBinding(ReadPaper2Fragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or is not of the expected type, so the layout must
    // hold recycler_view, loading_view and refresh_layout.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.loading_view, "field 'loadingView'", LoadingLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReadPaper2Fragment target = this.target;
    // Nulling target on the first call makes any second unbind throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.loadingView = null;
    target.refreshLayout = null;
  }
}
