/*
 * Looks up a MatrixMapTwoFragment's loading layout and map view in its root view when constructed,
 * and clears both fields again in unbind(), which may run only once.
 */
package com.fenmevik.component.newstwo.mvp.matrixmap;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.commonres.loadinglayout.LoadingLayout;
import com.fenmevik.component.newstwo.R;

public class MatrixMapTwoFragment_ViewBinding implements Unbinder {
  private MatrixMapTwoFragment target;

  @UiThread
  public MatrixMapTwoFragment_ViewBinding(MatrixMapTwoFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from source or the view has another type,
    // and names the field in its message.
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loadingLayout'", LoadingLayout.class);
    target.blueMapTwoView = Utils.findRequiredViewAsType(source, R.id.blueMapTwoView, "field 'blueMapTwoView'", BlueMapTwoView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MatrixMapTwoFragment target = this.target;
    // A second call throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loadingLayout = null;
    target.blueMapTwoView = null;
  }
}
