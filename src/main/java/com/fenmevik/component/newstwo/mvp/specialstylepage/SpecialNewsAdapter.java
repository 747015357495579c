/*
 * Turns each row's view type into the view holder that will bind it, on top of the shared
 * BaseRecyclerAdapter, which is built from the data list and the MultiTypeSupport. The view type
 * values tested here are layout resource ids, and each listed layout maps to exactly one holder
 * class. createHolder is handed a view that the caller has already built for that type. Any type
 * that is not listed is shown with the read-paper holder, so a holder is always returned.
 */
package com.fenmevik.component.newstwo.mvp.specialstylepage;

import android.view.View;

import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.commonres.base.adapter.MultiTypeSupport;
import com.fenmevik.component.commonres.base.adapter.ViewTypeItem;
import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.mvp.list.holder.departmentsubject.DepartmentSubjectListHolder;
import com.fenmevik.component.newstwo.mvp.list.holder.videovod.VideoVodHolder;
import com.fenmevik.component.newstwo.mvp.list.holder.visual.NewVisualHolder;
import com.fenmevik.component.newstwo.mvp.shortvideo.ShortVideoItemHolder;
import com.fenmevik.component.newstwo.mvp.specialstylepage.holder.micromatrix.NewMicromatrixListHolder;
import com.fenmevik.component.newstwo.mvp.specialstylepage.holder.micromatrix.OldMicroMatrixRoundNavigationGridHolder;
import com.fenmevik.component.newstwo.mvp.specialstylepage.holder.micromatrix.OldMicromatrixListItemHolder;
import com.fenmevik.component.newstwo.mvp.specialstylepage.holder.readpaper.ReadPaper2Holder;
import com.fenmevik.component.newstwo.mvp.specialstylepage.holder.subject.JuxingSubjectItemHolderTwo;
import com.fenmevik.component.newstwo.mvp.specialstylepage.holder.subject.SubjectItemHolderTwo;
import com.fenmevik.component.newstwo.mvp.specialstylepage.holder.townindex.TownSubscribeListHolder;
import com.fenmevik.component.newstwo.mvp.specialstylepage.holder.townindex.TownSubscribeRecommandListHolder;
import com.fenmevik.component.newstwo.mvp.specialstylepage.mvp.departmentpage.holder.DepartmentOnlyTextHolder;

import java.util.List;

public class SpecialNewsAdapter<T extends ViewTypeItem> extends BaseRecyclerAdapter<T> {

    public SpecialNewsAdapter(List<T> datas, MultiTypeSupport<T> typeSupport) {
        super(datas, typeSupport);
    }

    /**
     * Compares viewType with each layout id in turn and returns at the first one that is equal.
     * The view v is passed to the holder as it is, and position plays no part in the choice.
     * Example: a viewType equal to R.layout.newstwo_holder_visual_list fails the first seven tests
     * and yields a NewVisualHolder.
     */
    @Override
    public BaseViewHolder createHolder(View v, int position, int viewType) {
        if (R.layout.newstwo_new_micromatrix_list == viewType) {
            return new NewMicromatrixListHolder(v);
        } else if (R.layout.newstwo_old_micromatrix_list_item == viewType) {
            return new OldMicromatrixListItemHolder(v);
        } else if (R.layout.newstwo_holder_micro_matrix_round_navigation == viewType) {
            return new OldMicroMatrixRoundNavigationGridHolder(v);
        } else if (R.layout.newstwo_holder_readpaper2 == viewType) {
            return new ReadPaper2Holder(v);
        } else if (R.layout.newstwo_holder_subjecttwo_item == viewType) {
            return new SubjectItemHolderTwo(v);
        } else if (R.layout.newstwo_holder_town_subscribe_recommand_list == viewType) {
            return new TownSubscribeRecommandListHolder(v);
        } else if (R.layout.newstwo_holder_town_subscribe_list == viewType) {
            return new TownSubscribeListHolder(v);
        } else if (R.layout.newstwo_holder_visual_list == viewType) {
            return new NewVisualHolder(v);
        }else if (R.layout.newstwo_holder_video_vod_list == viewType) {
            return new VideoVodHolder(v);
        }else if (R.layout.newstwo_holder_department_subject_list == viewType) {
            return new DepartmentSubjectListHolder(v);
        }else if (R.layout.newstwo_holder_recommend_sub_holder_left_image == viewType) {
            // DepartmentOnlyTextHolder is paired with the left-image recommend layout, not with a
            // layout carrying its own name.
            return new DepartmentOnlyTextHolder(v);
        }else if (R.layout.newstwo_holder_juxing_subjecttwo_item == viewType) {
            return new JuxingSubjectItemHolderTwo(v);
        }else if (R.layout.newstwo_holder_short_video_list_item == viewType) {
            return new ShortVideoItemHolder(v);
        }

        // Fallback for any viewType not matched above: the view the caller built for that type is
        // bound by ReadPaper2Holder, the same holder that newstwo_holder_readpaper2 gets, so null
        // is never returned.
        return new ReadPaper2Holder(v);
    }
}
