/*
 * ButterKnife binding for the grid holder. It lets the common-head binding of its superclass fill
 * the head views first, then finds the grid's RecyclerView. On unbind it clears its own field
 * before handing off to the superclass.
 */
package com.fenmevik.component.newstwo.mvp.specialstylepage.holder.micromatrix;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.mvp.list.holder.base.BaseHolderWithCommonHead_ViewBinding;

public class OldMicroMatrixRoundNavigationGridHolder_ViewBinding extends BaseHolderWithCommonHead_ViewBinding {
  private OldMicroMatrixRoundNavigationGridHolder target;

  @UiThread
  public OldMicroMatrixRoundNavigationGridHolder_ViewBinding(OldMicroMatrixRoundNavigationGridHolder target, View source) {
    super(target, source);

    this.target = target;

    // Throws if the item view has no recyclerView id, or if that view is not a RecyclerView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    OldMicroMatrixRoundNavigationGridHolder target = this.target;
    // The target is nulled on the first unbind, so a second unbind throws here and clears nothing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    super.unbind();
  }
}
