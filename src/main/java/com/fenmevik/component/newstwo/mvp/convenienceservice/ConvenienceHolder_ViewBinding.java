/*
 * Binds ConvenienceHolder's name text and logo image fields to the item layout's views by id, and
 * nulls them on unbind. findRequiredViewAsType fails if either view is missing or has another
 * type. A second unbind throws because the target reference is cleared first.
 */
package com.fenmevik.component.newstwo.mvp.convenienceservice;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.newstwo.R;

public class ConvenienceHolder_ViewBinding implements Unbinder {
  private ConvenienceHolder target;

  @UiThread
  public ConvenienceHolder_ViewBinding(ConvenienceHolder target, View source) {
    this.target = target;

    target.name = Utils.findRequiredViewAsType(source, R.id.item_services_grid_textviewId, "field 'name'", TextView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.item_services_grid_imaeviewId, "field 'imageView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConvenienceHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.imageView = null;
  }
}
