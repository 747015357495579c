/*
 * Loads a convenience-service page in two network steps and shows it as a category column beside a
 * swappable item grid. requestData fetches the news list for id and picks the first type-52 block
 * that has a setting. requestGovAffairList then calls that block's URL with its non-empty params.
 * On success the categories fill categoryInfoView, the first category's items open in a
 * ConvenienceListFragment inside containerId, and each category click replaces that child
 * fragment. The shared loadingLayout shows loading, content or error for the whole chain, and its
 * retry restarts from the first request.
 */
package com.fenmevik.component.newstwo.mvp.convenienceservice;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonres.base.fragment.BaseLazyLoadFragment;
import com.fenmevik.component.commonres.loadinglayout.LoadingLayout;
import com.fenmevik.component.commonsdk.http.Interceptor.BaseObserver;
import com.fenmevik.component.commonsdk.utils.StringUtils;
import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.R2;
import com.fenmevik.component.newstwo.mvp.list.NewsListService;
import com.fenmevik.component.newstwo.mvp.list.entity.GovAffairListBean;
import com.fenmevik.component.newstwo.mvp.list.entity.NewsListEntity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

@Route(name = "新便民服务",path = "/news/news_convenience_service_fragment")
public class ConvenienceFragment extends BaseLazyLoadFragment {


    @BindView(R2.id.categoryInfoViewId) CategoryInfoView categoryInfoView;
    @BindView(R2.id.loadinglayoutId) LoadingLayout loadingLayout;
    /**
     * Package-private so the injector can assign it; it is sent as the first argument of
     * getNewsList.
     */
    @Autowired(name = "id") String id;
    /**
     * Retrofit service obtained from the app component; both requests go through it, so it must be
     * set before lazyLoadData runs.
     */
    NewsListService service;

    @Override
    public void lazyLoadData() {
        requestData();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.newstwo_fragment_convenience;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Injection fills id from the arguments; requestData sends it, so this has to happen
        // before the first lazy load.
        ARouter.getInstance().inject(this);
        service = ArmsUtils.obtainAppComponentFromContext(getActivity()).repositoryManager().obtainRetrofitService(NewsListService.class);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        // Retry always restarts from requestData, repeating both requests rather than only the one
        // that failed.
        loadingLayout.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestData();
            }
        });

    }

    private void requestData(){
        // Shows loading before the request; every path below later switches to error or, through
        // requestGovAffairList, to content.
        loadingLayout.showLoading();
        // Page 1 is always requested; the call runs on the io scheduler and results are delivered
        // on the main thread so the views can be touched.
        service.getNewsList(id,1)
               .subscribeOn(Schedulers.io())
               .observeOn(AndroidSchedulers.mainThread())
               .subscribe(new BaseObserver<BaseEntity<NewsListEntity>>() {
                @Override
                public void onSuccess(BaseEntity<NewsListEntity> data) {
                    // If no block matches below, no second request is made and the error view is
                    // shown.
                    if (!data.isSuccess() || data.getData() == null || data.getData().getBlock() == null){
                        loadingLayout.showError();
                        return;
                    }
                    // Only the first type-52 block that carries a setting is used
                    for (NewsListEntity.BlockBean block : data.getData().getBlock()){
                        // The prefix comparison works whether the type is a number or a string:
                        // type 52 gives "BLOCK52" and matches, while 520 gives "BLOCK520" and does
                        // not.
                        if (("BLOCK"+block.getType()).equals("BLOCK52")){
                            if (block.getSetting() != null){
                                requestGovAffairList(block.getSetting());
                                return;
                            }
                        }
                    }
                    loadingLayout.showError();
                }

                @Override
                public void onFail(Throwable e) {
                    loadingLayout.showError();
                }
            });
    }

    private void requestGovAffairList(NewsListEntity.BlockBean.SettingBean settingsBean){
        // paramsBean must be non-null, since each of its fields is read below.
        NewsListEntity.BlockBean.SettingBean.ParamsBean paramsBean = settingsBean.getParams();
        // Only non-empty values are sent: with id "7" and region empty, the map holds just id, so
        // the server sees no region key at all.
        Map<String,String> map = new HashMap<>();
        if (StringUtils.isNotEmpty(paramsBean.getId())){
            map.put("id",paramsBean.getId());
        }
        if (StringUtils.isNotEmpty(paramsBean.getService_cid())){
            map.put("service_cid",paramsBean.getService_cid());
        }
        if (StringUtils.isNotEmpty(paramsBean.getRegion())){
            map.put("region",paramsBean.getRegion());
        }
        if (StringUtils.isNotEmpty(paramsBean.getAttribute())){
            map.put("attribute",paramsBean.getAttribute());
        }
        if (StringUtils.isNotEmpty(paramsBean.getIs_grade())){
            map.put("is_grade",paramsBean.getIs_grade());
        }
        // The block's setting supplies the full URL, so the endpoint comes from the first response
        // and is not fixed in the service.
        service.getGovAffairList(settingsBean.getUrl(),map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseEntity<GovAffairListBean>>() {
                    @Override
                    public void onSuccess(BaseEntity<GovAffairListBean> entity) {
                        // Content is shown first and is replaced by the error view if the body is
                        // unusable, so an empty category list still ends in the error state.
                        loadingLayout.showContent();
                        if (!entity.isSuccess() || entity.getData() == null || entity.getData().getCategoryinfo() == null
                                || entity.getData().getCategoryinfo().size() <= 0){
                            loadingLayout.showError();
                            return;
                        }

                        // Row order here is the index order the click listener below reports, and
                        // that index is used to look up the same list.
                        categoryInfoView.loadView(entity.getData().getCategoryinfo());

                        // The list fragment receives its items through the "data" argument;
                        // category 0 is shown first to match the row that loadView highlights.
                        Fragment fragment =(Fragment) ARouter.getInstance()
                                .build("/news/news_convenience_service_list_fragment")
                                .withParcelableArrayList("data", entity.getData().getCategoryinfo().get(0).getItems().getList())
                                .navigation();
                        replaceFragment(R.id.containerId,fragment);
                        // The listener captures entity, so clicks keep reading this response's
                        // categories; index is the clicked row's child index in categoryInfoView.
                        categoryInfoView.setOnCategoryClickListenner(new CategoryInfoView.onCategoryClickListenner() {
                            @Override
                            public void onClick(View view, int index) {
                                Fragment fragment1 =(Fragment) ARouter.getInstance()
                                        .build("/news/news_convenience_service_list_fragment")
                                        .withParcelableArrayList("data",
                                                entity.getData().getCategoryinfo().get(index).getItems().getList()).navigation();
                                replaceFragment(R.id.containerId,fragment1);
                            }
                        });
                    }

                    @Override
                    public void onFail(Throwable e) {
                        loadingLayout.showError();
                    }
                });

    }

    /**
     * Every replace, including the first, is pushed onto the child back stack with no name, so
     * Back pops to the list shown before. commit schedules the change and does not apply it at
     * once.
     */
    private void replaceFragment(int id,Fragment fragment){
        FragmentTransaction fragmentTransaction =  getChildFragmentManager().beginTransaction();
        fragmentTransaction.replace(id, fragment);
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();
    }
}
