/*
 * Fills the holder's two view fields by finding the image and text views by id in the given root
 * view, and nulls them again on unbind. findRequiredViewAsType fails if a view is missing or has
 * the wrong type.
 */
package com.fenmevik.component.newstwo.mvp.matrixpage2.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.newstwo.R;

public class MatrixSubListHolder_ViewBinding implements Unbinder {
  private MatrixSubListHolder target;

  @UiThread
  public MatrixSubListHolder_ViewBinding(MatrixSubListHolder target, View source) {
    this.target = target;

    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageviewId, "field 'imageView'", ImageView.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.textviewId, "field 'textView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MatrixSubListHolder target = this.target;
    // unbind works once only: the first call nulls the target, so a second call throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.textView = null;
  }
}
