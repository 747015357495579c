/*
 * One screen handles both registration and password recovery, picked by the int extra IntentType
 * that ARouter injects into FLAG. With 1 the agreement group and invite-code field are shown and
 * submit calls registerByMobile. With 2 they are hidden and submit calls resetPwdPo. The four text
 * fields share this activity as their TextWatcher, which enables the submit button only when all
 * four hold text. Requesting a code checks the phone number, starts a 60 second countdown on the
 * code button and sends the number to the presenter, which reports back through register and
 * reset.
 */
package com.fenmevik.component.mine.mvp.register;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.Group;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonpage.mvp.webview.CommonWebViewActivity;
import com.fenmevik.component.commonsdk.http.Interceptor.BaseParams;
import com.fenmevik.component.commonsdk.user.entity.PersonalInfo;
import com.fenmevik.component.commonsdk.utils.AppUtil;
import com.fenmevik.component.commonsdk.utils.StringUtils;
import com.fenmevik.component.commonsdk.utils.ToastUtils;
import com.fenmevik.component.mine.R;
import com.fenmevik.component.mine.R2;
import com.fenmevik.component.mine.mvp.register.di.DaggerRegisterActivityComponent;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

import java.util.HashMap;
import java.util.Map;

@Route(path = "/mine/register_and_update_pass_activity")
public class RegisterAndUpdatePassActivity extends BaseActivity<RegisterPresenter> implements RegisterContract.RegisterView, TextWatcher {

    /**
     * Seconds left on the code countdown. The value 60 means no countdown is running:
     * onTextChanged checks count >= 60, and onFinish restores 60.
     */
    private int count = 60;

    @BindView(R2.id.tv_title)
    AppCompatTextView tvTitle;
    @BindView(R2.id.toolbar)
    Toolbar toolbar;
    @BindView(R2.id.edit_tel)
    AppCompatEditText editTel;
    @BindView(R2.id.edit_code)
    AppCompatEditText editCode;
    @BindView(R2.id.edit_invite_code)
    AppCompatEditText editInviteCode;
    @BindView(R2.id.GetVerifyCode)
    AppCompatTextView GetVerifyCode;
    @BindView(R2.id.edit_pwd)
    AppCompatEditText editPwd;
    @BindView(R2.id.edit_pwd_twice)
    AppCompatEditText editPwdTwice;
    @BindView(R2.id.tv_register)
    AppCompatTextView tvRegister;
    @BindView(R2.id.agreement)
    AppCompatCheckBox agreement;
    @BindView(R2.id.maraup_cb_haoyigou_agree_button)
    AppCompatCheckBox haoyigouAgreeButton;
    @BindView(R2.id.maraup_tv_haoyigou_agreement)
    AppCompatTextView haoyigouAgreement;
    @BindView(R2.id.gp_agreement)
    Group gpAgreement;

    /**
     * ARouter.inject in initData fills this from the IntentType extra. If the extra is missing it
     * stays 0, so neither switch case runs, and submit sends nothing because 0 matches neither
     * REGISTER nor UPDATE_PASSWORD.
     */
    @Autowired(name = "IntentType")
    int FLAG;
    /**
     * This is the same key as the Autowired name above, for callers that build the route.
     */
    public static String FlagName = "IntentType";

    /**
     * These values equal the case labels 1 and 2 in the switch in initData.
     */
    public static int REGISTER = 1;
    public static int UPDATE_PASSWORD = 2;

