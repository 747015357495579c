/*
 * Edits the logged-in user's profile through PersonalInfoPresenter and keeps UserInfoContainer in
 * step. Each edit stores the value it sends in a pending field and asks the presenter to send it.
 * When the matching view callback arrives, that field is written into the current user, the page
 * is redrawn and the login-status event is posted so other screens redraw. The avatar takes two
 * round trips: the picked picture is copied to the cache and uploaded, then the returned url is
 * saved with updateByUser. Logging out clears the stored token, session and user and posts the
 * same event.
 */
package com.fenmevik.component.mine.mvp.personalInfo;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonsdk.core.RouterHub;
import com.fenmevik.component.commonsdk.user.UserInfoContainer;
import com.fenmevik.component.commonsdk.user.entity.PersonalInfo;
import com.fenmevik.component.commonsdk.utils.ToastUtils;
import com.fenmevik.component.commonsdk.utils.save.UserConfigUtil;
import com.fenmevik.component.mine.R;
import com.fenmevik.component.mine.R2;
import com.fenmevik.component.mine.mvp.logout.LogoutActivity;
import com.fenmevik.component.mine.mvp.personalInfo.di.DaggerPersonalInfoComponent;
import com.fenmevik.component.mine.mvp.register.RegisterAndUpdatePassActivity;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Collections;

import butterknife.BindView;
import butterknife.OnClick;
import me.bzcoder.easyglide.EasyGlide;

/**
 * The logged-in user's profile: avatar (picked from the pictures, uploaded, then saved), nickname,
 * password change, own invitation code and the inviter's code, log out and account closure. The
 * page closes once nobody is logged in.
 */
@Route(path = "/mine/personal_info_activity")
public class PersonalInfoActivity extends BaseActivity<PersonalInfoPresenter> implements PersonalInfoContract.PersonalInfoView {
    /**
     * Request code that ties the picture picker's result back to onActivityResult.
     */
    private static final int PICK_AVATAR = 1;

    @BindView(R2.id.public_toolbar_title)
    TextView tvTitle;
    @BindView(R2.id.iv_head)
    AppCompatImageView ivHead;
    @BindView(R2.id.tv_nickname)
    AppCompatTextView tvNickname;
    @BindView(R2.id.input_status)
    AppCompatTextView tvInputStatus;
    @BindView(R2.id.rl_update_pwd)
    RelativeLayout rlUpdatePwd;
    @BindView(R2.id.tv_logout)
    TextView loginout;
    @BindView(R2.id.rl_nickname)
    RelativeLayout rlnickname;
    @BindView(R2.id.rl_invite_code)
    RelativeLayout rlionvite;
    @BindView(R2.id.rl_input_invite_code)
    RelativeLayout rlinputinvitecode;
    @BindView(R2.id.logout)
    LinearLayout logout;

