/*
 * Carries out the contract's calls by handing each map unchanged to the DataService Retrofit call
 * of the same name; for example, bindMobile goes to bindMobile. Each call fetches the service from
 * the repository manager anew. The Observable sends nothing until RegisterPresenter subscribes to
 * it, and the presenter also picks its threads.
 */
package com.fenmevik.component.mine.mvp.register;

import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonsdk.user.entity.PersonalInfo;
import com.fenmevik.component.mine.app.DataService;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import java.util.Map;

import javax.inject.Inject;

import io.reactivex.Observable;

public class RegisterModel extends BaseModel implements RegisterContract.Model {
    @Inject
    public RegisterModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseEntity> getVerifyCode(Map<String, String> map) {
        return mRepositoryManager.obtainRetrofitService(DataService.class).getVerifyCode(map);
    }

    @Override
    public Observable<BaseEntity<UserInfo>> register(Map<String, String> map) {
        return mRepositoryManager.obtainRetrofitService(DataService.class).register(map);
    }

    @Override
    public Observable<BaseEntity> resetPassword(Map<String, String> map) {
        return mRepositoryManager.obtainRetrofitService(DataService.class).resetPassword(map);
    }

    @Override
    public Observable<BaseEntity<PersonalInfo>> bindMobile(Map<String, String> map) {
        return mRepositoryManager.obtainRetrofitService(DataService.class).bindMobile(map);
    }
}
