/*
 * Connects HorizatonLiveListItemHolder's image, title and status fields to their views in the item
 * layout, and clears them on unbind.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.livehorizatonlist;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.newstwo.R;

public class HorizatonLiveListItemHolder_ViewBinding implements Unbinder {
  private HorizatonLiveListItemHolder target;

  @UiThread
  public HorizatonLiveListItemHolder_ViewBinding(HorizatonLiveListItemHolder target,
      View source) {
    this.target = target;

    // Each lookup fails with the quoted field name when the id is not found under source or the
    // view has another type.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.item_live_list_imageId2, "field 'imageView'", AppCompatImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.item_live_list_titleId, "field 'title'", TextView.class);
    target.status = Utils.findRequiredViewAsType(source, R.id.item_live_list_statusId, "field 'status'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying target into a local before nulling the field lets a second unbind see that the
    // bindings are already gone and throw.
    HorizatonLiveListItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.title = null;
    target.status = null;
  }
}
