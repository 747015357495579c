/*
 * ButterKnife binding for the micro-matrix activity. It finds the title text view, through the
 * decor view when given only the activity, and stores it. unbind nulls the field and can run only
 * once.
 */
package com.fenmevik.component.newstwo.mvp.specialstylepage.mvp.micromatrixpage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.newstwo.R;

public class NewMicroMatrixActivity_ViewBinding implements Unbinder {
  private NewMicroMatrixActivity target;

  @UiThread
  public NewMicroMatrixActivity_ViewBinding(NewMicroMatrixActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewMicroMatrixActivity_ViewBinding(NewMicroMatrixActivity target, View source) {
    this.target = target;

    // Throws if the content has no title view or that view is not a TextView.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewMicroMatrixActivity target = this.target;
    // target is nulled on the first call, so a repeated unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
  }
}
