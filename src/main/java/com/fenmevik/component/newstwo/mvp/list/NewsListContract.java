/*
 * Pairs the news list screen with its data source: the model returns one page of a channel's
 * blocks as an observable, and the view adds paging and empty states to the base view's loading
 * calls.
 */
package com.fenmevik.component.newstwo.mvp.list;

import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.newstwo.mvp.list.entity.NewsListEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface NewsListContract {
    interface View extends IView {
        /**
         * A page came in; hasMore tells whether another may follow.
         */
        void hideLoading(boolean hasMore);

        void showEmpty();
    }

    interface Model extends IModel {
        Observable<BaseEntity<NewsListEntity>> getNewsList(String id, int page);
    }
}
