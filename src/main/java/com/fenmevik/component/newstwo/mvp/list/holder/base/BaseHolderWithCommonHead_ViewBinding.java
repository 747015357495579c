/*
 * Binds the icon, name and more views of a BaseHolderWithCommonHead by looking up each id in the
 * item view and storing it in the holder's field. unbind clears the fields and can run only once.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.base;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.newstwo.R;

public class BaseHolderWithCommonHead_ViewBinding implements Unbinder {
  private BaseHolderWithCommonHead target;

  @UiThread
  public BaseHolderWithCommonHead_ViewBinding(BaseHolderWithCommonHead target, View source) {
    this.target = target;

    target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    // more is only required to exist; unlike icon and name, any View type is accepted.
    target.more = Utils.findRequiredView(source, R.id.more, "field 'more'");
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseHolderWithCommonHead target = this.target;
    // target is nulled on the first unbind, so a later call finds it null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icon = null;
    target.name = null;
    target.more = null;
  }
}
