/*
 * Shows one tab's sub-categories in a four-column grid, with each cell drawn by
 * MatrixSubListHolder. The list comes from the arguments through ARouter injection in
 * setupFragmentComponent. The grid is built only when lazy loading triggers.
 */
package com.fenmevik.component.newstwo.mvp.matrixpage2;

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
import com.fenmevik.component.newstwo.mvp.list.entity.NewsListEntity;
import com.fenmevik.component.newstwo.mvp.matrixpage2.holder.MatrixSubListHolder;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;

/**
 * Description :矩阵sub的列表页，一行四个或三个这种页面
 */
@Route(name = "矩阵sub的列表页，一行四个或三个这种页面", path = "/news/news_matrix_sub_list_fragment")
public class MatrixSubListFragment extends BaseLazyLoadFragment {

    /**
     * Filled by injection from the parcelable_list argument that MatrixViewPagerAdapter.getItem
     * sets from this tab's block.
     */
    @Autowired(name = "parcelable_list")
    ArrayList<NewsListEntity.BlockBean.SubCategoryBean> mData;

    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;

    @Override
    protected int getLayoutId() {
        return R.layout.newstwo_fragment_sub_list_matrix;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        ARouter.getInstance().inject(this);
    }

    /**
     * Nothing is set up here, because the grid is built in lazyLoadData once the list has been
     * injected.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
    }


    @Override
    public void lazyLoadData() {
        showData();
    }


    private void showData() {
        // The column count is fixed at four, so 10 sub-categories, for example, fill rows of 4, 4
        // and 2.
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 4));//网格视图
        BaseRecyclerAdapter<NewsListEntity.BlockBean.SubCategoryBean> adapter =
                new BaseRecyclerAdapter<NewsListEntity.BlockBean.SubCategoryBean>(mData, R.layout.newstwo_holder_matrix_sublist_item) {
                    @Override
                    public BaseViewHolder createHolder(View itemView, int vType, int position) {
                        return new MatrixSubListHolder(itemView);
                    }
                };
        recyclerView.setAdapter(adapter);
    }

}
