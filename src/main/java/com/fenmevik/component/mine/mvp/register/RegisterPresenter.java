/*
 * Runs the register screens' four requests: verify code, registration, password reset and mobile
 * binding. Each method subscribes to its Model call on the io scheduler, receives on the main
 * thread and is bound to the view's lifecycle. Errors such as a failed connection go to the
 * injected RxErrorHandler, not to the view. A successful answer hands its data to a RegisterView
 * callback, except for the verify code, which only shows a toast.
 */
package com.fenmevik.component.mine.mvp.register;

import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonsdk.user.entity.PersonalInfo;
import com.fenmevik.component.commonsdk.utils.ToastUtils;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import java.util.Map;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Verify codes, registration, password reset and the mobile bound to a third-party account. A
 * refusal shows the server's message.
 */
@ActivityScope
public class RegisterPresenter extends BasePresenter<RegisterContract.Model, RegisterContract.RegisterView> {
    /**
     * Handles onError for all four subscriptions. Dagger sets this field right after the
     * constructor, before any request can run.
     */
    @Inject
    RxErrorHandler mErrorHandler;

    @Inject
    public RegisterPresenter(RegisterContract.Model model, RegisterContract.RegisterView rootView) {
        super(model, rootView);
    }

    /**
     * Both success and refusal end in a toast, "Verify code sent" or the server's message; no view
     * callback is called.
     */
    public void getVerifyCodeByMobile(Map<String, String> map) {
        mModel.getVerifyCode(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity entity) {
                        ToastUtils.showShort(entity.isSuccess() ? "验证码已发送" : entity.getMsg());
                    }
                });
    }

    public void registerByMobile(Map<String, String> map) {
        mModel.register(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity<UserInfo>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity<UserInfo> entity) {
                        if (entity.isSuccess()) {
                            // The view receives getData as it is; only a success reaches register.
                            mRootView.register(entity.getData());
                        } else {
                            ToastUtils.showShort(entity.getMsg());
                        }
                    }
                });
    }

    /**
     * Unlike the other methods, this one calls the view on both outcomes: a refusal first shows
     * its message and then calls reset(false), while a success calls reset(true) with no toast.
     */
    public void resetPwdPo(Map<String, String> map) {
        mModel.resetPassword(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity entity) {
                        if (!entity.isSuccess()) {
                            ToastUtils.showShort(entity.getMsg());
                        }
                        mRootView.reset(entity.isSuccess());
                    }
                });
    }

    public void bindMobile(Map<String, String> map) {
        mModel.bindMobile(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity<PersonalInfo>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity<PersonalInfo> entity) {
                        if (entity.isSuccess()) {
                            // Only a success reaches bindSuccess, where BindOauthActivity posts
                            // the account and closes; a refused bind leaves that page open for
                            // another try.
                            mRootView.bindSuccess(entity.getData());
                        } else {
                            ToastUtils.showShort(entity.getMsg());
                        }
                    }
                });
    }
}
