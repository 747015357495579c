/*
 * Binds a mobile number to an account made by a third-party sign-in. The page takes openId,
 * accessToken, token and userId from the route's extras and asks RegisterPresenter to send a
 * verify code to the typed number. It then sends the number, the code and those four values to
 * bind them. The presenter answers through the RegisterView callbacks, and here only bindSuccess
 * acts; showMessage, register, reset and isSuccess do nothing.
 */
package com.fenmevik.component.mine.mvp.register;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonsdk.user.entity.PersonalInfo;
import com.fenmevik.component.commonsdk.utils.ToastUtils;
import com.fenmevik.component.mine.R;
import com.fenmevik.component.mine.R2;
import com.fenmevik.component.mine.mvp.register.di.DaggerRegisterActivityComponent;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

import org.simple.eventbus.EventBus;

import java.util.HashMap;
import java.util.Map;

/**
 * A third-party sign-in's account without a mobile binds one here, with a verify code sent to it.
 * The account signed in with its mobile goes to the login page (EVENT_BIND_SUCCESS), which logs it
 * in and closes, and this page closes.
 */
@Route(path = "/mine/bind_oauth_activity")
public class BindOauthActivity extends BaseActivity<RegisterPresenter> implements RegisterContract.RegisterView {
    /**
     * Tag under which bindSuccess posts the bound account on the EventBus; a subscriber must use
     * this same string to receive it.
     */
    public static final String EVENT_BIND_SUCCESS = "event_oauth_bind_success";

    @BindView(R2.id.tv_title)
    AppCompatTextView tvTitle;
    @BindView(R2.id.toolbar)
    Toolbar toolbar;
    @BindView(R2.id.edit_tel)
    AppCompatEditText editTel;
    @BindView(R2.id.edit_code)
    AppCompatEditText editCode;

    /**
     * openId, accessToken, token and userId are filled from the intent extras of the same names by
     * ARouter's inject in initData, so they are null before that and null when the caller passed
     * no such extra.
     */
    @Autowired(name = "openId")
    String openId;
    @Autowired(name = "accessToken")
    String accessToken;
    /** The token of the account that the sign-in made. */
    @Autowired(name = "token")
    String token;
    @Autowired(name = "userId")
    String userId;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds this activity's Dagger graph with the page itself as the RegisterView, and the
        // inject call sets mPresenter.
        DaggerRegisterActivityComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.mine_activity_bind_oauth;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Must run before the bind button is used, since it copies the four route extras into the
        // fields that onViewClicked puts into the bind request.
        ARouter.getInstance().inject(this);
        // An empty toolbar title keeps it from showing beside tvTitle's own text, "Bind mobile
        // number".
        toolbar.setTitle("");
        tvTitle.setText("绑定手机号");
        setSupportActionBar(toolbar);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's home item acts as the back key, which closes the page without binding.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @OnClick({R2.id.GetVerifyCode, R2.id.tv_bind})
    public void onViewClicked(View view) {
        // Both buttons share this handler, and the trimmed number goes into the map in either
        // case.
        String tel = editTel.getText().toString().trim();
        Map<String, String> map = new HashMap<>();
        map.put("mobile", tel);
        if (view.getId() == R.id.GetVerifyCode) {
            // A code is requested only for an 11-character trimmed number. Any other length,
            // including empty, shows "The mobile number is filled in wrongly" and sends nothing.
            if (tel.length() == 11) {
                mPresenter.getVerifyCodeByMobile(map);
            } else {
                ToastUtils.showShort("手机号填写不正确");
            }
        } else {
            // Any view other than GetVerifyCode is taken as the bind button. The map then carries
            // mobile, verifyCode, openId, accessToken, token and userId to bindMobile.
            map.put("verifyCode", editCode.getText().toString().trim());
            map.put("openId", openId);
            map.put("accessToken", accessToken);
            map.put("token", token);
            map.put("userId", userId);
            mPresenter.bindMobile(map);
        }
    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void register(UserInfo bean) {

    }

    @Override
    public void reset(boolean resetSuccess) {

    }

    @Override
    public void isSuccess(boolean isSuccess) {

    }

    @Override
    public void bindSuccess(PersonalInfo info) {
        // The server's account goes to the subscriber of EVENT_BIND_SUCCESS before finish closes
        // this page; the presenter delivers it on the main thread.
        EventBus.getDefault().post(info, EVENT_BIND_SUCCESS);
        finish();
    }
}
