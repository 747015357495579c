/*
 * Posts a comment on the item whose id arrives in the fragment's arguments. Sending first checks
 * for a saved token, opening the login screen when there is none, then checks for non-blank text.
 * A successful post clears the box and posts the id on EventBus under
 * CommentFragment.EVENT_COMMENT_COMMITTED.
 */
package com.fenmevik.component.commonpage.mvp.comment.commit;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonpage.mvp.comment.list.CommentFragment;
import com.fenmevik.component.commonpage.request.PageDataService;
import com.fenmevik.component.commonsdk.utils.ToastUtils;
import com.fenmevik.component.commonsdk.utils.save.UserConfigUtil;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IPresenter;
import com.jess.arms.utils.ArmsUtils;
import com.veldazo.cangnan.R;

import org.simple.eventbus.EventBus;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 发表评论 on id: needs a signed-in user (else the login page opens) and some text.
 */
@Route(path = "/common_page/common_page_commit_comment_fragment")
public class CommitCommentFragment extends BaseFragment<IPresenter> {
    /**
     * Read from the arguments in setupFragmentComponent, so the fragment has to be created with an
     * arguments bundle. getInt gives 0 when the key is missing.
     */
    private int id;
    private EditText contentView;

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        id = getArguments().getInt("id");
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.commonpage_fragment_commit_comment, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        contentView = getView().findViewById(R.id.et_comment_content);
        getView().findViewById(R.id.tv_comment_send).setOnClickListener(v -> commit());
    }

    private void commit() {
        // The token is checked before the text, so a signed-out user goes to login even with an
        // empty box. The text is trimmed, so a box holding only spaces counts as empty.
        String token = UserConfigUtil.getToken();
        String content = contentView.getText().toString().trim();
        if (TextUtils.isEmpty(token)) {
            ARouter.getInstance().build("/mine/login_activity").navigation();
            return;
        }
        if (content.isEmpty()) {
            ToastUtils.showShort("请输入评论内容");
            return;
        }
        // The token is also passed as a request argument, alongside the comment text and id.
        ArmsUtils.obtainAppComponentFromContext(getActivity()).repositoryManager().obtainRetrofitService(PageDataService.class)
                .addComment(id, content, token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(entity -> {
                    // The same isSuccess decides both the toast and the clearing: success shows
                    // 评论成功, failure shows the server's message.
                    ToastUtils.showShort(entity.isSuccess() ? "评论成功" : entity.getMsg());
                    if (entity.isSuccess()) {
                        contentView.setText("");
                        // The commented item's id is the event payload, so subscribers on that tag
                        // can tell which item got the comment.
                        EventBus.getDefault().post(id, CommentFragment.EVENT_COMMENT_COMMITTED);
                    }
                }, e -> ToastUtils.showShort("网络连接失败"));
    }
}
