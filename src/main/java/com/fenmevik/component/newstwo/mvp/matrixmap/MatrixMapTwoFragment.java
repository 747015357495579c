/*
 * Shows a map image with tappable areas built from a news list request. Once ARouter has injected
 * the route argument id and setupFragmentComponent has created the service, lazyLoadData fetches
 * the blocks for that id on an IO thread and handles the reply on the main thread. The reply moves
 * the loading layout to content, empty or error. Each returned block is matched by name to a fixed
 * rectangle of fractional bounds and handed to the map view, with one refresh call after the last
 * item. Tapping an item routes either to a town detail page or to a news list, depending on the
 * block type.
 */
package com.fenmevik.component.newstwo.mvp.matrixmap;

import android.os.Bundle;
import android.support.annotation.Nullable;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonres.base.fragment.BaseLazyLoadFragment;
import com.fenmevik.component.commonres.loadinglayout.LoadingLayout;
import com.fenmevik.component.commonsdk.http.Interceptor.BaseObserver;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.mvp.list.NewsListService;
import com.fenmevik.component.newstwo.mvp.list.entity.NewsListEntity;
import com.fenmevik.component.newstwo.util.NewsUtil;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.LinkedList;
import java.util.List;

/**
 * ARouter registers the fragment under this path, so other modules can get it by path, and an "id"
 * extra given when building it fills the id field.
 */
@Route(path = "/news/news_micromatrix_map_two_fragment")
public class MatrixMapTwoFragment extends BaseLazyLoadFragment {

  /**
   * Filled by ARouter.inject and sent as the first argument of getNewsList; if the route carried
   * no "id", null is passed to the request as is.
   */
  @Autowired(name = "id")
  String id;

  /**
   * Holds the loading, content, empty and error states that the request callbacks switch between.
   */
  @BindView(R.id.loading)
  LoadingLayout loadingLayout;

  @BindView(R.id.blueMapTwoView)
  BlueMapTwoView blueMapTwoView;

  /**
   * Injected by ARouter from the service path during the same inject call that sets id.
   */
  @Autowired(name = "/common_page/service/dispatch_page")
  DispatchCommonPageService dispatchNewsDetailService;


  /**
   * Retrofit interface for the block request; it stays null until setupFragmentComponent runs.
   */
  NewsListService service;

  /**
   * Holds the block list from the last successful non-empty reply; an empty reply returns before
   * the assignment, so blocks from an earlier load remain here.
   */
  List<NewsListEntity.BlockBean> mBlockBeans;

  @Override
  public void setupFragmentComponent(@Nullable AppComponent appComponent) {
    // Injection must come first, because it fills id and the routed service before anything reads
    // them.
    ARouter.getInstance().inject(this);
    // The Retrofit service is built through the app component taken from the host activity, so
    // getActivity() must be non-null at this point.
    service = ArmsUtils.obtainAppComponentFromContext(getActivity()).repositoryManager().obtainRetrofitService(NewsListService.class);


  }

  @Override
  protected int getLayoutId() {
    return R.layout.newstwo_fragment_matrixmap_two;
  }

  @Override
  public void initData(@Nullable Bundle savedInstanceState) {

    // Retry runs the whole load again, which first puts the layout back into the loading state and
    // then repeats the request.
    loadingLayout.setOnRetryClickListener(view -> MatrixMapTwoFragment.this.lazyLoadData());

    // Blocks of type 49 and 44 open the town detail page, all others the news list
    blueMapTwoView.setOnItemListenner(bean -> {
      // Prefixing "BLOCK" turns the type into text, so the test behaves the same whether getType
      // returns a number or a string; a type of 49 gives "BLOCK49" and matches. The block's id and
      // name go to the detail page as string extras.
      if (("BLOCK" + bean.getType()).equals("BLOCK49") || ("BLOCK" + bean.getType()).equals("BLOCK44")) {
        ARouter.getInstance().build("/news/news_town_index_detail_activity")
            .withString("id", bean.getId()).withString("name", bean.getName()).navigation();
      }else {
        // Every other type, including one that is missing, falls through to the news list screen
        // with the same id and name.
        NewsUtil.IntentNewsListActivity(bean.getId(), bean.getName());
      }
    });

  }

