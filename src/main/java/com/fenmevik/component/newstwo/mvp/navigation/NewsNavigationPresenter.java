/*
 * Loads the tab list for a news navigation screen, saves a new tab order, and fetches a top
 * advert, reporting results through NewsNavigationContract.View. Each request subscribes the
 * model's call on the io scheduler, delivers results on the main thread, ends with the view's
 * lifecycle and passes errors to the injected RxErrorHandler. requestNavigationData refills the
 * injected selected and unselected lists from the first entry of the response and hands the
 * selected list to the adapter. A successful sort and a failed advertTop both end by calling
 * requestNavigationData("home"). onDestroy drops the injected references.
 */
package com.fenmevik.component.newstwo.mvp.navigation;

import android.app.Application;
import android.support.v4.app.Fragment;

import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonsdk.utils.ToastUtils;
import com.fenmevik.component.newstwo.app.HttpParams;
import com.fenmevik.component.newstwo.mvp.navigation.entity.AdvertTopBean;
import com.fenmevik.component.newstwo.mvp.navigation.entity.MenuEntity;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@FragmentScope
public class NewsNavigationPresenter extends BasePresenter<NewsNavigationContract.Model, NewsNavigationContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    NewsNavigationAdapter mAdapter;
    @Inject
    AppManager mAppManager;
    @Inject
    List<Fragment> fragments;
    /**
     * The selected and unselected lists are refilled in place (clear, then addAll) on each
     * successful load. Their list references are never replaced.
     */
    @Inject
    List<MenuEntity.SubBean> mselectData;
    @Inject
    List<MenuEntity.OtherBean> mUnselectData;


    @Inject
    public NewsNavigationPresenter(NewsNavigationContract.Model model, NewsNavigationContract.View rootView) {
        super(model, rootView);
    }

    /**
     * type goes unchanged to the model. The view passes its routed type, while sort and advertTop
     * pass "home".
     */
    public void requestNavigationData(String type) {

        HttpParams.getVerifyPath(mRootView.getViewActivity(), "publish/clt/resource/portal/v1/navigation.jsp");

        // RetryWithDelay(2, 1) resubscribes up to two more times, one second apart. That makes
        // three attempts in all before onError runs.
        mModel.getNewsNavigation(type)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(2, 1))
                .doOnSubscribe(disposable -> {

                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {

                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity<List<MenuEntity>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity<List<MenuEntity>> entity) {
                        // A null or empty response returns without calling hideLoading, so the
                        // loading state stays on screen.
                        if (entity.getData() == null || entity.getData().size() == 0)
                            return;


                        // Only the first MenuEntity is used: getSub feeds the selected list and
                        // getOther the unselected one.
                        List<MenuEntity.SubBean> sub = entity.getData().get(0).getSub();

                        // If the injected list is absent, the lists, adapter and view are all left
                        // untouched.
                        if (mselectData == null)
                            return;

                        // Clearing first keeps repeated loads, for example a reload after sort,
                        // from stacking duplicate tabs.
                        mselectData.clear();
                        mUnselectData.clear();

                        mselectData.addAll(sub);
                        mUnselectData.addAll(entity.getData().get(0).getOther());
                        // The adapter is updated and notified before the tab strip refreshes,
                        // because the strip rebuilds its tabs from the pager's adapter.
                        mAdapter.setData(mselectData);
                        mAdapter.notifyDataSetChanged();
                        mRootView.refreshTabLayout();
                        // The loading state is hidden only on this success path.
                        mRootView.hideLoading();

                    }

                    @Override
                    public void onError(Throwable t) {
                        // super.onError hands the failure to RxErrorHandler, and then the view
                        // switches to its error state.
                        super.onError(t);
                        mRootView.showError();
                    }
                });
    }

    /**
     * data is sent along with the fixed second argument "2". On success the "home" tabs are
     * reloaded to show the new order; otherwise the server's message is shown as a toast.
     */
    public void sort(String data) {
        mModel.sort(data,"2").subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(2, 1))
                .doOnSubscribe(disposable -> {

                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {

                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity entity) {
                        if (entity.isSuccess()){
                            requestNavigationData("home");
                        }else {
                            ToastUtils.showShort(entity.getMsg());
                        }

                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.showError();
                    }
                });
    }

    /**
     * Unlike the other requests, this one has no retry.
     */
    public void advertTop() {
        mModel.advertTop().subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {

                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {

                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity<List<AdvertTopBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity<List<AdvertTopBean>> listBaseEntity) {
                        // The view is told only when the response is non-null, successful and
                        // carries data; anything else is silently ignored.
                        if (listBaseEntity!= null && listBaseEntity.isSuccess()){
                            if (listBaseEntity.getData() != null){
                                mRootView.advertTopSuccess(listBaseEntity.getData());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Failure does not call super.onError, so RxErrorHandler never sees advert
                        // errors. The tabs are loaded instead.
                        requestNavigationData("home");
                    }
                });
    }


    @Override
    public void onDestroy() {
        // The base class is torn down first, then the injected references are released.
        super.onDestroy();
        this.mAdapter = null;
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }
}
