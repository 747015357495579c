/*
 * The contract for the profile page. The model sends profile updates, the avatar upload as
 * multipart parts and invitation checks, each returning an untyped BaseEntity. The view gets one
 * callback for each finished request.
 */
package com.fenmevik.component.mine.mvp.personalInfo;

import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import java.util.Map;

import io.reactivex.Observable;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public interface PersonalInfoContract {
    interface PersonalInfoView extends IView {
        void updateNickName(BaseEntity entity);

        void updateAvatar(BaseEntity entity);

        /** The picture is uploaded: data is its url. */
        void upLoadHead(BaseEntity entity);

        void inputInviteCode(BaseEntity entity);
    }

    interface Model extends IModel {
        /**
         * Takes a map of the changed fields, such as nickName or avatar.
         */
        Observable<BaseEntity> updateByUser(Map<String, String> map);

        Observable<BaseEntity> avatar(MultipartBody.Part image, RequestBody type);

        Observable<BaseEntity> checkInvitation(Map<String, String> map);
    }
}
