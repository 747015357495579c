/*
 * Fetches a page of reports from the server through the repository manager's Retrofit DataService;
 * Dagger builds it with the injected manager.
 */
package com.fenmevik.component.fact.mvp.FactList;

import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.fact.app.DataService;
import com.fenmevik.component.fact.mvp.FactList.entity.Tip;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import java.util.List;

import javax.inject.Inject;

import io.reactivex.Observable;

public class FactListModel extends BaseModel implements FactListContract.Model {
    @Inject
    public FactListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseEntity<List<Tip>>> tipList(int page, int pageSize) {
        // Returns the request unsent; it runs only when the caller subscribes, on the threads the
        // caller chooses.
        return mRepositoryManager.obtainRetrofitService(DataService.class).tipList(page, pageSize);
    }
}
