/*
 * ButterKnife binding that finds the subject holder's cover image and name text in the item view
 * and stores them. unbind nulls both fields and can run only once.
 */
package com.fenmevik.component.newstwo.mvp.specialstylepage.holder.subject;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.newstwo.R;

public class SubjectItemHolderTwo_ViewBinding implements Unbinder {
  private SubjectItemHolderTwo target;

  @UiThread
  public SubjectItemHolderTwo_ViewBinding(SubjectItemHolderTwo target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or has the wrong view type, so subclasses such as the
    // wide column variant need layouts with both views.
    target.cover = Utils.findRequiredViewAsType(source, R.id.cover, "field 'cover'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SubjectItemHolderTwo target = this.target;
    // After the first unbind target is null, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cover = null;
    target.name = null;
  }
}
