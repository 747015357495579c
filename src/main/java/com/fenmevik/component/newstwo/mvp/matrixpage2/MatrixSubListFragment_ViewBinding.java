/*
 * Looks up a MatrixSubListFragment's recycler view in its root view when constructed, and clears
 * the field in unbind(), which may run only once.
 */
package com.fenmevik.component.newstwo.mvp.matrixpage2;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.newstwo.R;

public class MatrixSubListFragment_ViewBinding implements Unbinder {
  private MatrixSubListFragment target;

  @UiThread
  public MatrixSubListFragment_ViewBinding(MatrixSubListFragment target, View source) {
    this.target = target;

    // Throws if source has no recyclerView id or the view found there isn't a RecyclerView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MatrixSubListFragment target = this.target;
    // Calling unbind twice throws, since target was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
