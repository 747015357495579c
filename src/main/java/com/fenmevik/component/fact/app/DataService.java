package com.fenmevik.component.fact.app;

import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.fact.mvp.FactList.entity.Tip;

import java.util.List;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * The report module's server calls.
 */
public interface DataService {
    /**
     * Page page (from 1) of the reports, newest first.
     */
    @GET("api/fact/tips")
    Observable<BaseEntity<List<Tip>>> tipList(@Query("page") int page, @Query("pageSize") int pageSize);
}
