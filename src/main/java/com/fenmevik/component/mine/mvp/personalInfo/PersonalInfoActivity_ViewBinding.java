/*
 * Binds the personal-info screen's views and click handlers onto a PersonalInfoActivity, and
 * undoes that binding on unbind. The constructor looks up each required view in the source tree
 * and stores typed references in the activity's fields. It gives seven clickable views a
 * DebouncingOnClickListener, and every one of them forwards to the activity's single onClick
 * method. Those clickable views are also kept in private fields so that unbind can detach their
 * listeners later. unbind may run only once, because it clears target and a second call then
 * throws.
 */
package com.fenmevik.component.mine.mvp.personalInfo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenmevik.component.mine.R;

public class PersonalInfoActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It becomes null once unbind has run, and that is how unbind detects
   * a repeated call.
   */
  private PersonalInfoActivity target;

  /**
   * Raw references to the clickable views, kept only so unbind can remove their listeners. rl_head
   * has no activity field, so rlHeadView is the only handle to that view.
   */
  private View rlUpdatePwdView;
  private View logoutView;
  private View rlNicknameView;
  private View rlInviteCodeView;
  private View rlInputInviteCodeView;
  private View logoutLayoutView;
  private View rlHeadView;

  @UiThread
  public PersonalInfoActivity_ViewBinding(PersonalInfoActivity target) {
    // The window's decor view is the search root, so every id looked up below must exist somewhere
    // in the activity's inflated layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonalInfoActivity_ViewBinding(final PersonalInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails, using the quoted description in its message, when the id is
    // absent or the view has a different type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.public_toolbar_title, "field 'tvTitle'", TextView.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", AppCompatImageView.class);
    target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickname'", AppCompatTextView.class);
    target.tvInputStatus = Utils.findRequiredViewAsType(source, R.id.input_status, "field 'tvInputStatus'", AppCompatTextView.class);
    // The view is looked up once, then cast into the activity field and given the listener, so the
    // field and the click handler share one lookup.
    view = Utils.findRequiredView(source, R.id.rl_update_pwd, "field 'rlUpdatePwd' and method 'onClick'");
    target.rlUpdatePwd = Utils.castView(view, R.id.rl_update_pwd, "field 'rlUpdatePwd'", RelativeLayout.class);
    rlUpdatePwdView = view;
    // All seven listeners call the same onClick, so the activity has to tell them apart by the id
    // of the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_logout, "field 'loginout' and method 'onClick'");
    target.loginout = Utils.castView(view, R.id.tv_logout, "field 'loginout'", TextView.class);
    logoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_nickname, "field 'rlnickname' and method 'onClick'");
    target.rlnickname = Utils.castView(view, R.id.rl_nickname, "field 'rlnickname'", RelativeLayout.class);
    rlNicknameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_invite_code, "field 'rlionvite' and method 'onClick'");
    target.rlionvite = Utils.castView(view, R.id.rl_invite_code, "field 'rlionvite'", RelativeLayout.class);
    rlInviteCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_input_invite_code, "field 'rlinputinvitecode' and method 'onClick'");
    target.rlinputinvitecode = Utils.castView(view, R.id.rl_input_invite_code, "field 'rlinputinvitecode'", RelativeLayout.class);
    rlInputInviteCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.logout, "field 'logout' and method 'onClick'");
    target.logout = Utils.castView(view, R.id.logout, "field 'logout'", LinearLayout.class);
    logoutLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Only a click method is bound here and no field, so rlHeadView is the only reference to this
    // view.
    view = Utils.findRequiredView(source, R.id.rl_head, "method 'onClick'");
    rlHeadView = view;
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
    PersonalInfoActivity target = this.target;
    // A second unbind finds target already null and fails here instead of dereferencing cleared
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the activity's fields so it no longer holds references to the views.
    target.tvTitle = null;
    target.ivHead = null;
    target.tvNickname = null;
    target.tvInputStatus = null;
    target.rlUpdatePwd = null;
    target.loginout = null;
    target.rlnickname = null;
    target.rlionvite = null;
    target.rlinputinvitecode = null;
    target.logout = null;

    // Each listener is removed before its reference is dropped, because nulling the field alone
    // would leave the view holding a listener that captures the activity.
    rlUpdatePwdView.setOnClickListener(null);
    rlUpdatePwdView = null;
    logoutView.setOnClickListener(null);
    logoutView = null;
    rlNicknameView.setOnClickListener(null);
    rlNicknameView = null;
    rlInviteCodeView.setOnClickListener(null);
    rlInviteCodeView = null;
    rlInputInviteCodeView.setOnClickListener(null);
    rlInputInviteCodeView = null;
    logoutLayoutView.setOnClickListener(null);
    logoutLayoutView = null;
    rlHeadView.setOnClickListener(null);
    rlHeadView = null;
  }
}
