/*
 * Shows one subject's details fetched by id. setupActivityComponent obtains the Retrofit service,
 * and initView supplies the layout. initData injects the route's id, requests the subject on the
 * io scheduler and fills the views on the main thread. A reply not marked success puts its message
 * in the intro text, and a failed request leaves the views unchanged.
 */
package com.fenmevik.component.newstwo.mvp.subjectintro;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonsdk.http.Interceptor.BaseObserver;
import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.R2;
import com.fenmevik.component.newstwo.mvp.list.entity.NewsListEntity;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import me.bzcoder.easyglide.EasyGlide;

/**
 * A subject's name, cover and intro.
 */
@Route(path = "/news/subject_intro_detail_activity")
public class SubjectIntroDetailActivity extends BaseActivity {
    @BindView(R2.id.public_toolbar_title)
    TextView title;
    @BindView(R2.id.cover)
    ImageView cover;
    @BindView(R2.id.intro)
    TextView intro;
    @Autowired(name = "id")
    String id;

    /**
     * Assigned in setupActivityComponent, and initData calls it, so the base activity must call
     * setupActivityComponent first.
     */
    private SubjectIntroService service;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        service = appComponent.repositoryManager().obtainRetrofitService(SubjectIntroService.class);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.newstwo_activity_subject_intro;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Must come before the request, because it fills id from the intent; otherwise the request
        // would go out with id still null.
        ARouter.getInstance().inject(this);
        // subscribeOn moves the network call off the UI thread, and observeOn brings the result
        // back to the main thread, where the views may be changed.
        service.getSubjectIntro(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseEntity<NewsListEntity.BlockBean>>() {
                    @Override
                    public void onSuccess(BaseEntity<NewsListEntity.BlockBean> entity) {
                        // Only this branch reads getData; a reply without success shows its msg
                        // text in the intro view, leaving the title and cover empty.
                        if (entity.isSuccess()) {
                            title.setText(entity.getData().getName());
                            EasyGlide.loadImage(SubjectIntroDetailActivity.this, entity.getData().getCover(), cover);
                            intro.setText(entity.getData().getIntro());
                        } else {
                            intro.setText(entity.getMsg());
                        }
                    }

                    @Override
                    public void onFail(Throwable e) {
                    }
                });
    }
}
