/*
 * Lets the user file a complaint about item id. The reasons are loaded from the server into a
 * radio group, and the send button posts the checked reason's text together with id. initData
 * injects id, wires the toolbar and the send button, then loads the reasons through LoadingRequest
 * behind the loading view. send checks that a reason is selected before calling the complain
 * endpoint, and finishes only when the result reports success.
 */
package com.fenmevik.component.commonpage.mvp.complain;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonpage.request.PageDataService;
import com.fenmevik.component.commonres.loadinglayout.LoadingLayout;
import com.fenmevik.component.commonres.loadinglayout.LoadingRequest;
import com.fenmevik.component.commonsdk.utils.ToastUtils;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.veldazo.cangnan.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 投诉 news id: choose one of the server's reasons and send it.
 */
@Route(path = "/common_page/complain_activity")
public class ComplainActivity extends BaseActivity {
    @Autowired(name = "id")
    int id;
    private RadioGroup reasonGroup;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.commonpage_activity_complain;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ARouter.getInstance().inject(this);
        ((TextView) findViewById(R.id.public_toolbar_title)).setText("投诉");
        findViewById(R.id.public_toolbar_back).setOnClickListener(v -> finish());
        reasonGroup = findViewById(R.id.rg_complain_reason);
        findViewById(R.id.tv_complain_send).setOnClickListener(v -> send());
        LoadingLayout loadingView = findViewById(R.id.complain_loading);
        loadingView.showLoading();
        // No refresh layout is passed, so the reasons load once. Each reason becomes a RadioButton
        // in the group, and its text is later sent back unchanged as the complaint reason.
        LoadingRequest.load(loadingView, null, () -> service().getComplainReasons(), reasons -> {
            for (String reason : reasons) {
                RadioButton button = new RadioButton(this);
                button.setText(reason);
                reasonGroup.addView(button);
            }
        });
    }

    private PageDataService service() {
        return ArmsUtils.obtainAppComponentFromContext(this).repositoryManager().obtainRetrofitService(PageDataService.class);
    }

    private void send() {
        // With nothing checked, getCheckedRadioButtonId returns -1, and findViewById returns null
        // for that id, which the check below turns into a prompt.
        RadioButton checked = findViewById(reasonGroup.getCheckedRadioButtonId());
        if (checked == null) {
            ToastUtils.showShort("请选择投诉原因");
            return;
        }
        // The call runs on the io scheduler and its result is handled on the main thread, where
        // toasts and finish may run. A server-side failure shows the server's message and keeps
        // the page open; any thrown error shows only the generic network toast.
        service().complain(id, checked.getText().toString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(entity -> {
                    ToastUtils.showShort(entity.isSuccess() ? "投诉成功" : entity.getMsg());
                    if (entity.isSuccess()) {
                        finish();
                    }
                }, e -> ToastUtils.showShort("网络连接失败"));
    }
}
