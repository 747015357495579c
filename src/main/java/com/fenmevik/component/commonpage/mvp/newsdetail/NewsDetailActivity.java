/*
 * Shows one news item chosen by the "id" extra and lets the user comment on it, share it and like
 * it. initData first injects the id and the services, then wires the buttons. It then requests the
 * detail on an io thread and handles the answer on the main thread. show stores the bean and like
 * count that the share and like buttons read later. Until the detail arrives, share does nothing
 * and the like count starts from 0.
 */
package com.fenmevik.component.commonpage.mvp.newsdetail;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Html;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonpage.mvp.collection.NewsMediaServiceImpl;
import com.fenmevik.component.commonpage.mvp.newsdetail.entity.NewsDetailBean;
import com.fenmevik.component.commonpage.request.CommonPageService;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonsdk.http.Interceptor.BaseObserver;
import com.fenmevik.component.commonsdk.utils.ToastUtils;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.fenmevik.component.commonservice.commonpage.OnNewsServiceCallBack;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.veldazo.cangnan.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 新闻详情: the news' title, source and content from the server, with comment, like and share.
 */
@Route(path = "/common_page/common_page_news_detail_activity")
public class NewsDetailActivity extends BaseActivity {
    /**
     * Filled by ARouter.inject in initData, so it is null before that call.
     */
    @Autowired(name = "id")
    String id;
    @Autowired(name = "/common_page/service/dispatch_page")
    DispatchCommonPageService dispatchNewsDetailService;
    @Autowired(name = "/common_page/service/media_assets_like")
    NewsMediaServiceImpl newsMediaService;
    /**
     * Null until the detail request succeeds, which is why the share button checks it.
     */
    private NewsDetailBean news;
    /**
     * Like count shown on the like button. It is set from the server in show and raised by one on
     * each successful like.
     */
    private int likes;
    private TextView likeView;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.commonpage_activity_news_detail;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Must come before the listeners and the request below, which all read id and the two
        // services.
        ARouter.getInstance().inject(this);
        ((TextView) findViewById(R.id.public_toolbar_title)).setText("详情");
        findViewById(R.id.public_toolbar_back).setOnClickListener(v -> finish());
        findViewById(R.id.tv_news_comment).setOnClickListener(v -> dispatchNewsDetailService.startCommentListActivity(id));
        findViewById(R.id.tv_news_share).setOnClickListener(v -> {
            if (news != null) {
                dispatchNewsDetailService.doShare(null, "news", this, getSupportFragmentManager(),
                        news.getTitle(), news.getSummary(), news.getImage(), news.getShare_url(), id);
            }
        });
        likeView = findViewById(R.id.tv_news_like);
        // Each tap asks the media service to like this news. On success the shown count goes up by
        // one and the button is disabled. Example: the server gives 7, and a like shows "赞 8".
        likeView.setOnClickListener(v -> newsMediaService.likeMediaAssets(id, new OnNewsServiceCallBack() {
            @Override
            public void onSuccess() {
                likeView.setText("赞 " + ++likes);
                likeView.setEnabled(false);
            }

            @Override
            public void onFail(String msg) {
                ToastUtils.showShort(msg);
            }
        }));
        // BaseObserver sends network errors to onFail. A server answer with isSuccess false shows
        // its own message instead.
        ArmsUtils.obtainAppComponentFromContext(this).repositoryManager().obtainRetrofitService(CommonPageService.class)
                .getNewsDetail(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseEntity<NewsDetailBean>>() {
                    @Override
                    public void onSuccess(BaseEntity<NewsDetailBean> entity) {
                        if (entity.isSuccess()) {
                            show(entity.getData());
                        } else {
                            ToastUtils.showShort(entity.getMsg());
                        }
                    }

                    @Override
                    public void onFail(Throwable e) {
                        ToastUtils.showShort("网络连接失败");
                    }
                });
    }

    /**
     * Stores the bean and the server's like count before writing the views, so later taps on share
     * and like use them.
     */
    private void show(NewsDetailBean news) {
        this.news = news;
        likes = news.getLikes();
        ((TextView) findViewById(R.id.tv_news_title)).setText(news.getTitle());
        ((TextView) findViewById(R.id.tv_news_source)).setText(news.getSource() + "  " + news.getPublish_time());
        ((TextView) findViewById(R.id.tv_news_content)).setText(Html.fromHtml(news.getContent()));
        likeView.setText("赞 " + likes);
    }
}
