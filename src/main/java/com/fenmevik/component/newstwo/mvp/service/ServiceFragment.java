/*
 * Shows a tabbed service screen: it fetches the "service" navigation menu, builds one child
 * fragment for each supported sub entry, and hands the fragments and their titles to a pager
 * linked to a tab bar. setupFragmentComponent creates the Retrofit API and injects the weather
 * service, and the later calls depend on both. initData wires the retry button and fills the
 * weather header once. mListFragment, mTitles and adapter are shared by the request callback, the
 * pager and the click handler. The header icons open a phone dialog or a report screen by route
 * path.
 */
package com.fenmevik.component.newstwo.mvp.service;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonres.base.fragment.BaseLazyLoadFragment;
import com.fenmevik.component.commonres.loadinglayout.LoadingLayout;
import com.fenmevik.component.commonsdk.http.Interceptor.BaseObserver;
import com.fenmevik.component.commonservice.weather.AllWeatherBean;
import com.fenmevik.component.commonservice.weather.BaseWeatherBean;
import com.fenmevik.component.commonservice.weather.OnWeatherCallBack;
import com.fenmevik.component.commonservice.weather.WeatherService;
import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.R2;
import com.fenmevik.component.newstwo.mvp.list.NewsListService;
import com.fenmevik.component.newstwo.mvp.navigation.entity.MenuEntity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * Registers this fragment under a route path, so other modules can create it by path instead of by
 * class.
 */
@Route(path = "/news/news_service_fragment", name = "服务模块")
public class ServiceFragment extends BaseLazyLoadFragment {

    @BindView(R2.id.tablayout_service)
    TabLayout mTablayout;

    @BindView(R2.id.vp_service)
    ViewPager mViewPager;

    @BindView(R2.id.web_back)
    AppCompatImageView webBack;

    @BindView(R2.id.root)
    LoadingLayout loadingView;

    @Override
    protected int getLayoutId() {
        return R.layout.newstwo_fragment_service;
    }

    @BindView(R2.id.iv_weather_logo)
    ImageView ivWeatherLogo;

    @BindView(R2.id.tv_weather_logo)
    TextView tvWeatherLogo;

    @BindView(R2.id.rl_search)
    RelativeLayout rlSearch;

    @BindView(R2.id.iv_top_search)
    ImageView ivSearch;

    @BindView(R2.id.iv_tel)
    ImageView ivTel;

    @BindView(R2.id.iv_report)
    ImageView ivReport;

    /**
     * The menu API used by requestMenu; it stays null until setupFragmentComponent has run.
     */
    NewsListService service;

