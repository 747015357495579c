/*
 * Shows a points explanation screen made of two parts fetched from DataService: an HTML text
 * rendered in a WebView and today's point rules listed in a RecyclerView. initData sets the title,
 * builds the list adapter, wires the retry button and then calls getData. getData runs both
 * requests on the IO scheduler and handles their results on the main thread. The two requests are
 * independent of each other, and only the rules request moves the LoadingLayout between its
 * loading, content and error states.
 */
package com.fenmevik.component.mine.mvp.point;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonres.loadinglayout.LoadingLayout;
import com.fenmevik.component.commonsdk.http.Interceptor.BaseObserver;
import com.fenmevik.component.commonsdk.utils.NetUtils;
import com.fenmevik.component.mine.R;
import com.fenmevik.component.mine.R2;
import com.fenmevik.component.mine.app.DataService;
import com.fenmevik.component.mine.common_adapter.adapter.CommonAdapter;
import com.fenmevik.component.mine.mvp.point.entity.UserTodayPointBean;
import com.fenmevik.component.mine.mvp.point.holder.PointsRuleHolder;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.LinkedList;

/**
 * ARouter opens this screen by this path, and the screen reads no extras from the route.
 */
@Route(path = "/mine/PointIntroActivity")
public class PointIntroActivity extends BaseActivity {


    @BindView(R2.id.titleback)
    TextView tvTitle;

    @BindView(R2.id.statusView)
    LoadingLayout statusView;
    @BindView(R2.id.webView)
    WebView webView;
    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;
    private CommonAdapter<UserTodayPointBean, PointsRuleHolder> adapter;
    /**
     * The Retrofit service is set in setupActivityComponent and must be set before getData runs,
     * because both requests go through it.
     */
    private DataService service;


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        service = ArmsUtils.obtainAppComponentFromContext(getBaseContext()).repositoryManager()
                .obtainRetrofitService(DataService.class);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.mine_activity_point_intro;
    }


    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        tvTitle.setText("积分说明");

        // The adapter has to exist before getData is called, because the rules callback calls
        // adapter.addAll.
        initAdapter();
        // Retry runs getData in full, so both requests are sent again, including the HTML text.
        statusView.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getData();
            }
        });

        getData();
    }

    void initAdapter() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The layout manager is set before the adapter is attached, and PointsRuleHolder is the
        // holder type the adapter uses for UserTodayPointBean items.
        adapter = CommonAdapter.create(this, PointsRuleHolder.class).attach(recyclerView);
    }

    void getData() {
        // Without a network connection the error view is shown and neither request is sent, so the
        // user can only retry.
        if (NetUtils.isConnected(this)) {
            statusView.showLoading();

        } else {
            statusView.showError();
            return;
        }

        // The reply's data is cast to String and loaded as HTML with a null base URL. A failed or
        // unsuccessful reply leaves the WebView as it was and does not touch the status view.
        service.getPointsRemark()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseEntity>() {
                    @Override
                    public void onSuccess(BaseEntity entity) {
                        if (entity.isSuccess()) {
                            String s = (String) entity.getData();
                            webView.loadDataWithBaseURL(null, s, "text/html", "utf-8", null);
                        }
                    }

                    @Override
                    public void onFail(Throwable e) {
                    }
                });


        // The rules reply fills the list. A transport failure and a reply whose isSuccess is false
        // both end in the error view, which offers retry.
        service.queryMyPointsRuleToday()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseEntity<LinkedList<UserTodayPointBean>>>() {
                    @Override
                    public void onSuccess(BaseEntity<LinkedList<UserTodayPointBean>> entity) {
                        if (entity.isSuccess()) {
                            LinkedList<UserTodayPointBean> data = entity.getData();
                            adapter.addAll(data);
                            adapter.notifyDataSetChanged();
                            // Only this response moves the layout out of the loading state, to
                            // the content or, when it fails, to the error view. The HTML request
                            // never changes statusView.
                            statusView.showContent();
                        } else {
                            statusView.showError();
                        }
                    }

                    @Override
                    public void onFail(Throwable e) {
                        statusView.showError();
                    }
                });


    }

}