    /**
     * The timer runs 60 s and ticks once per second. Each tick lowers count by one, so the label
     * reads 59, 58 and so on. onDestroy cancels it before the views are unbound.
     */
    private CountDownTimer mTimer = new CountDownTimer(60000L, 1000L) {
        @Override
        public void onTick(long millisUntilFinished) {
            count--;
            // The null check keeps a tick from failing when the code button field has already been
            // cleared.
            if (GetVerifyCode != null)
                GetVerifyCode.setText(count + "秒后重试");
        }

        @Override
        public void onFinish() {
            if (GetVerifyCode != null) {
                // Setting count back to 60 marks the countdown as idle, so onTextChanged may tint
                // the button active again. Clicks are re-enabled here because the code request
                // path turned them off.
                count = 60;
                GetVerifyCode.setText("获取验证码");
                GetVerifyCode.setBackgroundResource(R.drawable.public_corner30_globalcolor_yuanjiao);
                GetVerifyCode.setClickable(true);
            }
        }
    };

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with this activity as the view and injects into it; the
        // click handlers then call mPresenter.
        DaggerRegisterActivityComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.mine_activity_register_and_update_pass;

    }


    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Injection must come before the switch, because it is what sets FLAG from the route
        // extras.
        ARouter.getInstance().inject(this);

        switch (FLAG) {
            case 1:
                // The toolbar's own title is cleared, and the screen title is shown through
                // tvTitle instead.
                toolbar.setTitle("");
                tvTitle.setText("注册");
                tvRegister.setText("注册");
                gpAgreement.setVisibility(View.VISIBLE);
                editInviteCode.setVisibility(View.VISIBLE);
                break;
            case 2:
                toolbar.setTitle("");
                tvTitle.setText("找回密码");
                tvRegister.setText("找回密码");
                gpAgreement.setVisibility(View.GONE);
                editInviteCode.setVisibility(View.GONE);
                break;
        }

        // Once the toolbar is the action bar, its menu items reach onOptionsItemSelected.
        setSupportActionBar(toolbar);
        // All four fields share this watcher, so any edit in any of them reruns the checks in
        // onTextChanged.
        editTel.addTextChangedListener(this);
        editCode.addTextChangedListener(this);
        editPwd.addTextChangedListener(this);
        editPwdTwice.addTextChangedListener(this);
    }

    @Override
    protected void onDestroy() {
        mTimer.cancel();
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home arrow acts like the back key.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * One handler serves all six clickable views and tells them apart by id; the binding class
     * routes their clicks here.
     */
    @OnClick({R2.id.GetVerifyCode, R2.id.tv_register, R2.id.agreement, R2.id.tv_agreement, R2.id.tv_privacy_policy, R2.id.maraup_tv_haoyigou_agreement})
    public void onViewClicked(View view) {
        int i = view.getId();
        if (i == R.id.GetVerifyCode) {
            String tel = editTel.getText().toString().trim();
            // Only the trimmed length is checked, and it must be exactly 11. Inner spaces still
            // count, so 11 digits typed with two inner spaces give a length of 13 and are
            // rejected.
            if (!TextUtils.isEmpty(tel) && tel.length() == 11) {
                // The countdown starts and the button is made unclickable before the request is
                // sent, so repeated taps cannot send another request within 60 seconds.
                mTimer.start();
                GetVerifyCode.setClickable(false);
                GetVerifyCode.setBackgroundResource(R.drawable.public_corner30_gray_yuanjiao);
                BaseParams.getInstance()
                        .getTimeStamp();

                Map<String, String> map = new HashMap<>();
                map.put("mobile", tel);
                mPresenter.getVerifyCodeByMobile(map);
            } else if (TextUtils.isEmpty(tel) || tel.length() != 11) {
                ToastUtils.showShort("手机号填写不正确");
            }
        } else if (i == R.id.tv_register) {
            // All four values are trimmed, so spaces at either end of the passwords are neither
            // compared nor sent.
            String tel = editTel.getText().toString().trim();
            String code = editCode.getText().toString().trim();
            String pwd = editPwd.getText().toString().trim();
            String pwdTwice = editPwdTwice.getText().toString().trim();
            // An empty phone number stops here without any message.
            if (TextUtils.isEmpty(tel)) {
                return;
            } else if (!agreement.isChecked() && FLAG == REGISTER) {
                ToastUtils.showShort("请勾选协议");
                return;
            }
            if (TextUtils.equals(pwd, pwdTwice)) {
                if (FLAG == REGISTER) {
                    String inviteCode = editInviteCode.getText().toString().trim();
                    Map<String, String> map = new HashMap<>();
                    map.put("mobile", tel);
                    map.put("verifyCode", code);
                    map.put("passwd", pwd);
                    map.put("invitationCode", inviteCode);
                    // The state of the second checkbox is sent as the text true or false.
                    map.put("isThird", "" + haoyigouAgreeButton.isChecked());
                    mPresenter.registerByMobile(map);
                } else if (FLAG == UPDATE_PASSWORD) {
                    // The recovery request carries no invitation code and no isThird field.
                    Map<String, String> map = new HashMap<>();
                    map.put("mobile", tel);
                    map.put("verifyCode", code);
                    map.put("passwd", pwd);
                    mPresenter.resetPwdPo(map);
                }
            } else {
                ToastUtils.showShort("两次输入的密码不一致");
            }

        } else if (i == R.id.agreement) {
            // the checkbox toggles its own state
        } else if (i == R.id.tv_agreement) {
            String title = StringUtils.getStringWithoutQuotes(this, R.string.mine_agreement);
            // All three links open the shared web view route with an empty id and
            // CommonWebViewActivity.privacy as the type. The agreement and privacy URLs end in the
            // app version.
            ARouter.getInstance()
                    .build("/common_page/common_page_webview_activity")
                    .withString("id", "")
                    .withString("url", "http://portal.example/agreement/" + AppUtil.getAppVersionAndCode())
                    .withString("type", CommonWebViewActivity.privacy)
                    .withString("title", title)
                    .navigation();
        } else if (i == R.id.tv_privacy_policy) {
            String title = StringUtils.getStringWithoutQuotes(this, R.string.mine_privacy_policy);
            ARouter.getInstance()
                    .build("/common_page/common_page_webview_activity")
                    .withString("id", "")
                    .withString("url", "http://portal.example/privacy/" + AppUtil.getAppVersionAndCode())
                    .withString("type", CommonWebViewActivity.privacy)
                    .withString("title", title)
                    .navigation();
        } else if (R.id.maraup_tv_haoyigou_agreement == i) {
            String title = StringUtils.getStringWithoutQuotes(this, R.string.mine_haoyigou_agreement);
            ARouter.getInstance()
                    .build("/common_page/common_page_webview_activity")
                    .withString("id", "")
                    .withString("url", "https://shop.example/userAgreement")
                    .withString("type", CommonWebViewActivity.privacy)
                    .withString("title", title)
                    .navigation();
        }


    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Lengths are taken before trimming, so a field that holds only spaces counts as filled
        // here.
        int telLength = editTel.getText().toString().length();
        int codeLength = editCode.getText().toString().length();
        int pwdLength = editPwd.getText().toString().length();
        int pwdTwiceLength = editPwdTwice.getText().toString().length();

        // Submit turns active and clickable only when all four fields hold text; otherwise it
        // turns gray and stops taking clicks.
        if (telLength > 0 && codeLength > 0 && pwdLength > 0 && pwdTwiceLength > 0) {
            tvRegister.setBackgroundResource(R.drawable.public_corner30_globalcolor_yuanjiao);
            tvRegister.setClickable(true);
        } else {
            tvRegister.setBackgroundResource(R.drawable.public_corner30_gray_yuanjiao);
            tvRegister.setClickable(false);
        }


        int trimmedTelLength = editTel.getText().toString().trim().length();
        // Only the background changes here, never clickability. While a countdown runs, count is
        // below 60, so the button stays gray whatever the phone field holds.
        if (trimmedTelLength > 0 && this.count >= 60) {
            GetVerifyCode.setBackgroundResource(R.drawable.public_corner30_globalcolor_yuanjiao);
        } else {
            GetVerifyCode.setBackgroundResource(R.drawable.public_corner30_gray_yuanjiao);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public void showMessage(@NonNull String message) {

    }


    @Override
    public void register(UserInfo bean) {
        // After a registration result the countdown is cancelled and the screen closes.
        mTimer.cancel();
        onBackPressed();
    }

    @Override
    public void reset(boolean resetSuccess) {
        // On failure the screen stays open, and this method shows nothing.
        if (resetSuccess) {
            ToastUtils.showShort("找回密码成功");
            onBackPressed();
        }
    }

    @Override
    public void isSuccess(boolean isSuccess) {

    }

    @Override
    public void bindSuccess(PersonalInfo info) {

    }

}
