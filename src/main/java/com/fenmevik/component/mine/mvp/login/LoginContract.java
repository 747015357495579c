/*
 * The contract for the login screen. The model sends a login or a third-party (oauth) login as a
 * form map and returns the server's UserLoginBean inside a BaseEntity. The view receives one
 * callback for each outcome.
 */
package com.fenmevik.component.mine.mvp.login;

import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonsdk.user.entity.PersonalInfo;
import com.fenmevik.component.mine.mvp.login.entity.UserLoginBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import java.util.Map;

import io.reactivex.Observable;

public interface LoginContract {
    interface LoginView extends IView {
        void userLoginSuccess(PersonalInfo bean);

        void oauthSuccessBeforeBind(UserLoginBean bean);

        /**
         * Gets the third-party account id and its access token, plus the login's token and user
         * id. BindOauthActivity reads these same four values from its extras.
         */
        void startOauthBind(String openIdOrUnionId, String accessToken, String token, String userId);

        void xlwGetTokenSuccess(UserLoginBean bean);
    }

    interface Model extends IModel {
        Observable<BaseEntity<UserLoginBean>> login(Map<String, String> map);

        Observable<BaseEntity<UserLoginBean>> oauthLogin(Map<String, String> map);
    }
}
