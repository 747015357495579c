/*
 * Loads a category's news blocks page by page and turns them into the flat list of rows that the
 * special-style page shows. requestDailyList fetches page 1 and retags block and item types
 * through handleType, according to the page type it was given. It then rebuilds mNewData from the
 * blocks and pushes the change to the adapter, both by a full notify and by a diff against the
 * mOldData snapshot. requestLoadMoreList fetches the following pages of the same category and
 * appends them to mNewData, but only while hasNext is true; each request sets hasNext from the
 * size of what came back. Both request paths switch on the retagged type strings, so handleType
 * must run before those switches.
 */
package com.fenmevik.component.newstwo.mvp.specialstylepage;

import android.app.Application;
import android.support.v7.util.DiffUtil;
import android.util.Log;

import com.fenmevik.component.commonres.base.adapter.ViewTypeItem;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonsdk.utils.StringUtils;
import com.fenmevik.component.newstwo.mvp.list.DiffCallBack;
import com.fenmevik.component.newstwo.mvp.list.NewsListContract;
import com.fenmevik.component.newstwo.mvp.list.entity.NewsListEntity;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.LinkedList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@FragmentScope
public class SpecialPagePresenter extends BasePresenter<NewsListContract.Model, NewsListContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    AppManager mAppManager;
    @Inject
    SpecialNewsAdapter mAdapter;
    @Inject
    @Named("NewData")
    List<ViewTypeItem> mNewData;
    @Inject
    @Named("OldData")
    List<ViewTypeItem> mOldData;
    /**
     * Stays false until a response sets it, so calling requestLoadMoreList before a successful
     * requestDailyList only hides the loading view.
     */
    private boolean hasNext = false;
    /**
     * requestDailyList resets this to 1. requestLoadMoreList raises it before each request and
     * lowers it again on error.
     */
    private int page = 1; //起始页
    /**
     * Holds the category id from the last requestDailyList, reused for every later page.
     */
    private String loadMoreId;
    /**
     * Threshold for hasNext: a count below 12 means no further page is expected. Depending on the
     * block type, that count is either the number of blocks in the response or the number of items
     * in one block.
     */
    private int pageSize = 12;
    /**
     * The page type from the last requestDailyList; when it is empty, handleType leaves every type
     * untouched.
     */
    private String mType;

    @Inject
    public SpecialPagePresenter(NewsListContract.Model model, NewsListContract.View rootView) {
        super(model, rootView);
    }


    /**
     * Starts over for category cateId: stores cateId and type for later pages and for handleType,
     * resets page to 1 and fetches that page. The loading view is shown on subscribe only while
     * mNewData is empty. The second subscribeOn makes that doOnSubscribe callback run on the main
     * thread, while the fetch itself stays on the io scheduler named first.
     */
    public void requestDailyList(String cateId, String type) {
        this.mType = type;
        loadMoreId = cateId;
        page = 1;
        mModel.getNewsList(cateId, page)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(2, 1))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> {
                    if (mNewData.isEmpty()) {
                        mRootView.showLoading();//显示下拉刷新的进度条
                    }
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))//使用Rxlifecycle,使Disposable和页面一起销毁
                .subscribe(new ErrorHandleSubscriber<BaseEntity<NewsListEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity<NewsListEntity> listBaseEntity) {
                        LinkedList<NewsListEntity.BlockBean> block = listBaseEntity.getData().getBlock();
                        // A null or empty block list leaves the current items in place and shows
                        // the empty view.
                        if (block != null && !block.isEmpty()) {
                            // The previous rows are cleared only once a non-empty response has
                            // arrived. hasNext is reset so that a response with none of the paging
                            // block types leaves it false.
                            mNewData.clear();
                            hasNext = false;
                            // This call must come before the switch below, because labels such as
                            // BLOCKnew32 or BLOCKoldmatrix31 only match after handleType has added
                            // its prefix to the type.
                            handleType(block);
                            Log.i("DevTag",  "xxx=" + new Gson().toJson(block));
                            for (NewsListEntity.BlockBean b : block) {
                                LinkedList<NewsListEntity.BlockBean.ItemsBean> items = b.getItems();
                                // Each block becomes either one row (the block itself) or, for
                                // types 132, oldmatrix32, 70 and 128, one row per item. Every
                                // paging case overwrites hasNext, so the last such block in the
                                // response decides it. Example: a BLOCK70 block with 12 items sets
                                // hasNext true and one with 11 sets it false, while BLOCK20
                                // compares the number of blocks instead, so a response of 3 blocks
                                // gives false.
                                switch ("BLOCK" + b.getType()) {
                                    case "BLOCK132":
                                        mNewData.addAll(items);
                                        break;
                                    case "BLOCKnew32":
                                        hasNext = block.size() < pageSize ? false : true;
                                        mNewData.add(b);
                                        break;
                                    case "BLOCKoldmatrix31":
                                        mNewData.add(b);
                                        break;
                                    case "BLOCKoldmatrix32":
                                        hasNext = block.size() < pageSize ? false : true;
                                        mNewData.addAll(items);
                                        break;
                                    case "BLOCK70":
                                        hasNext = items.size() < pageSize ? false : true;
                                        mNewData.addAll(items);
                                        break;
                                    case "BLOCK20":
                                        hasNext = block.size() < pageSize ? false : true;
                                        mNewData.add(b);
                                        break;
                                    case "BLOCK39":
                                        hasNext = block.size() < pageSize ? false : true;
                                        mNewData.add(b);
                                        break;
                                    case "BLOCK77":
                                        mNewData.add(b);
                                        break;
                                    case "BLOCK42":
                                        mNewData.add(b);
                                        break;
                                    case "BLOCK128":
                                        hasNext = items.size() < pageSize ? false : true;
                                        mNewData.addAll(items);
                                        break;
                                    // Any type not listed, including types prefixed with juxing by
                                    // handleType, is kept as a single block row.
                                    default:
                                        mNewData.add(b);
                                        break;
                                }
                            }

                            // The adapter is told twice. notifyDataSetChanged rebinds everything,
                            // then refreshRecyclerView also dispatches the diff from the old
                            // snapshot and updates that snapshot. hideLoading(hasNext) passes on
                            // whether more pages exist before the no-argument hideLoading is
                            // called as well.
                            mAdapter.notifyDataSetChanged();
                            mRootView.hideLoading(hasNext);
                            mRootView.hideLoading();
                            refreshRecyclerView();
                        } else {
                            mRootView.hideLoading();
                            mRootView.showEmpty();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Hands the error to the base subscriber, which was built with
                        // mErrorHandler, then puts the view into its error state; mNewData keeps
                        // its rows.
                        super.onError(t);
                        mRootView.showError();
                    }


                });
    }


    /**
     * 处理栏目的type类型，在返回type值前加上不同前缀，以区分不同栏目的UI样式
     */
    private void handleType(LinkedList<NewsListEntity.BlockBean> block) {
        //非特殊栏目不处理，正常返回
        if (StringUtils.isEmpty(mType)) return;

        //特殊栏目根据type值加上不同前缀，以区分不同栏目的UI样式
        Log.i("DevTag",  "mtype=" + mType);
        // Rewrites types in place on the response objects. The switch is on mType, which is the
        // same for every block, so all blocks of one response get the same treatment. Examples:
        // with mType "35" a block of type "32" becomes "new32"; with "24" a block "31" becomes
        // "oldmatrix31" and each item's display type gets the same prefix; with "138" the prefix
        // is "juxing".
        for (NewsListEntity.BlockBean b : block) {
            switch ("BLOCK" + mType) {
                case "BLOCK35":
                    b.setType("new" + b.getType());
                    break;
                case "BLOCK24":  //老的微矩阵
                    b.setType("oldmatrix" + b.getType());
                    for (NewsListEntity.BlockBean.ItemsBean ib : b.getItems()) {
                        ib.setDisplay_type("oldmatrix" + ib.getDisplay_type());
                    }
                    break;
                case "BLOCKcangnan_department":
                    String type = "BLOCK" + b.getType();
                    // For the department page type, block types stay as they are. Only items of
                    // type 132 blocks get the fixed display type cangnan_department, so those
                    // blocks still reach the BLOCK132 case and are flattened into item rows.
                    if ("BLOCK132".equals(type)) {
                        for (NewsListEntity.BlockBean.ItemsBean ib : b.getItems()) {
                            ib.setDisplay_type("cangnan_department");
                        }
                    }
                    break;
                case "BLOCK138":
                    b.setType("juxing" + b.getType());
                    break;

            }
        }
    }


    /**
     * Fetches the next page of the category from the last requestDailyList and appends it; when
     * hasNext is false it only hides the loading view. page is raised before the request, so the
     * call asks for page+1. onError subtracts one again, so while hasNext stays true the next call
     * asks for the failed page again.
     */
    public void requestLoadMoreList() {
        if (hasNext) {
            mModel.getNewsList(loadMoreId, ++page)
                    .subscribeOn(Schedulers.io())
                    .retryWhen(new RetryWithDelay(3, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                    .doOnSubscribe(disposable -> {
                        // Unlike the first-page request, this shows loading on every subscribe,
                        // and doFinally hides it again after success, error or disposal.
                        mRootView.showLoading();//显示下拉刷新的进度条
                    }).subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally(() -> {
                        mRootView.hideLoading();
                    })
                    .compose(RxLifecycleUtils.bindToLifecycle(mRootView))//使用Rxlifecycle,使Disposable和页面一起销毁
                    .subscribe(new ErrorHandleSubscriber<BaseEntity<NewsListEntity>>(mErrorHandler) {
                        @Override
                        public void onNext(BaseEntity<NewsListEntity> listBaseEntity) {
                            // A missing or empty block list ends paging: hasNext becomes false and
                            // the view is told that no more pages exist.
                            if (listBaseEntity.getData().getBlock() == null || listBaseEntity.getData().getBlock().isEmpty()) {
                                hasNext = false;
                                mRootView.hideLoading(hasNext);
                            } else {
                                LinkedList<NewsListEntity.BlockBean> block = listBaseEntity.getData().getBlock();
                                if (block.size()<1) {
                                    hasNext = false;
                                    mRootView.hideLoading(hasNext);
                                } else {
                                    // Applies the same retagging as the first page, so the
                                    // prefixed case labels below can match.
                                    handleType(block);
                                    for (NewsListEntity.BlockBean b : block) {
                                        LinkedList<NewsListEntity.BlockBean.ItemsBean> items = b.getItems();
                                        // Only these six types are appended when loading more.
                                        // With no default case, blocks of any other type on a
                                        // later page are dropped.
                                        switch ("BLOCK" + b.getType()) {
                                            case "BLOCKnew32":
                                                hasNext = block.size() < pageSize ? false : true;
                                                mNewData.add(b);
                                                break;
                                            case "BLOCKoldmatrix32":
                                                hasNext = block.size() < pageSize ? false : true;
                                                mNewData.addAll(items);
                                                break;
                                            case "BLOCK70":
                                                hasNext = items.size() < pageSize ? false : true;
                                                mNewData.addAll(items);
                                                break;
                                            case "BLOCK20":
                                                hasNext = block.size() < pageSize ? false : true;
                                                mNewData.add(b);
                                                break;
                                            case "BLOCK39":
                                                hasNext = block.size() < pageSize ? false : true;
                                                mNewData.add(b);
                                                break;
                                            case "BLOCK128":
                                                hasNext = items.size() < pageSize ? false : true;
                                                mNewData.addAll(items);
                                                break;
                                        }
                                    }

                                    // Rows appended here are not copied into mOldData, so the next
                                    // refreshRecyclerView diffs against the list as it stood after
                                    // the last requestDailyList.
                                    mAdapter.notifyDataSetChanged();
                                    mRootView.hideLoading(hasNext);
                                }
                            }
                        }

                        @Override
                        public void onError(Throwable t) {
                            super.onError(t);
                            // Undoes the increment made when the request started.
                            page--;
                        }
                    });
        } else {
            mRootView.hideLoading();
        }
    }

    @Override
    public void onDestroy() {
        // After the base cleanup, drops the presenter's references to the adapter, the old-data
        // snapshot, the error handler, the app manager and the application; mNewData keeps its
        // reference.
        super.onDestroy();
        this.mAdapter = null;
        this.mOldData = null;
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }

    private void refreshRecyclerView() {
        // Diffs the last snapshot against the rebuilt mNewData through DiffCallBack and dispatches
        // the changes to the adapter, then copies mNewData into mOldData. The copy must come after
        // the diff; otherwise both sides would be equal and no change would be dispatched.
        // mOldData stays a separate list that holds the same item objects.
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new DiffCallBack(mOldData, mNewData));
        diffResult.dispatchUpdatesTo(mAdapter);
        mOldData.clear();
        mOldData.addAll(mNewData);
    }

    /**
     * 1 after requestDailyList, raised by one with each load-more request that does not fail.
     */
    public int getPage() {
        return page;
    }
}
