/*
 * Hosts the main screen: a bottom CommonTabLayout and a ViewPager that show one routed fragment
 * per entry of mTitles, with each one's listener keeping the other in step. Startup runs in two
 * stages. onCreate sets the window transitions, checks the storage and phone-state permissions and
 * starts Getui push. initData then injects the ARouter fields, auto-logs in, builds the tabs,
 * checks for an app upgrade (going on to the privacy-policy check when none is offered) and opens
 * either a notified news detail or the splash adverts. Video playback is paused or released when
 * pages change, when the activity pauses and when it is destroyed, and a second back press within
 * two seconds exits.
 */
package com.fenmevik.component.app.mvp.main;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.transition.Explode;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

import cn.jzvd.JZVideoPlayer;
import cn.jzvd.JZVideoPlayerManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.fenmevik.component.app.app.DataService;
import com.fenmevik.component.app.mvp.splash.GlideImageLoader;
import com.fenmevik.component.app.mvp.upgrade.VersionUpgradeDialog;
import com.fenmevik.component.app.mvp.upgrade.bean.AppUpgrade;
import com.fenmevik.component.app.mvp.upgrade.down.DownloadManager;
import com.fenmevik.component.commonpage.mvp.privacypolicy.PrivacyPolicyDialog;
import com.fenmevik.component.commonpage.mvp.privacypolicy.bean.PrivacyEntity;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonres.base.fragment.BackHandlerHelper;
import com.fenmevik.component.commonsdk.http.Interceptor.BaseObserver;
import com.fenmevik.component.commonsdk.user.UserInfoContainer;
import com.fenmevik.component.commonsdk.utils.AppUtil;
import com.fenmevik.component.commonsdk.utils.ArouterUtil;
import com.fenmevik.component.commonsdk.utils.StringUtils;
import com.fenmevik.component.commonsdk.utils.ToastUtils;
import com.fenmevik.component.commonsdk.utils.save.UIBean;
import com.fenmevik.component.commonsdk.utils.save.UISettingUtils;
import com.fenmevik.component.commonsdk.utils.save.UserConfigUtil;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.fenmevik.component.commonservice.mine.MineService;
import com.fenmevik.component.commonservice.commonpage.NewsService;
import com.fenmevik.component.commonservice.weather.WeatherService;
import com.fenmevik.component.jzvideoplayer.CommonVideoView;
import com.fenmevik.newscomponent.getui.DemoIntentService;
import com.fenmevik.newscomponent.getui.DemoPushService;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.internet.ImageLoaderListener;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.githun.lvbing.mysplashview.Advert;
import com.githun.lvbing.mysplashview.SplashView;
import com.google.gson.Gson;
import com.igexin.sdk.PushManager;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.veldazo.cangnan.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import timber.log.Timber;

@Route(path = "/app/main_activity")
public class MainActivity extends BaseActivity {
    public static final String ON_COMMENT_CLICK_LISTENER = "Listener";
    /**
     * Time in milliseconds of the last back press that showed the exit hint; it starts at 0, so
     * the first press always shows the hint.
     */
    private long mPressedTime;

    /**
     * Services resolved by ARouter path when ARouter.inject runs in initData; mineService and
     * dispatchNewsDetailService are null-checked before use.
     */
    @Autowired(name = "/news/service/news_setting")
    NewsService newsService;

    @Autowired(name = "/mine/service/auto_login")
    MineService mineService;

