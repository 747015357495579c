/*
 * Drives the login screen's network logins: account login with a prepared map, and third-party
 * logins that start from OauthUtil callbacks, an event-bus auth code or afterOauthLogin. Every
 * request runs on the io scheduler, delivers its result on the main thread, hides the view's
 * loading state when it ends and is tied to the view's lifecycle. The third-party paths build a
 * parameter map and share one result rule: a login without a bound mobile number opens the bind
 * flow, and any other login passes its token result to the view.
 */
package com.fenmevik.component.mine.mvp.login;

import android.app.Activity;
import android.util.Log;

import com.android.dingtalk.share.ddsharemodule.IDDShareApi;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonsdk.http.Interceptor.BaseObserver;
import com.fenmevik.component.commonsdk.utils.ToastUtils;
import com.fenmevik.component.mine.mvp.login.entity.UserLoginBean;
import com.fenmevik.component.mine.mvp.login.utils.OauthUtil;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.simple.eventbus.Subscriber;

@FragmentScope
public class LoginPresenter extends BasePresenter<LoginContract.Model, LoginContract.LoginView> {
    @Inject
    RxErrorHandler mErrorHandler;

    @Inject
    public LoginPresenter(LoginContract.Model model, LoginContract.LoginView rootView) {
        super(model, rootView);
    }


    /**
     * The map is passed to the model unchanged. Errors reach mErrorHandler through
     * ErrorHandleSubscriber, and a reply that arrives but is not successful only shows its message
     * as a toast.
     */
    public void login(Map<String, String> map) {
        mModel.login(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity<UserLoginBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity<UserLoginBean> entity) {
                        if (entity.isSuccess()) {
                            mRootView.userLoginSuccess(entity.getData());
                        } else {
                            ToastUtils.showShort(entity.getMsg());
                        }
                    }

                });
    }

    /**
     * Unlike the OauthUtil callback path, type is fixed to "0" and xlwUserId goes under unionid.
     * expiresIn is sent as text, so 7200 becomes "7200".
     */
    public void afterOauthLogin(String sessionId, String xlwUserId, long expiresIn) {
        Map<String, String> map = new HashMap<>();
        map.put("accessToken", sessionId);
        map.put("unionid", xlwUserId);
        map.put("type", "0");
        map.put("expiresIn", expiresIn + "");
        mModel.oauthLogin(
                map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new BaseObserver<BaseEntity<UserLoginBean>>() {
                    @Override
                    public void onSuccess(BaseEntity<UserLoginBean> entity) {
                        UserLoginBean data = entity.getData();
                        // A reply with no data changes nothing on the view.
                        if (data != null) {
                            if (data.getIsBindMobile() == 0) { //未绑定手机号码
                                mRootView.oauthSuccessBeforeBind(data);
                                // The view first gets the partial login data, then the ids it
                                // needs to bind a phone number, with the user id turned into text.
                                mRootView.startOauthBind(xlwUserId, sessionId, data.getToken(), data.getUserId() + "");
                            } else {
                                mRootView.xlwGetTokenSuccess(data);
                            }
                        }
                    }

                    @Override
                    public void onFail(Throwable e) {
                        ToastUtils.showShort(e.getMessage());
                    }
                });
    }

    // login type: 0 WeChat, 1 QQ, 2 Weibo
    private OauthUtil.LoginCallback mCallback = new OauthUtil.LoginCallback() {
        @Override
        public void success(String openId, String accessToken, long expiresIn, int oauthAccountBindType) {
            // Maps the bind type to the key that carries the id: 1 sends openid, 2 sends uid and 0
            // sends unionid. Any other type sends no id key but still sends its type. For type 2
            // and openId "abc", the map holds accessToken, uid=abc, type=2 and expiresIn.
            Map<String, String> map = new HashMap<>();
            map.put("accessToken", accessToken);
            if (oauthAccountBindType == 1) {
                map.put("openid", openId);
            }
            if (oauthAccountBindType == 2) {
                map.put("uid", openId);
            }
            if (oauthAccountBindType == 0) {
                map.put("unionid", openId);
            }
            map.put("type", oauthAccountBindType + "");
            map.put("expiresIn", expiresIn + "");
            oauthLogin(map, openId, accessToken);
        }

        @Override
        public void error(String msg) {
        }
    };
    private IDDShareApi iddShareApi;

    /********************
     * 三方平台授权登录 start************************************************************************************/

    public void wxLogin() {
        // The type codes 0, 2 and 1 used here match the branches in mCallback. mRootView must be
        // an Activity, or the cast fails.
        OauthUtil.oauthLogin(0, (Activity) mRootView, mCallback);
    }

    public void wbLogin() {
        OauthUtil.oauthLogin(2, (Activity) mRootView, mCallback);
    }

    public void dingDingLogin() {
    }

    public void qqLogin() {
        OauthUtil.oauthLogin(1, (Activity) mRootView, mCallback);
    }

    /********************
     * 三方平台授权登录 end************************************************************************************/
    @Subscriber(tag = "event_ding_ding_oauth_login")
    private void selectChannelEvent(String authCode) {
        // Runs when the event bus delivers an auth code under that tag. The request uses type "3",
        // a fixed expiresIn of "3000" and no id key, and it goes through the two-argument
        // overload.
        Map<String, String> map = new HashMap<>();
        map.put("accessToken", authCode);
        map.put("type", "3");
        map.put("expiresIn", "3000");
        oauthLogin(map, authCode);
    }

    private void oauthLogin(Map<String, String> map, String accessToken) {
        // Passes an empty openId, so a bind flow started from this path receives "" as its first
        // argument.
        oauthLogin(map, "", accessToken);
    }

    private void oauthLogin(Map<String, String> map, String openId, String accessToken) {
        // Only the key set is logged, so no token values are written to the log.
        Log.d("Alice", "map===>" + new Gson().toJson(map.keySet()));
        // Uses the same pipeline and outcome rule as afterOauthLogin, except that the bind flow
        // gets the openId and accessToken passed in here.
        mModel.oauthLogin(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new BaseObserver<BaseEntity<UserLoginBean>>() {
                    @Override
                    public void onSuccess(BaseEntity<UserLoginBean> entity) {
                        UserLoginBean data = entity.getData();
                        if (data != null) {
                            if (data.getIsBindMobile() == 0) { //未绑定手机号码
                                mRootView.oauthSuccessBeforeBind(data);
                                mRootView.startOauthBind(openId, accessToken, data.getToken(), data.getUserId() + "");
                            } else {
                                mRootView.xlwGetTokenSuccess(data);
                            }
                        }
                    }

                    @Override
                    public void onFail(Throwable e) {
                        ToastUtils.showShort(e.getMessage());
                    }
                });
    }
}
