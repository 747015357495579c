/*
 * Web page for the ask-policy feature, overriding the load step of CommonWebViewFragment. A
 * non-empty url loads as usual. An empty one is replaced by a link the server returns for the "id"
 * argument, loaded straight into the inherited webView.
 */
package com.fenmevik.component.commonpage.mvp.webview;

import android.text.TextUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fenmevik.component.commonpage.request.CommonPageService;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonsdk.http.Interceptor.BaseObserver;
import com.fenmevik.component.commonsdk.utils.ToastUtils;
import com.jess.arms.utils.ArmsUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 问政: the "url" argument, or else the link the server gives for the "id" argument.
 */
@Route(path = "/common_page/common_page_ask_policy_fragment")
public class AskPolityFragment extends CommonWebViewFragment {

    @Override
    protected void load(String url) {
        // TextUtils.isEmpty covers both null and "", so either one goes to the server.
        if (!TextUtils.isEmpty(url)) {
            super.load(url);
            return;
        }
        ArmsUtils.obtainAppComponentFromContext(getActivity()).repositoryManager().obtainRetrofitService(CommonPageService.class)
                .getAskPolicyLink(getArguments().getString("id"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseEntity<String>>() {
                    @Override
                    public void onSuccess(BaseEntity<String> entity) {
                        if (entity.isSuccess()) {
                            // The returned link goes to webView.loadUrl directly, not back through
                            // super.load.
                            webView.loadUrl(entity.getData());
                        } else {
                            ToastUtils.showShort(entity.getMsg());
                        }
                    }

                    @Override
                    public void onFail(Throwable e) {
                        // On a network failure the page stays blank and only the toast is shown.
                        ToastUtils.showShort("网络连接失败");
                    }
                });
    }
}
