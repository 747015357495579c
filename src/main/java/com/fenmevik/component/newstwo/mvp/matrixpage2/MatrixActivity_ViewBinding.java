/*
 * Binds MatrixActivity's toolbar title TextView by view id. By default it looks the view up in the
 * window's decor view, and it clears the field again on unbind.
 */
package com.fenmevik.component.newstwo.mvp.matrixpage2;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.newstwo.R;

public class MatrixActivity_ViewBinding implements Unbinder {
  private MatrixActivity target;

  @UiThread
  public MatrixActivity_ViewBinding(MatrixActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MatrixActivity_ViewBinding(MatrixActivity target, View source) {
    this.target = target;

    // The layout must contain public_toolbar_title as a TextView, because the lookup throws if the
    // view is missing or of another type.
    target.publicToolbarTitle = Utils.findRequiredViewAsType(source, R.id.public_toolbar_title, "field 'publicToolbarTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MatrixActivity target = this.target;
    // unbind works only once, and a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.publicToolbarTitle = null;
  }
}
