/*
 * Runs the two login requests for the presenter. It passes the form map unchanged to the
 * DataService Retrofit interface and returns that interface's Observable, so the request runs only
 * when the Observable is subscribed.
 */
package com.fenmevik.component.mine.mvp.login;

import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.mine.app.DataService;
import com.fenmevik.component.mine.mvp.login.entity.UserLoginBean;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import java.util.Map;

import javax.inject.Inject;

import io.reactivex.Observable;

public class LoginModel extends BaseModel implements LoginContract.Model {
    @Inject
    public LoginModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseEntity<UserLoginBean>> login(Map<String, String> map) {
        // The service comes from the repository manager on every call and is not kept in a field.
        return mRepositoryManager.obtainRetrofitService(DataService.class).login(map);
    }

    @Override
    public Observable<BaseEntity<UserLoginBean>> oauthLogin(Map<String, String> map) {
        return mRepositoryManager.obtainRetrofitService(DataService.class).oauthLogin(map);
    }
}
