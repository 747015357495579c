/*
 * Attaches a debouncing click listener to the activity's text view, which forwards to onClick, and
 * removes it again in unbind.
 */
package com.fenmevik.component.fact.mvp;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenmevik.component.fact.R;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  private View view2131493052;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // For an activity, the window's decor view is used as the root for the view lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // Fails if the layout has no view with this id, so the layout must contain it.
    view = Utils.findRequiredView(source, R.id.fact_activity_main_textviewId, "method 'onClick'");
    view2131493052 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second call finds the target cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Detaching the listener stops the view from holding the activity after unbinding.
    view2131493052.setOnClickListener(null);
    view2131493052 = null;
  }
}
