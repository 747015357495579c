/*
 * Reports a visit of a link to the server as a routed provider, without waiting for the answer.
 * The new visit count or error is only logged. init obtains the Retrofit service from the app
 * component, so visitLink needs init to have run first.
 */
package com.fenmevik.component.commonpage.mvp.webview;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.template.IProvider;
import com.fenmevik.component.commonpage.request.CommonPageService;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonsdk.http.Interceptor.BaseObserver;
import com.jess.arms.utils.ArmsUtils;

import io.reactivex.schedulers.Schedulers;
import timber.log.Timber;

/**
 * 链接访问量: the server counts a visit of the link.
 */
@Route(path = "/common_page/service/news_views")
public class LinkNewsViewsImpl implements IProvider {
    private CommonPageService service;

    @Override
    public void init(Context context) {
        service = ArmsUtils.obtainAppComponentFromContext(context).repositoryManager().obtainRetrofitService(CommonPageService.class);
    }

    public void visitLink(String url) {
        // There is no observeOn, so both callbacks run on the io thread; that is enough because
        // they only log.
        service.visitLink(url)
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<BaseEntity<Integer>>() {
                    @Override
                    public void onSuccess(BaseEntity<Integer> entity) {
                        Timber.d("visitLink %s: %s", url, entity.getData());
                    }

                    @Override
                    public void onFail(Throwable e) {
                        Timber.w(e, "visitLink %s", url);
                    }
                });
    }
}
