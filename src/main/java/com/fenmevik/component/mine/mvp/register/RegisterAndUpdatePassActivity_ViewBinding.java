/*
 * Binds the views of RegisterAndUpdatePassActivity by id, routes taps on six of them to its
 * onViewClicked, and undoes all of this in unbind. The constructor fills the activity's fields
 * with required lookups, which throw an exception naming the field when a view is missing or has
 * the wrong type. Each clickable view is also kept in its own field here so that unbind can remove
 * its listener. unbind nulls the activity's view fields and those listeners, and it may run only
 * once.
 */
package com.fenmevik.component.mine.mvp.register;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.Group;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenmevik.component.mine.R;

public class RegisterAndUpdatePassActivity_ViewBinding implements Unbinder {
  /**
   * This is the activity being bound; unbind sets it to null, which marks the bindings as cleared.
   */
  private RegisterAndUpdatePassActivity target;

  /**
   * Each of these six fields keeps one clickable view so that unbind can take its listener off
   * again.
   */
  private View view2131492876;

  private View view2131493573;

  private View view2131492920;

  private View view2131493254;

  private View view2131493527;

  private View view2131493571;

  @UiThread
  public RegisterAndUpdatePassActivity_ViewBinding(RegisterAndUpdatePassActivity target) {
    // When no root is given, the decor view of the whole window is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterAndUpdatePassActivity_ViewBinding(final RegisterAndUpdatePassActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", AppCompatTextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.editTel = Utils.findRequiredViewAsType(source, R.id.edit_tel, "field 'editTel'", AppCompatEditText.class);
    target.editCode = Utils.findRequiredViewAsType(source, R.id.edit_code, "field 'editCode'", AppCompatEditText.class);
    target.editInviteCode = Utils.findRequiredViewAsType(source, R.id.edit_invite_code, "field 'editInviteCode'", AppCompatEditText.class);
    // Clickable views are looked up first and then cast, because the same view is both stored in
    // the activity and given a listener. The description names both the field and the method for
    // the error message.
    view = Utils.findRequiredView(source, R.id.GetVerifyCode, "field 'GetVerifyCode' and method 'onViewClicked'");
    target.GetVerifyCode = Utils.castView(view, R.id.GetVerifyCode, "field 'GetVerifyCode'", AppCompatTextView.class);
    view2131492876 = view;
    // DebouncingOnClickListener drops a click that arrives before the previous one has been reset
    // on the main thread, so a quick double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.editPwd = Utils.findRequiredViewAsType(source, R.id.edit_pwd, "field 'editPwd'", AppCompatEditText.class);
    target.editPwdTwice = Utils.findRequiredViewAsType(source, R.id.edit_pwd_twice, "field 'editPwdTwice'", AppCompatEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_register, "field 'tvRegister' and method 'onViewClicked'");
    target.tvRegister = Utils.castView(view, R.id.tv_register, "field 'tvRegister'", AppCompatTextView.class);
    view2131493573 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.agreement, "field 'agreement' and method 'onViewClicked'");
    target.agreement = Utils.castView(view, R.id.agreement, "field 'agreement'", AppCompatCheckBox.class);
    view2131492920 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This checkbox and the agreement group are bound as fields only and get no click listener.
    target.haoyigouAgreeButton = Utils.findRequiredViewAsType(source, R.id.maraup_cb_haoyigou_agree_button, "field 'haoyigouAgreeButton'", AppCompatCheckBox.class);
    view = Utils.findRequiredView(source, R.id.maraup_tv_haoyigou_agreement, "field 'haoyigouAgreement' and method 'onViewClicked'");
    target.haoyigouAgreement = Utils.castView(view, R.id.maraup_tv_haoyigou_agreement, "field 'haoyigouAgreement'", AppCompatTextView.class);
    view2131493254 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.gpAgreement = Utils.findRequiredViewAsType(source, R.id.gp_agreement, "field 'gpAgreement'", Group.class);
    // These two views have no activity field. Only the click is wired, and the view is kept here
    // just so that unbind can clear it.
    view = Utils.findRequiredView(source, R.id.tv_agreement, "method 'onViewClicked'");
    view2131493527 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_privacy_policy, "method 'onViewClicked'");
    view2131493571 = view;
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
    RegisterAndUpdatePassActivity target = this.target;
    // A second call to unbind throws, because the target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are nulled so that the activity no longer holds the views after unbinding.
    target.tvTitle = null;
    target.toolbar = null;
    target.editTel = null;
    target.editCode = null;
    target.editInviteCode = null;
    target.GetVerifyCode = null;
    target.editPwd = null;
    target.editPwdTwice = null;
    target.tvRegister = null;
    target.agreement = null;
    target.haoyigouAgreeButton = null;
    target.haoyigouAgreement = null;
    target.gpAgreement = null;

    // Each listener is removed because it refers to the target activity.
    view2131492876.setOnClickListener(null);
    view2131492876 = null;
    view2131493573.setOnClickListener(null);
    view2131493573 = null;
    view2131492920.setOnClickListener(null);
    view2131492920 = null;
    view2131493254.setOnClickListener(null);
    view2131493254 = null;
    view2131493527.setOnClickListener(null);
    view2131493527 = null;
    view2131493571.setOnClickListener(null);
    view2131493571 = null;
  }
}
