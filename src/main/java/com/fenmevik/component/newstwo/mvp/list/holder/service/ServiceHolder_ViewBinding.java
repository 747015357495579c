/*
 * Binds ServiceHolder's recyclerView after the common head's views. On unbind it clears the field,
 * then hands on to the head binding's unbind.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.service;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.mvp.list.holder.base.BaseHolderWithCommonHead_ViewBinding;

public class ServiceHolder_ViewBinding extends BaseHolderWithCommonHead_ViewBinding {
  private ServiceHolder target;

  @UiThread
  public ServiceHolder_ViewBinding(ServiceHolder target, View source) {
    super(target, source);

    this.target = target;

    // The view is found under service_recyclerview, so the service layout must carry that id.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.service_recyclerview, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ServiceHolder target = this.target;
    // A second unbind throws here, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    super.unbind();
  }
}
