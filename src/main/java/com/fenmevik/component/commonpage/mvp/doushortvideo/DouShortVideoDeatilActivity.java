/*
 * Plays a list of short videos in a vertically snapping list. initData builds a RecyclerView in
 * code and binds each item's player, title and comment button. It then scrolls to the injected
 * position and makes the list the content view. Rows leaving the window are passed to
 * JZVideoPlayer, and the activity's pause and destroy hooks call CommonVideoView's static methods.
 */
package com.fenmevik.component.commonpage.mvp.doushortvideo;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.PagerSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.jzvideoplayer.CommonVideoView;
import com.fenmevik.component.newstwo.mvp.list.entity.NewsListEntity.BlockBean.ItemsBean;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.veldazo.cangnan.R;

import java.util.ArrayList;

import cn.jzvd.JZVideoPlayer;

/**
 * 短视频: the videos of dataSelected, one a screen, swiped vertically, starting at position; each
 * opens its comments in a dialog. A video swiped out of sight stops.
 */
@Route(path = "/common_page/common_page_dou_short_video_detail_activity")
public class DouShortVideoDeatilActivity extends BaseActivity {
    @Autowired(name = "dataSelected")
    ArrayList<ItemsBean> dataSelected;
    @Autowired(name = "position")
    int position;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Returns 0 because the content view is the RecyclerView that initData builds and sets
        // itself.
        return 0;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Fills dataSelected and position, which the adapter and scrollToPosition below read.
        ARouter.getInstance().inject(this);
        RecyclerView recyclerView = new RecyclerView(this);
        recyclerView.setBackgroundColor(Color.BLACK);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // With the vertical LinearLayoutManager, each fling stops on a single item.
        new PagerSnapHelper().attachToRecyclerView(recyclerView);
        recyclerView.setAdapter(new BaseRecyclerAdapter<ItemsBean>(dataSelected, R.layout.commonpage_item_dou_short_video) {
            @Override
            public BaseViewHolder createHolder(View itemView, int layoutId, int viewType) {
                return new BaseViewHolder<ItemsBean>(itemView) {
                    @Override
                    public void setData(ItemsBean data, int position) {
                        ((CommonVideoView) itemView.findViewById(R.id.dou_video_player)).setUp(data.getRedirect_url(), JZVideoPlayer.SCREEN_WINDOW_LIST, data.getTitle());
                        ((TextView) itemView.findViewById(R.id.tv_dou_video_title)).setText(data.getTitle());
                        // The item id arrives as a String and must hold a decimal int, or parseInt
                        // throws NumberFormatException. The dialog is shown on the activity's
                        // fragment manager under the tag "comment".
                        itemView.findViewById(R.id.tv_dou_video_comment).setOnClickListener(v -> ((DialogFragment) ARouter.getInstance()
                                .build("/common_page/common_page_dou_comment_dialog_fragment").withInt("id", Integer.parseInt(data.getId())).navigation())
                                .show(getSupportFragmentManager(), "comment"));
                    }
                };
            }
        });
        recyclerView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(@NonNull View view) {
            }

            @Override
            public void onChildViewDetachedFromWindow(@NonNull View view) {
                JZVideoPlayer.onChildViewDetachedFromWindow(view);
            }
        });
        // Scrolls before the list is set as the content, so the list opens on item position
        // instead of item 0.
        recyclerView.scrollToPosition(position);
        setContentView(recyclerView);
    }

    @Override
    protected void onPause() {
        super.onPause();
        CommonVideoView.goOnPlayOnPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        CommonVideoView.releaseAllVideos();
    }
}
