/*
 * ButterKnife binding for the grid page activity. It finds the toolbar title text view and stores
 * it in the activity. unbind nulls it once.
 */
package com.fenmevik.component.newstwo.mvp.specialstylepage.mvp.commongridpage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.newstwo.R;

public class CommonGridPapeActivity_ViewBinding implements Unbinder {
  private CommonGridPapeActivity target;

  @UiThread
  public CommonGridPapeActivity_ViewBinding(CommonGridPapeActivity target) {
    // The one-argument form binds against the window's decor view, so the toolbar title is found
    // wherever it sits in the content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommonGridPapeActivity_ViewBinding(CommonGridPapeActivity target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.public_toolbar_title, "field 'title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind finds target already null and throws.
    CommonGridPapeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
  }
}
