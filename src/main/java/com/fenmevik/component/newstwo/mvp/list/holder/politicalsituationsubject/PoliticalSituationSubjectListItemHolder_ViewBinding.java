/*
 * Binds the five views of one subject cell: root, logo, cover, name and intro.
 * DepartmentSubjectListHolder also uses this item holder with the same item layout, so both lists
 * need every one of these ids in it. Unbind nulls target first, so a later call throws, and then
 * clears the fields.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.politicalsituationsubject;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.newstwo.R;

public class PoliticalSituationSubjectListItemHolder_ViewBinding implements Unbinder {
  private PoliticalSituationSubjectListItemHolder target;

  @UiThread
  public PoliticalSituationSubjectListItemHolder_ViewBinding(PoliticalSituationSubjectListItemHolder target, View source) {
    this.target = target;

    // The view with id root must be a ConstraintLayout. A layout whose root is another view type
    // fails here when the cell is created.
    target.constraintLayout = Utils.findRequiredViewAsType(source, R.id.root, "field 'constraintLayout'", ConstraintLayout.class);
    target.logo = Utils.findRequiredViewAsType(source, R.id.logo, "field 'logo'", ImageView.class);
    // The cover field is read from the id subject_cover, not from an id named cover.
    target.cover = Utils.findRequiredViewAsType(source, R.id.subject_cover, "field 'cover'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    // Each of the five lookups is required, so a missing intro fails as much as a missing root
    // does.
    target.intro = Utils.findRequiredViewAsType(source, R.id.intro, "field 'intro'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PoliticalSituationSubjectListItemHolder target = this.target;
    // A repeated unbind throws, because target was nulled the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.constraintLayout = null;
    target.logo = null;
    target.cover = null;
    target.name = null;
    target.intro = null;
  }
}
