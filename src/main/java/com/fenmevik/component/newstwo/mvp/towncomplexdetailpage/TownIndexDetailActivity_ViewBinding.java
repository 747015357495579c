/*
 * Binds TownIndexDetailActivity's title field to the toolbar title view, searching the window
 * decor view unless another root is given. The lookup is required, so a layout without that id
 * fails at binding. unbind nulls the field and its target, so a second call throws.
 */
package com.fenmevik.component.newstwo.mvp.towncomplexdetailpage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.newstwo.R;

public class TownIndexDetailActivity_ViewBinding implements Unbinder {
  private TownIndexDetailActivity target;

  @UiThread
  public TownIndexDetailActivity_ViewBinding(TownIndexDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TownIndexDetailActivity_ViewBinding(TownIndexDetailActivity target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.public_toolbar_title, "field 'title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TownIndexDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
  }
}
