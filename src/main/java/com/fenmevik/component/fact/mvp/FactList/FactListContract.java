/*
 * Pairs the report list's view and model: the model gives one page of reports as an Observable,
 * and the view gets either the loaded list or an error.
 */
package com.fenmevik.component.fact.mvp.FactList;

import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.fact.mvp.FactList.entity.Tip;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import java.util.List;

import io.reactivex.Observable;

public interface FactListContract {
    interface View extends IView {
        void loadTipListData(List<Tip> value);

        void loadTipListError();
    }

    interface Model extends IModel {
        Observable<BaseEntity<List<Tip>>> tipList(int page, int pageSize);
    }
}
