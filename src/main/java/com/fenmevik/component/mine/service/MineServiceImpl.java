/*
 * Signs the user in again with the token saved by an earlier login. init must run before
 * autoLogin, because it fetches the DataService that autoLogin calls. A success stores the new
 * session id and publishes the account. A refusal clears the token, the session id and the
 * account. Both outcomes then post event_refresh_login_status so that listeners can update.
 */
package com.fenmevik.component.mine.service;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonsdk.http.Interceptor.BaseObserver;
import com.fenmevik.component.commonsdk.user.UserInfoContainer;
import com.fenmevik.component.commonsdk.user.entity.PersonalInfo;
import com.fenmevik.component.commonsdk.utils.save.UserConfigUtil;
import com.fenmevik.component.commonservice.mine.MineService;
import com.fenmevik.component.mine.app.DataService;
import com.jess.arms.utils.ArmsUtils;

import org.simple.eventbus.EventBus;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Auto login: the stored token logs the user in again, or is cleared when the server refuses it.
 * Without an answer (offline) the token stays for the next start.
 */
@Route(path = "/mine/service/auto_login")
public class MineServiceImpl implements MineService {
    private DataService service;

    @Override
    public void init(Context context) {
        service = ArmsUtils.obtainAppComponentFromContext(context).repositoryManager().obtainRetrofitService(DataService.class);
    }

    @Override
    public void autoLogin() {
        String token = UserConfigUtil.getToken();
        // With no saved token, no request is made and no event is posted.
        if (TextUtils.isEmpty(token)) {
            return;
        }
        service.autoLogin(token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseEntity<PersonalInfo>>() {
                    @Override
                    public void onSuccess(BaseEntity<PersonalInfo> entity) {
                        if (entity.isSuccess()) {
                            // The data is read only on success, and the session id is saved before
                            // the account is published in UserInfoContainer.
                            UserConfigUtil.setSessionId(entity.getData().getSession_id());
                            UserInfoContainer.setPeople(entity.getData());
                        } else {
                            // Clearing the token stops later starts from sending a token the
                            // server has already refused.
                            UserConfigUtil.setToken("");
                            UserConfigUtil.setSessionId("");
                            UserInfoContainer.setPeople(null);
                        }
                        // Posted on the main thread with an empty object; the event carries no
                        // data, and the new state lives in UserConfigUtil and UserInfoContainer.
                        EventBus.getDefault().post(new Object(), "event_refresh_login_status");
                    }

                    @Override
                    public void onFail(Throwable e) {
                    }
                });
    }
}
