/*
 * Connects ConvenienceListFragment's recyclerView field to the view with id recyclerViewId under
 * the given root, and sets it back to null on unbind. Only the two-argument constructor exists,
 * since a fragment passes its own root view. A missing id, or a view that is not a RecyclerView,
 * throws at bind.
 */
package com.fenmevik.component.newstwo.mvp.convenienceservice;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.newstwo.R;

public class ConvenienceListFragment_ViewBinding implements Unbinder {
  private ConvenienceListFragment target;

  @UiThread
  public ConvenienceListFragment_ViewBinding(ConvenienceListFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerViewId, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConvenienceListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
