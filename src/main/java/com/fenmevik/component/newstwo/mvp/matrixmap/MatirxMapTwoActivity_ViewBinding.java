package com.fenmevik.component.newstwo.mvp.matrixmap;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.newstwo.R;

/**
 * Binds the activity's toolbar title view into publicToolbarTitle and clears it again on unbind. A
 * second unbind throws, because the first one nulls target.
 */
public class MatirxMapTwoActivity_ViewBinding implements Unbinder {
  private MatirxMapTwoActivity target;

  @UiThread
  public MatirxMapTwoActivity_ViewBinding(MatirxMapTwoActivity target) {
    // The one-argument form searches the whole window's decor view, so the title can sit anywhere
    // in the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MatirxMapTwoActivity_ViewBinding(MatirxMapTwoActivity target, View source) {
    this.target = target;

    // The lookup is required, so a layout without public_toolbar_title fails when the binding is
    // made.
    target.publicToolbarTitle = Utils.findRequiredViewAsType(source, R.id.public_toolbar_title, "field 'publicToolbarTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MatirxMapTwoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.publicToolbarTitle = null;
  }
}
