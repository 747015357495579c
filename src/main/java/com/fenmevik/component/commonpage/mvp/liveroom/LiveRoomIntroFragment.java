/*
 * Shows one live room fetched by its "id" argument. A loading layout shows while the request runs.
 * The room's title, status label and intro then fill the text views, and its stream is set up in
 * the player. setupFragmentComponent reads the id, so it has to run before initData, whose request
 * uses it. The player is told when the page pauses and is released with the view.
 */
package com.fenmevik.component.commonpage.mvp.liveroom;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fenmevik.component.commonpage.mvp.liveroom.entity.LiveRoomBean;
import com.fenmevik.component.commonpage.request.PageDataService;
import com.fenmevik.component.commonres.loadinglayout.LoadingLayout;
import com.fenmevik.component.commonres.loadinglayout.LoadingRequest;
import com.fenmevik.component.jzvideoplayer.CommonVideoView;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IPresenter;
import com.jess.arms.utils.ArmsUtils;
import com.veldazo.cangnan.R;

import cn.jzvd.JZVideoPlayer;

/**
 * 直播间 id: its stream in the player, its title, status and intro.
 */
@Route(path = "/common_page/live_room_intro_fragment")
public class LiveRoomIntroFragment extends BaseFragment<IPresenter> {
    /**
     * Status labels indexed by the room's status code. Index 0 is never read, because show only
     * accepts codes from 1 up to the array length minus one. So status 2 shows 直播中, while 0 or 5
     * show an empty label.
     */
    private static final String[] STATUS = {"", "即将开始", "直播中", "已结束", "回放"};
    private String id;

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // getArguments() is read without a check, so the fragment must be created with arguments
        // that hold an "id".
        id = getArguments().getString("id");
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.commonpage_fragment_live_room_intro, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        LoadingLayout loadingView = getView().findViewById(R.id.live_room_loading);
        loadingView.showLoading();
        // LoadingRequest.load gets three things: the loading layout, a supplier that builds the
        // getLiveRoom request for id, and show as the callback for the result. How a failed
        // request is shown is decided inside LoadingRequest.
        LoadingRequest.load(loadingView, null, () -> ArmsUtils.obtainAppComponentFromContext(getActivity()).repositoryManager()
                .obtainRetrofitService(PageDataService.class).getLiveRoom(id), this::show);
    }

    private void show(LiveRoomBean room) {
        ((TextView) getView().findViewById(R.id.tv_live_room_title)).setText(room.getTitle());
        ((TextView) getView().findViewById(R.id.tv_live_room_status)).setText(room.getStatus() > 0 && room.getStatus() < STATUS.length ? STATUS[room.getStatus()] : "");
        ((TextView) getView().findViewById(R.id.tv_live_room_intro)).setText(room.getIntro());
        ((CommonVideoView) getView().findViewById(R.id.live_room_player)).setUp(room.getStream(), JZVideoPlayer.SCREEN_WINDOW_NORMAL, room.getTitle());
    }

    @Override
    public void onPause() {
        super.onPause();
        // A static player call, so it needs no reference to this fragment's player view.
        CommonVideoView.goOnPlayOnPause();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Called after the view is torn down, so the player's resources go together with the
        // layout that held it.
        CommonVideoView.releaseAllVideos();
    }
}
