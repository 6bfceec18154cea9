/*
 * Retrofit interface declaring the HTTP endpoints behind group chat. They cover member info, phone
 * requests, project attachments and videos, sending attachment, video and coupon messages, group
 * invites, shortcut menus, tags, system and notice messages, and joining. Every method returns an
 * RxJava Observable wrapping a BaseHttpResult, and the request runs only once it is subscribed.
 * Paths are relative and resolve against the base URL of the Retrofit instance that creates the
 * interface.
 */
package com.qualenor.mvvm.im.service;

import com.qualenor.main.entity.TagResponse;
import com.qualenor.main.entity.TimAccountInfo;
import com.qualenor.main.entity.UserPhoneEntity;
import com.qualenor.mvvm.im.entity.AttachmentMsgEntity;
import com.qualenor.mvvm.im.entity.AttachmentRespone;
import com.qualenor.mvvm.im.entity.CouponMsgEntity;
import com.qualenor.mvvm.im.entity.GetPhoneEntity;
import com.qualenor.mvvm.im.entity.GroupInviteEntity;
import com.qualenor.mvvm.im.entity.NoticeMessageEntity;
import com.qualenor.mvvm.im.entity.SystemMessageEntity;
import com.qualenor.mvvm.im.entity.VideoMsgEntity;
import com.quavanor.mobile.entities.HouseVideoListItemVo;
import com.quavanor.mobile.mvvmcomponent.network.BaseHttpResult;
import com.quavanor.mobile.tim.ui.base.business.BusinessInfo;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface ImService {

    /**
     * The group id is URL-encoded into the path segment, so an id containing "/" stays a single
     * segment.
     */
    @GET( "common-zqb-ep-fdd/im/message/{cloudGroupId}/user-info")
    public Observable<BaseHttpResult<List<TimAccountInfo>>> getGroupUserInfo(@Path( "cloudGroupId") String cloudGroupId);

    /**
     * Both ids are sent as query parameters, and Retrofit omits a parameter whose value is null.
     */
    @GET( "common-zqb-ep-fdd/im/message/customer/phone")
    public Observable<BaseHttpResult<UserPhoneEntity>> getUserInfo( @Query( "sendUserId") String sendUserId, @Query( "receiverId") String receiverId);

    @POST( "common-zqb-ep-fdd/im/message/gain-phone")
    public Observable<BaseHttpResult<Boolean>> sendPhoneRequest( @Body GetPhoneEntity params);

    /**
     * The project id is a long, written into the path as its decimal text.
     */
    @GET( "project-zqb-ep-fdd/app/projects/{projectId}/attachments")
    public Observable<BaseHttpResult<AttachmentRespone>> queryAttachments( @Path( "projectId") long projectId);

    @GET( "project-zqb-ep-fdd/app/projects/{projectId}/videos/")
    public Observable<BaseHttpResult<List<HouseVideoListItemVo>>> getHouseVideoList(@Path( "projectId") long projectId);

    /**
     * This method and the two after it POST an entity body serialized by the converter configured
     * on Retrofit, and the body tells whether the message was sent.
     */
    @POST( "common-zqb-ep-fdd/im/message/attachments")
    public Observable<BaseHttpResult<Boolean>> sendAttachmentsMessage( @Body AttachmentMsgEntity params);

    @POST( "common-zqb-ep-fdd/im/message/videos")
    public Observable<BaseHttpResult<Boolean>> sendVideosMessage(@Body VideoMsgEntity params);

    @POST( "common-zqb-ep-fdd/im/message/coupons")
    public Observable<BaseHttpResult<Boolean>> sendCouponsMessage( @Body CouponMsgEntity params);

    /**
     * A PUT on the group's path removes a member; the map body is serialized as a JSON-style
     * object of string pairs.
     */
    @PUT( "common-zqb-ep-fdd/im/message/{cloudGroupId}")
    public Observable<BaseHttpResult<Boolean>> deleteGroupMember( @Path( "cloudGroupId") String cloudGroupId, @Body HashMap<String, String> params);

    @GET( "common-zqb-ep-fdd/im/group/invites")
    public Observable<BaseHttpResult<List<GroupInviteEntity>>> getGroupInvite();

    /**
     * Accepting or declining is chosen by the map body; the Boolean result drives the success or
     * fail LiveData in the work order screen.
     */
    @PUT( "common-zqb-ep-fdd/im/group/invite")
    public Observable<BaseHttpResult<Boolean>> handleGroupInvite(@Body HashMap<String, String> params);

    /**
     * The returned items feed the business menu fragment built by the group chat helper.
     */
    @GET( "common-zqb-ep-fdd/im/message/shortcuts")
    public Observable<BaseHttpResult<List<BusinessInfo>>> getShortcuts(@Query( "imType") int imType);

    @GET( "common-zqb-ep-fdd/im/{cloudGroupId}/tag")
    public Observable<BaseHttpResult<TagResponse>> getImTag( @Path( "cloudGroupId") String cloudGroupId);

    @GET( "common-zqb-ep-fdd/system/message/")
    Observable<BaseHttpResult<SystemMessageEntity>> querySystemMessage();

    /**
     * Each map entry becomes a query parameter; Retrofit rejects a map with a null key or value
     * before sending.
     */
    @GET( "common-zqb-ep-fdd/system/message/list")
    Observable<BaseHttpResult<NoticeMessageEntity>> queryNoticeMessage(@QueryMap HashMap<String, Integer> params);

    /**
     * The body map takes Object values, each serialized by the converter according to its runtime
     * type.
     */
    @POST( "channel.zqb.ep.fdd/agents/join/non-pub")
    public Observable<BaseHttpResult<Boolean>> joinNonPub( @Body HashMap<String, Object> params);

}
