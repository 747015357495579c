/*
 * Loads one report by factDetailActivityId and shows it with ImageTextHolder, the same holder the
 * live-room list uses. Here the holder is bound directly to the fact_detail_body view rather than
 * through an adapter. initData injects the id, wires the toolbar, shows the loading view, and lets
 * LoadingRequest fetch the detail and hand it to the holder.
 */
package com.fenmevik.component.commonpage.mvp.factdetail;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonpage.mvp.imagelive.ImageTextHolder;
import com.fenmevik.component.commonpage.request.PageDataService;
import com.fenmevik.component.commonres.loadinglayout.LoadingLayout;
import com.fenmevik.component.commonres.loadinglayout.LoadingRequest;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.veldazo.cangnan.R;

/**
 * 爆料详情: one report's title, time, text and pictures.
 */
@Route(path = "/common_page/report_list_activity")
public class FactDetailActivity extends BaseActivity {
    @Autowired(name = "FactDetailActivityId")
    int factDetailActivityId;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.commonpage_activity_fact_detail;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ARouter.getInstance().inject(this);
        ((TextView) findViewById(R.id.public_toolbar_title)).setText("爆料详情");
        findViewById(R.id.public_toolbar_back).setOnClickListener(v -> finish());
        LoadingLayout loadingView = findViewById(R.id.fact_detail_loading);
        // The holder is created once over the fixed body view, and setData gets position 0 since
        // there is no list.
        ImageTextHolder holder = new ImageTextHolder(findViewById(R.id.fact_detail_body));
        loadingView.showLoading();
        // No refresh layout is passed, so the detail loads once for each activity instance; the
        // holder hides the title when the report has none.
        LoadingRequest.load(loadingView, null, () -> ArmsUtils.obtainAppComponentFromContext(this).repositoryManager()
                .obtainRetrofitService(PageDataService.class).getFactDetail(factDetailActivityId), tip -> holder.setData(tip, 0));
    }
}
