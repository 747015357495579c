package com.fenmevik.component.newstwo.mvp.subjectintro;

import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.newstwo.mvp.list.entity.NewsListEntity;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface SubjectIntroService {
    /**
     * The subject (a block) id: its name, cover and intro.
     */
    @GET("api/news/subject_intro")
    Observable<BaseEntity<NewsListEntity.BlockBean>> getSubjectIntro(@Query("id") String id);
}
