/*
 * Provides the special pages' Dagger bindings: the news list model, two scoped row lists named
 * NewData and OldData, an adapter built on NewData, and a layout manager. getLayoutId serves as
 * the adapter's rule for choosing each row's layout.
 */
package com.fenmevik.component.newstwo.mvp.specialstylepage.di;

import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;

import com.fenmevik.component.commonres.base.adapter.ViewTypeItem;
import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.mvp.list.NewsListContract;
import com.fenmevik.component.newstwo.mvp.list.NewsListModel;
import com.fenmevik.component.newstwo.mvp.list.entity.NewsListEntity;
import com.fenmevik.component.newstwo.mvp.specialstylepage.SpecialNewsAdapter;
import com.jess.arms.di.scope.FragmentScope;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Named;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

@Module
public abstract class SpecialPageModule {
    @Binds
    abstract NewsListContract.Model bindNewsListModel(NewsListModel model);

    @FragmentScope
    @Provides
    @Named("NewData")
    static List<ViewTypeItem> provideNewData() {
        return new ArrayList<>();
    }

    @FragmentScope
    @Provides
    @Named("OldData")
    static List<ViewTypeItem> provideOldData() {
        return new ArrayList<>();
    }

    /**
     * Built on the scoped NewData list, the same instance injected under that name elsewhere in
     * this component; OldData is a separate list.
     */
    @FragmentScope
    @Provides
    static SpecialNewsAdapter provideAdapter(@Named("NewData") List<ViewTypeItem> data) {
        return new SpecialNewsAdapter<>(data, SpecialPageModule::getLayoutId);
    }

    /**
     * Unscoped, so each injection gets a new manager; the view must be a Fragment or the cast
     * throws.
     */
    @Provides
    static LinearLayoutManager provideLayoutManager(NewsListContract.View view) {
        return new LinearLayoutManager(((Fragment) view).getActivity());
    }

    /**
     * The layout of a row of a special page: an item by its display type (as the presenter's
     * prefixes leave it) or its kind, a block by its type.
     */
    static int getLayoutId(ViewTypeItem row, int position) {
        // Rows that are not items are treated as blocks below, so every row must be one or the
        // other, or the block cast throws.
        if (row instanceof NewsListEntity.BlockBean.ItemsBean) {
            NewsListEntity.BlockBean.ItemsBean item = (NewsListEntity.BlockBean.ItemsBean) row;
            // String.valueOf turns a null display type into "null", which matches neither check
            // and falls through to the kind check.
            String displayType = String.valueOf(item.getDisplay_type());
            if ("cangnan_department".equals(displayType)) {
                return R.layout.newstwo_holder_recommend_sub_holder_left_image;
            } else if (displayType.startsWith("oldmatrix")) {
                return R.layout.newstwo_old_micromatrix_list_item;
            }
            // This check is null-safe, so a null kind gets the read-paper layout.
            return "video".equals(item.getType()) ? R.layout.newstwo_holder_short_video_list_item : R.layout.newstwo_holder_readpaper2;
        }
        String type = String.valueOf(((NewsListEntity.BlockBean) row).getType());
        // Checked before the switch, so any block type starting with juxing, such as juxing5, gets
        // this layout whatever follows the prefix.
        if (type.startsWith("juxing")) {
            return R.layout.newstwo_holder_juxing_subjecttwo_item;
        }
        // Only exact matches count: "20" gives the subject layout, while "200" goes to default.
        switch (type) {
            case "new32": // a matrix account and its news
                return R.layout.newstwo_new_micromatrix_list;
            case "oldmatrix31": // the matrix accounts
                return R.layout.newstwo_holder_micro_matrix_round_navigation;
            case "20": // a subject
                return R.layout.newstwo_holder_subjecttwo_item;
            case "77": // recommended towns
                return R.layout.newstwo_holder_town_subscribe_recommand_list;
            case "39": // a town
                return R.layout.newstwo_holder_town_subscribe_list;
            case "74":
                return R.layout.newstwo_holder_visual_list;
            case "131":
                return R.layout.newstwo_holder_department_subject_list;
            // Any other type, including a null one read as "null", uses
            // newstwo_holder_video_vod_list.
            default:
                return R.layout.newstwo_holder_video_vod_list;
        }
    }
}
