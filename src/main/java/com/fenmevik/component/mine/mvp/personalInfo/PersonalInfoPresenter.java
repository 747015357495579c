/*
 * Sends personal-info updates through the model and routes the results back to the view. Each
 * method builds an RxJava request that runs on the io scheduler and delivers on the main thread.
 * It hides the loading indicator when the request ends and is tied to the view's lifecycle. Errors
 * go to the injected RxErrorHandler, and a response whose isSuccess is false is shown as a short
 * toast of its message.
 */
package com.fenmevik.component.mine.mvp.personalInfo;

import android.text.TextUtils;

import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonsdk.utils.ToastUtils;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

@FragmentScope
public class PersonalInfoPresenter extends BasePresenter<PersonalInfoContract.Model, PersonalInfoContract.PersonalInfoView> {

  @Inject
  RxErrorHandler mErrorHandler;

  /**
   * Key values that updateByUser compares the caller's key against to choose which view callback
   * gets a successful result.
   */
  public String NickName = "nickName";
  public String Avatar = "avatar";

  @Inject
  public PersonalInfoPresenter(PersonalInfoContract.Model model, PersonalInfoContract.PersonalInfoView rootView) {
    super(model, rootView);
  }

  /**
   * key picks the callback: NickName leads to updateNickName and Avatar leads to updateAvatar. Any
   * other key means a successful response does nothing. map goes to the model unchanged.
   */
  public void updateByUser(final String key, Map<String, String> map) {
    mModel.updateByUser(map).subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .doFinally(() -> mRootView.hideLoading())
        .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
        .subscribe(new ErrorHandleSubscriber<BaseEntity>(mErrorHandler) {
          @Override
          public void onNext(BaseEntity entity) {
            if (entity.isSuccess()) {
              if (TextUtils.equals(NickName, key)) {
                mRootView.updateNickName(entity);
              } else if (TextUtils.equals(Avatar, key)) {
                mRootView.updateAvatar(entity);
              }
            } else {
              ToastUtils.showShort(entity.getMsg());
            }
          }
        });
  }

  /**
   * Uploads the file at paths as a multipart part named "image" that carries the file's own name,
   * together with a second text/plain part. OkHttp reads the file when the request body is
   * written, not while these parts are built.
   */
  public void avatar(String paths) {
    File file = new File(paths);
    RequestBody requestFile =
        RequestBody.create(MediaType.parse("multipart/form-data"), file);
    MultipartBody.Part body =
        MultipartBody.Part.createFormData("image", file.getName(), requestFile);
    // A fixed text value passed as the model's second argument alongside the image.
    RequestBody requestBody =
        RequestBody.create(MediaType.parse("text/plain"), "33");

    mModel.avatar(body, requestBody).subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .doFinally(() -> mRootView.hideLoading())
        .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
        .subscribe(new ErrorHandleSubscriber<BaseEntity>(mErrorHandler) {
          @Override
          public void onNext(BaseEntity entity) {
            if (entity.isSuccess()) {
              mRootView.upLoadHead(entity);
            } else {
              ToastUtils.showShort(entity.getMsg());
            }
          }
        });
  }

  public void checkInvitation(Map<String, String> map) {
    mModel.checkInvitation(map).subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .doFinally(() -> mRootView.hideLoading())
        .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
        .subscribe(new ErrorHandleSubscriber<BaseEntity>(mErrorHandler) {
          @Override
          public void onNext(BaseEntity entity) {
            // Unlike the other two requests, this one toasts the message on success as well as on
            // failure.
            if (entity.isSuccess()) {
              mRootView.inputInviteCode(entity);
            }
            ToastUtils.showShort(entity.getMsg());
          }
        });
  }

}
