/*
 * Shows a paged list of comments for one id, reloading from page 1 on pull-down or when a matching
 * comment-committed event arrives, and appending the next page on pull-up. show puts this list and
 * the commit fragment, both built through ARouter with the same id, into a page's two containers
 * in one transaction. setupFragmentComponent reads id from the arguments, initData wires the views
 * and listeners, and lazyLoadData shows the loading view and asks for page 1. Every load goes
 * through request, whose result callback keeps page, mData and the no-more-data flag in step.
 */
package com.fenmevik.component.commonpage.mvp.comment.list;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonpage.mvp.comment.list.entity.CommentBean;
import com.fenmevik.component.commonpage.request.PageDataService;
import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.commonres.base.fragment.BaseLazyLoadFragment;
import com.fenmevik.component.commonres.loadinglayout.LoadingLayout;
import com.fenmevik.component.commonres.loadinglayout.LoadingRequest;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IPresenter;
import com.jess.arms.utils.ArmsUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.veldazo.cangnan.R;

import org.simple.eventbus.Subscriber;

import java.util.ArrayList;
import java.util.List;

/**
 * 评论列表: the comments of id, newest first, ten a page: pull down to reload, pull up for more.
 * It reloads when CommitCommentFragment posts a comment on the same id.
 */
@Route(path = "/common_page/common_page_comment_fragment")
public class CommentFragment extends BaseLazyLoadFragment<IPresenter> {
    /**
     * The Integer posted under this tag is compared with id in onCommentCommitted.
     */
    public static final String EVENT_COMMENT_COMMITTED = "common_page_comment_committed";
    private static final int PAGE_SIZE = 10;
    private int id;
    private final List<CommentBean> mData = new ArrayList<>();
    private RecyclerView.Adapter mAdapter;
    private LoadingLayout loadingView;
    private SmartRefreshLayout refreshLayout;
    /**
     * Last page whose result was applied; load-more asks for page + 1. Only the result callback in
     * request sets it.
     */
    private int page;

    /**
     * Puts the comments of id and the box to post one into a page of commonpage_activity_comment.
     */
    public static void show(FragmentManager fm, int id) {
        // Both fragments go in one transaction, so they appear together; fm's host view must
        // contain comment_list_lay and comment_commit_lay.
        fm.beginTransaction()
                .replace(R.id.comment_list_lay, (Fragment) ARouter.getInstance().build("/common_page/common_page_comment_fragment").withInt("id", id).navigation())
                .replace(R.id.comment_commit_lay, (Fragment) ARouter.getInstance().build("/common_page/common_page_commit_comment_fragment").withInt("id", id).navigation())
                .commit();
    }

    @Override
    protected int getLayoutId() {
        // Reuses a news list layout; it must contain loadinglayoutId, refreshLayoutId and
        // recyclerViewId, which initData looks up.
        return R.layout.newstwo_fragment_news_list;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Runs before the view exists; getArguments must hold "id", which show supplies through
        // withInt, or this throws a NullPointerException.
        id = getArguments().getInt("id");
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        loadingView = getView().findViewById(R.id.loadinglayoutId);
        refreshLayout = getView().findViewById(R.id.refreshLayoutId);
        RecyclerView recyclerView = getView().findViewById(R.id.recyclerViewId);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new BaseRecyclerAdapter<CommentBean>(mData, R.layout.commonpage_item_comment) {
            @Override
            public BaseViewHolder createHolder(View itemView, int layoutId, int viewType) {
                return new BaseViewHolder<CommentBean>(itemView) {
                    @Override
                    public void setData(CommentBean data, int position) {
                        ((TextView) itemView.findViewById(R.id.tv_comment_name)).setText(data.getNickName());
                        ((TextView) itemView.findViewById(R.id.tv_comment_content)).setText(data.getContent());
                        ((TextView) itemView.findViewById(R.id.tv_comment_time)).setText(data.getCreateTime());
                    }
                };
            }
        };
        recyclerView.setAdapter(mAdapter);
        // Pull-down always restarts at page 1, which clears mData when the result arrives; pull-up
        // asks for the page after the last one applied.
        refreshLayout.setOnRefreshListener(layout -> request(1));
        refreshLayout.setOnLoadMoreListener(layout -> request(page + 1));
    }

    @Override
    public void lazyLoadData() {
        loadingView.showLoading();
        request(1);
    }

    /**
     * The page parameter shadows the field, and the field takes its value only when results
     * arrive. Example: after pages 1 and 2, the field is 2, so load-more requests page 3 with
     * PAGE_SIZE 10 and appends its comments.
     */
    private void request(int page) {
        LoadingRequest.load(loadingView, refreshLayout, () -> ArmsUtils.obtainAppComponentFromContext(getActivity()).repositoryManager()
                .obtainRetrofitService(PageDataService.class).getCommentList(id, page, PAGE_SIZE), comments -> {
            this.page = page;
            // Page 1 replaces the list; any later page appends to it.
            if (page == 1) {
                mData.clear();
            }
            mData.addAll(comments);
            mAdapter.notifyDataSetChanged();
            // A short page ends paging. For example, 7 results on page 3 (7 < 10) turns load-more
            // off, while exactly 10 leaves it on, so a final full page costs one more request that
            // returns nothing.
            refreshLayout.setNoMoreData(comments.size() < PAGE_SIZE);
            // Checked on the whole list, so an empty later page keeps the comments already shown;
            // only an empty first load shows the empty state.
            if (mData.isEmpty()) {
                loadingView.showEmpty();
            }
        });
    }

    @Subscriber(tag = EVENT_COMMENT_COMMITTED)
    public void onCommentCommitted(Integer newsId) {
        // Events for other ids are ignored; a match reloads from page 1, replacing everything
        // loaded so far.
        if (newsId == id) {
            request(1);
        }
    }
}
