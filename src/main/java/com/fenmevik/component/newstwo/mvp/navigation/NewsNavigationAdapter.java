/*
 * Supplies the pages of the news navigation ViewPager from a list of menu entries. Each position's
 * title is the entry's name. Each page fragment is chosen by routing on the entry's type through
 * ARouter and then wrapped by ArouterUtil.getFragmentInstance, with a plain news list from
 * NewsUtil as the fallback. Because getItemPosition returns POSITION_NONE for every page, each
 * notifyDataSetChanged drops and rebuilds all pages, so removals and list swaps show in full. The
 * point service is filled by the ARouter inject call in the constructor, and its use is
 * null-checked.
 */
package com.fenmevik.component.newstwo.mvp.navigation;

import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonsdk.user.UserInfoContainer;
import com.fenmevik.component.commonsdk.utils.ArouterUtil;
import com.fenmevik.component.commonservice.point.PointBehavior;
import com.fenmevik.component.commonservice.point.PointService;
import com.fenmevik.component.newstwo.mvp.navigation.config.NavType;
import com.fenmevik.component.newstwo.mvp.navigation.entity.MenuEntity;
import com.fenmevik.component.newstwo.util.NewsUtil;

import java.util.List;

public class NewsNavigationAdapter extends FragmentStatePagerAdapter {


    /**
     * Looked up by ARouter under this path and filled only by the inject call in the constructor;
     * it stays null if nothing is provided there.
     */
    @Autowired(name = "/mine/PointServiceSetting")
    PointService pointService;

    /**
     * This list is shared with callers: getData returns the same reference, remove changes it in
     * place, and setData replaces it without notifying.
     */
    private List<MenuEntity.SubBean> mData;

    public NewsNavigationAdapter(FragmentManager fm, List<MenuEntity.SubBean> mData) {
        super(fm);
        this.mData = mData;
        ARouter.getInstance().inject(this);
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return mData.get(position).getName();
    }

    @Override
    public Fragment getItem(int position) {
        // Called by FragmentStatePagerAdapter whenever a page has to be created, including after
        // every notifyDataSetChanged here, so route lookups and side effects in getPage repeat on
        // each rebuild.
        return ArouterUtil.getFragmentInstance(getPage(position));
    }

