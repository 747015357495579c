/*
 * Binds the image and the title of one item cell into gifImageView and textView. Both
 * VideoVodHolder and NewVisualHolder create this item holder for their cells, so both depend on
 * these ids.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.hotvideo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.newstwo.R;

public class HotVideoItemHolder_ViewBinding implements Unbinder {
  private HotVideoItemHolder target;

  @UiThread
  public HotVideoItemHolder_ViewBinding(HotVideoItemHolder target, View source) {
    this.target = target;

    // Despite the field's name, the view is looked up and checked only as a plain ImageView.
    target.gifImageView = Utils.findRequiredViewAsType(source, R.id.hot_video_image, "field 'gifImageView'", ImageView.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.hot_video_title, "field 'textView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HotVideoItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled before the fields are cleared, so any later unbind fails at the check above
    // instead of clearing the fields again.
    this.target = null;

    target.gifImageView = null;
    target.textView = null;
  }
}
