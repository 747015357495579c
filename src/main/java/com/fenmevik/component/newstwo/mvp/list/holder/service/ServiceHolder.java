/*
 * Shows a block's service entries as an icon grid and turns a tap into navigation chosen by the
 * entry's view type. The constructor adds a spacing decoration and obtains a CommonPageService
 * from the app's repository manager once. setData picks a 4- or 5-column grid and builds a new
 * adapter of ServiceItemHolder cells over data.getSubblocks(), then attaches a click listener.
 * Most view types open an ARouter route with the entry's id and name, while some hand off to
 * NewsUtil and one posts an EventBus event. BLOCK102 first checks the user's store authorization
 * before opening its link.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.service;

import android.util.Log;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonpage.mvp.webview.HaoyigouServiceImp;
import com.fenmevik.component.commonpage.mvp.webview.entity.StoreAutBean;
import com.fenmevik.component.commonpage.request.CommonPageService;
import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.commonsdk.user.UserInfoContainer;
import com.fenmevik.component.commonsdk.utils.ApiUtil;
import com.fenmevik.component.commonsdk.utils.SpaceItemDecoration;
import com.fenmevik.component.commonsdk.utils.save.UserConfigUtil;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.fenmevik.component.commonservice.point.PointService;
import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.mvp.list.entity.NewsListEntity;
import com.fenmevik.component.newstwo.mvp.list.holder.base.BaseHolderWithCommonHead;
import com.fenmevik.component.newstwo.util.NewsUtil;
import com.jess.arms.utils.ArmsUtils;

import org.simple.eventbus.EventBus;

public class ServiceHolder extends BaseHolderWithCommonHead {

    @BindView(2131493424)
    RecyclerView recyclerView;

    @Autowired(name = "/common_page/service/dispatch_page")
    DispatchCommonPageService dispatchNewsDetailService;

    @Autowired(name = "/mine/PointServiceSetting")
    PointService pointService;

    /**
     * This Retrofit service is used only by the BLOCK102 authorization check. It is created in the
     * constructor, so every bind reuses it.
     */
    CommonPageService commonService;

    public ServiceHolder(View itemView) {
        super(itemView);
        // The decoration is added here rather than in setData, because each addItemDecoration call
        // would add another decoration on every rebind.
        recyclerView.addItemDecoration(new SpaceItemDecoration(10));
        commonService = ArmsUtils.obtainAppComponentFromContext(mContext).repositoryManager().obtainRetrofitService(CommonPageService.class);
    }

    @Override
    public void setData(NewsListEntity.BlockBean data, int position) {

        // More than four entries gives 5 columns, otherwise 4. So 3 entries sit in a 4-column row,
        // and 7 entries fill a row of 5 plus two cells of the next. A new manager on each bind
        // lets the column count follow the block being bound.
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, data.getSubblocks().size() > 4 ? 5 : 4);
        recyclerView.setLayoutManager(layoutManager);
        BaseRecyclerAdapter<NewsListEntity.BlockBean.SubblocksBean> adapter = new BaseRecyclerAdapter<NewsListEntity.BlockBean.SubblocksBean>(data.getSubblocks(), R.layout.newstwo_holder_service_sub_holder) {

            @Override
            public BaseViewHolder createHolder(View v, int viewType, int position) {
                return new ServiceItemHolder(v);
            }
        };

        // index is the tapped entry's position in data.getSubblocks(). The switch is on a String,
        // so a null getViewType() throws NullPointerException before any case is checked.
        adapter.setOnItemClickListener(index -> {
            NewsListEntity.BlockBean.SubblocksBean bean = data.getSubblocks().get(index);
            switch (bean.getViewType()) {
                // BLOCK24 and BLOCK35 open the same route with the same extras; the type extra is
                // getType() turned into a string by concatenation.
                case "BLOCK24":
                    ARouter.getInstance()
                            .build("/news/news_micromatrix_activity")
                            .withString("id", bean.getId())
                            .withString("name", bean.getName())
                            .withString("type", bean.getType() + "")
                            .navigation();
                    break;
                case "BLOCK35":
                    ARouter.getInstance()
                            .build("/news/news_micromatrix_activity")
                            .withString("id", bean.getId())
                            .withString("name", bean.getName())
                            .withString("type", bean.getType() + "")
                            .navigation();
                    break;
                case "BLOCK29":
                    ARouter.getInstance()
                            .build("/tv/tv_activity")
                            .navigation();
                    break;
                case "BLOCK30":
                    ARouter.getInstance()
                            .build("/tv/tv_broadcast_activity")
                            .navigation();
                    break;
                case "BLOCK20":
                    // BLOCK20 passes the index and the whole block rather than the entry, so
                    // NewsUtil does the lookup of the tapped entry.
                    NewsUtil.DispatchNewsDetail(dispatchNewsDetailService, index, data);
                    break;
                // Unlike BLOCK24, the type extra here is the view type string itself, for example
                // "BLOCK70".
                case "BLOCK70":
                    ARouter.getInstance()
                            .build("/news/news_readpaper2_activity")
                            .withString("id", bean.getId())
                            .withString("name", bean.getName())
                            .withString("type", bean.getViewType())
                            .navigation();
                    break;
                case "BLOCK33":
                    // Integer.valueOf throws NumberFormatException when the id is not a decimal
                    // integer string, so BLOCK33 and BLOCK102 entries need numeric ids.
                    NewsUtil.JustGoLink(dispatchNewsDetailService, bean.getViewType(), Integer.valueOf(bean.getId()), bean.getRedirect_url());
                    break;
                case "BLOCK6":
                    // Posts an empty Object under a string tag. No entry data goes with it; the
                    // subscriber of that tag decides what happens.
                    EventBus.getDefault().post(new Object(), "news/news_menu_service_to_service_fragment");
                    break;
                case "BLOCK41":
                    ARouter.getInstance()
                            .build("/news/news_matrix_activity")
                            .withString("id",  bean.getId())
                            .withString("title",  bean.getName())
                            .navigation();
                    break;
                case "BLOCK101":
                    ARouter.getInstance()
                            .build("/news/news_micromatrix_map_two_activity")
                            .withString("name",  bean.getName())
                            .withString("id",  bean.getId())
                            .navigation();
                    break;
                // The type extra is the fixed string cangnan_department, not a value taken from
                // the entry.
                case "BLOCK131":
                    ARouter.getInstance().build("/news/news_department_activity")
                            .withString("title", bean.getName())
                            .withString("id", bean.getId())
                            .withString("type", "cangnan_department")
                            .navigation();
                    break;
                case "BLOCK102":
                    // Logged-out users go straight to the plain redirect URL. The return leaves
                    // the click lambda, which has the same effect as break here.
                    if(!UserInfoContainer.isIsLogin()){
                        NewsUtil.JustGoLink(dispatchNewsDetailService, bean.getViewType(), Integer.valueOf(bean.getId()), bean.getRedirect_url());
                        return;
                    }

                    // logged-in users open the link with their session attached when authorized
                    HaoyigouServiceImp.getHaoyigouAuthorInfo(commonService, new HaoyigouServiceImp.OnHaoyigouAuthorCallback() {
                        @Override
                        public void isAuthorized(StoreAutBean storeAutBean) {
                            // The session id is appended to the redirect URL as a sessionid
                            // parameter. The log line prints the original URL, not the one with
                            // the session.
                            String redirectUrl = ApiUtil.addParamToUrl(bean.getRedirect_url(),"sessionid="+ UserConfigUtil.getSessionId());
                            Log.d(TAG, "loadUrlBySession: "+bean.getRedirect_url());
                            NewsUtil.JustGoLink(dispatchNewsDetailService, bean.getViewType(), Integer.valueOf(bean.getId()), redirectUrl);
                        }
                        @Override
                        public void notAuthorized(StoreAutBean storeAutBean) {
                            NewsUtil.JustGoLink(dispatchNewsDetailService, bean.getViewType(), Integer.valueOf(bean.getId()), bean.getRedirect_url());
                        }

                        @Override
                        public void getAuthorizeFail(Throwable throwable) {
                            NewsUtil.JustGoLink(dispatchNewsDetailService, bean.getViewType(), Integer.valueOf(bean.getId()), bean.getRedirect_url());
                        }
                    });
                    // The link opens later, in whichever callback runs; the listener returns here
                    // without waiting.
                    break;
                // BLOCK43 and any view type not listed above do nothing on tap.
                case "BLOCK43":
                default:
                    break;
            }
        });

        // Both the adapter and its listener are new on each bind, so taps act on the list of the
        // block currently shown.
        recyclerView.setAdapter(adapter);
    }
}
