/*
 * Hosts the news channel tabs: a SlidingTabLayout over a ViewPager fed by the injected adapter,
 * plus a top bar of search, weather, phone, report and message shortcuts. Loading starts in
 * lazyLoadData, which injects the ARouter fields and asks the presenter for the top adverts.
 * advertTopSuccess then requests the navigation menu for the routed type and the weather, and it
 * may apply an advert image. Channel editing goes through a dialog and two event-bus tags:
 * updateChannel keeps the edit and sends a re-sort, refreshTabLayout rebuilds the tabs and
 * restores the selection, and selectChannelEvent moves the pager to a channel id.
 */
package com.fenmevik.component.newstwo.mvp.navigation;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jzvd.JZVideoPlayer;
import cn.jzvd.JZVideoPlayerManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.fenmevik.component.commonres.base.fragment.BackHandlerHelper;
import com.fenmevik.component.commonres.base.fragment.BaseLazyLoadFragment;
import com.fenmevik.component.commonres.base.fragment.FragmentBackHandler;
import com.fenmevik.component.commonres.loadinglayout.LoadingLayout;
import com.fenmevik.component.commonsdk.utils.StringUtils;
import com.fenmevik.component.commonsdk.utils.save.UserConfigUtil;
import com.fenmevik.component.commonservice.newschanneldialog.Channel;
import com.fenmevik.component.commonservice.newschanneldialog.NewChannelEvent;
import com.fenmevik.component.commonservice.weather.AllWeatherBean;
import com.fenmevik.component.commonservice.weather.BaseWeatherBean;
import com.fenmevik.component.commonservice.weather.OnWeatherCallBack;
import com.fenmevik.component.commonservice.weather.WeatherService;
import com.fenmevik.component.jzvideoplayer.CommonVideoView;
import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.R2;
import com.fenmevik.component.newstwo.mvp.navigation.di.DaggerNewsNavigationFragmentComponent;
import com.fenmevik.component.newstwo.mvp.navigation.entity.AdvertTopBean;
import com.fenmevik.component.newstwo.mvp.navigation.entity.MenuEntity;
import com.fenmevik.component.newstwo.mvp.navigation.entity.SortBean;
import com.fenmevik.component.newstwo.util.UISettingStyleUtils;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import me.bzcoder.easyglide.EasyGlide;

import org.simple.eventbus.Subscriber;

@Route(path = "/news/news_navigation_fragment")
public class NewsNavigationFragment extends BaseLazyLoadFragment<NewsNavigationPresenter> implements NewsNavigationContract.View, FragmentBackHandler {

    @BindView(R2.id.iv_ask_government) ImageView guoqiImageView;
    @BindView(R2.id.iv_weather_logo) ImageView ivWeatherLogo;
    @BindView(R2.id.tv_weather_logo) TextView tvWeatherLogo;
    @BindView(R2.id.loadingLayout) LoadingLayout loadingLayout;
    @BindView(R2.id.tabLayout) SlidingTabLayout tabLayout;
    @BindView(R2.id.viewPager) ViewPager viewPager;
    @BindView(R2.id.view_tab_bg) View rlSearch;

    /**
     * The same adapter instance is set on the pager in initData, and the tab layout reads its
     * titles from it.
     */
    @Inject NewsNavigationAdapter mAdapter;

    @BindView(R2.id.tab_add_tvId)
    TextView tabAdd;

    @Autowired(name = "type")
    String type;

    @Autowired(name = "/weather/service/weather_setting")
    WeatherService weatherService;


    /**
     * Channels currently shown as tabs. They become the selected half of the edit dialog and are
     * searched by id when the selection is restored.
     */
    @Inject
    List<MenuEntity.SubBean> mSelectData;

    /**
     * Channels that are offered but not shown; they become the unselected half of the edit dialog.
     */
    @Inject
    List<MenuEntity.OtherBean> mUnSelectData;

