/*
 * A lazily loaded screen for video navigation: a tab strip over a ViewPager whose pages come from
 * the injected adapter, with header buttons for search, phone, report and weather. Dagger injects
 * the presenter and adapter in setupFragmentComponent, and initData wires the pager, the tab strip
 * and the loading layout. lazyLoadData then lets ARouter fill type and weatherService and asks the
 * presenter for the tabs. The presenter answers through refreshTabLayout, hideLoading and
 * showError. Clicks open other screens by ARouter path, and back presses go first to the video
 * player, then to child fragments.
 */
package com.fenmevik.component.newstwo.mvp.navigation;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jzvd.JZVideoPlayer;
import cn.jzvd.JZVideoPlayerManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonres.base.fragment.BackHandlerHelper;
import com.fenmevik.component.commonres.base.fragment.BaseLazyLoadFragment;
import com.fenmevik.component.commonres.base.fragment.FragmentBackHandler;
import com.fenmevik.component.commonres.loadinglayout.LoadingLayout;
import com.fenmevik.component.commonservice.weather.AllWeatherBean;
import com.fenmevik.component.commonservice.weather.BaseWeatherBean;
import com.fenmevik.component.commonservice.weather.OnWeatherCallBack;
import com.fenmevik.component.commonservice.weather.WeatherService;
import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.R2;
import com.fenmevik.component.newstwo.mvp.navigation.di.DaggerNewsNavigationFragmentComponent;
import com.flyco.tablayout.SlidingTabLayout;
import com.jess.arms.di.component.AppComponent;

import javax.inject.Inject;

/**
 * Registered under this path so other modules can obtain the fragment through ARouter without a
 * compile-time reference.
 */
@Route(path = "/news/video_navigation_fragment")
public class VideoNavigationFragment extends BaseLazyLoadFragment<NewsNavigationPresenter> implements NewsNavigationContract.View, FragmentBackHandler {


    @BindView(R2.id.tab_layout)
    SlidingTabLayout tabLayout;
    @BindView(R2.id.view_pager)
    ViewPager viewPager;
    @BindView(R2.id.rl_search)
    RelativeLayout rlSearch;
    @BindView(R2.id.base_loading_view)
    LoadingLayout loadingLayout;
    @BindView(R2.id.iv_weather_logo)
    ImageView ivWeatherLogo;
    @BindView(R2.id.tv_weather_logo)
    TextView tvWeatherLogo;
    @BindView(R2.id.tab_add_tvId)
    TextView addTab;
    /**
     * The pager adapter, injected in setupFragmentComponent and set on viewPager in initData.
     */
    @Inject
    NewsNavigationAdapter mAdapter;

    /**
     * Filled from the route's "type" extra by ARouter.inject in lazyLoadData. It stays null until
     * then and is passed unchanged to the presenter.
     */
    @Autowired(name = "type")
    String type;

    /**
     * ARouter looks up a provider registered at this path. requestData tolerates it being null.
     */
    @Autowired(name = "/weather/service/weather_setting")
    WeatherService weatherService;


    @Override
    public void lazyLoadData() {

        // Injection must come before requestData, which reads type and weatherService.
        ARouter.getInstance().inject(this);


        requestData();
    }

    /**
     * Also used by the loading layout's retry, so a retry reloads both the tabs and the weather
     * header.
     */
    private void requestData() {
        mPresenter.requestNavigationData(type);

        // Without a weather service, the tabs are still requested but the weather views keep their
        // layout defaults.
        if (weatherService == null)
            return;

        weatherService.getBaseWeatherData(new OnWeatherCallBack() {
            @Override
            public void loadBaseWeatherData(BaseWeatherBean baseWeatherBean) {
                if (baseWeatherBean != null) {
                    // Only the first live entry is shown; a temperature of "23" is displayed as
                    // "23 C°".
                    tvWeatherLogo.setText(baseWeatherBean.getLives().get(0).getTemperature() + " C°");
                    ivWeatherLogo.setImageResource(baseWeatherBean.getLives().get(0).getWeatherIcon());
                }
            }

            @Override
            public void loadAllWeatherData(AllWeatherBean allWeatherBean) {

            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.newstwo_fragment_video_nav;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the component from the app-wide component with this fragment as the view, then
        // fills this fragment's injected members, including the adapter.
        DaggerNewsNavigationFragmentComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The add-tab button is hidden on this screen even though it stays bound for clicks.
        addTab.setVisibility(View.GONE);

        // The retry listener calls requestData, so a failed load can be retried without reopening
        // the screen.
        loadingLayout.setLoadingImage(R.mipmap.loading_news_list);
        loadingLayout.setOnRetryClickListener(v -> {
            requestData();
        });

        viewPager.setAdapter(mAdapter);
        // Up to ten pages on each side of the current one stay alive, so switching among nearby
        // tabs does not recreate their page fragments.
        viewPager.setOffscreenPageLimit(10);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener(){
            @Override
            public void onPageSelected(int position) {
                if (JZVideoPlayerManager.getCurrentJzvd() != null && JZVideoPlayerManager.getCurrentJzvd().currentState != JZVideoPlayer.CURRENT_STATE_PREPARING) {
                    int currentState = JZVideoPlayerManager.getCurrentJzvd().currentState;
                }
            }
        });
        // The tab strip reads its tabs from the pager's adapter, so it is attached only after
        // setAdapter.
        tabLayout.setViewPager(viewPager);
    }


    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void showLoading() {
        loadingLayout.showLoading();
    }

    @Override
    public void hideLoading() {
        loadingLayout.showContent();
    }

    @Override
    public void showMessage(@NonNull String message) {

    }


    @Override
    public void showError() {
        loadingLayout.showError();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void refreshTabLayout() {
        // Called by the presenter after the adapter's data changes, so the tab titles match the
        // new pages.
        tabLayout.notifyDataSetChanged();
    }

    @Override
    public android.support.v4.app.FragmentManager getViewFragmentManager() {
        // Returns this fragment's nested manager rather than the activity's.
        return getChildFragmentManager();
    }

    @Override
    public Context getViewActivity() {
        // Returns null while the fragment is not attached to an activity.
        return getActivity();
    }


    /**
     * A single handler for every bound header view; it branches on view id.
     */
    @OnClick({R2.id.iv_top_search, R2.id.iv_weather_logo, R2.id.tv_weather_logo, R2.id.iv_tel, R2.id.iv_report, R2.id.tab_add_tvId})
    public void onClick(View v) {
        if (v.getId() == R.id.iv_top_search) {
            ARouter.getInstance().build("/search/search_activity").navigation();
        } else if (v.getId() == R.id.iv_tel) {
            // navigation() returns the object registered at the route, which is cast to
            // DialogFragment and shown in the child manager with tag "TEL".
            DialogFragment dialogFragment = (DialogFragment) ARouter.getInstance().build("/common_page/tel_dialog_fragment").navigation();
            dialogFragment.show(getChildFragmentManager(), "TEL");
        } else if (v.getId() == R.id.iv_report) {
            ARouter.getInstance().build("/news/news_activity_and_factlist_activity").navigation();
        } else if (v.getId() == R.id.iv_weather_logo || v.getId() == R.id.tv_weather_logo) {
            ARouter.getInstance().build("/weather/weather_activity").navigation();
        } else if (v.getId() == R.id.tab_add_tvId) {

        }

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onBackPressed() {
        // The video player gets the press first; when it consumes it, the press stops here.
        if (JZVideoPlayer.backPress()) {
            return true;
        }
        // Otherwise child fragments get the press, and their answer is this method's.
        return BackHandlerHelper.handleBackPress(this);
    }
}
