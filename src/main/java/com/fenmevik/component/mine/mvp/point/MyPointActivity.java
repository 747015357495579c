/*
 * Shows the user's point total and a list of today's point rules, and links to the intro and
 * detail screens through ARouter paths. initData sets up the adapter and the retry handler, then
 * calls getData. getData sends two independent requests through the Retrofit DataService: one
 * writes the total into myPoint, and the other fills the list and switches the LoadingLayout
 * between loading, content and error.
 */
package com.fenmevik.component.mine.mvp.point;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonres.loadinglayout.LoadingLayout;
import com.fenmevik.component.commonsdk.http.Interceptor.BaseObserver;
import com.fenmevik.component.commonsdk.utils.NetUtils;
import com.fenmevik.component.mine.R;
import com.fenmevik.component.mine.R2;
import com.fenmevik.component.mine.app.DataService;
import com.fenmevik.component.mine.common_adapter.adapter.CommonAdapter;
import com.fenmevik.component.mine.mvp.point.entity.UserPointBean;
import com.fenmevik.component.mine.mvp.point.entity.UserTodayPointBean;
import com.fenmevik.component.mine.mvp.point.holder.MyPointsRuleTodayHolder;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.LinkedList;

@Route(path = "/mine/MyPointActivity")
public class MyPointActivity extends BaseActivity {
  //----------------------------Initialization

  private DataService service;
  @Override
  public void setupActivityComponent(@NonNull AppComponent appComponent) {
    // service comes from the app component's repository manager. getData calls it, so this must
    // already have run when initData starts.
    service = ArmsUtils.obtainAppComponentFromContext(getBaseContext()).repositoryManager().obtainRetrofitService(DataService.class);
  }

  @Override
  public int initView(@Nullable Bundle savedInstanceState) {
    return R.layout.mine_activity_my_point;
  }

  @Override
  public void initData(@Nullable Bundle savedInstanceState) {
    tvTitle.setText("我的积分");
    initAdapter();
    // Retry runs getData again, which sends both requests again.
    statusView.setOnRetryClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        getData();
      }
    });
    // Turns off nested scrolling for the list, so its scroll gestures are not shared with a
    // nested-scrolling parent.
    recyclerView.setNestedScrollingEnabled(false);
    getData();
  }


  //---------------------------Adapter

  private CommonAdapter<UserTodayPointBean,MyPointsRuleTodayHolder> adapter;

  void initAdapter() {
    recyclerView.setLayoutManager(new LinearLayoutManager(this));
    // The adapter receives the rows that the rules request appends in getData.
    adapter = CommonAdapter.create(this, MyPointsRuleTodayHolder.class).attach(recyclerView);
  }

  //---------------------------Logic control

  void getData() {
    // When offline, no request is sent and the error view appears at once; its retry button calls
    // getData again.
    if (NetUtils.isConnected(this)) {
      statusView.showLoading();

      // The two requests run independently. Only the rules request switches to content, so the
      // loading view stays until that list arrives, or shows the error view when it fails.
      service.queryMyPoints()
          .subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(new BaseObserver<BaseEntity<UserPointBean>>() {

            @Override
            public void onSuccess(BaseEntity<UserPointBean> entity) {
              if (entity.isSuccess()) {
                UserPointBean data = entity.getData();
                // String concatenation turns the value into text, so the value 120 becomes "120".
                // setText then gets a CharSequence instead of an int, which it would read as a
                // resource id.
                myPoint.setText("" + data.getIntegration());
              }
            }

            // A failed total request is ignored and the text keeps its previous value. Only the
            // rules request decides whether the error view appears.
            @Override
            public void onFail(Throwable e) {

            }
          });

      service.queryMyPointsRuleToday()
          .subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(new BaseObserver<BaseEntity<LinkedList<UserTodayPointBean>>>() {

            @Override
            public void onSuccess(BaseEntity<LinkedList<UserTodayPointBean>> entity) {
              // A successful response with null data is treated like a failure and shows the error
              // view.
              if (entity.isSuccess() && entity.getData() != null) {
                LinkedList<UserTodayPointBean> data = entity.getData();

                // The rows are appended to whatever the adapter already holds, then the whole list
                // is redrawn.
                adapter.addAll(data);
                adapter.notifyDataSetChanged();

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
    } else {
      statusView.showError();
    }
  }


  //-----------------------View Binding

  @BindView(R2.id.public_toolbar_title)
  TextView tvTitle;
  @BindView(R2.id.rv)
  RecyclerView recyclerView;
  @BindView(R2.id.status_view)
  LoadingLayout statusView;
  @BindView(R2.id.my_point)
  AppCompatTextView myPoint;

  /**
   * The annotation lists R2 ids while the body compares against R ids, so each pair must name the
   * same view for a click to match a branch.
   */
  @OnClick({R2.id.point_intro, R2.id.point_detail})
  public void onViewClicked(View view) {
    int id = view.getId();
    if (id == R.id.point_intro) {
      ARouter.getInstance().build("/mine/PointIntroActivity").navigation();
    } else if (id == R.id.point_detail) {
      ARouter.getInstance().build("/mine/PointDetailActivity").navigation();
    }
  }
}
