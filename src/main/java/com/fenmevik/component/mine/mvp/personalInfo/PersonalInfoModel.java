/*
 * Sends the profile page's three requests by passing the arguments unchanged to the DataService
 * Retrofit interface, fetched from the repository manager on every call. Each returns that
 * interface's Observable, so the request runs when it is subscribed.
 */
package com.fenmevik.component.mine.mvp.personalInfo;

import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.mine.app.DataService;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import java.util.Map;

import javax.inject.Inject;

import io.reactivex.Observable;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class PersonalInfoModel extends BaseModel implements PersonalInfoContract.Model {
    @Inject
    public PersonalInfoModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseEntity> updateByUser(Map<String, String> map) {
        return mRepositoryManager.obtainRetrofitService(DataService.class).updateByUser(map);
    }

    @Override
    public Observable<BaseEntity> avatar(MultipartBody.Part image, RequestBody type) {
        // The caller builds the picture part and the type body; this method only forwards them.
        return mRepositoryManager.obtainRetrofitService(DataService.class).avatar(image, type);
    }

    @Override
    public Observable<BaseEntity> checkInvitation(Map<String, String> map) {
        return mRepositoryManager.obtainRetrofitService(DataService.class).checkInvitation(map);
    }
}
