/*
 * Fetches a list of blocks for the injected id, draws each block on BlueMapView at a fixed spot
 * chosen by its name, and shows a card with the logo and intro of the block the user taps.
 * setupFragmentComponent must run first: it fills id through ARouter and creates the Retrofit
 * service that lazyLoadData calls. initData wires the map's item listener, which stores the tapped
 * block in currentBlockBean; onClick later reads that field to pick where to navigate.
 * LoadingLayout switches between content, empty and error states as the request finishes, and its
 * retry button repeats the request.
 */
package com.fenmevik.component.newstwo.mvp.matrixmap.one;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonres.base.fragment.BaseLazyLoadFragment;
import com.fenmevik.component.commonres.loadinglayout.LoadingLayout;
import com.fenmevik.component.commonsdk.http.Interceptor.BaseObserver;
import com.fenmevik.component.commonsdk.utils.ViewUtil;
import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.R2;
import com.fenmevik.component.newstwo.mvp.list.NewsListService;
import com.fenmevik.component.newstwo.mvp.list.entity.NewsListEntity;
import com.fenmevik.component.newstwo.util.NewsUtil;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.bzcoder.easyglide.EasyGlide;

/**
 * Registered under this route path so other modules can open it by path and pass the "id" argument
 * that the autowired field reads.
 */
@Route(path = "/news/news_micromatrix_map_fragment")
public class MatrixMapFragment extends BaseLazyLoadFragment {

    @BindView(R2.id.blueMapViewId)
    BlueMapView blueMapView;

    @BindView(R2.id.cardviewId)
    CardView cardView;

    @BindView(R2.id.loadingId)
    LoadingLayout loadingLayout;

    @BindView(R2.id.logoId)
    ImageView logoImageView;

    @BindView(R2.id.introId)
    IntroTextView introTextView;


    /**
     * Filled from the "id" argument during ARouter injection and sent as the first argument of
     * every getNewsList call; stays null if no such argument was passed.
     */
    @Autowired(name = "id")
    String id;

    /**
     * Created in setupFragmentComponent; lazyLoadData dereferences it, so it must be set before
     * loading starts.
     */
    NewsListService service;


    /** 当前点击智领村庄的数据
     *
     */
    private NewsListEntity.BlockBean currentBlockBean;

    /** 支领村庄的数据
     *
     */
    List<NewsListEntity.BlockBean> mBlockBeans;


    /**
     * Ignores anything passed in; the fragment's content comes only from lazyLoadData.
     */
    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void setupFragmentComponent(@Nullable AppComponent appComponent) {
        // AutoWired 绑定
        ARouter.getInstance().inject(this);
        // Injection runs on the line above first, so id is already set before any request can use
        // it; the service comes from the app-wide repository manager reached through the activity.
        service = ArmsUtils.obtainAppComponentFromContext(getActivity())
                .repositoryManager().obtainRetrofitService(NewsListService.class);
    }

    @Override
    protected int getLayoutId() {
        // The layout must hold every id looked up in MatrixMapFragment_ViewBinding, because each
        // lookup there is a required one and fails when a view is missing.
        return R.layout.newstwo_fragment_matrixmap;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Retry repeats the whole request with the same id.
        loadingLayout.setOnRetryClickListener(v -> lazyLoadData());

        // currentBlockBean is replaced on every tap, even by null, and the card is made visible
        // before the null check; with a null block the card keeps its previous logo and text, and
        // onClick then does nothing.
        blueMapView.setOnItemListenner(blockBean -> {
            currentBlockBean = blockBean;
           cardView.setVisibility( View.VISIBLE);
           if(blockBean != null){
               EasyGlide.loadCircleImage(getActivity(),blockBean.getLogo(),logoImageView);
               String intoContent = blockBean.getIntro();
               // Text width is the screen width minus 113dp converted to pixels, truncated to int;
               // e.g. on a 1080px screen where 113dp converts to 339px, w = 741.
               int w = (int)(ViewUtil.getScreenWidth(getActivity())-ViewUtil.dip2px(getActivity(),113.0F));
               introTextView.initWidth(w);
               introTextView.initScaleCount(6);
               // The intro is laid out with the width and count set just above; both are set again
               // on each tap before the new text is given.
               introTextView.setIntroText(intoContent);
           }

        });


    }

