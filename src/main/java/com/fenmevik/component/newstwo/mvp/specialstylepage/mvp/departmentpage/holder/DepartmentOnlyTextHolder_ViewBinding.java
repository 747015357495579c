/*
 * Finds the holder's three extra views in the item view and stores them in its fields, after the
 * base binding has handled the inherited ones; unbind nulls those three fields and then hands over
 * to the base unbind.
 */
package com.fenmevik.component.newstwo.mvp.specialstylepage.mvp.departmentpage.holder;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.internal.Utils;

import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.mvp.list.holder.base.BaseRecommendHolder_ViewBinding;

public class DepartmentOnlyTextHolder_ViewBinding extends BaseRecommendHolder_ViewBinding {
  private DepartmentOnlyTextHolder target;

  @UiThread
  public DepartmentOnlyTextHolder_ViewBinding(DepartmentOnlyTextHolder target, View source) {
    // The base binding runs first, so the inherited fields are already set before the three
    // lookups below.
    super(target, source);

    this.target = target;

    target.ivLeftImage = Utils.findRequiredViewAsType(source, R.id.iv_left_image, "field 'ivLeftImage'", ImageView.class);
    target.constraintLayout = Utils.findRequiredViewAsType(source, R.id.cl, "field 'constraintLayout'", RelativeLayout.class);
    target.icoVaideoStart = Utils.findRequiredViewAsType(source, R.id.iv_radio_news, "field 'icoVaideoStart'", ImageView.class);
  }

  @Override
  public void unbind() {
    DepartmentOnlyTextHolder target = this.target;
    // A second unbind finds target already null and throws, so bindings are never cleared twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeftImage = null;
    target.constraintLayout = null;
    target.icoVaideoStart = null;
    super.unbind();
  }
}