    /**
     * Together with mSelectedChannelId, tracks the selection that is restored after an edit. Both
     * are changed only by setViewpagerPosition and the fallback in refreshTabLayout, never by
     * swiping, because onPageSelected does not touch them.
     */
    private int mSelectedIndex;

    private String mSelectedChannelId;
    /**
     * The last result of the channel dialog. It stays null until the first edit, and until then
     * refreshTabLayout only redraws the tabs.
     */
    private NewChannelEvent newChannelEvent;

    @Override
    public void lazyLoadData() {
        // The inject call must come before requestData, because it fills type and weatherService,
        // which requestData reads.
        ARouter.getInstance().inject(this);
        mPresenter.advertTop();
    }

    /**
     * Called only from advertTopSuccess, so the menu and the weather load only after the advert
     * request succeeds.
     */
    private void requestData(){
        mPresenter.requestNavigationData(type);
        if (weatherService != null){
            weatherService.getBaseWeatherData(new OnWeatherCallBack() {
                @Override
                public void loadBaseWeatherData(BaseWeatherBean weatherBean) {
                    if (weatherBean != null){
                        try {
                            // Shows the first live entry's temperature with a " C°" suffix. An
                            // empty lives list or a missing field throws here, the exception is
                            // swallowed, and the weather views keep their old content.
                            tvWeatherLogo.setText(weatherBean.getLives().get(0).getTemperature() + " C°");
                            ivWeatherLogo.setImageResource(weatherBean.getLives().get(0).getWeatherIcon());
                        } catch (Exception e){

                        }
                    }
                }

                @Override
                public void loadAllWeatherData(AllWeatherBean weatherBean) {

                }
            });
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.newstwo_fragment_news_nav;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerNewsNavigationFragmentComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        loadingLayout.setLoadingImage(R.mipmap.loading_news_list);
        // Retry repeats the advert request, which on success reloads the menu and the weather as
        // well.
        loadingLayout.setOnRetryClickListener((e) -> mPresenter.advertTop());

        viewPager.setAdapter(mAdapter);
        //设置缓存屏数为10屏
        viewPager.setOffscreenPageLimit(10);

        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener(){
            //切换页面时回调
            @Override
            public void onPageSelected(int position) {
                //已经存在视屏正在播放的时候，就会停止，如果是正在加载也会停止
                if (JZVideoPlayerManager.getCurrentJzvd() != null && (JZVideoPlayerManager.getCurrentJzvd().currentState == JZVideoPlayer.CURRENT_STATE_PREPARING
                        ||JZVideoPlayerManager.getCurrentJzvd().currentState == JZVideoPlayer.CURRENT_STATE_PREPARING_CHANGING_URL
                )) {
                    // Releases every video only when the current player is still preparing or
                    // changing its URL; in other states goOnPlayOnPause below handles it.
                    CommonVideoView.releaseAllVideos();
                }
                //在视频播放的情况下，就会开始播放或者停止播放
                CommonVideoView.goOnPlayOnPause();
            }
        });

        tabLayout.setViewPager(viewPager);

        UISettingStyleUtils.setMiddleStyle(tabAdd, tabLayout, "NewsNavigationFragment");
    }

