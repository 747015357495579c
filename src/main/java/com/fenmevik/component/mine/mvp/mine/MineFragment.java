/*
 * Shows the logged-in user on the mine tab and routes each entry through ARouter. initView binds
 * the name and avatar views and the click handlers. initData draws the current user once, and the
 * login-status event redraws it later. Every entry except the user agreement goes through open
 * with needsLogin set, so it reaches the login page while no user is logged in.
 */
package com.fenmevik.component.mine.mvp.mine;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonsdk.core.RouterHub;
import com.fenmevik.component.commonsdk.user.UserInfoContainer;
import com.fenmevik.component.commonsdk.user.entity.PersonalInfo;
import com.fenmevik.component.mine.R;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;

import me.bzcoder.easyglide.EasyGlide;

import org.simple.eventbus.Subscriber;

/**
 * The 我的 tab: the user's name and avatar, or 登录, and the entries to the mine pages. Pages of
 * the account open the login page while nobody is logged in.
 */
@Route(path = "/mine/mine_fragment")
public class MineFragment extends BaseFragment {
    private TextView name;
    private ImageView avatar;

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.mine_fragment_mine, container, false);
        name = view.findViewById(R.id.mine_name);
        avatar = view.findViewById(R.id.mine_avatar);
        view.findViewById(R.id.mine_user).setOnClickListener(v -> open(page(RouterHub.MINE_PERSONAL_INFO_ACTIVITY), true));
        view.findViewById(R.id.mine_personal_info).setOnClickListener(v -> open(page(RouterHub.MINE_PERSONAL_INFO_ACTIVITY), true));
        view.findViewById(R.id.mine_points).setOnClickListener(v -> open(page(RouterHub.MY_POINT_ACTIVITY), true));
        view.findViewById(R.id.mine_user_agreement).setOnClickListener(v -> open(page(RouterHub.MINE_USER_AGREEMENT_ACTIVITY), false));
        // Closing the account passes the page type, the title, a local asset url and empty content
        // as extras. LogoutActivity reads these into its fields of the same names. With nobody
        // logged in, this entry also opens the login page.
        view.findViewById(R.id.mine_close_account).setOnClickListener(v -> open(page(RouterHub.LOGOUT_ACTIVITY)
                .withString("type", "LOGOUT")
                .withString("title", getString(R.string.mine_close_account))
                .withString("url", "file:///android_asset/agreement.html")
                .withString("content", ""), true));
        return view;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Draws the user as soon as the view exists. The event argument is not used.
        refresh(new Object());
    }

    /**
     * Builds a fresh postcard on each click. open may discard it and build the login postcard
     * instead: tapping points while logged out navigates only to the login page.
     */
    private static Postcard page(String path) {
        return ARouter.getInstance().build(path);
    }

    /** Opens the page, or the login page when the page needs a user and nobody is logged in. */
    private void open(Postcard page, boolean needsLogin) {
        (needsLogin && !UserInfoContainer.isIsLogin() ? page(RouterHub.MINE_LOGIN_ACTIVITY) : page).navigation();
    }

    @Subscriber(tag = "event_refresh_login_status")
    private void refresh(Object event) {
        PersonalInfo people = UserInfoContainer.getPeople();
        // If the views are not bound yet, there is nothing to update.
        if (name == null) {
            return;
        }
        // With no user, the name shows the login label and the avatar loads with a null url and
        // the default avatar resource.
        name.setText(people == null ? getString(R.string.mine_login) : people.getNickName());
        EasyGlide.loadImage(getActivity(), people == null ? null : people.getAvatar(), avatar, R.mipmap.mine_avatar_default);
    }
}
