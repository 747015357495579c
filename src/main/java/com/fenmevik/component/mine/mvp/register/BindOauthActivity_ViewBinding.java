/*
 * Connects BindOauthActivity's four view fields and its two buttons to the views of a layout, and
 * undoes that on unbind. The one-argument constructor looks under the window's decor view, and the
 * two-argument one looks under source. A lookup throws when its id is missing or the view is of
 * another type. Both buttons call onViewClicked through a debouncing listener, which can skip a
 * click that comes right after another, and the method tells them apart by id.
 */
package com.fenmevik.component.mine.mvp.register;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenmevik.component.mine.R;

public class BindOauthActivity_ViewBinding implements Unbinder {
  private BindOauthActivity target;

  /**
   * Kept so that unbind can remove the listeners from the same views it set them on.
   */
  private View viewGetVerifyCode;

  private View viewTvBind;

  @UiThread
  public BindOauthActivity_ViewBinding(BindOauthActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindOauthActivity_ViewBinding(final BindOauthActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", AppCompatTextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.editTel = Utils.findRequiredViewAsType(source, R.id.edit_tel, "field 'editTel'", AppCompatEditText.class);
    target.editCode = Utils.findRequiredViewAsType(source, R.id.edit_code, "field 'editCode'", AppCompatEditText.class);
    view = Utils.findRequiredView(source, R.id.GetVerifyCode, "method 'onViewClicked'");
    viewGetVerifyCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bind, "method 'onViewClicked'");
    viewTvBind = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BindOauthActivity target = this.target;
    // unbind may run only once: a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.toolbar = null;
    target.editTel = null;
    target.editCode = null;

    // Removing the listeners drops the views' references to the activity.
    viewGetVerifyCode.setOnClickListener(null);
    viewGetVerifyCode = null;
    viewTvBind.setOnClickListener(null);
    viewTvBind = null;
  }
}