    @Autowired(name = "/weather/service/weather_setting")
    WeatherService weatherService;
    @Autowired(name = "/common_page/service/dispatch_page")
    DispatchCommonPageService dispatchNewsDetailService;
    /**
     * Extras from the launching intent, filled by ARouter.inject; a non-empty id other than "-1"
     * makes startNotifyIntent open that news detail instead of showing adverts.
     */
    @Autowired(name = "id")
    String notifyNewsId;
    @Autowired(name = "type")
    String notifyNewsType;
    @Autowired(name = "url")
    String notifyNewsUrl;
    @Autowired(name = "title")
    String notifyNewsTitle;
    /**
     * Splash adverts passed in the launching intent; they are shown only when no usable news id is
     * given and the list is non-empty.
     */
    @Autowired(name = "advertList")
    ArrayList<Advert> adverts;
    private CommonTabLayout commonTabLayout;
    /**
     * Fragments in pager order; MyPagerAdapter serves pages straight from this list, so each index
     * has to match the tab index in mTabEntities.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    /**
     * These three parallel arrays are indexed by tab position: the title picks the fragment route
     * in initTabLayout, and the two icon arrays give the local selected and unselected icons, so
     * all three need the same length.
     */
    private String[] mTitles = {"新闻",  "服务", "苍农一品","我的"};
    private int[] mIconUnselectIds = {R.mipmap.tab_home, R.mipmap.tab_service,R.mipmap.tab_child, R.mipmap.tab_mine};
    private int[] mIconSelectIds = {
            R.mipmap.tab_home_select, R.mipmap.tab_service_select, R.mipmap.tab_child_select, R.mipmap.tab_mine_select};
    private ViewPager viewPager;

