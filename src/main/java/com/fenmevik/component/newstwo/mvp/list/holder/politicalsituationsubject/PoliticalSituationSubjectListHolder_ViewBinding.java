/*
 * Binds the political-situation subject list holder's one recyclerView. Unlike the other list
 * holders' bindings, it has no parent binding, so no head views are set or cleared here.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.politicalsituationsubject;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.newstwo.R;

public class PoliticalSituationSubjectListHolder_ViewBinding implements Unbinder {
  private PoliticalSituationSubjectListHolder target;

  @UiThread
  public PoliticalSituationSubjectListHolder_ViewBinding(PoliticalSituationSubjectListHolder target, View source) {
    this.target = target;

    // The id is recycleview, not recyclerView as the other list holders use, so the layouts are
    // not interchangeable.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PoliticalSituationSubjectListHolder target = this.target;
    // A repeated unbind throws, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
