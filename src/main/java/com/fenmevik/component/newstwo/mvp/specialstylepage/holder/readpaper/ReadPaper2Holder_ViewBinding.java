/*
 * ButterKnife binding that finds the holder's cover image and title text in the item view and
 * stores them in its fields. unbind nulls both fields and can run only once.
 */
package com.fenmevik.component.newstwo.mvp.specialstylepage.holder.readpaper;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.newstwo.R;

public class ReadPaper2Holder_ViewBinding implements Unbinder {
  private ReadPaper2Holder target;

  @UiThread
  public ReadPaper2Holder_ViewBinding(ReadPaper2Holder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or has the wrong view type, so every layout given to
    // ReadPaper2Holder or its subclasses needs both views.
    target.cover = Utils.findRequiredViewAsType(source, R.id.cover, "field 'cover'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReadPaper2Holder target = this.target;
    // target is cleared after the first call, so a repeated unbind throws instead of running
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cover = null;
    target.title = null;
  }
}
