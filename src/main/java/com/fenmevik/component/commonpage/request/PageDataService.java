package com.fenmevik.component.commonpage.request;

import com.fenmevik.component.commonpage.mvp.album.entity.AlbumBean;
import com.fenmevik.component.commonpage.mvp.comment.list.entity.CommentBean;
import com.fenmevik.component.commonpage.mvp.imagelive.entity.ImageTextBean;
import com.fenmevik.component.commonpage.mvp.liveroom.entity.LiveRoomBean;
import com.fenmevik.component.commonres.base.entity.BaseEntity;

import java.util.List;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * The server calls of the comment, complaint, report detail, album and live-room pages.
 */
public interface PageDataService {
    /**
     * Page page (from 1) of the comments of id, newest first.
     */
    @GET("api/comment/list")
    Observable<BaseEntity<List<CommentBean>>> getCommentList(@Query("id") int id, @Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * 发表评论: the new comment; the token's user is its author.
     */
    @FormUrlEncoded
    @POST("api/comment/add")
    Observable<BaseEntity<CommentBean>> addComment(@Field("id") int id, @Field("content") String content, @Field("token") String token);

    @GET("api/comment/complain_reasons")
    Observable<BaseEntity<List<String>>> getComplainReasons();

    @FormUrlEncoded
    @POST("api/comment/complain")
    Observable<BaseEntity<Object>> complain(@Field("id") int id, @Field("reason") String reason);

    /**
     * 爆料详情: the report's title, text and pictures.
     */
    @GET("api/fact/tip")
    Observable<BaseEntity<ImageTextBean>> getFactDetail(@Query("id") int id);

    @GET("api/media/album")
    Observable<BaseEntity<AlbumBean>> getAlbum(@Query("id") int id);

    @GET("api/media/live_room")
    Observable<BaseEntity<LiveRoomBean>> getLiveRoom(@Query("id") String id);

    /**
     * 图文直播: the room's posts, newest first.
     */
    @GET("api/media/image_live")
    Observable<BaseEntity<List<ImageTextBean>>> getImageLive(@Query("id") String id);
}
