/*
 * Connects SubjectIntroDetailActivity's title, cover and intro fields to the views with those ids.
 * The one-argument constructor searches the activity's window decor view, and the two-argument one
 * searches any root it is given. unbind nulls the fields and its own target, so a second unbind
 * throws.
 */
package com.fenmevik.component.newstwo.mvp.subjectintro;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.newstwo.R;

public class SubjectIntroDetailActivity_ViewBinding implements Unbinder {
  private SubjectIntroDetailActivity target;

  @UiThread
  public SubjectIntroDetailActivity_ViewBinding(SubjectIntroDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SubjectIntroDetailActivity_ViewBinding(SubjectIntroDetailActivity target, View source) {
    this.target = target;

    // Each lookup is a required one: an id absent from the layout, or a view of another class,
    // fails here instead of leaving the field null.
    target.title = Utils.findRequiredViewAsType(source, R.id.public_toolbar_title, "field 'title'", TextView.class);
    target.cover = Utils.findRequiredViewAsType(source, R.id.cover, "field 'cover'", ImageView.class);
    target.intro = Utils.findRequiredViewAsType(source, R.id.intro, "field 'intro'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SubjectIntroDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.cover = null;
    target.intro = null;
  }
}
