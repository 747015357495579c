/*
 * Connects MatrixMapFragment's annotated fields to views found under a given root view and sends
 * clicks on the card to the fragment's onClick; unbind undoes both. Each binding may be unbound
 * only once, since a second call throws.
 */
package com.fenmevik.component.newstwo.mvp.matrixmap.one;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenmevik.component.commonres.loadinglayout.LoadingLayout;
import com.fenmevik.component.newstwo.R;

public class MatrixMapFragment_ViewBinding implements Unbinder {
  private MatrixMapFragment target;

  /**
   * Kept so that unbind can remove the click listener after target has been cleared.
   */
  private View cardViewClick;

  @UiThread
  public MatrixMapFragment_ViewBinding(final MatrixMapFragment target, View source) {
    this.target = target;

    View view;
    target.blueMapView = Utils.findRequiredViewAsType(source, R.id.blueMapViewId, "field 'blueMapView'", BlueMapView.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loadingId, "field 'loadingLayout'", LoadingLayout.class);
    // The card is looked up once and used both as the cardView field and as the source of the
    // click.
    view = Utils.findRequiredView(source, R.id.cardviewId, "field 'cardView' and method 'onClick'");
    target.cardView = Utils.castView(view, R.id.cardviewId, "field 'cardView'", CardView.class);
    cardViewClick = view;
    // ButterKnife's debouncing listener ignores clicks that arrive right after an accepted one, so
    // a quick double tap on the card calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.logoImageView = Utils.findRequiredViewAsType(source, R.id.logoId, "field 'logoImageView'", ImageView.class);
    target.introTextView = Utils.findRequiredViewAsType(source, R.id.introId, "field 'introTextView'", IntroTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MatrixMapFragment target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.blueMapView = null;
    target.loadingLayout = null;
    target.cardView = null;
    target.logoImageView = null;
    target.introTextView = null;

    cardViewClick.setOnClickListener(null);
    cardViewClick = null;
  }
}
