/*
 * ButterKnife binding for the grid page fragment. It finds the loading layout, the pull-to-refresh
 * layout and the list in the fragment's view and stores them in the fragment. unbind nulls all
 * three and can run only once.
 */
package com.fenmevik.component.newstwo.mvp.specialstylepage.mvp.commongridpage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.commonres.loadinglayout.LoadingLayout;
import com.fenmevik.component.newstwo.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CommonGridPageFragment_ViewBinding implements Unbinder {
  private CommonGridPageFragment target;

  @UiThread
  public CommonGridPageFragment_ViewBinding(CommonGridPageFragment target, View source) {
    this.target = target;

    // These ids use the loadinglayoutId style, not the loading_view style of the other page
    // fragments, so this fragment's layout must declare these exact names, or the lookup throws.
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.loadinglayoutId, "field 'loadingView'", LoadingLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayoutId, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerViewId, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommonGridPageFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first means a repeated unbind is caught by the check above instead of running
    // twice.
    this.target = null;

    target.loadingView = null;
    target.refreshLayout = null;
    target.recyclerView = null;
  }
}
