/*
 * ButterKnife binding for the paper activity. It finds the title text view, through the decor view
 * when given only the activity, and stores it. unbind nulls it and can run only once.
 */
package com.fenmevik.component.newstwo.mvp.specialstylepage.mvp.readpaper2;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.newstwo.R;

public class ReadPaper2Activity_ViewBinding implements Unbinder {
  private ReadPaper2Activity target;

  @UiThread
  public ReadPaper2Activity_ViewBinding(ReadPaper2Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReadPaper2Activity_ViewBinding(ReadPaper2Activity target, View source) {
    this.target = target;

    // Throws when the activity content lacks a title view or it is not a TextView.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReadPaper2Activity target = this.target;
    // target is cleared on first unbind, so a repeated unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
  }
}
