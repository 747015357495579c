/*
 * Puts the title and tag text views of a BaseRecommendHolder into its fields when constructed, and
 * sets both fields back to null on unbind.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.base;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.newstwo.R;

public class BaseRecommendHolder_ViewBinding implements Unbinder {
  private BaseRecommendHolder target;

  @UiThread
  public BaseRecommendHolder_ViewBinding(BaseRecommendHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the item view has no such id or the view is not a TextView,
    // so a layout without title or tag fails here.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.tag = Utils.findRequiredViewAsType(source, R.id.tag, "field 'tag'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseRecommendHolder target = this.target;
    // A second unbind throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.tag = null;
  }
}
