/*
 * Asks the server whether the logged-in user has authorised the shop, sending the stored session
 * id. The answer is sent to one of three callback methods. The request runs on an io thread and
 * the callback is invoked on the main thread. An answer whose code is not 200 becomes an
 * IllegalStateException carrying the server's message. That way both server refusals and network
 * errors reach getAuthorizeFail.
 */
package com.fenmevik.component.commonpage.mvp.webview;

import com.fenmevik.component.commonpage.mvp.webview.entity.StoreAutBean;
import com.fenmevik.component.commonpage.request.CommonPageService;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonsdk.http.Interceptor.BaseObserver;
import com.fenmevik.component.commonsdk.utils.save.UserConfigUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 好易购: whether the logged-in user authorised the shop to use the session.
 */
public class HaoyigouServiceImp {

    public interface OnHaoyigouAuthorCallback {
        void isAuthorized(StoreAutBean storeAutBean);

        void notAuthorized(StoreAutBean storeAutBean);

        void getAuthorizeFail(Throwable throwable);
    }

    /**
     * Static and stateless: each call starts its own request, and the callback must be non-null
     * because every branch calls it.
     */
    public static void getHaoyigouAuthorInfo(CommonPageService service, OnHaoyigouAuthorCallback callback) {
        service.getStoreAuthorization(UserConfigUtil.getSessionId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseEntity<StoreAutBean>>() {
                    @Override
                    public void onSuccess(BaseEntity<StoreAutBean> entity) {
                        if (!entity.isSuccess()) {
                            callback.getAuthorizeFail(new IllegalStateException(entity.getMsg()));
                        } else if (entity.getData().isAuthorized()) {
                            callback.isAuthorized(entity.getData());
                        } else {
                            callback.notAuthorized(entity.getData());
                        }
                    }

                    @Override
                    public void onFail(Throwable e) {
                        callback.getAuthorizeFail(e);
                    }
                });
    }
}