    /** What the pending requests save, once the server took them. */
    private String nickName;
    /**
     * Url returned by the upload, kept until updateAvatar confirms it was saved.
     */
    private String avatar;
    /**
     * Invitation code sent for checking, written as the user's inviter when inputInviteCode
     * arrives. Each pending field holds only the latest request's value.
     */
    private String inviter;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Binds this activity as PersonalInfoView and injects mPresenter, which the click and
        // result handlers use.
        DaggerPersonalInfoComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.mine_activity_personal_info;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        tvTitle.setText("个人信息");
        findViewById(R.id.public_toolbar_back).setOnClickListener(v -> finish());
        showProfile();
    }

    /**
     * Reads the current user from UserInfoContainer on every call, so it redraws whatever the
     * callbacks last wrote there. An empty inviter is shown as not filled in.
     */
    private void showProfile() {
        PersonalInfo people = UserInfoContainer.getPeople();
        tvNickname.setText(people.getNickName());
        tvInputStatus.setText(TextUtils.isEmpty(people.getInviter()) ? "未填写" : people.getInviter());
        EasyGlide.loadImage(this, people.getAvatar(), ivHead, R.mipmap.mine_avatar_default);
    }

    @OnClick({R2.id.rl_head, R2.id.rl_nickname, R2.id.rl_update_pwd, R2.id.rl_invite_code, R2.id.rl_input_invite_code, R2.id.tv_logout, R2.id.logout})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.rl_head) {
            // Any picture source may answer. The result comes back to onActivityResult under
            // PICK_AVATAR.
            startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), PICK_AVATAR);
        } else if (id == R.id.rl_nickname) {
            // The dialog starts with the nickname shown on the page. The trimmed text is stored in
            // nickName before the request, so updateNickName can apply it.
            input("修改昵称", tvNickname.getText().toString(), text -> {
                nickName = text;
                mPresenter.updateByUser(mPresenter.NickName, Collections.singletonMap("nickName", text));
            });
        } else if (id == R.id.rl_update_pwd) {
            ARouter.getInstance().build(RouterHub.MINE_REGISTER_AND_UPDATE_PASS_ACTIVITY)
                    .withInt(RegisterAndUpdatePassActivity.FlagName, RegisterAndUpdatePassActivity.UPDATE_PASSWORD)
                    .navigation();
        } else if (id == R.id.rl_invite_code) {
            new AlertDialog.Builder(this).setTitle("我的邀请码")
                    .setMessage(UserInfoContainer.getPeople().getInvitationCode())
                    .setPositiveButton("确定", null)
                    .show();
        } else if (id == R.id.rl_input_invite_code) {
            // Starts empty. The code is stored in inviter and checked by the server, and
            // inputInviteCode then records it as the user's inviter.
            input("填写邀请码", "", text -> {
                inviter = text;
                mPresenter.checkInvitation(Collections.singletonMap("invitationCode", text));
            });
        } else if (id == R.id.tv_logout) {
            // Clears the stored token, the session id and the user, then posts the login-status
            // event. onLoginStatus here receives it and closes the page when isIsLogin reports no
            // user, and MineFragment's refresh receives it too.
            UserConfigUtil.setToken("");
            UserConfigUtil.setSessionId("");
            UserInfoContainer.setPeople(null);
            EventBus.getDefault().post(new Object(), "event_refresh_login_status");
        } else if (id == R.id.logout) {
            ARouter.getInstance().build(RouterHub.LOGOUT_ACTIVITY)
                    .withString("type", LogoutActivity.logout)
                    .withString("title", getString(R.string.mine_close_account))
                    .withString("url", "file:///android_asset/agreement.html")
                    .withString("content", "")
                    .navigation();
        }
    }

    private interface OnInput {
        void input(String text);
    }

    /** A dialog asking for a text, handed on when confirmed. */
    private void input(String title, String text, OnInput onInput) {
        EditText edit = new EditText(this);
        edit.setId(android.R.id.edit);
        edit.setText(text);
        // Cancel dismisses the dialog without calling onInput. Confirm hands the trimmed text to
        // onInput, even when it is empty.
        new AlertDialog.Builder(this).setTitle(title).setView(edit)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", (dialog, which) -> onInput.input(edit.getText().toString().trim()))
                .show();
    }

    /** The picked picture, copied to a file of the app, is uploaded. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Ignores other request codes, a cancelled pick and a result that carries no content uri.
        if (requestCode != PICK_AVATAR || resultCode != RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        // Always the same cache file, so each pick overwrites the previous copy before the upload
        // reads it.
        File file = new File(getCacheDir(), "avatar");
        try (InputStream in = getContentResolver().openInputStream(data.getData());
             OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            // Copies in chunks of at most 8192 bytes until read returns -1. When each read fills
            // the buffer, a 20,000-byte picture arrives as 8192 + 8192 + 3616.
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
        } catch (IOException | RuntimeException e) {
            // Any failure to open, read or write shows a toast and uploads nothing. This includes
            // runtime errors such as a refused uri or a null stream.
            ToastUtils.showShort("无法读取图片");
            return;
        }
        mPresenter.avatar(file.getPath());
    }

    @Override
    public void upLoadHead(BaseEntity entity) {
        // The upload's data is the picture url. It is sent as the profile's avatar field and kept
        // here until updateAvatar.
        avatar = (String) entity.getData();
        mPresenter.updateByUser(mPresenter.Avatar, Collections.singletonMap("avatar", avatar));
    }

    @Override
    public void updateNickName(BaseEntity entity) {
        // Writes the value this page sent, not anything from the reply entity.
        UserInfoContainer.getPeople().setNickName(nickName);
        saved();
    }

    @Override
    public void updateAvatar(BaseEntity entity) {
        UserInfoContainer.getPeople().setAvatar(avatar);
        saved();
    }

    @Override
    public void inputInviteCode(BaseEntity entity) {
        UserInfoContainer.getPeople().setInviter(inviter);
        saved();
    }

    /**
     * Redraws this page from the updated user and posts the login-status event, so the mine tab
     * shows the new name and avatar.
     */
    private void saved() {
        showProfile();
        EventBus.getDefault().post(new Object(), "event_refresh_login_status");
    }

    @Subscriber(tag = "event_refresh_login_status")
    private void onLoginStatus(Object event) {
        // Also receives this page's own posts from saved and from logging out. It finishes only
        // when isIsLogin is false.
        if (!UserInfoContainer.isIsLogin()) {
            finish();
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastUtils.showShort(message);
    }
}
