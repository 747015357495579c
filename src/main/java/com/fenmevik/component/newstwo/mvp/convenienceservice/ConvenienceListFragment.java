/*
 * Shows one category's service items in a three-column grid. The items arrive as the "data"
 * argument and are filled into listBeans by router injection. initData wraps them in an adapter
 * whose rows are ConvenienceHolder instances, so all click handling lives in the holder. Nothing
 * is fetched, which is why lazyLoadData is empty.
 */
package com.fenmevik.component.newstwo.mvp.convenienceservice;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.commonres.base.fragment.BaseLazyLoadFragment;
import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.R2;
import com.fenmevik.component.newstwo.mvp.list.entity.GovAffairListBean;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;

@Route(name = "新便民服务列表",path = "/news/news_convenience_service_list_fragment")
public class ConvenienceListFragment extends BaseLazyLoadFragment {

    /**
     * Set only by ARouter.inject in setupFragmentComponent; initData reads it, so injection must
     * have run first.
     */
    @Autowired(name = "data") ArrayList<GovAffairListBean.CategoryInfoBean.ItemsBean.ListBean> listBeans;

    @BindView(R2.id.recyclerViewId) RecyclerView recyclerView;
    @Override
    protected int getLayoutId() {
        return R.layout.newstwo_fragment_convenience_list;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        ARouter.getInstance().inject(this);
    }

    @Override
    public void lazyLoadData() {

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Every row uses newstwo_item_convenuience_list, and holder creation ignores viewType and
        // position.
        BaseRecyclerAdapter adapter = new BaseRecyclerAdapter<GovAffairListBean.CategoryInfoBean.ItemsBean.ListBean>(listBeans,R.layout.newstwo_item_convenuience_list) {
            @Override
            public BaseViewHolder createHolder(View itemView, int viewType, int postion) {
                return new ConvenienceHolder(itemView);
            }
        };
        // Three columns: eight items fill two full rows and two cells of a third.
        recyclerView.setLayoutManager(new GridLayoutManager(recyclerView.getContext(),3));
        recyclerView.setAdapter(adapter);
    }
}