    @Override
    public void lazyLoadData() {
        // Requests block data for id with 0 as the second argument; the call runs on an IO thread
        // and results arrive on the main thread, which the LoadingLayout and map calls in the
        // callbacks need.
        service.getNewsList(id,0)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseEntity<NewsListEntity>>() {
                    @Override
                    public void onSuccess(BaseEntity<NewsListEntity> newsListEntityBaseEntity) {
                        // Content is shown first and then replaced by the empty or error state
                        // when one applies, so the last call made decides what stays on screen.
                        loadingLayout.showContent();
                        // A response not marked successful, or one carrying no data, is treated as
                        // an error.
                        if (newsListEntityBaseEntity.isSuccess() && newsListEntityBaseEntity.getData() != null){
                            // An empty block list shows the empty state and leaves the map
                            // untouched; getBlock must return a non-null list here.
                            if(newsListEntityBaseEntity.getData().getBlock().isEmpty()){
                                loadingLayout.showEmpty();
                            }else {
                                mBlockBeans = newsListEntityBaseEntity.getData().getBlock();
                                loadMapViewData(newsListEntityBaseEntity.getData().getBlock());
                            }
                        }else {
                            loadingLayout.showError();
                        }
                    }

                    @Override
                    public void onFail(Throwable e) {
                        // Any failure reported by BaseObserver shows the error state, whose retry
                        // button calls lazyLoadData again.
                        loadingLayout.showError();
                    }
                });
    }

    /** 加载地图头部数据
     * @param mList
     */
    public void loadMapViewData(List<NewsListEntity.BlockBean> mList){
        for (NewsListEntity.BlockBean blockBean:mList){//根据智领村庄数据加入到地图上
            BlueLocationEntity mapLocationEntity = getMapBeanByName(blockBean.getName());//根据村庄名字获取位置比例和图片资源
            // Passes the width fraction, the height fraction, false, then the unselected and
            // selected drawable ids; a name with no matching case still gets the default spot, so
            // no block is skipped.
            blueMapView.addOrSetItemView(blockBean,mapLocationEntity.getWidthPercentage(),mapLocationEntity.getHeightPercentage(), false, mapLocationEntity.getUnSelectBitmapResourceId(), mapLocationEntity.getSelectBitmapResourceId());
        }
        //加完之后，通知地图刷新
        blueMapView.notifycation();
    }


    /** 获取坐标数据。根据村庄名字
     * @param name 村庄名字
     * @return 位置比例和图片资源
     */
    public BlueLocationEntity getMapBeanByName(String name){
        // A new entity is built on each call, so a returned result is never shared with another
        // lookup.
        BlueLocationEntity locationEntity = new BlueLocationEntity();
        // A switch on a String compares with equals and throws NullPointerException when name is
        // null, so every block needs a name.
        switch (name){
            case "苍南台商小镇":
                // Each case sets two fractions between 0 and 1 and two drawable ids, the
                // unselected one first and the selected one second.
                locationEntity.setWidthPercentage(0.5066666666666667);
                locationEntity.setHeightPercentage(0.12474849094567404);
                locationEntity.setUnSelectBitmapResourceId(R.drawable.cangnantaishang);
                locationEntity.setSelectBitmapResourceId(R.drawable.s_cangnantaishang);
                break;
            case "苍南县城新区":
                locationEntity.setWidthPercentage(0.30933333333333335);
                locationEntity.setHeightPercentage(0.18712273641851107);
                locationEntity.setUnSelectBitmapResourceId(R.drawable.cangnanxiancheng);
                locationEntity.setSelectBitmapResourceId(R.drawable.s_cangnanxiancheng);
                break;
            case "莒溪镇":
                locationEntity.setWidthPercentage(0.12533333333333332);
                locationEntity.setHeightPercentage(0.23541247484909456);
                locationEntity.setUnSelectBitmapResourceId(R.drawable.juxizhen);
                locationEntity.setSelectBitmapResourceId(R.drawable.s_juxizhen);
                break;
            case "宜山镇":
                locationEntity.setWidthPercentage(0.5866666666666667);
                locationEntity.setHeightPercentage(0.2515090543259557);
                locationEntity.setUnSelectBitmapResourceId(R.drawable.yishanzhen);
                locationEntity.setSelectBitmapResourceId(R.drawable.s_yishanzhen);
                break;
            case "望里镇":
                locationEntity.setWidthPercentage(0.7226666666666667);
                locationEntity.setHeightPercentage(0.23541247484909456);
                locationEntity.setUnSelectBitmapResourceId(R.drawable.wanglizhen);
                locationEntity.setSelectBitmapResourceId(R.drawable.s_wanglizhen);
                break;
            case "钱库镇":
                locationEntity.setWidthPercentage(0.7146666666666667);
                locationEntity.setHeightPercentage(0.30181086519114686);
                locationEntity.setUnSelectBitmapResourceId(R.drawable.qiankuzhen);
                locationEntity.setSelectBitmapResourceId(R.drawable.s_qiankuzhen);
                break;
            case "灵溪镇":
                locationEntity.setWidthPercentage(0.38666666666666666);
                locationEntity.setHeightPercentage(0.30985915492957744);
                locationEntity.setUnSelectBitmapResourceId(R.drawable.lingxizhen);
                locationEntity.setSelectBitmapResourceId(R.drawable.s_lingxizhen);
                break;
            case "藻溪镇":
                locationEntity.setWidthPercentage(0.456);
                locationEntity.setHeightPercentage(0.3843058350100604);
                locationEntity.setUnSelectBitmapResourceId(R.drawable.zaoxizhen);
                locationEntity.setSelectBitmapResourceId(R.drawable.s_zaoxizhen);
                break;
            case "桥墩镇":
                locationEntity.setWidthPercentage(0.25333333333333335);
                locationEntity.setHeightPercentage(0.3501006036217304);
                locationEntity.setUnSelectBitmapResourceId(R.drawable.qiaodunzhen);
                locationEntity.setSelectBitmapResourceId(R.drawable.s_qiaodunzhen);
                break;
            case "金乡镇":
                locationEntity.setWidthPercentage(0.8213333333333334);
                locationEntity.setHeightPercentage(0.4124748490945674);
                locationEntity.setUnSelectBitmapResourceId(R.drawable.jinxiangzhen);
                locationEntity.setSelectBitmapResourceId(R.drawable.s_jinxiangzhen);
                break;
            case "大渔镇":
                locationEntity.setWidthPercentage(0.808);
                locationEntity.setHeightPercentage(0.48088531187122735);
                locationEntity.setUnSelectBitmapResourceId(R.drawable.dayuzhen);
                locationEntity.setSelectBitmapResourceId(R.drawable.s_dayuzhen);
                break;
            case "炎亭镇":
                locationEntity.setWidthPercentage(0.8453333333333334);
                locationEntity.setHeightPercentage(0.3460764587525151);
                locationEntity.setUnSelectBitmapResourceId(R.drawable.yantingzhen);
                locationEntity.setSelectBitmapResourceId(R.drawable.s_yantingzhen);
                break;
            case "矾山镇":
                locationEntity.setWidthPercentage(0.12533333333333332);
                locationEntity.setHeightPercentage(0.45875251509054327);
                locationEntity.setUnSelectBitmapResourceId(R.drawable.gongshanzhen);
                locationEntity.setSelectBitmapResourceId(R.drawable.s_gongshanzhen);
                break;
            case "南宋镇":
                locationEntity.setWidthPercentage(0.048);
                locationEntity.setHeightPercentage(0.3963782696177062);
                locationEntity.setUnSelectBitmapResourceId(R.drawable.nansongzhen);
                locationEntity.setSelectBitmapResourceId(R.drawable.s_nansongzhen);
                break;
            case "赤溪镇":
                locationEntity.setWidthPercentage(0.7066666666666667);
                locationEntity.setHeightPercentage(0.5392354124748491);
                locationEntity.setUnSelectBitmapResourceId(R.drawable.chixizhen);
                locationEntity.setSelectBitmapResourceId(R.drawable.s_chixizhen);
                break;
            case "凤阳畲族乡":
                locationEntity.setWidthPercentage(0.168);
                locationEntity.setHeightPercentage(0.5150905432595574);
                locationEntity.setUnSelectBitmapResourceId(R.drawable.fengyang);
                locationEntity.setSelectBitmapResourceId(R.drawable.s_fengyang);
                break;
            case "岱岭畲族乡":
                locationEntity.setWidthPercentage(0.25333333333333335);
                locationEntity.setHeightPercentage(0.5734406438631791);
                locationEntity.setUnSelectBitmapResourceId(R.drawable.dailingshezu);
                locationEntity.setSelectBitmapResourceId(R.drawable.s_dailing);
                break;
            case "马站镇":
                locationEntity.setWidthPercentage(0.272);
                locationEntity.setHeightPercentage(0.647887323943662);
                locationEntity.setUnSelectBitmapResourceId(R.drawable.mazhanzhen);
                locationEntity.setSelectBitmapResourceId(R.drawable.s_mazhanzhen);
                break;
            case "沿浦镇":
                locationEntity.setWidthPercentage(0.352);
                locationEntity.setHeightPercentage(0.7122736418511066);
                locationEntity.setUnSelectBitmapResourceId(R.drawable.yanpuzhen);
                locationEntity.setSelectBitmapResourceId(R.drawable.s_yanpuzhen);
                break;
            case "霞关镇":
                locationEntity.setWidthPercentage(0.6426666666666667);
                locationEntity.setHeightPercentage(0.6438631790744467);
                locationEntity.setUnSelectBitmapResourceId(R.drawable.xiaguanzhen);
                locationEntity.setSelectBitmapResourceId(R.drawable.s_xiaguanzhen);
                break;
            case "苍南绿能小镇":
                locationEntity.setWidthPercentage(0.6);
                locationEntity.setHeightPercentage(0.7323943661971831);
                locationEntity.setUnSelectBitmapResourceId(R.drawable.cangnanlvneng);
                locationEntity.setSelectBitmapResourceId(R.drawable.s_cangnanlvneng);
                break;
            // Any unmatched name, even one differing by a single character, gets the same values
            // as the second case, so unknown blocks are all placed on that one spot and overlap
            // it.
            default:
                locationEntity.setWidthPercentage(0.30933333333333335);
                locationEntity.setHeightPercentage(0.18712273641851107);
                locationEntity.setUnSelectBitmapResourceId(R.drawable.cangnanxiancheng);
                locationEntity.setSelectBitmapResourceId(R.drawable.s_cangnanxiancheng);
        }

        return locationEntity;
    }

    /**
     *  点击跳转：type 为 49 或 44 时进入村庄详情页，传递 id、name 两个参数；
     *  其他类型进入新闻列表页
     *
     */

    @OnClick(R2.id.cardviewId)
    public void onClick(View view) {
        // The shown binding wires only the card to this method, so the id check passes for each of
        // its clicks.
        if(view.getId() == R.id.cardviewId){
            // Nothing happens until a block has been tapped on the map.
            if(currentBlockBean != null){
                // The type is turned into text after "BLOCK", so this works whether getType
                // returns a number or a string; e.g. 49 gives "BLOCK49" and matches, while a null
                // type gives "BLOCKnull" and falls to the list branch.
                if(("BLOCK"+currentBlockBean.getType()).equals("BLOCK49") || ("BLOCK"+currentBlockBean.getType()).equals("BLOCK44")){
                    ARouter.getInstance().build("/news/news_town_index_detail_activity")
                            .withString("id", currentBlockBean.getId())
                            .withString("name", currentBlockBean.getName())
                            .navigation();
                }else {
                    // Every other type, including a null one, opens the list screen with the same
                    // id and name.
                    NewsUtil.IntentNewsListActivity(currentBlockBean.getId(), currentBlockBean.getName());
                }
            }
        }
    }


}
