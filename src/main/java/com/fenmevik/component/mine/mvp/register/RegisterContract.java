/*
 * Pairs the register screens' callbacks with the network calls behind them. Each Model method
 * takes the request fields as a string map and returns the server's answer as an Observable.
 * RegisterPresenter subscribes to these and hands results on to the RegisterView.
 */
package com.fenmevik.component.mine.mvp.register;

import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonsdk.user.entity.PersonalInfo;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import java.util.Map;

import io.reactivex.Observable;

public interface RegisterContract {
    interface RegisterView extends IView {
        void register(UserInfo bean);

        void reset(boolean resetSuccess);

        void isSuccess(boolean isSuccess);

        void bindSuccess(PersonalInfo info);
    }

    interface Model extends IModel {
        Observable<BaseEntity> getVerifyCode(Map<String, String> map);

        Observable<BaseEntity<UserInfo>> register(Map<String, String> map);

        Observable<BaseEntity> resetPassword(Map<String, String> map);

        Observable<BaseEntity<PersonalInfo>> bindMobile(Map<String, String> map);
    }
}
