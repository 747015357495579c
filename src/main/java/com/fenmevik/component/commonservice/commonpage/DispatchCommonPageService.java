package com.fenmevik.component.commonservice.commonpage;

import android.content.Context;
import android.os.Parcelable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.fenmevik.component.commonservice.point.PointBehavior;

import java.util.ArrayList;

/**
 * 页面调度 服务接口
 */
public interface DispatchCommonPageService extends IProvider {
    /**
     * 跳转到评论列表页
     */
    void startCommentListActivity(String newsID);

    /**
     * 投诉
     */
    void startComplainActivity(String newsId);

    /**
     * 跳转到新闻详情页
     * @param type     新闻类型
     * @param id       新闻id
     * @param title    页面title
     */
    void startNewsDetailActivity(String type, String id, String title);

    /**
     * 跳转到新闻详情页
     * @param type     新闻类型
     * @param id       新闻id
     * @param url      资源地址
     * @param title    页面title
     */
    void startNewsDetailActivity(String type, String id, String url, String title);

    /**
     * 跳转到新闻详情页
     * @param type     新闻类型
     * @param id       新闻id
     * @param url      资源地址
     * @param title    页面title
     * @param summary  摘要
     */
    void startNewsDetailActivity(String type, String id, String url, String title, String summary);

    /**
     * 跳转评论列表 fragment
     */
    Fragment getCommentListFragment(String newsID);

    /**
     * 播放直播界面
     *
     * @param roomId roomId
     */
    void startLiveRoomActivity(String roomId);

    /**
     * 跳转到小视频详情页面
     */
    void startShortVideoDetailActivity(ArrayList<? extends Parcelable> list, int position, int categoryId, String categoryType, String from);

    /**
     * 分享
     */
    void doShare(PointBehavior behavior, String moduleName, Context activity, FragmentManager fm, String title, String summary, String imageUrl, String shareUrl, String other);


    /**
     * 资讯跳转链接
     *
     * @param type       链接类型
     * @param content    链接内容
     * @param title      链接标题
     * @param summary    链接摘要
     * @param cardImgUrl 图片
     */
    void startLinkActivity(int type, String content, String title, String cardImgUrl, String summary);

    /**
     * 通用链接跳转
     *
     * @param type       链接类型
     * @param content    链接内容
     * @param title      链接标题
     * @param cardImgUrl 图片
     */
    void startLinkActivity(int type, String content, String title, String cardImgUrl);

    /**
     * 通用链接跳转
     *
     * @param type    链接类型
     * @param content 链接内容
     */
    void startLinkActivity(int type, String content);

    /**
     * 跳转到村（社区）详情
     */
    void startTownshipStreetsActivity(String id, String name, String code);
}