    @Override
    public void advertTopSuccess(List<AdvertTopBean> beanList) {
        requestData();
        // Only the second advert is used. With fewer than two, nothing more is done, but the menu
        // request above has already started.
        if (beanList.size() < 2) return;
        // Sets EasyGlide's static isGrayPicture flag to true only when the second advert's
        // color_filter is 1.
        EasyGlide.isGrayPicture = beanList.get(1).getColor_filter() == 1;
        // Makes the search bar background fully transparent, since the alpha in #00000000 is zero.
        rlSearch.setBackgroundColor(Color.parseColor("#00000000"));
        Glide.with(getActivity())
                .load(beanList.get(1).getImageurl())
                .into(guoqiImageView);
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void showMessage(@NonNull String message) {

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
    public void showError() {
        loadingLayout.showError();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void refreshTabLayout() {
        // Rebuilds the tabs from the adapter first; the rest only decides which tab ends up
        // selected.
        tabLayout.notifyDataSetChanged();
        //判断当前是否有首个添加的频道
        if (newChannelEvent == null) {
            return;
        }

        // The ids come from the dialog's selected list, so this tests whether the previous
        // selection survived the edit.
        List<String> ids = new ArrayList<>();

        for (Channel channel : newChannelEvent.selectedDatas) {
            ids.add(channel.getChannelId());
        }

        if (TextUtils.isEmpty(newChannelEvent.firstAddChannelId)) {
            //没有首个添加的频道
            //判断之前选中的频道是否还存在
            if (!ids.contains(mSelectedChannelId)) {
                //之前选中的频道已经被移除了  选中原位置上的频道
                mSelectedIndex = Math.min(mSelectedIndex, mSelectData.size() - 1);
                mSelectedChannelId = mSelectData.get(mSelectedIndex).getId();
                // Jumps without animation. Unlike selectChannelEvent, this runs immediately and
                // not after a delay.
                viewPager.setCurrentItem(mSelectedIndex, false);
            } else {
                //之前选中的频道还在 传递频道id  选中到当前频道
                selectChannelEvent(mSelectedChannelId);
            }
        } else {
            //有首个添加的频道  传递频道id  选中到当前频道
            selectChannelEvent(newChannelEvent.firstAddChannelId);
        }
    }

    @Override
    public FragmentManager getViewFragmentManager() {
        return getChildFragmentManager();
    }

    @Override
    public Context getViewActivity() {
        return getActivity();
    }


    @OnClick({R2.id.iv_top_search, R2.id.iv_weather_logo, R2.id.tv_weather_logo, R2.id.iv_tel, R2.id.iv_report, R2.id.tab_add_tvId, R2.id.class_messageId})
    public void onClick(View view) {
        if (view.getId() == R.id.iv_top_search) {
            ARouter.getInstance().build("/search/search_activity").navigation();
        } else if (view.getId() == R.id.iv_tel) {
            DialogFragment dialog_tel = (DialogFragment) ARouter.getInstance().build("/common_page/tel_dialog_fragment").navigation();
            dialog_tel.show(getChildFragmentManager(), "TEL");
        } else if (view.getId() == R.id.iv_report) {
            ARouter.getInstance().build("/news/news_activity_and_factlist_activity").navigation();
        } else if (view.getId() == R.id.iv_weather_logo || view.getId() == R.id.tv_weather_logo) {
            ARouter.getInstance().build("/weather/weather_activity").navigation();
        } else if (view.getId() == R.id.tab_add_tvId) {
            showTabDialog();
        } else if (view.getId() == R.id.class_messageId) {
            // An empty saved token counts as not logged in, so the user is sent to login first.
            if (UserConfigUtil.getToken().isEmpty()) {
                // 如果没有登录，则去登录
                ARouter.getInstance().build("/mine/login_activity")
                        .navigation();
            } else {
                ARouter.getInstance().build("/common_page/common_page_ask_policy_activity")
                        .withString("url", "https://service.example/wap/info-addBlog")
                        .withBoolean("statusInvisible", false)
                        .navigation();
            }
        }
    }

    private void showTabDialog() {
        // Without a presenter or at least one shown channel, the dialog is not opened.
        if (mPresenter == null || mSelectData == null|| mSelectData.size() == 0){
            return;
        }

        ArrayList<Channel> dataSelected = new ArrayList<>();
        ArrayList<Channel> dataUnSelected = new ArrayList<>();

        // Each shown channel keeps its id, name and sort id and is flagged as selected; the loop
        // below flags the others as unselected.
        for (int i = 0; i < mSelectData.size(); i++) {
            Channel channel = new Channel();
            channel.setChannelId(mSelectData.get(i).getId());
            channel.setChannelName(mSelectData.get(i).getName());
            channel.setChannelSortId(mSelectData.get(i).getSort());
            channel.setChannelSelect(true);

            dataSelected.add(channel);
        }

        for (int i = 0; i < mUnSelectData.size(); i++) {
            Channel channel = new Channel();
            channel.setChannelId(mUnSelectData.get(i).getId());
            channel.setChannelName(mUnSelectData.get(i).getName());
            channel.setChannelSortId(mUnSelectData.get(i).getSort());
            channel.setChannelSelect(false);

            dataUnSelected.add(channel);
        }

        DialogFragment channelEditDialog = (DialogFragment) ARouter.getInstance().build("/common_page/common_page_channel_dialog_fragment")
                .withParcelableArrayList("dataSelected", dataSelected)
                .withParcelableArrayList("dataUnSelected", dataUnSelected)
                .navigation();
        // The dialog's results come back through the two event-bus tags below, not through a
        // return value.
        channelEditDialog.show(getChildFragmentManager(), "TAB_DIALOG");
    }


    /**
     * Reached through its event-bus tag, and also called directly from refreshTabLayout.
     */
    @Subscriber(tag = "commonpage/haved_verpager_page_pass_channel_id")
    private void selectChannelEvent(String selectChannelId) {
        setViewpagerPosition(selectChannelId);
    }

    @Subscriber(tag = "commonpage/haved_verpager_page_pass_all_data")
    private void updateChannel(NewChannelEvent event) {
        if (event == null) {
            return;
        }

        this.newChannelEvent = event;

        // With no selected list, the event is still stored for refreshTabLayout, but no sort
        // request is sent.
        if (event.selectedDatas != null) {
            //拖拽排序结束之后,需要对数据做一次排序操作
            requestSort(event);
        }
    }



    /**
     * 通过频道ID去设置ViewPager的位置
     *
     * @param channelId 频道ID
     */
    private void setViewpagerPosition(String channelId) {
        // An empty id or a missing list leaves the selection unchanged. An id that matches no tab
        // keeps the old index, and the pager is still reset to it.
        if (mSelectData == null || StringUtils.isEmpty(channelId)){
            return;
        }

        //在选中的数据中,查找到选中的频道所在的集合位置
        for (int i = 0; i < mSelectData.size(); i++) {
            if (TextUtils.equals(mSelectData.get(i).getId(), channelId)) {
                mSelectedChannelId = mSelectData.get(i).getId();
                mSelectedIndex = i;
                break;
            }
        }

        // Moves the pager after a 100 ms delay rather than at once. The null check skips the move
        // if the view has been torn down by then.
        viewPager.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (viewPager != null) {
                    //设置当前选中位置
                    viewPager.setCurrentItem(mSelectedIndex, false);
                }
            }
        }, 100);
    }


