/*
 * Turns each block into a row whose layout getLayoutId picks from the block's type. createHolder
 * then maps that layout back to a holder class, so the two methods must agree on the same layout
 * ids. A layout that createHolder does not list falls to VideoVodHolder. So do type 38 and any
 * type getLayoutId does not name.
 */
package com.fenmevik.component.newstwo.mvp.list;

import android.view.View;

import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.mvp.list.entity.NewsListEntity;
import com.fenmevik.component.newstwo.mvp.list.holder.departmentsubject.DepartmentSubjectListHolder;
import com.fenmevik.component.newstwo.mvp.list.holder.hotvideo.HotVideoHolder;
import com.fenmevik.component.newstwo.mvp.list.holder.livehorizatonlist.HorizatonLiveListHolder;
import com.fenmevik.component.newstwo.mvp.list.holder.politicalsituationsubject.PoliticalSituationSubjectListHolder;
import com.fenmevik.component.newstwo.mvp.list.holder.service.ServiceHolder;
import com.fenmevik.component.newstwo.mvp.list.holder.videovod.VideoVodHolder;
import com.fenmevik.component.newstwo.mvp.list.holder.visual.NewVisualHolder;

import java.util.List;

/**
 * A channel's blocks, each shown by the holder of its type (the channel types of NavType where they
 * name one).
 */
public class NewsListAdapter extends BaseRecyclerAdapter<NewsListEntity.BlockBean> {

    public NewsListAdapter(List<NewsListEntity.BlockBean> datas) {
        // The layout picker is passed as a method reference, so the base adapter asks it for each
        // block; the position argument is not used.
        super(datas, NewsListAdapter::getLayoutId);
    }

    /**
     * The layout of a block; a block of another type is shown as a plain list of its items.
     */
    static int getLayoutId(NewsListEntity.BlockBean block, int position) {
        // Prefixing "BLOCK" turns the type into a string key. For example, type 128 gives
        // "BLOCK128" and the hot video layout, while type 5 matches no case and gets the video
        // list layout.
        switch ("BLOCK" + block.getType()) {
            case "BLOCK47": // live rooms
                return R.layout.newstwo_holder_horizaton_live_list;
            case "BLOCK128": // short videos
                return R.layout.newstwo_holder_hot_video;
            case "BLOCK74": // visual
                return R.layout.newstwo_holder_visual_list;
            case "BLOCK26": // subjects
                return R.layout.newstwo_holder_political_situation_subject_list;
            case "BLOCK131": // departments
                return R.layout.newstwo_holder_department_subject_list;
            case "BLOCK43": // services
                return R.layout.newstwo_holder_service;
            case "BLOCK38": // videos
            // BLOCK38 and every unlisted type share the video list layout.
            default:
                return R.layout.newstwo_holder_video_vod_list;
        }
    }

    @Override
    public BaseViewHolder createHolder(View v, int layoutId, int viewType) {
        // viewType is compared with the layout ids that getLayoutId returns, one branch for each
        // case there.
        if (viewType == R.layout.newstwo_holder_horizaton_live_list) {
            return new HorizatonLiveListHolder(v);
        } else if (viewType == R.layout.newstwo_holder_hot_video) {
            return new HotVideoHolder(v);
        } else if (viewType == R.layout.newstwo_holder_visual_list) {
            return new NewVisualHolder(v);
        } else if (viewType == R.layout.newstwo_holder_political_situation_subject_list) {
            return new PoliticalSituationSubjectListHolder(v);
        } else if (viewType == R.layout.newstwo_holder_department_subject_list) {
            return new DepartmentSubjectListHolder(v);
        } else if (viewType == R.layout.newstwo_holder_service) {
            return new ServiceHolder(v);
        }
        // The video list layout, and any layout not listed above, gets VideoVodHolder.
        return new VideoVodHolder(v);
    }
}
