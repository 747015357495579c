package com.fenmevik.component.mine.app;

import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonsdk.user.entity.PersonalInfo;
import com.fenmevik.component.mine.mvp.login.entity.UserLoginBean;
import com.fenmevik.component.mine.mvp.point.entity.UserPointBean;
import com.fenmevik.component.mine.mvp.point.entity.UserPointHistory;
import com.fenmevik.component.mine.mvp.point.entity.UserTodayPointBean;
import com.fenmevik.component.mine.mvp.register.UserInfo;

import java.util.LinkedList;
import java.util.Map;

import io.reactivex.Observable;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.QueryMap;

/**
 * The mine module's server calls: the account (verify code, register, password reset, login,
 * third-party sign-in and the mobile it binds, the token check of auto login), the user's profile,
 * points and account closure. The calls of the logged-in user carry the token in the header that
 * every request has.
 */
public interface DataService {
    /** Sends a verify code to "mobile". */
    @FormUrlEncoded
    @POST("api/mine/verify_code")
    Observable<BaseEntity> getVerifyCode(@FieldMap Map<String, String> map);

    /** mobile, verifyCode, passwd, invitationCode, isThird. */
    @FormUrlEncoded
    @POST("api/mine/register")
    Observable<BaseEntity<UserInfo>> register(@FieldMap Map<String, String> map);

    /** mobile, verifyCode and the new passwd. */
    @FormUrlEncoded
    @POST("api/mine/reset_password")
    Observable<BaseEntity> resetPassword(@FieldMap Map<String, String> map);

    /** mobile and passwd. */
    @FormUrlEncoded
    @POST("api/mine/login")
    Observable<BaseEntity<UserLoginBean>> login(@FieldMap Map<String, String> map);

    /** accessToken, type (0 WeChat, 1 QQ, 2 Weibo, 3 DingTalk), the account id, expiresIn. */
    @FormUrlEncoded
    @POST("api/mine/oauth_login")
    Observable<BaseEntity<UserLoginBean>> oauthLogin(@FieldMap Map<String, String> map);

    /** mobile, verifyCode and the openId, accessToken, token and userId of a third-party sign-in. */
    @FormUrlEncoded
    @POST("api/mine/bind_mobile")
    Observable<BaseEntity<PersonalInfo>> bindMobile(@FieldMap Map<String, String> map);

    /** The user of a stored token, or a failure when the server no longer knows the token. */
    @FormUrlEncoded
    @POST("api/mine/auto_login")
    Observable<BaseEntity<PersonalInfo>> autoLogin(@Field("token") String token);

    @FormUrlEncoded
    @POST("api/mine/update_user")
    Observable<BaseEntity> updateByUser(@FieldMap Map<String, String> map);

    @Multipart
    @POST("api/mine/avatar")
    Observable<BaseEntity> avatar(@Part MultipartBody.Part image, @Part("type") RequestBody type);

    @FormUrlEncoded
    @POST("api/mine/check_invitation")
    Observable<BaseEntity> checkInvitation(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/mine/close_account")
    Observable<BaseEntity> closeMyAccount(@FieldMap Map<String, String> map);

    /** The points remark page: data is its HTML. */
    @GET("api/mine/points_remark")
    Observable<BaseEntity> getPointsRemark();

    @GET("api/mine/points")
    Observable<BaseEntity<UserPointBean>> queryMyPoints();

    /** Each rule with what the user earned by it today. */
    @GET("api/mine/points/rules_today")
    Observable<BaseEntity<LinkedList<UserTodayPointBean>>> queryMyPointsRuleToday();

    /** The ledger, newest first, by "page". */
    @GET("api/mine/points/history")
    Observable<BaseEntity<LinkedList<UserPointHistory>>> queryMyPointsRuleByDateList(@QueryMap Map<String, Object> map);

    /** A behaviour of the token's user, for which the server adds points by its rules. */
    @FormUrlEncoded
    @POST("api/mine/points/track")
    Observable<BaseEntity> track(@Field("behavior") String behavior, @Field("token") String token);
}