    //请求接口,重新刷一下数据
    private void requestSort(NewChannelEvent event) {
        // Reuses the existing sort values: they are sorted ascending, and the i-th smallest is
        // given to the i-th channel in the dialog's new order. For example, A(3), B(1), C(2) in
        // that order give [1, 2, 3], so A=1, B=2 and C=3.
        List<Integer> sorts = new ArrayList<>();
        for (Channel channel : event.selectedDatas) {
            sorts.add(Integer.valueOf(channel.getChannelSortId()));
        }

        //拿到重新进行的排列
        Collections.sort(sorts);

        List<SortBean> sortBeans = new ArrayList<>();
        for (int i = 0; i < event.selectedDatas.size(); i++) {
            SortBean sortBean = new SortBean();
            sortBean.setId(event.selectedDatas.get(i).getChannelId());
            sortBean.setSort(sorts.get(i));
            sortBeans.add(sortBean);
        }

        // The whole new ordering is sent in a single request as a Gson-serialized list of
        // SortBean.
        mPresenter.sort(new Gson().toJson(sortBeans));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases all videos once the fragment itself is destroyed, not when only its view is.
        CommonVideoView.releaseAllVideos();
    }

    @Override
    public boolean onBackPressed() {
        // The video player gets the back press first; only if it does not consume it is the press
        // offered to child fragments through BackHandlerHelper.
        if (JZVideoPlayer.backPress()) {
            return true;
        }
        return BackHandlerHelper.handleBackPress(this);
    }
}
