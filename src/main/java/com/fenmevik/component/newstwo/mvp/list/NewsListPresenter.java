/*
 * Drives the paging of a channel's block list. Both public requests go through request, which
 * fetches on an io thread and handles the result on the main thread. The presenter keeps the
 * channel id, the last page that arrived and whether another may follow. It fills the
 * fragment-scoped list that the module also passes to the adapter, and it reports loading,
 * content, error and empty states to the view.
 */
package com.fenmevik.component.newstwo.mvp.list;

import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.newstwo.mvp.list.entity.NewsListEntity;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import java.util.List;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Loads a channel's blocks page by page into the adapter's list: page 1 replaces the list, later
 * pages are appended while a full page came last.
 */
@FragmentScope
public class NewsListPresenter extends BasePresenter<NewsListContract.Model, NewsListContract.View> {
    /**
     * A page with at least this many blocks counts as full; fewer means the last page was reached.
     */
    private static final int PAGE_SIZE = 12;
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    NewsListAdapter mAdapter;
    @Inject
    List<NewsListEntity.BlockBean> mData;
    private String id;
    private int page;
    /**
     * Set only from a successful response, so it stays false before any page arrives and a pull-up
     * then makes no request.
     */
    private boolean hasNext;

    @Inject
    public NewsListPresenter(NewsListContract.Model model, NewsListContract.View rootView) {
        super(model, rootView);
    }

    public void requestNewsList(String id) {
        this.id = id;
        request(1);
    }

    public void requestLoadMoreList() {
        if (hasNext) {
            request(page + 1);
        } else {
            // Nothing more to fetch: the view ends the pull-up with its no-more-data state.
            mRootView.hideLoading(false);
        }
    }

    private void request(int page) {
        mModel.getNewsList(id, page)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    // This doOnSubscribe sits below the main-thread subscribeOn, so it runs on the
                    // main thread; the full loading screen appears only while no rows exist, and
                    // refresh and load-more keep their own indicators.
                    if (mData.isEmpty()) {
                        mRootView.showLoading();
                    }
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity<NewsListEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity<NewsListEntity> entity) {
                        // A failed response leaves page, hasNext and the list as they were, so the
                        // next pull-up asks for the same page again.
                        if (!entity.isSuccess()) {
                            mRootView.showError();
                            return;
                        }
                        List<NewsListEntity.BlockBean> block = entity.getData().getBlock();
                        NewsListPresenter.this.page = page;
                        if (page == 1) {
                            mData.clear();
                        }
                        mData.addAll(block);
                        mAdapter.notifyDataSetChanged();
                        // Example: 12 blocks give true, so a pull-up asks for page + 1; 7 blocks
                        // give false.
                        hasNext = block.size() >= PAGE_SIZE;
                        mRootView.hideLoading();
                        mRootView.hideLoading(hasNext);
                        // Checked after hideLoading has shown the content, so the empty view
                        // replaces it; for example, page 1 comes back with no blocks.
                        if (mData.isEmpty()) {
                            mRootView.showEmpty();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Lets the injected error handler process the error before the view
                        // switches to its error state.
                        super.onError(t);
                        mRootView.showError();
                    }
                });
    }
}
