/*
 * Supplies the report list's model, list, layout manager and adapter to FactListComponent. The
 * list is fragment-scoped, so within one component the fragment and its adapter get the same list
 * object, and reports the fragment adds to it are the ones the adapter shows.
 */
package com.fenmevik.component.fact.mvp.FactList.di;

import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.fact.R;
import com.fenmevik.component.fact.mvp.FactList.FactListContract;
import com.fenmevik.component.fact.mvp.FactList.FactListModel;
import com.fenmevik.component.fact.mvp.FactList.TipHolder;
import com.fenmevik.component.fact.mvp.FactList.entity.Tip;
import com.jess.arms.di.scope.FragmentScope;

import java.util.ArrayList;
import java.util.List;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

@Module
public abstract class FactListModule {
    @Binds
    abstract FactListContract.Model bindFactListModel(FactListModel model);

    /**
     * One list for the fragment and its adapter.
     */
    @FragmentScope
    @Provides
    static List<Tip> provideTipList() {
        return new ArrayList<>();
    }

    @Provides
    static RecyclerView.LayoutManager provideLayoutManager(FactListContract.View view) {
        // The view must be a Fragment or the cast throws; the fragment's activity serves as the
        // layout manager's context, so it must be attached.
        return new LinearLayoutManager(((Fragment) view).getActivity());
    }

    @Provides
    static BaseRecyclerAdapter provideAdapter(List<Tip> list) {
        // Each row inflates fact_item_tip and is bound by a TipHolder, whatever the layout id or
        // view type.
        return new BaseRecyclerAdapter<Tip>(list, R.layout.fact_item_tip) {
            @Override
            public BaseViewHolder createHolder(View itemView, int layoutId, int viewType) {
                return new TipHolder(itemView);
            }
        };
    }
}
