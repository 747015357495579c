/*
 * Shows the comment page for one id. After ARouter fills id from the intent, initData titles the
 * toolbar, makes back finish the activity, and hands id to CommentFragment.show, which fills the
 * layout's list and commit containers.
 */
package com.fenmevik.component.commonpage.mvp.comment.list;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.veldazo.cangnan.R;

/**
 * 评论: the comments of news id, with the box to post one.
 */
@Route(path = "/common_page/common_page_comment_activity")
public class CommentListActivity extends BaseActivity {
    @Autowired(name = "id")
    int id;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // This layout holds the two containers that CommentFragment.show replaces.
        return R.layout.commonpage_activity_comment;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Must run before id is read below; otherwise id is still 0.
        ARouter.getInstance().inject(this);
        ((TextView) findViewById(R.id.public_toolbar_title)).setText("评论");
        findViewById(R.id.public_toolbar_back).setOnClickListener(v -> finish());
        CommentFragment.show(getSupportFragmentManager(), id);
    }
}
