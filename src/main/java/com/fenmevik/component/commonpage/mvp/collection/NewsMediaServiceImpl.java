/*
 * Sends a like for a media item to the server and reports the result to a callback on the main
 * thread. The router calls init when it creates the provider, and init obtains the Retrofit
 * service. likeMediaAssets therefore needs an instance that came from the router.
 */
package com.fenmevik.component.commonpage.mvp.collection;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.template.IProvider;
import com.fenmevik.component.commonpage.request.CommonPageService;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonsdk.http.Interceptor.BaseObserver;
import com.fenmevik.component.commonservice.commonpage.OnNewsServiceCallBack;
import com.jess.arms.utils.ArmsUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 点赞: the server counts a like of the news.
 */
@Route(path = "/common_page/service/media_assets_like")
public class NewsMediaServiceImpl implements IProvider {
    private CommonPageService service;

    @Override
    public void init(Context context) {
        service = ArmsUtils.obtainAppComponentFromContext(context).repositoryManager().obtainRetrofitService(CommonPageService.class);
    }

    public void likeMediaAssets(String id, OnNewsServiceCallBack callBack) {
        // Runs the request on an io thread and delivers the result on the main thread, so the
        // callback may touch views.
        service.likeMediaAssets(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseEntity<Integer>>() {
                    @Override
                    public void onSuccess(BaseEntity<Integer> entity) {
                        // Success needs both a delivered response and isSuccess true. Otherwise
                        // onFail gets the server's message, or, on an error, the exception's
                        // message, which can be null.
                        if (entity.isSuccess()) {
                            callBack.onSuccess();
                        } else {
                            callBack.onFail(entity.getMsg());
                        }
                    }

                    @Override
                    public void onFail(Throwable e) {
                        callBack.onFail(e.getMessage());
                    }
                });
    }
}
