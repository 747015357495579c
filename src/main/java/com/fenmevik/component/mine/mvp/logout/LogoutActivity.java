/*
 * Shows a web page from the route's url under a toolbar title, with a JavaScript bridge. When the
 * logout type is given, it also shows the account-closing panel. initData fills the toolbar, loads
 * the page and decides whether the panel is visible. Closing the account needs the agreement box
 * checked. A successful reply clears the stored session, token and user, leaves this screen, opens
 * the login route, wipes web cookies and posts a login-status refresh event.
 */
package com.fenmevik.component.mine.mvp.logout;

import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatCheckBox;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonpage.mvp.nativewebview.JsInterface;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonsdk.http.Interceptor.BaseObserver;
import com.fenmevik.component.commonsdk.user.UserInfoContainer;
import com.fenmevik.component.commonsdk.utils.ToastUtils;
import com.fenmevik.component.commonsdk.utils.save.UserConfigUtil;
import com.fenmevik.component.mine.R;
import com.fenmevik.component.mine.R2;
import com.fenmevik.component.mine.app.DataService;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import org.simple.eventbus.EventBus;

@Route(path = "/mine/logout_activity")
public class LogoutActivity extends BaseActivity {
    @BindView(R2.id.web_view)
    WebView webView;
    @Autowired(name = "id")
    String id;
    @Autowired(name = "userAgent")
    String userAgent;
    @Autowired(name = "type")
    String type;
    @Autowired(name = "title",required = true)
    String title;
    @Autowired(name = "url",required = true)
    String url;
    @Autowired(name = "content",required = true)
    String content;
    @Autowired(name = "source")
    String source;
    /**
     * initData compares type with this value to decide whether the logout panel is shown.
     */
    public static String logout="LOGOUT";
    @BindView(R2.id.public_toolbar_title)
    TextView publicToolbarTitle;
    @BindView(R2.id.public_toolbar_menu)
    RelativeLayout publicToolbarMenu;
    @BindView(R2.id.agree_protocol)
    AppCompatCheckBox agreement;
    @BindView(R2.id.logout_layout)
    LinearLayout logoutContainer;
    /**
     * This Retrofit service is obtained in setupActivityComponent, and the account-closing click
     * needs it to be set by then.
     */
    DataService service;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Fills the @Autowired fields from the route's extras.
        ARouter.getInstance().inject(this);
        service = ArmsUtils.obtainAppComponentFromContext(this).repositoryManager().obtainRetrofitService(DataService.class);

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        ARouter.getInstance().inject(this);
        // Clears full-screen mode so the status bar and toolbar stay visible.
        full(false);
        //设置竖屏显示
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        return R.layout.mine_activity_logout;
    }
    /**
     * Passing true sets FLAG_FULLSCREEN through the window attributes and lets the layout extend
     * past the screen limits. Passing false clears both flags.
     */
    private void full(boolean enable) {
        if (enable) {
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
            getWindow().setAttributes(lp);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        } else {
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.flags &= (~WindowManager.LayoutParams.FLAG_FULLSCREEN);
            getWindow().setAttributes(lp);
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);

        }
    }
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        publicToolbarTitle.setText(title);
        publicToolbarMenu.setVisibility(View.GONE);
        UserInfoContainer.isIsLogin();
        // The bridge is registered before loadUrl because a JavaScript interface only becomes
        // visible to pages loaded after it is added.
        webView.addJavascriptInterface(new JsInterface(this, webView, source), "AndroidJsInterface");
        webView.loadUrl(url);
        // TextUtils.equals treats a null type as different, so a missing type hides the panel.
        if(TextUtils.equals(type,logout)){
            logoutContainer.setVisibility(View.VISIBLE);
        }else{
            logoutContainer.setVisibility(View.GONE);
        }

    }


    @OnClick({R2.id.public_toolbar_back, R2.id.public_toolbar_menu, R2.id.tv_cancel})
    public void onViewClicked(View view) {
        // The checks are separate ifs, and a menu click matches neither, so it does nothing.
        if (view.getId() == R.id.public_toolbar_back) {
            onBackPressed();
        }
        if (view.getId() == R.id.tv_cancel) {
            // If the agreement box is not checked, a toast is shown and no request is sent.
            if(!agreement.isChecked()){
                ToastUtils.showShort("请勾选协议");
                return ;
            }
            // The request carries an empty parameter map.
            service.closeMyAccount(new HashMap<>())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<BaseEntity>() {
                        @Override
                        public void onSuccess(BaseEntity entity) {
                            if(entity.isSuccess()){
                                // Local login state is cleared before the screen is left. After
                                // that, the login route is opened, cookies are removed and the
                                // refresh event is posted.
                                UserConfigUtil.setSessionId("");
                                UserConfigUtil.setToken("");
                                UserInfoContainer.setPeople(null);
                                onBackPressed();

                                ARouter.getInstance()
                                        .build("/mine/login_activity")
                                        .navigation();
                                removeCookie();
                                // The payload is an empty Object; only the tag carries meaning for
                                // receivers.
                                EventBus.getDefault().post(new Object(), "event_refresh_login_status");
                            }else{
                                ToastUtils.showShort(entity.getMsg());
                            }
                        }

                        @Override
                        public void onFail(Throwable e) {

                        }
                    });

        }
    }
    public void removeCookie(){
        // createInstance must run before CookieSyncManager.getInstance is used in the pre-Lollipop
        // branch.
        CookieSyncManager.createInstance(this);
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.removeSessionCookie();
        cookieManager.removeAllCookie();
        // Before Lollipop, cookies are persisted with CookieSyncManager.sync; later versions use
        // CookieManager.flush.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            CookieSyncManager.getInstance().sync();
        } else {
            CookieManager.getInstance().flush();
        }
    }
}