    /**
     * Compares the entry's type against the NavType constants in this order, and the first match
     * wins. An unmatched or null type gets a news list built from id and name. Subject, video list
     * and column types all open the same subject list fragment with id, name and type.
     */
    private Fragment getPage(int position) {
        MenuEntity.SubBean bean = mData.get(position);
        //是电视直播
        if (NavType.LIVE_TYPE.equals(bean.getType())) {
            return (Fragment) ARouter.getInstance().build("/tv/tv_fragment").navigation();
        } else if (NavType.SUBJECT_TYPE.equals(bean.getType()) ) {
            //是专题
            return (Fragment) ARouter.getInstance().build("/news/news_subject_list_fragment")
                    //专题id
                    .withString("id", mData.get(position).getId())
                    .withString("name", mData.get(position).getName())
                    .withString("type", mData.get(position).getType())
                    .navigation();
        } else if(NavType.VIDEO_LIST_TYPE.equals(bean.getType())){
            return (Fragment) ARouter.getInstance().build("/news/news_subject_list_fragment")
                    //专题id
                    .withString("id", mData.get(position).getId())
                    .withString("name", mData.get(position).getName())
                    .withString("type", mData.get(position).getType())
                    .navigation();
        } else if (NavType.TOWN_INDEX_TYPE.equals(bean.getType())){
            //乡镇门户,下面的乡镇门户列表可以跳到乡镇首页
            return (Fragment) ARouter.getInstance().build("/news/news_town_index_fragment")
                    .withString("id", mData.get(position).getId())
                    .withString("name", mData.get(position).getName())
                    .withString("type", mData.get(position).getType())
                    .navigation();
        }else if(NavType.PORTRAIT_SHORT_VIDEO.equals(bean.getType())){
            //短视频首页
            return (Fragment) ARouter.getInstance().build("/news/short_video_list_fragment")
                    .withString("id", mData.get(position).getId())
                    .withString("name", mData.get(position).getName())
                    .withString("type", mData.get(position).getType())
                    .navigation();
        } else if(NavType.MATRIX_TYPE.equals(bean.getType())) {
            //微矩阵
            return (Fragment) ARouter.getInstance().build("/matrix/fragment_matrix")
                    .navigation();
        } else if(NavType.MATRIX_MAP_TYPE.equals(bean.getType())){
            //地图
            return (Fragment) ARouter.getInstance().build("/news/news_micromatrix_map_two_fragment")
                    .withString("id", bean.getId())
                    .navigation();
        } else if(NavType.LINK.equals(bean.getType())) {
            // Records a ReadPaper point with the current user's token, or an empty token when
            // there is no user. This runs each time this page's fragment is built, not each time
            // it is shown.
            if (pointService != null) {
                pointService.track(PointBehavior.ReadPaper, UserInfoContainer.getPeople()!= null?UserInfoContainer.getPeople().getToken():"");
            }
            //电子报纸
            return (Fragment) ARouter.getInstance().build("/common_page/common_page_ask_policy_fragment")
                    .withString("url", mData.get(position).getLink_url())
                    .navigation();
        } else if(NavType.LinkAskPolicyTabByVerify.equals(bean.getType())) {
            //问政
            return (Fragment) ARouter.getInstance().build("/common_page/common_page_ask_policy_fragment")
                    .withString("id", bean.getId())
                    .navigation();
        } else if(NavType.TV.equals(bean.getType())) {
            //电视
            return (Fragment) ARouter.getInstance().build("/tv/tv_live_content_fragment")
                    .navigation();
        } else if(NavType.BROADCAST.equals(bean.getType())) {
            //广播
            return (Fragment) ARouter.getInstance().build("/tv/tv_broadcast_fragment")
                    .navigation();
        } else if(NavType.ACTIVITY.equals(bean.getType())){
            //活动
            return (Fragment) ARouter.getInstance().build("/activity/activity_list_fragment").navigation();
        } else if (NavType.SUB_MENU_TYPE.equals(bean.getType())){
            //二级菜单
            return (Fragment) ARouter.getInstance().build("/news/news_sub_menu_fragment")
                    .withString("id", bean.getId())
                    .withString("name", bean.getName())
                    .withString("type", bean.getType())
                    .navigation();
        }  else if (NavType.JUXING_SUBJECT_TYPE.equals(bean.getType())){
            //专栏，交互美化同专题
            return (Fragment) ARouter.getInstance().build("/news/news_subject_list_fragment")
                    .withString("id", bean.getId())
                    .withString("name", bean.getName())
                    .withString("type", bean.getType())
                    .navigation();
        } else {

            return NewsUtil.GetNewsListFragment(bean.getId(), bean.getName());
        }
    }

    @Override
    public int getCount() {
        // A null list gives zero pages instead of throwing.
        return mData != null ? mData.size() : 0;
    }

    /**
     * Because every page is rebuilt on notify, the pages after the removed one shift one position
     * left and get fresh fragments.
     */
    public void remove(int position) {
        mData.remove(position);
        notifyDataSetChanged();
    }

    /**
     * Only swaps the reference; the caller has to notify the adapter before the pager shows the
     * new list.
     */
    public void setData(List<MenuEntity.SubBean> data) {
        this.mData = data;
    }

    public List<MenuEntity.SubBean> getData() {
        return mData;
    }

    //这个方法可以在notifyDataSetChanged的时候动态刷新fragment，首先要确保adapter的getItem与mData数据匹配，
    // fragment与传入的数据已经是一对一的了
    // 表示每个数据项的位置是不固定的，
    // 当adapter通知数据发生改变的时候,他会去遍历每个item查找对应的item,这样我们就可改变啦每个item的内容
    @Override
    public int getItemPosition(Object object) {
        // The cost is that every notify rebuilds every page, even ones whose data did not change.
        return POSITION_NONE;
    }

}
