/*
 * Backs the matrix pager with one tab per block, titled by the block's name. Each tab's page is a
 * MatrixSubListFragment built by route path with that block's sub-categories. setData swaps the
 * whole list, and because every position reports POSITION_NONE, the pager recreates all pages
 * after each change.
 */
package com.fenmevik.component.newstwo.mvp.matrixpage2;

import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.newstwo.mvp.list.entity.NewsListEntity;

import java.util.List;

public class MatrixViewPagerAdapter extends FragmentStatePagerAdapter {

    List<NewsListEntity.BlockBean> mData;

    public MatrixViewPagerAdapter(FragmentManager fm,  List<NewsListEntity.BlockBean> mData) {
        super(fm);
        this.mData = mData;
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return mData.get(position).getName();
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment = (Fragment) ARouter.getInstance()//矩阵sub的列表页，一行四个或三个这种页面
                .build("/news/news_matrix_sub_list_fragment")
                .withParcelableArrayList("parcelable_list", mData.get(position).getSub_category())
                .navigation();

        return fragment;
    }

    @Override
    public int getCount() {
        // A null list counts as zero pages, so the pager can be set up before any data exists.
        return mData != null ? mData.size() : 0;
    }

    @Override
    public int getItemPosition(Object object) {
        // Without POSITION_NONE, existing page fragments would keep showing the old blocks' data
        // after setData.
        return POSITION_NONE;
    }

    public void setData(List<NewsListEntity.BlockBean> mData) {
        this.mData = mData;
        notifyDataSetChanged();
    }

    public List<NewsListEntity.BlockBean> getData() {
        return mData;
    }
}
