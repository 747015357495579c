/*
 * Loads one page of Tip items from the model and returns the result or failure to the list view.
 * The request runs on the io scheduler, is retried after failures, delivers its result on the main
 * thread, and is bound to the view's lifecycle. tipList is called by the fragment with its current
 * page number.
 */
package com.fenmevik.component.fact.mvp.FactList;

import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.fact.mvp.FactList.entity.Tip;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class FactListPreseter extends BasePresenter<FactListContract.Model, FactListContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    public FactListPreseter(FactListContract.Model model, FactListContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 爆料列表
     */
    public void tipList(int page) {
        // The page size is fixed at 10; the fragment treats a shorter result as the last page.
        mModel.tipList(page,10)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity<List<Tip>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity<List<Tip>> value) {
                        // The data is passed on as it is, even when null; the fragment decides
                        // from it what to show.
                        mRootView.loadTipListData(value.getData());
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.loadTipListError();
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the handler reference when the presenter is destroyed.
        this.mErrorHandler = null;
    }
}
