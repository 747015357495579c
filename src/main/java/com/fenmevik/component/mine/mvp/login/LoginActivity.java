/*
 * Wires the login page's views to the LoginPresenter and acts on its answers. Mobile login checks
 * both fields here and hands a mobile and passwd map to the presenter; each third-party button
 * calls the presenter's method for its platform. userLoginSuccess ends the mobile login, the token
 * path and the bind page's answer alike, storing token and session before setting the user and
 * posting the login event. For an account still without a mobile the bind page opens, and this
 * page stays to get its answer over EventBus.
 */
package com.fenmevik.component.mine.mvp.login;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.EditText;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonsdk.core.RouterHub;
import com.fenmevik.component.commonsdk.user.UserInfoContainer;
import com.fenmevik.component.commonsdk.user.entity.PersonalInfo;
import com.fenmevik.component.commonsdk.utils.ToastUtils;
import com.fenmevik.component.commonsdk.utils.save.UserConfigUtil;
import com.fenmevik.component.mine.R;
import com.fenmevik.component.mine.mvp.login.di.DaggerLoginComponent;
import com.fenmevik.component.mine.mvp.login.entity.UserLoginBean;
import com.fenmevik.component.mine.mvp.register.BindOauthActivity;
import com.fenmevik.component.mine.mvp.register.RegisterAndUpdatePassActivity;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import java.util.HashMap;
import java.util.Map;

/**
 * Login with mobile and password or a third-party account, with links to register, to password
 * reset and to the user agreement. A login keeps the token and session, sets the user, tells the
 * app (event_refresh_login_status) and closes; so does a third-party sign-in once the bind page has
 * bound a mobile to its account.
 */
@Route(path = "/mine/login_activity")
public class LoginActivity extends BaseActivity<LoginPresenter> implements LoginContract.LoginView {
    private EditText mobile;
    private EditText password;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Injects mPresenter, which the click handlers and the form login use.
        DaggerLoginComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.mine_activity_login;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mobile = findViewById(R.id.login_mobile);
        // Read at each tap, so the text at submit time is what is sent.
        password = findViewById(R.id.login_password);
        findViewById(R.id.login_submit).setOnClickListener(v -> login());
        // Register and password reset share one page, told apart by the int under FlagName.
        findViewById(R.id.login_register).setOnClickListener(v -> open(RegisterAndUpdatePassActivity.REGISTER));
        findViewById(R.id.login_forget_password).setOnClickListener(v -> open(RegisterAndUpdatePassActivity.UPDATE_PASSWORD));
        findViewById(R.id.login_agreement).setOnClickListener(v -> ARouter.getInstance().build(RouterHub.MINE_USER_AGREEMENT_ACTIVITY).navigation());
        findViewById(R.id.login_wechat).setOnClickListener(v -> mPresenter.wxLogin());
        findViewById(R.id.login_qq).setOnClickListener(v -> mPresenter.qqLogin());
        findViewById(R.id.login_weibo).setOnClickListener(v -> mPresenter.wbLogin());
        findViewById(R.id.login_dingding).setOnClickListener(v -> mPresenter.dingDingLogin());
    }

    private void login() {
        // Trimmed, so input of spaces alone counts as empty.
        String tel = mobile.getText().toString().trim();
        String pwd = password.getText().toString().trim();
        // With either field empty a toast shows and no request is sent.
        if (TextUtils.isEmpty(tel) || TextUtils.isEmpty(pwd)) {
            ToastUtils.showShort("请输入手机号和密码");
            return;
        }
        // The keys match the form fields of the login API, mobile and passwd.
        Map<String, String> map = new HashMap<>();
        map.put("mobile", tel);
        map.put("passwd", pwd);
        mPresenter.login(map);
    }

    private void open(int type) {
        ARouter.getInstance().build(RouterHub.MINE_REGISTER_AND_UPDATE_PASS_ACTIVITY)
                .withInt(RegisterAndUpdatePassActivity.FlagName, type)
                .navigation();
    }

    @Override
    public void userLoginSuccess(PersonalInfo bean) {
        // Token and session are stored before the login event is posted, so any listener reading
        // UserConfigUtil sees the new values.
        UserConfigUtil.setToken(bean.getToken());
        UserConfigUtil.setSessionId(bean.getSession_id());
        UserInfoContainer.setPeople(bean);
        // The payload is a bare Object; subscribers can rely only on the tag.
        EventBus.getDefault().post(new Object(), "event_refresh_login_status");
        // Closes the page after every successful login path.
        finish();
    }

    @Override
    public void oauthSuccessBeforeBind(UserLoginBean bean) {
    }

    /** The account has no mobile yet: the bind page gets the third-party account and its token. */
    @Override
    public void startOauthBind(String openIdOrUnionId, String accessToken, String token, String userId) {
        // The page is not finished here, so it can get the bind result posted by the bind page.
        ARouter.getInstance().build(RouterHub.BIND_OAUTH_ACTIVITY)
                .withString("openId", openIdOrUnionId)
                .withString("accessToken", accessToken)
                .withString("token", token)
                .withString("userId", userId)
                .navigation();
    }

    /** The bind page's answer: the account has its mobile now and logs in. */
    @Subscriber(tag = BindOauthActivity.EVENT_BIND_SUCCESS)
    private void oauthBindSuccess(PersonalInfo info) {
        // The bind result goes through the same steps as a direct login, so token, session, user
        // and event are set in one place.
        userLoginSuccess(info);
    }

    @Override
    public void xlwGetTokenSuccess(UserLoginBean bean) {
        // Passed where a PersonalInfo is expected, so UserLoginBean must be assignable to
        // PersonalInfo.
        userLoginSuccess(bean);
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Messages from the presenter appear as short toasts.
        ToastUtils.showShort(message);
    }
}