  @Override
  public void setData(@Nullable Object data) {

  }

  @Override
  public void lazyLoadData() {
    loadingLayout.showLoading();
    // The second argument is always 0 here. The network call runs on the IO scheduler and the
    // callbacks run on the Android main thread, which is needed because they change views.
    service.getNewsList(id, 0)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new BaseObserver<BaseEntity<NewsListEntity>>() {
          @Override
          public void onSuccess(BaseEntity<NewsListEntity> newsListEntityBaseEntity) {
            // Content is shown first and then replaced when the body cannot be used, so each path
            // ends in one final state: content, empty or error.
            loadingLayout.showContent();
            if (newsListEntityBaseEntity.isSuccess() && newsListEntityBaseEntity.getData() != null) {

              // An empty block list shows the empty state and returns before the map view is
              // touched, so items added by an earlier load stay in the view.
              if (newsListEntityBaseEntity.getData().getBlock().isEmpty()) {
                loadingLayout.showEmpty();
                return;
              }

              mBlockBeans = newsListEntityBaseEntity.getData().getBlock();

              // The same list that was stored in mBlockBeans is passed on to build the map items.
              loadMapViewData(newsListEntityBaseEntity.getData().getBlock());


            } else {
              // A reply that is not marked successful, or that has no data, is shown the same way
              // as a failed call.
              loadingLayout.showError();
            }

          }

          @Override
          public void onFail(Throwable e) {
            // Network and parsing failures end here; the retry button in the error view calls
            // lazyLoadData again.
            loadingLayout.showError();
          }
        });
  }

  /**
   * Takes a LinkedList, the type that getBlock returns. Blocks are added to or updated in the view
   * in list order, and notifycation is called only once, after every block has been passed in, not
   * once per item.
   */
  private void loadMapViewData(LinkedList<NewsListEntity.BlockBean> blockBeanList) {

    for (NewsListEntity.BlockBean blockBean : blockBeanList) {
      BlueLocationTwoEntity blueMapBeanTwo = getMapBeanByName(blockBean.getName(), blockBean);

      blueMapTwoView.addOrSetItemView(blueMapBeanTwo);
    }

    blueMapTwoView.notifycation();


  }

  // Maps an area name to its bounds on the map image, as fractions of the image size
  private BlueLocationTwoEntity getMapBeanByName(String name, NewsListEntity.BlockBean blockBean) {

    // A new entity is made on each call, so every item keeps its own block bean and bounds.
    BlueLocationTwoEntity blueLocationTwoEntity = new BlueLocationTwoEntity();
    blueLocationTwoEntity.setBlockBean(blockBean);
    // A switch on a String matches with equals, so a name must match a case exactly, character for
    // character; a null name throws NullPointerException.
    switch (name) {


      case "苍南台商小镇":
        // Each area is given as left, top, right and bottom fractions, with left below right and
        // top below bottom. Here the width is 0.7549 - 0.4735 = 0.2813 of the image and the height
        // is 0.0769 - 0 = 0.0769.
        blueLocationTwoEntity.setLeftPercentage(0.473537604456824512535);
        blueLocationTwoEntity.setTopPercentage(0);
        blueLocationTwoEntity.setRightPercentage(0.754874651810584958217);
        blueLocationTwoEntity.setBottomPercentage(0.076923076923076923077);
        break;

      case "苍南县城新区":
        // The rectangles of different areas can share an edge value; this one starts at 0.0954,
        // just below the 0.0769 bottom of the case above, so the two do not overlap.
        blueLocationTwoEntity.setLeftPercentage(0.261838440111420612813);
        blueLocationTwoEntity.setTopPercentage(0.095384615384615384615);
        blueLocationTwoEntity.setRightPercentage(0.548746518105849582173);
        blueLocationTwoEntity.setBottomPercentage(0.172307692307692307692);
        break;
      case "莒溪镇":
        blueLocationTwoEntity.setLeftPercentage(0.108635097493036211699);

        blueLocationTwoEntity.setTopPercentage(0.178461538461538461538);
        blueLocationTwoEntity.setRightPercentage(0.239554317548746518106);
        blueLocationTwoEntity.setBottomPercentage(0.255384615384615384615);
        break;
      case "宜山镇":
        blueLocationTwoEntity.setLeftPercentage(0.582172701949860724234);

        blueLocationTwoEntity.setTopPercentage(0.196923076923076923077);
        blueLocationTwoEntity.setRightPercentage(0.710306406685236768802);
        blueLocationTwoEntity.setBottomPercentage(0.273846153846153846154);
        break;
      case "望里镇":
        blueLocationTwoEntity.setLeftPercentage(0.721448467966573816156);

        blueLocationTwoEntity.setTopPercentage(0.16923076923076924);
        blueLocationTwoEntity.setRightPercentage(0.866295264623955431755);
        blueLocationTwoEntity.setBottomPercentage(0.246153846153846153846);
        break;
      case "钱库镇":
        blueLocationTwoEntity.setLeftPercentage(0.710306406685236768802);

        blueLocationTwoEntity.setTopPercentage(0.264615384615384615385);
        blueLocationTwoEntity.setRightPercentage(0.860724233983286908078);
        blueLocationTwoEntity.setBottomPercentage(0.338461538461538461538);
        break;
      case "灵溪镇":
        blueLocationTwoEntity.setLeftPercentage(0.376044568245125348189);

        blueLocationTwoEntity.setTopPercentage(0.276923076923076923077);
        blueLocationTwoEntity.setRightPercentage(0.49303621169916434540);
        blueLocationTwoEntity.setBottomPercentage(0.3446153846153846153846);
        break;
      case "藻溪镇":
        blueLocationTwoEntity.setLeftPercentage(0.451253481894150417827);

        blueLocationTwoEntity.setTopPercentage(0.390769230769230769231);
        blueLocationTwoEntity.setRightPercentage(0.557103064066852367688);
        blueLocationTwoEntity.setBottomPercentage(0.455384615384615384615);
        break;
      case "桥墩镇":
        blueLocationTwoEntity.setLeftPercentage(0.23955431754874651810);

        blueLocationTwoEntity.setTopPercentage(0.344615384615384615385);
        blueLocationTwoEntity.setRightPercentage(0.356545961002785515320);
        blueLocationTwoEntity.setBottomPercentage(0.41538461538461538461);
        break;
      case "金乡镇":
        blueLocationTwoEntity.setLeftPercentage(0.818941504178272980501);

        blueLocationTwoEntity.setTopPercentage(0.436923076923076923077);
        blueLocationTwoEntity.setRightPercentage(0.96657381615598885793);
        blueLocationTwoEntity.setBottomPercentage(0.5138461538461538461538);
        break;
      case "大渔镇":
        blueLocationTwoEntity.setLeftPercentage(0.81058495821727019499);

        blueLocationTwoEntity.setTopPercentage(0.529230769230769230769);
        blueLocationTwoEntity.setRightPercentage(0.95821727019498607242);
        blueLocationTwoEntity.setBottomPercentage(0.606153846153846153846);
        break;
      case "炎亭镇":
        blueLocationTwoEntity.setLeftPercentage(0.846796657381615598885);

        blueLocationTwoEntity.setTopPercentage(0.3353846153846154);
        // A right value of 1 puts this area against the right edge of the image.
        blueLocationTwoEntity.setRightPercentage(1);
        blueLocationTwoEntity.setBottomPercentage(0.409230769230769230769);
        break;
      case "矾山镇":
        blueLocationTwoEntity.setLeftPercentage(0.10306406685236768802);

        blueLocationTwoEntity.setTopPercentage(0.51076923076923076923);
        blueLocationTwoEntity.setRightPercentage(0.24791086350974930362);
        blueLocationTwoEntity.setBottomPercentage(0.57846153846153846153);
        break;
      case "南宋镇":
        blueLocationTwoEntity.setLeftPercentage(0.033426183844011142061);

        blueLocationTwoEntity.setTopPercentage(0.409230769230769230769);
        blueLocationTwoEntity.setRightPercentage(0.181058495821727);
        blueLocationTwoEntity.setBottomPercentage(0.483076923076923076923);
        break;
      case "赤溪镇":
        blueLocationTwoEntity.setLeftPercentage(0.699164345403899721448);

        blueLocationTwoEntity.setTopPercentage(0.618461538461538461538);
        blueLocationTwoEntity.setRightPercentage(0.84401114206128133704);
        blueLocationTwoEntity.setBottomPercentage(0.695384615384615384615);
        break;
      case "凤阳畲族乡":
        blueLocationTwoEntity.setLeftPercentage(0.133704735376044568245);

        blueLocationTwoEntity.setTopPercentage(0.584615384615384615385);
        blueLocationTwoEntity.setRightPercentage(0.35376044568245124);
        blueLocationTwoEntity.setBottomPercentage(0.661538461538461538462);
        break;
      case "岱岭畲族乡":
        blueLocationTwoEntity.setLeftPercentage(0.231197771587743732591);

        blueLocationTwoEntity.setTopPercentage(0.670769230769230769231);
        blueLocationTwoEntity.setRightPercentage(0.426183844011142061281);
        blueLocationTwoEntity.setBottomPercentage(0.747692307692307692308);
        break;
      case "马站镇":
        blueLocationTwoEntity.setLeftPercentage(0.25069637883008355);

        blueLocationTwoEntity.setTopPercentage(0.784615384615384615385);
        blueLocationTwoEntity.setRightPercentage(0.395543175487465181058);
        blueLocationTwoEntity.setBottomPercentage(0.852307692307692307692);
        break;
      case "沿浦镇":
        blueLocationTwoEntity.setLeftPercentage(0.339832869080779944289);

        blueLocationTwoEntity.setTopPercentage(0.876923076923076923077);
        blueLocationTwoEntity.setRightPercentage(0.484679665738161559889);
        blueLocationTwoEntity.setBottomPercentage(0.947692307692307692308);
        break;
      case "霞关镇":
        blueLocationTwoEntity.setLeftPercentage(0.63509749303621169916);

        blueLocationTwoEntity.setTopPercentage(0.778461538461538461538);
        blueLocationTwoEntity.setRightPercentage(0.77994428969359331476);
        blueLocationTwoEntity.setBottomPercentage(0.849230769230769230769);
        break;
      case "苍南绿能小镇":
        blueLocationTwoEntity.setLeftPercentage(0.59331476323119777159);

        blueLocationTwoEntity.setTopPercentage(0.923076923076923076923);
        blueLocationTwoEntity.setRightPercentage(0.874651810584958217270);
        // A bottom value of 1 puts this area against the bottom edge of the image.
        blueLocationTwoEntity.setBottomPercentage(1);
        break;
      default:
        // A name with no case gets all four bounds at 0, a rectangle of zero size at the left and
        // top edges, and it is still passed to the view like any other item.
        blueLocationTwoEntity.setLeftPercentage(0);
        blueLocationTwoEntity.setTopPercentage(0);
        blueLocationTwoEntity.setRightPercentage(0);
        blueLocationTwoEntity.setBottomPercentage(0);
        blueLocationTwoEntity.setBlockBean(blockBean);
        break;
    }

    return blueLocationTwoEntity;
  }

}
