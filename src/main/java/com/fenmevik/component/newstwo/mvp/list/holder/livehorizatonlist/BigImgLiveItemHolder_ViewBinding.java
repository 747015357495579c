/*
 * Connects BigImgLiveItemHolder's four view fields to views in the item layout by id, and undoes
 * this on unbind. The constructor looks up each view under source and stores it in the target's
 * field. unbind nulls those fields once and rejects a second call.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.livehorizatonlist;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.newstwo.R;

public class BigImgLiveItemHolder_ViewBinding implements Unbinder {
  private BigImgLiveItemHolder target;

  @UiThread
  public BigImgLiveItemHolder_ViewBinding(BigImgLiveItemHolder target, View source) {
    this.target = target;

    // Each lookup fails with the quoted field name if the id is absent or the view has another
    // type.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.cover, "field 'imageView'", ImageView.class);
    target.live_status = Utils.findRequiredViewAsType(source, R.id.live_status, "field 'live_status'", AppCompatImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", AppCompatTextView.class);
    target.status = Utils.findRequiredViewAsType(source, R.id.live_status_txt, "field 'status'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BigImgLiveItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.live_status = null;
    target.title = null;
    target.status = null;
  }
}