    /**
     * ARouter.inject fills this field from the route path; it stays null if no provider is
     * registered, and requestData checks for that.
     */
    @Autowired(name = "/weather/service/weather_setting")
    WeatherService weatherService;

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Gets the Retrofit API from the host activity's app component, so an activity must be
        // attached when this runs.
        service = ArmsUtils.obtainAppComponentFromContext(getActivity()).repositoryManager().obtainRetrofitService(NewsListService.class);
        ARouter.getInstance().inject(this);
    }


    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Retry repeats only the menu request; the weather header is not requested again.
        loadingView.setOnRetryClickListener(view -> {
            requestMenu();
        });

        requestData();

    }

    /**
     * Does nothing when no weather service was injected. Only the first live record is shown, as
     * temperature text with " C°" appended and an icon resource.
     */
    private void requestData() {
        if (weatherService != null) {
            weatherService.getBaseWeatherData(new OnWeatherCallBack() {
                @Override
                public void loadBaseWeatherData(BaseWeatherBean weatherBean) {
                    if (weatherBean != null) {
                        tvWeatherLogo.setText(weatherBean.getLives().get(0).getTemperature() + " C°");
                        ivWeatherLogo.setImageResource(weatherBean.getLives().get(0).getWeatherIcon());
                    }
                }

                // Full weather data is not used on this screen.
                @Override
                public void loadAllWeatherData(AllWeatherBean allWeatherBean) {

                }
            });
        }
    }


    public List<Fragment> mListFragment = new ArrayList<>();
    public List<String> mTitles = new ArrayList<>();


    /**
     * Requests the "service" menu on the IO thread and retries failures through RetryWithDelay(2,
     * 1). It observes on the main thread because the callbacks change views.
     */
    private void requestMenu() {
        service.getNewsNavigation("service")
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(2, 1))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseEntity<List<MenuEntity>>>() {
                    @Override
                    public void onSuccess(BaseEntity<List<MenuEntity>> listBaseEntity) {
                        // A null body, null data or an empty list all count as errors. None of
                        // them shows the empty state.
                        if (listBaseEntity == null || listBaseEntity.getData() == null || listBaseEntity.getData().size() == 0) {
                            loadingView.showError();
                            return;
                        }

                        // Only the first top-level entry is used, and its sub entries become the
                        // tabs. This local variable hides the service field inside the callback.
                        MenuEntity service = listBaseEntity.getData().get(0);

                        // A menu with no sub entries shows the empty state instead of the pager.
                        if (service.getSub() == null || service.getSub().size() == 0) {
                            loadingView.showEmpty();
                            return;
                        }


                        mTitles = new ArrayList<>();
                        // Each type must be numeric text for Integer.valueOf. For example, types
                        // "23", "51" and "99" give an ask-policy page and a convenience page with
                        // two titles, and "99" is skipped.
                        for (MenuEntity.SubBean bean : service.getSub()) {
                            // 23 / 34: ask-policy tab; 51 / 20 / 84: convenience service tab
                            if (Integer.valueOf(bean.getType()) == 23 || Integer.valueOf(bean.getType()) == 34) {
                                // The ask-policy page receives only the sub entry's id.
                                Fragment fragment = (Fragment) ARouter.getInstance()
                                        .build("/common_page/common_page_ask_policy_fragment")
                                        .withString("id", bean.getId())
                                        .navigation();
                                mListFragment.add(fragment);

                            } else if (Integer.valueOf(bean.getType()) == 51 || Integer.valueOf(bean.getType()) == 20 || Integer.valueOf(bean.getType()) == 84) {
                                // The convenience page receives both the id and the display name.
                                Fragment fragment = (Fragment) ARouter.getInstance()
                                        .build("/news/news_convenience_service_fragment")
                                        .withString("id", bean.getId())

                                        .withString("name", bean.getName())
                                        .navigation();
                                mListFragment.add(fragment);
                            } else {
                                // Unsupported types are skipped before a title is added, so the
                                // titles stay index-aligned with the fragments.
                                continue;
                            }
                            // Adding the title only after its fragment keeps titles.get(i) paired
                            // with the fragment at i.
                            mTitles.add(bean.getName());

                        }

                        loadingView.showContent();
                        // The adapter keeps references to the field lists themselves, not copies,
                        // so it reads whatever they hold.
                        adapter = new MyPagerAdapter(getChildFragmentManager(), mListFragment, mTitles);
                        mViewPager.setAdapter(adapter);
                        // Keeps up to two pages on each side of the current one alive.
                        mViewPager.setOffscreenPageLimit(2);
                        // Creates one tab per adapter page and uses the page titles as tab labels.
                        mTablayout.setupWithViewPager(mViewPager);

                        // This counts every sub entry returned, including skipped types, not just
                        // the tabs that were built.
                        if (service.getSub().size() < 2) {
                            mTablayout.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onFail(Throwable e) {
                        // Runs after the retries are used up, so the retry button can start
                        // requestMenu again.
                        loadingView.showError();
                    }
                });
    }


    MyPagerAdapter adapter;

    /**
     * Serves pages by index from two parallel lists. getPageTitle and getItem expect titles and
     * fragments at the same positions.
     */
    class MyPagerAdapter extends FragmentPagerAdapter {
        private List<Fragment> listFragments;
        private List<String> titles;

        public MyPagerAdapter(FragmentManager fm, List<Fragment> listFragments, List<String> titles) {
            super(fm);
            this.listFragments = listFragments;
            this.titles = titles;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }

        @Override
        public Fragment getItem(int position) {
            return listFragments.get(position);
        }

        @Override
        public int getCount() {
            // A null fragment list gives an empty pager instead of an exception.
            if (listFragments == null)
                return 0;
            return listFragments.size();
        }
    }


    @OnClick({R2.id.web_back, R2.id.iv_tel, R2.id.iv_report})
    public void onClick(View view) {
        if (view.getId() == R.id.web_back) {
            // With no pages there is no current child to look up.
            if (mListFragment == null || mListFragment.size() == 0) {
                return;
            }
            Fragment childFragment = mListFragment.get(mViewPager.getCurrentItem());
        } else if (view.getId() == R.id.iv_tel) {
            // Creates the phone dialog through its route and shows it in this fragment's child
            // manager under the tag "TEL".
            DialogFragment fragment = (DialogFragment) ARouter.getInstance()
                    .build("/common_page/tel_dialog_fragment")
                    .navigation();
            fragment.show(getChildFragmentManager(), "TEL");
        } else if (view.getId() == R.id.iv_report) {
            // Opens the report screen by route path with no extras.
            ARouter.getInstance().build("/news/news_activity_and_fact_activity")
                    .navigation();
        }
    }

    /**
     * Starts the first menu request, and the retry button later reuses the same method.
     */
    @Override
    public void lazyLoadData() {
        requestMenu();
    }
}
