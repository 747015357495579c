/*
 * Shows a paged list of the user's point history, with pull-to-refresh and load-more. PAGE holds
 * the page number shared by the refresh listener and getData: refresh resets it to 1 and load-more
 * increments it. Each getData call keeps its own copy of PAGE, so the response handler can skip
 * stale pages, replace the list for page 1 and append later pages. The LoadingLayout switches
 * between loading, content and error, and its retry reads the current page again.
 */
package com.fenmevik.component.mine.mvp.point;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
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
import com.fenmevik.component.mine.mvp.point.entity.UserPointHistory;
import com.fenmevik.component.mine.mvp.point.holder.MyPointHistoryHolder;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;

@Route(path = "/mine/PointDetailActivity")
public class PointDetailActivity extends BaseActivity {
  //---------------------------Initialization

  private DataService service;
  @Override
  public void setupActivityComponent(@NonNull AppComponent appComponent) {
    service = ArmsUtils.obtainAppComponentFromContext(getBaseContext()).repositoryManager().obtainRetrofitService(DataService.class);
  }
  @Override
  public int initView(@Nullable Bundle savedInstanceState) {
    return R.layout.mine_activity_point_detail;
  }
  @Override
  public void initData(@Nullable Bundle savedInstanceState) {
    tvTitle.setText("积分明细");
    initAdapter();
    statusView.setOnRetryClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        getData();
      }
    });
    // The listener is registered before the first load, so pull and load-more gestures work as
    // soon as the screen appears.
    setOnRefreshLoadMoreListener();

    getData();
  }

  //-------------------------------Adapter

  private CommonAdapter<UserPointHistory,MyPointHistoryHolder> adapter;

  void initAdapter() {
    recyclerView.setLayoutManager(new LinearLayoutManager(this));
    adapter = CommonAdapter.create(this, MyPointHistoryHolder.class).attach(recyclerView);
  }


  //------------------------------Refresh

  private int PAGE = 1;

  private void setOnRefreshLoadMoreListener() {
    refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
      @Override
      public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
        // The work runs 1000 ms later. finishLoadMore runs right after getData sends its request,
        // not when the response arrives.
        refreshlayout.getLayout().postDelayed(new Runnable() {
          @Override
          public void run() {
            // For example, PAGE goes from 1 to 2, so getData asks for page 2 and its rows are
            // appended after page 1.
            PAGE ++;
            getData();
            refreshlayout.finishLoadMore();
          }
        }, 1000);
      }
      @Override
      public void onRefresh(@NonNull RefreshLayout refreshlayout) {
        refreshlayout.getLayout().postDelayed(new Runnable() {
          @Override
          public void run() {
            // Resetting PAGE to 1 makes any pending higher-page response fail the page > PAGE
            // check, and the page-1 response clears the list.
            PAGE = 1;
            getData();
            refreshlayout.finishRefresh();
            // Lets load-more fire again after a refresh, even if it had been marked as having no
            // more data.
            refreshlayout.setNoMoreData(false);
          }
        }, 1500);
      }
    });
  }


  //-----------------------View Binding

  @BindView(R2.id.public_toolbar_title)
  TextView tvTitle;

  @BindView(2131493345)
  RecyclerView recyclerView;
  @BindView(R2.id.status_view)
  LoadingLayout statusView;
  @BindView(R2.id.refresh)
  SmartRefreshLayout refresh;

  void getData() {
    if (NetUtils.isConnected(this)) {
      // The loading view is shown on every call, including load-more and refresh.
      statusView.showLoading();

      Map<String, Object> map = new HashMap<>();
      // The current PAGE is boxed into the Object map and sent as the "page" request parameter.
      final int page = PAGE;
      map.put("page", page);

      service.queryMyPointsRuleByDateList(map)
          .subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(new BaseObserver<BaseEntity<LinkedList<UserPointHistory>>>() {
            @Override
            public void onSuccess(BaseEntity<LinkedList<UserPointHistory>> entity) {
              if (entity.isSuccess()) {
                // A page asked for before a refresh reset PAGE is dropped. Page 1 means a fresh
                // list, so old rows are dropped first; later pages append to the rows already shown.
                if (page > PAGE) {
                  // For example, page 3 is requested, then a refresh resets PAGE to 1 before the
                  // reply; 3 > 1, so those rows are never shown.
                  return;
                }
                if (page == 1) {
                  // The adapter is cleared and redrawn before the new page-1 rows are added.
                  adapter.clear();
                  adapter.notifyDataSetChanged();
                }

                LinkedList<UserPointHistory> data = entity.getData();

                // The rows are appended after the rows already shown, then the whole list is
                // redrawn.
                adapter.addAll(data);
                adapter.notifyDataSetChanged();
                statusView.showContent();

              } else {
                statusView.showError();
              }
            }

            @Override
            public void onFail(Throwable e) {
              // Retry asks for the same PAGE again.
              statusView.showError();
            }
          });
    } else {
      // When offline, no request is sent and PAGE is left unchanged, so retry asks for the same
      // page.
      statusView.showError();
    }
  }
}