    /**
     * Retrofit API set in setupActivityComponent; getApp and getPrivacy both call it.
     */
    DataService service;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        service = ArmsUtils.obtainAppComponentFromContext(getBaseContext()).repositoryManager().obtainRetrofitService(DataService.class);

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_main;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // requestFeature has to run before any content is added to the window, so the Explode
        // transitions are configured ahead of super.onCreate, and only on Lollipop and later,
        // where these APIs exist.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().requestFeature(Window.FEATURE_CONTENT_TRANSITIONS);
            getWindow().setEnterTransition(new Explode());
            getWindow().setExitTransition(new Explode());
        }
        super.onCreate(savedInstanceState);
        boolean permissionWriteStorage = false;
        boolean permissionReadPhoneState = false;
        PackageManager pkgMrg = getPackageManager();
        permissionWriteStorage = pkgMrg.checkPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, getPackageName()) == PackageManager.PERMISSION_GRANTED;
        permissionReadPhoneState = pkgMrg.checkPermission(Manifest.permission.READ_PHONE_STATE, getPackageName()) == PackageManager.PERMISSION_GRANTED;

        // When this condition holds, push initialization is left to onRequestPermissionsResult,
        // which runs after the user answers the request; otherwise push starts right here.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !permissionWriteStorage || !permissionReadPhoneState) {
            // 申请两个权限
            requestPermission();
        } else {
            PushManager.getInstance().initialize(this.getApplicationContext(), DemoPushService.class);
        }

        // 注册 DemoIntentService 接收推送数据
        PushManager.getInstance().registerPushIntentService(getApplicationContext(), DemoIntentService.class);

        // Only writes a debug log; no navigation happens.
        jumpToOtherPage();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Injection must come first, because initModule reads mineService and startNotifyIntent
        // reads the id, type, url, title and advert extras that this call fills.
        ARouter.getInstance().inject(this);
        initModule();
        commonTabLayout = findViewById(R.id.common_tab_layout);
        viewPager = findViewById(R.id.view_pager);
        // A limit of 10 is above the tab count, so once created, every tab fragment stays alive
        // while the user switches tabs.
        viewPager.setOffscreenPageLimit(10);
        initTabLayout();

        // 检查版本更新
         getApp();

        startNotifyIntent();

    }

    private void startNotifyIntent() {
        // Notification path: it needs a non-empty id that is not "-1" and an injected dispatch
        // service. For example, an id of "-1" falls through to the advert branch.
        if (!TextUtils.isEmpty(notifyNewsId) && !TextUtils.equals("-1", notifyNewsId) && dispatchNewsDetailService != null) {
            dispatchNewsDetailService.startNewsDetailActivity(notifyNewsType, notifyNewsId,notifyNewsUrl,notifyNewsTitle);
        }else{
            // Both listener callbacks are empty, so clicking or dismissing the splash triggers
            // nothing here.
            if (adverts!=null && adverts.size()>0)
                SplashView.showSplashView(this, adverts, new SplashView.OnSplashViewActionListener() {
                    @Override
                    public void onSplashImageClick(String url, SplashView splashView) {

                    }

                    @Override
                    public void onSplashViewDismiss(boolean initiative) {

                    }
                }, new GlideImageLoader());
        }
    }


    /**
     * Sends the app code, the literal 1 and the current version to the upgrade endpoint on an IO
     * thread, and handles the reply on the main thread. In a successful reply, status 1 shows
     * VersionUpgradeDialog and any other status goes on to getPrivacy, so the privacy dialog never
     * follows an upgrade offer in the same launch. A failed request or an unsuccessful reply leads
     * to neither dialog.
     */
    private void  getApp(){

        service.app("your-app-code",1,AppUtil.getAppVersionAndCode()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<BaseEntity<AppUpgrade>>() {
            @Override
            public void onSuccess(BaseEntity<AppUpgrade> entity) {
                if(entity.isSuccess()){
                    AppUpgrade appUpgrade =  entity.getData();
                    if(appUpgrade.getStatus()==1){
                        VersionUpgradeDialog dialog = new VersionUpgradeDialog();
                        dialog.setInfo(appUpgrade.getNewfeature(),appUpgrade.getUrl(),appUpgrade.getIsforced());
                        dialog.setOnDownloadApkLintenner(new VersionUpgradeDialog.OnDownloadApkLintenner() {
                            @Override
                            public void downloadApk(String downloadUrl) {

                                // The download starts only with a non-empty URL and mounted
                                // external storage; otherwise the callback returns, after showing
                                // a toast in the storage case.
                                if(TextUtils.isEmpty(downloadUrl)){
                                    return;
                                }
                                if(!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)){
                                    ToastUtils.showShort("未检测到SD卡");
                                    return;
                                }

                                // The progress dialog cannot be cancelled and stays up until the
                                // listener reports done.
                                ProgressDialog mProgressDialog = new ProgressDialog(MainActivity.this);
                                mProgressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                                mProgressDialog.setTitle("正在下载,请稍候...");
                                mProgressDialog.setCancelable(false);
                                mProgressDialog.show();
                                DownloadManager downloadManager = new DownloadManager(MainActivity.this);
                                downloadManager.setProgressListener(new DownloadManager.ProgressListener() {
                                    @Override
                                    public void progressChanged(long progress, long total, boolean done) {
                                        if(done){
                                            mProgressDialog.dismiss();
                                        }else{
                                            // Float math stops the fraction from truncating to 0.
                                            // For example, 512 of 2048 bytes gives 512f/2048*100 =
                                            // 25.
                                            mProgressDialog.setProgress((int) (progress*(1f)/total*100));
                                        }
                                    }
                                });
                                if (StringUtils.isNotEmpty(downloadUrl))
                                    downloadManager.start(downloadUrl);
                            }
                        });
                        // Upgrade dialog shown under the fragment tag "VersionUpgradeDialog".
                        dialog.show(getSupportFragmentManager(),"VersionUpgradeDialog");
                    }else{
                        getPrivacy();
                    }


                }
            }

            @Override
            public void onFail(Throwable e) {

            }
        });

    }

    @Override
    public void onBackPressed() {
        // BackHandlerHelper gets the first chance to consume the press; the exit timing applies
        // only when it returns false.
        if (!BackHandlerHelper.handleBackPress(this)) {
            long mNowTime = System.currentTimeMillis();//获取本次按键时间
            // Example: presses at 10000 ms and 11500 ms are 1500 apart, so the second press exits;
            // presses 2500 ms apart only show the hint again and update the stored time.
            if ((mNowTime - mPressedTime) > 2000) {//比较两次按键时间差
                //大于2秒则提示再按一次
                ArmsUtils.makeText(getApplicationContext(), "再按一次退出");
                mPressedTime = mNowTime;
            } else {//否则退出程序
                super.onBackPressed();
            }
        }
    }

    /**
     * Pages and titles come from mFragments and mTitles by the same position, so the pager order
     * is the order in which initTabLayout filled the list.
     */
    private class MyPagerAdapter extends FragmentPagerAdapter {

        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTitles[position];
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }


    }

    private void initModule() {
        // Auto-login runs only when the mine module's service was injected.
        if (mineService != null) {
            mineService.autoLogin();
        }
    }

    private boolean isKeyboardShown(View rootView) {
        final int softKeyboardHeight = 100;
        Rect r = new Rect();
        rootView.getWindowVisibleDisplayFrame(r);
        DisplayMetrics dm = rootView.getResources().getDisplayMetrics();
        int heightDiff = rootView.getBottom() - r.bottom;
        boolean isKeyboardShown = heightDiff > softKeyboardHeight * dm.density;
        return isKeyboardShown;
    }

    /**
     * Copies the stored bottom-bar settings for tab i into the tab library's Bottomicons type; the
     * caller checks that getBottom(i) is non-null first, because every field read here
     * dereferences it.
     */
    private com.flyco.tablayout.internet.Bottomicons getbottom(int i) {

        UIBean.BottomiconsBean bottom = UISettingUtils.getBottom(i);
        com.flyco.tablayout.internet.Bottomicons bot = new com.flyco.tablayout.internet.Bottomicons();
        bot.setIcon(bottom.getIcon());
        bot.setBgicon(bottom.getBgicon());
        bot.setName(bottom.getName());
        bot.setBgname(bottom.getBgname());
        bot.setRemind(bottom.getRemind());
        bot.setStatus(bottom.getStatus());
        bot.setSort(bottom.getSort());
        return bot;
    }

    private void initTabLayout() {
        // A tab with stored bottom-bar settings gets remote icon data through Bottomicons; any
        // other tab uses the local selected and unselected drawables at the same index.
        for (int i = 0; i < mTitles.length; i++) {
            if (UISettingUtils.getBottom(i) != null)
                mTabEntities.add(new TabEntity(mTitles[i], mIconSelectIds[i], mIconUnselectIds[i], getbottom(i)));
            else
                mTabEntities.add(new TabEntity(mTitles[i], mIconSelectIds[i], mIconUnselectIds[i]));
        }
        commonTabLayout.setTabData(mTabEntities);
        // Remote tab icons for both states are loaded with Glide into the ImageView the tab
        // library passes in, from the URL it gives.
        commonTabLayout.setImageLoaderListener(new ImageLoaderListener() {
            @Override
            public void loadSelectImage(ImageView imageView, String url, int position) {
                Glide.with(MainActivity.this).load(url).into(imageView);
            }

            @Override
            public void loadUnSelectImage(ImageView imageView, String url, int position) {
                Glide.with(MainActivity.this).load(url).into(imageView);
            }
        }).setTabData(mTabEntities);
        // Picks each page's fragment by its title. With the current titles the branches used are
        // 新闻, 服务, 苍农一品 and 我的; the others apply only if mTitles changes.
        for (int i = 0; i < mTitles.length; i++) {
            Fragment f = null;
            String title = mTitles[i];
            if ("新闻".equals(title)) {
                f = ArouterUtil.getFragmentInstance(((Fragment) ARouter.getInstance()
                        .build("/news/news_navigation_fragment")
                        .withString("type", "home")
                        .navigation()));
            } else if ("天气".equals(title)) {
                f = ArouterUtil.getFragmentInstance((Fragment) ARouter.getInstance()
                        .build("/weather/weather_fragment")
                        .navigation());
            } else if ("活动".equals(title)) {
                f = ArouterUtil.getFragmentInstance((Fragment) ARouter.getInstance()
                        .build("/activity/activity_list_fragment")
                        .navigation());
            } else if ("我的".equals(title)) {
                f = ArouterUtil.getFragmentInstance((Fragment) ARouter.getInstance()
                        .build("/mine/mine_fragment")
                        .navigation());
            } else if ("电视".equals(title)) {
                f = ArouterUtil.getFragmentInstance((Fragment) ARouter.getInstance()
                        .build("/tv/tv_fragment")
                        .navigation());
            } else if ("政务".equals(title)) {
                f = ArouterUtil.getFragmentInstance((Fragment) ARouter.getInstance()
                        .build("/news/news_list_fragment_with_padding")
                        .withString("id", "12869")
                        .navigation());
            } else if ("生活".equals(title)) {
                f = ArouterUtil.getFragmentInstance((Fragment) ARouter.getInstance()
                        .build("/news/news_list_fragment_with_padding")
                        .withString("id", "12932")
                        .navigation());
            } else if ("圈子".equals(title)) {
                f = ArouterUtil.getFragmentInstance((Fragment) ARouter.getInstance()
                        .build("/sns/sns_topic_container_fragment")
                        .navigation());
            } else if ("服务".equals(title) || "广场".equals(title)) {
                f = ArouterUtil.getFragmentInstance((Fragment) ARouter.getInstance()
                        .build("/news/news_service_fragment")
                        .navigation());
            } else if ("互动".equals(title)) {
                f = ArouterUtil.getFragmentInstance((Fragment) ARouter.getInstance()
                        .build("/news/news_activity_and_factlist_fragment")
                        .navigation());
            } else if ("商城".equals(title)) {
                f = ArouterUtil.getFragmentInstance(null);
            } else if ("视频".equals(title)) {
                f = ArouterUtil.getFragmentInstance((Fragment) ARouter.getInstance()
                        .build("/news/news_list_fragment")
                        .withString("id", "17065")
                        .withString("name", "短视频")
                        .navigation());
            } else if ("爆料".equals(title)) {
                f = ArouterUtil.getFragmentInstance((Fragment) ARouter.getInstance().build("/report/report_list_fragment")
                        .withString("type", "baoliao")
                        .navigation());
            } else if ("少儿".equals(title)) {
                f = ArouterUtil.getFragmentInstance((Fragment) ARouter.getInstance().build("/news/video_navigation_fragment")
                        .withString("type", "video")
                        .navigation());
            } else if ("苍农一品".equals(title)) {
                // The web page gets a token: the logged-in user's session id, or the stored
                // session id when that one is empty, or the word logout when nobody is logged in.
                // The URL is built once, when the tabs are created.
                f = ArouterUtil.getFragmentInstance((Fragment) ARouter.getInstance().build("/common_page/common_page_webview_fragment")
                        .withString("type",title)
                        .withString("url","https://m.shop.example/distributor/productTab/2836/182.html?visfrom=77&stemFrom=Android&token="+ (UserInfoContainer.isIsLogin()? StringUtils.isNotEmpty(UserInfoContainer.getPeople().getSession_id())? UserInfoContainer.getPeople().getSession_id():UserConfigUtil.getSessionId():"logout"))
                        .navigation());
            } else {
                mFragments.add(null);
            }
            mFragments.add(f);

        }

        // A tab tap switches the pager without animation; the pager's listener then updates the
        // tab highlight and the video state.
        commonTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                viewPager.setCurrentItem(position, false);
                if (position == 2) {
                    return;
                }
                if (position == 2) {
                    if (TextUtils.isEmpty(UserConfigUtil.getToken())) {
                        commonTabLayout.setCurrentTab(viewPager.getCurrentItem());
                        ARouter.getInstance().build("/mine/login_activity").navigation();
                        return;
                    }
                }
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        // The adapter is attached only after mFragments is filled, because getCount reads the list
        // size.
        viewPager.setAdapter(new MyPagerAdapter(getSupportFragmentManager()));

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the tab bar in step with swipes.
                commonTabLayout.setCurrentTab(position);
                // A video still preparing, or preparing after a URL change, is released outright;
                // goOnPlayOnPause then runs on every page change.
                if (JZVideoPlayerManager.getCurrentJzvd() != null && (JZVideoPlayerManager.getCurrentJzvd().currentState == JZVideoPlayer.CURRENT_STATE_PREPARING ||
                        JZVideoPlayerManager.getCurrentJzvd().currentState == JZVideoPlayer.CURRENT_STATE_PREPARING_CHANGING_URL)) {
                    CommonVideoView.releaseAllVideos();
                }
                CommonVideoView.goOnPlayOnPause();

                if (position == 2) {
                    return;
                }
                if (position == 2) {
                    if (!UserInfoContainer.isIsLogin()) {
                        viewPager.setCurrentItem(commonTabLayout.getCurrentTab(), false);
                        commonTabLayout.setCurrentTab(commonTabLayout.getCurrentTab());
                        ARouter.getInstance().build("/mine/login_activity").navigation();
                        return;
                    }
                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    /**
     * Sends the stored privacy-policy version with the app code. In a successful reply, status 1
     * opens PrivacyPolicyDialog with the returned entity under the bundle key "privacy"; failures
     * are ignored.
     */
    private void getPrivacy() {

        Log.v("---app","first");
        String version = UserConfigUtil.getPrivacyVersion();
        Log.v("---app",version +"---" + "your-app-code");

        service.privacy("your-app-code",version).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<BaseEntity<PrivacyEntity>>() {
            @Override
            public void onSuccess(BaseEntity<PrivacyEntity> privacyEntityBaseEntity) {
                Log.v("---app","---" + new Gson().toJson(privacyEntityBaseEntity));

                if(privacyEntityBaseEntity.isSuccess()){
                    PrivacyEntity privacyEntity = privacyEntityBaseEntity.getData();
                    if(privacyEntity.getStatus() == 1){
                        PrivacyPolicyDialog dialog = new PrivacyPolicyDialog();
                        Bundle bundle = new Bundle();
                        bundle.putParcelable("privacy",privacyEntity);
                        dialog.setArguments(bundle);
                        dialog.show(getSupportFragmentManager(),"PrivacyPolicyDialog");
                    }


                }

            }

            @Override
            public void onFail(Throwable e) {

            }
        });

    }

    /**
     * Request code shared by requestPermission and onRequestPermissionsResult to pick out this
     * request.
     */
    private static final int REQUEST_PERMISSION = 0;

    /**
     * 申请指定的权限.
     */
    private void requestPermission() {
        // Both permissions are asked for in one request; the answer arrives in
        // onRequestPermissionsResult.
        ActivityCompat.requestPermissions(this,
                new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE},
                REQUEST_PERMISSION);
    }

    /**
     * 自定义用户 service
     */
    private Class userPushService = DemoPushService.class;


    /**
     * 权限申请结果回调
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String permission[],
                                           @NonNull int[] grantResults) {
        switch (requestCode) {
            case REQUEST_PERMISSION:
                // The grant check needs exactly two results, both granted. Push is initialized
                // with userPushService in both branches, so a denial only adds the error log.
                if (grantResults.length == 2 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    PushManager.getInstance().initialize(this.getApplicationContext(), userPushService);
                } else {
                    Log.e(TAG, "We highly recommend that you need to grant the special permissions before initializing the SDK, otherwise some "
                            + "functions will not work");
                    PushManager.getInstance().initialize(this.getApplicationContext(), userPushService);
                }
                break;
            default:
                // Other request codes are passed to the superclass.
                super.onRequestPermissionsResult(requestCode, permission, grantResults);
        }
    }

    private boolean isFirst =true;


    private void jumpToOtherPage() {
        Timber.d("跳转页面");
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Hands video playback to CommonVideoView.goOnPlayOnPause whenever the activity pauses.
        CommonVideoView.goOnPlayOnPause();
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases all players after the superclass teardown.
        CommonVideoView.releaseAllVideos();
    }

    /**
     * Runs on the main thread for events posted with this tag and moves the pager, without
     * animation, to the page titled 服务 (index 1 with the current titles); the pager listener then
     * updates the tab bar.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "news/news_menu_service_to_service_fragment")
    public void Event(Object o) {
        for (int i = 0; i < mTitles.length; i++) {
            if (mTitles[i].equals("服务")) {
                viewPager.setCurrentItem(i, false);
            }
        }
    }

}
