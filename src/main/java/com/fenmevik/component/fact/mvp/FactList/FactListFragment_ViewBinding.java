/*
 * Connects FactListFragment's views and click handlers to a given root view and undoes this in
 * unbind. The constructor looks up four required views into the fragment's fields. It attaches
 * debouncing listeners to three clickable views that all forward to onViewClicked, which branches
 * on the view id. These views are kept in fields so unbind can detach their listeners; calling
 * unbind a second time throws.
 */
package com.fenmevik.component.fact.mvp.FactList;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenmevik.component.commonres.loadinglayout.LoadingLayout;
import com.fenmevik.component.fact.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FactListFragment_ViewBinding implements Unbinder {
  private FactListFragment target;

  private View view2131493275;

  private View view2131493274;

  private View view2131493080;

  @UiThread
  public FactListFragment_ViewBinding(final FactListFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails if the id is missing from the layout or has another type, and
    // the quoted text names the field in that error.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.fact_fragment_fact_list_recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.fact_fragment_fact_list_refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.fact_fragment_fact_list_loading_view, "field 'loadingLayout'", LoadingLayout.class);
    target.root = Utils.findRequiredViewAsType(source, R.id.rootId, "field 'root'", ViewGroup.class);
    view = Utils.findRequiredView(source, R.id.rb_send_fact, "method 'onViewClicked'");
    view2131493275 = view;
    // DebouncingOnClickListener drops clicks that come in quick succession, so a fast double tap
    // does not navigate twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_my_fact, "method 'onViewClicked'");
    view2131493274 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_interactive_baoliaoId, "method 'onViewClicked'");
    view2131493080 = view;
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
    // The target is read into a local and then set to null, so a second unbind call finds null and
    // throws.
    FactListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
    target.loadingLayout = null;
    target.root = null;

    // Removing the listeners stops the views from holding the fragment through the anonymous
    // classes after unbinding.
    view2131493275.setOnClickListener(null);
    view2131493275 = null;
    view2131493274.setOnClickListener(null);
    view2131493274 = null;
    view2131493080.setOnClickListener(null);
    view2131493080 = null;
  }
}
