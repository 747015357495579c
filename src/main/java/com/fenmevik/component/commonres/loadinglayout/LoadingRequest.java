package com.fenmevik.component.commonres.loadinglayout;

import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.concurrent.Callable;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * Runs a page's request under its LoadingLayout: a successful answer's data goes to show, anything
 * else shows the error state, whose retry runs the request again. The refresh layout, if any, is
 * told the request ended.
 */
public final class LoadingRequest {
    private LoadingRequest() {
    }

    public static <T> void load(LoadingLayout loading, RefreshLayout refresh, Callable<Observable<BaseEntity<T>>> call, Consumer<T> show) {
        loading.setOnRetryClickListener(v -> {
            loading.showLoading();
            load(loading, refresh, call, show);
        });
        Observable.defer(call)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    if (refresh != null) {
                        refresh.finishRefresh();
                        refresh.finishLoadMore();
                    }
                })
                .subscribe(entity -> {
                    if (entity.isSuccess()) {
                        loading.showContent();
                        show.accept(entity.getData());
                    } else {
                        loading.showError();
                    }
                }, error -> loading.showError());
    }
}
