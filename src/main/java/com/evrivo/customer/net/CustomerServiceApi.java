/*
 * Retrofit service for the customer, referral, guide, coupon and travel order endpoints; each
 * method only declares a request and returns a Flowable of CommonResponse. SojournModel gets it
 * through CustomerRequestModel.getCommonNewApi and uses the last six methods. Retrofit fills each
 * {name} placeholder from the @Path argument carrying that annotation value, adds one query
 * parameter per @QueryMap entry and writes @Body objects with the instance's converter. A path
 * starting with a slash resolves from the host root of the base URL, while a path without one is
 * appended to the base URL's own path.
 */
package com.evrivo.customer.net;

import com.evrivo.customer.entity.Agent;
import com.evrivo.customer.entity.ConfirmGuideRequest;
import com.evrivo.customer.entity.CustomerInfo;
import com.evrivo.customer.entity.FeedbackRequest;
import com.evrivo.customer.entity.FollowRecordInfo;
import com.evrivo.customer.entity.GuideDealText;
import com.evrivo.customer.entity.GuideDetailInfo;
import com.evrivo.customer.entity.GuideInputRequest;
import com.evrivo.customer.entity.GuideProofInfo;
import com.evrivo.customer.entity.GuideVerifyConfirmTypeRequest;
import com.evrivo.customer.entity.GuideVerifyConfirmTypeRespone;
import com.evrivo.customer.entity.InvalidGuideRequest;
import com.evrivo.customer.entity.ProjectJobInfo;
import com.evrivo.customer.entity.ReferralDealRequest;
import com.evrivo.customer.entity.ReferralDealText;
import com.evrivo.customer.entity.ReferralInfo;
import com.evrivo.customer.entity.ReferralProofSaveReq;
import com.evrivo.customer.entity.ReferralShareInfo;
import com.evrivo.customer.entity.ReferralStatusInfo;
import com.evrivo.customer.entity.ReportListRespone;
import com.evrivo.customer.entity.TravelGuideInfo;
import com.evrivo.customer.entity.TravelRespone;
import com.qualenor.fdd_net.CommonResponse;
import com.quavanor.nh.ddxf.option.input.customer.CustomerFollowInput;
import com.quavanor.nh.ddxf.option.input.customer.CustomerStatusInput;
import com.quavanor.nh.ddxf.option.input.customer.ForwardInput;
import com.quavanor.nh.ddxf.option.input.customer.TravelOrderConfirmArrivalReq;
import com.quavanor.nh.ddxf.option.input.customer.TravelOrderConfirmReq;
import com.quavanor.nh.ddxf.option.output.customer.CustomerFollowLogOutput;
import com.quavanor.nh.ddxf.option.output.customer.CustomerListOutOption;
import com.quavanor.nh.ddxf.option.output.customer.GuideConfirmDetailOutput;
import com.quavanor.nh.ddxf.option.output.customer.TravelOrderDetailResp;
import com.quavanor.nh.ddxf.option.output.im.GroupChatEntity;
import com.quavanor.nh.ddxf.option.output.im.GroupChatRequest;
import com.quavanor.nh.ddxf.pojo.project.CouponExchangeRequest;

import io.reactivex.Flowable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

public interface CustomerServiceApi {

    /**
     * Only this query map and the one in queryFollows take String values; the others take Object,
     * and Retrofit converts each value with toString. A null map value makes the call fail with
     * IllegalArgumentException.
     */
    @GET("/customer/ddxf/customer")
    Flowable<CommonResponse<CustomerListOutOption>> searchCustomerList(@QueryMap Map<String, String> param);

    /**
     * queryFollows and postFollow further down use the same customer/ddxf/customer follow paths,
     * but as relative paths under the project-zqb-ep-fdd prefix and with other payload types.
     */
    @GET("/customer/ddxf/customer/follows")
    Flowable<CommonResponse<List<FollowRecordInfo>>> queryCustomerFollow(@QueryMap Map<String, Object> param);

    @GET("/customer/ddxf/config/project/{projectId}")
    Flowable<CommonResponse<ProjectJobInfo>> projectConfig(@Path("projectId") int accountId);

    /**
     * Combines a path id with query parameters: guideId 42 and a one-entry map {k=v} give
     * /customer/ddxf/guide/42/sms/resend?k=v.
     */
    @GET("/customer/ddxf/guide/{guideId}/sms/resend")
    Flowable<CommonResponse<Long>> resendSms(@Path("guideId") long guideId,
                                             @QueryMap Map<String, Object> param);

    /**
     * This method and getGuideConfirmDetail have the only paths here that start with
     * /ddxf/customer instead of /customer/ddxf. The status change goes as a PUT with a
     * CustomerStatusInput body.
     */
    @PUT("/ddxf/customer/status")
    Flowable<CommonResponse<Integer>> updateCustomerStatus(@Body CustomerStatusInput statusInput);

    /**
     * Same URL as projectConfig, but sent as POST with the whole ProjectJobInfo as body. A null
     * info makes the call fail with IllegalArgumentException before anything is sent.
     */
    @POST("/customer/ddxf/config/project/{projectId}")
    Flowable<CommonResponse<Boolean>> updateProjectConfig(@Path("projectId") int accountId,
                                                          @Body ProjectJobInfo info);

    @POST("/customer/ddxf/customer/follow")
    Flowable<CommonResponse<Boolean>> addCustomerFollow(@Body FollowRecordInfo followRecord);

    @GET("/ddxf/customer/guide/confirm/{guideId}")
    Flowable<CommonResponse<GuideConfirmDetailOutput>> getGuideConfirmDetail(@Path("guideId") long guideId);

    /**
     * Posts an InvalidGuideRequest body to the guide's refuse path; the response holds only a
     * Boolean.
     */
    @POST("/customer/ddxf/guide/{guideId}/refuse")
    Flowable<CommonResponse<Boolean>> invalidGuide(@Path("guideId") long guideId,
                                                   @Body InvalidGuideRequest invalidGuideRequest);

    /**
     * Although the path ends in update, it is sent as POST, unlike updateCustomerStatus, which
     * uses PUT.
     */
    @POST("/customer/ddxf/customer/forwarded/update")
    Flowable<CommonResponse<Integer>> updateForward(@Body ForwardInput forwardInput);

    /**
     * This path is relative, so it is appended to the base URL's own path rather than resolving
     * from the host root like the slash-prefixed paths above.
     */
    @GET("project-zqb-ep-fdd/customer/ddxf/customer/follows")
    Flowable<CommonResponse<List<CustomerFollowLogOutput>>> queryFollows(@QueryMap Map<String, String> param);

    @POST("project-zqb-ep-fdd/customer/ddxf/customer/follow")
    Flowable<CommonResponse<Boolean>> postFollow(@Body CustomerFollowInput customerFollow);

    @GET("/customer/ddxf/agent/list")
    Flowable<CommonResponse<List<Agent>>> queryAgent(@QueryMap Map<String, Object> param);

    /**
     * The path is absolute, so any path part of the base URL is dropped and only its scheme and
     * host are kept.
     */
    @POST("/projectoperation/create/group")
    Flowable<CommonResponse<GroupChatEntity>> startGroupChat(@Body GroupChatRequest groupChatRequest);

    /**
     * 获取项目销售列表
     */
    @GET("project-zqb-ep-fdd/app/projects/{projectId}/sellers")
    Flowable<CommonResponse<List<String>>> getProjectSellers(@Path("projectId") long projectId);

    /**
     * 报备列表
     */
    @GET("project-zqb-ep-fdd/app/projects/referrals")
    Flowable<CommonResponse<ReportListRespone>> queryReferrals(@QueryMap Map<String, Object> param);

    /**
     * 指派经纪人
     */
    @PUT("project-zqb-ep-fdd/app/projects/{projectId}/referrals/{referralId}/draw-in")
    Flowable<CommonResponse<Boolean>> addTeam(@Path("referralId") long referralId,
                                              @Path("projectId") long projectId);

    /**
     * 获取经纪人二维码信息
     */
    @GET("/project-zqb-ep-fdd/app/projects/{projectId}/referrals/{referralId}/proof")
    Flowable<CommonResponse<ReferralInfo>> getQrCode(@Path("referralId") long referralId,
                                                     @Path("projectId") long projectId);

    /**
     * 录入经纪人信息
     */
    @POST("/project-zqb-ep-fdd/app/projects/{projectId}/referrals/proof")
    Flowable<CommonResponse<Boolean>> saveQrCode(@Path("projectId") long projectId,
                                                       @Body ReferralProofSaveReq referralProofInfoReq);

    /**
     * 经纪人成交凭证
     */
    @GET("project-zqb-ep-fdd/app/projects/{projectId}/referrals/deal-text")
    Flowable<CommonResponse<ReferralDealText>> getReferralDealText(@Path("projectId") long projectId);

    /**
     *处理报备
     */
    @PUT("project-zqb-ep-fdd/app/projects/{projectId}/referrals/deal")
    Flowable<CommonResponse<Boolean>> dealReferral(@Path("projectId") long projectId,
                                                        @Body ReferralDealRequest dealRequest);

    /**
     * Both ids are path segments matched by name: projectId 3 and referralId 9 give
     * project-zqb-ep-fdd/app/projects/3/referrals/9/forward-texts, appended to the base URL's
     * path.
     */
    @GET("project-zqb-ep-fdd/app/projects/{projectId}/referrals/{referralId}/forward-texts")
    Flowable<CommonResponse<ReferralShareInfo>> getReferralShareInfo(@Path("projectId") long projectId,
                                         @Path("referralId") long referralId);

    /**
     * Same shape as getQrCode, but with no project-zqb-ep-fdd segment and with a leading slash. So
     * projectId 3 and referralId 9 resolve to /app/projects/3/referrals/9/proof on the host root.
     */
    @GET("/app/projects/{projectId}/referrals/{referralId}/proof")
    Flowable<CommonResponse<ReferralInfo>> getSelfMetarial(@Path("projectId") long projectId,
                                                           @Path("referralId") long referralId);

    /**
     * Read side of the referral proof: this GET returns a ReferralInfo, and addReferralProof posts
     * one to this same URL.
     */
    @GET("/customer/ddxf/referral/{referralId}/proof")
    Flowable<CommonResponse<ReferralInfo>> queryReferralProof(@Path("referralId") long referralId);

    @POST("/customer/ddxf/referral/{referralId}/proof")
    Flowable<CommonResponse<Boolean>> addReferralProof(@Path("referralId") long referralId,
                                                             @Body ReferralInfo referralInfo);

    /**
     * Returns a ReferralStatusInfo for one referral; unlike getReferralDealText, it is keyed by
     * referral rather than by project.
     */
    @GET("/customer/ddxf/referral/{referralId}/status")
    Flowable<CommonResponse<ReferralStatusInfo>> getReferralDealStatus(@Path("referralId") long referralId);

    /**
     * Shares the ReportListRespone result type with queryReferrals and unGuides, so all three
     * lists come back in the same wrapper shape.
     */
    @GET("project-zqb-ep-fdd/app/projects/guides")
    Flowable<CommonResponse<ReportListRespone>> guides(@QueryMap Map<String, Object> param);

    /**
     * 确认带看
     */
    @PUT("project-zqb-ep-fdd/app/projects/{projectId}/guides/{guideId}/confirm")
    Flowable<CommonResponse<Boolean>> confirmGuide(@Path("projectId") long projectId,
                                                        @Path("guideId") long guideId,
                                                        @Body ConfirmGuideRequest confirmGuideRequest);

    /**
     * 未确认带看列表
     */
    @GET("project-zqb-ep-fdd/app/projects/referrals/not-apply-guide")
    Flowable<CommonResponse<ReportListRespone>> unGuides(@QueryMap Map<String, Object> param);

    /**
     * The body is typed HashMap rather than Map, so callers must pass a HashMap or a subclass of
     * it. The converter writes its string entries as the request body.
     */
    @PUT("project-zqb-ep-fdd/app/projects/{projectId}/guides/{guideId}/guide-seller")
    Flowable<CommonResponse<Boolean>> selectGuideSeller(@Path("projectId") long projectId,
                                                        @Path("guideId") long guideId,
                                                        @Body HashMap<String, String> param);

    /**
     * 带看凭证
     */
    @PUT("project-zqb-ep-fdd/app/projects/{projectId}/guides/{guideId}/proof")
    Flowable<CommonResponse<Boolean>> saveGuideProof(@Path("projectId") long projectId,
                                                     @Path("guideId") long guideId,
                                                     @Body GuideProofInfo guideProofInfo);

    /**
     * The id is a boxed Long, so a null couponCodeId makes the call fail with
     * IllegalArgumentException instead of being sent.
     */
    @POST("/award/couponCode/{couponCodeId}/exchange")
    Flowable<CommonResponse<Boolean>> handCoupon(@Path("couponCodeId") Long couponCodeId,
                                                 @Body CouponExchangeRequest exchangeRequest);

    /**
     * FEEDBACK TAG
     */
    @GET("project-zqb-ep-fdd/app/projects/customers/clues/feedback/tags")
    Flowable<CommonResponse<List<String>>> feedbackTags();

    /*
     * 提交落实情况
     * */
    @POST("project-zqb-ep-fdd/app/projects/{projectId}/customers/clues/feedback")
    Flowable<CommonResponse<Boolean>> feedbackRequest(@Path("projectId") long projectId,
                                                      @Body FeedbackRequest feedbackRequest);

    /**
     * 获取带看确认图片文案
     */
    @GET("project-zqb-ep-fdd/app/projects/{projectId}/guides/confirm-text")
    Flowable<CommonResponse<GuideDealText>> getGuideDealText(@Path("projectId") long projectId);

    /**
     * The parameters are declared in the reverse of the URL order, but Retrofit matches them by
     * name. So customerId 5 and projectId 2 give project-zqb-ep-fdd/app/projects/2/customers/5.
     */
    @GET("project-zqb-ep-fdd/app/projects/{projectId}/customers/{customerId}")
    Flowable<CommonResponse<CustomerInfo>> getCustomerDetail(@Path("customerId") long customerId,
                                                             @Path("projectId") long projectId);

    /**
     * 扫描二维码确认的接口
     */
    @PUT("project-zqb-ep-fdd/app/customer-clues/{projectId}/guides/qr-code")
    Flowable<CommonResponse<GuideVerifyConfirmTypeRespone>> scanGuideQrCode(@Path("projectId") long projectId,
                                                                            @Body GuideVerifyConfirmTypeRequest guideVerifyConfirmTypeRequest);

    /**
     * 二维码带看手动输入确认接口
     */
    @PUT("project-zqb-ep-fdd/app/projects/{projectId}/guides/qr-code")
    Flowable<CommonResponse<List<Long>>> verifyGuideConfirmType(@Path("projectId") long projectId,
                                                            @Body GuideVerifyConfirmTypeRequest guideVerifyConfirmTypeRequest);

    /**
     * 录入带看信息
     */
    @POST("project-zqb-ep-fdd/app/projects/{projectId}/guides")
    Flowable<CommonResponse<Long>> inputGuide(@Path("projectId") long projectId,
                                              @Body GuideInputRequest guideInputRequest);

    /**
     * Mixes a path id with a query map and returns plain strings. getReferralShareInfo reads
     * forward texts for one referral, while this method reads them for the project.
     */
    @GET("project-zqb-ep-fdd/app/projects/{projectId}/referrals/forward-texts")
    Flowable<CommonResponse<List<String>>> referralText(@Path("projectId") long projectId,
                                                        @QueryMap Map<String, Object> param);

    /**
     * 获取带看单据详情
     */
    @GET("project-zqb-ep-fdd/app/projects/{projectId}/guides/{guideId}")
    Flowable<CommonResponse<GuideDetailInfo>> queryGuideDetail(@Path("projectId") long projectId,
                                                               @Path("guideId") long guideId);

    /**
     * Backs SojournModel.getSojournList: the caller's map goes straight to the query string, so an
     * entry k holding Integer 1 is sent as k=1.
     */
    @GET("/cross/invest_travel/app/orders")
    Flowable<CommonResponse<TravelRespone>> querySojournList(@QueryMap Map<String, Object> param);

    /**
     * Backs SojournModel.doConfirmTravel, which passes the caller's TravelOrderConfirmReq through
     * as the body unchanged.
     */
    @POST("/cross/invest_travel/order/confirm")
    Flowable<CommonResponse<Integer>> doConfirmTravel(@Body TravelOrderConfirmReq orderConfirmReq);

    /**
     * Backs SojournModel.getSojournDetail. The id is a path segment under the absolute /cross
     * prefix, so the base URL's path plays no part.
     */
    @GET("/cross/invest_travel/order/{travelOrderId}")
    Flowable<CommonResponse<TravelOrderDetailResp>> getTravelDetail(@Path("travelOrderId") long travelOrderId);

    /**
     * Backs SojournModel.doConfirmArrive. This method and doConfirmTravelEnd take the same
     * TravelOrderConfirmArrivalReq body, so only the path tells the two actions apart.
     */
    @POST("/cross/invest_travel/order/confirm/arrive")
    Flowable<CommonResponse<Integer>> doConfirmArrive(@Body TravelOrderConfirmArrivalReq orderConfirmReq);

    /**
     * Backs SojournModel.doConfirmTravelEnd, which builds its body from the order id just as the
     * arrival call does.
     */
    @POST("/cross/invest_travel/order/end")
    Flowable<CommonResponse<Integer>> doConfirmTravelEnd(@Body TravelOrderConfirmArrivalReq orderConfirmReq);

    /**
     * Backs SojournModel.doConfirmGuide. It is the only travel call whose body is a
     * TravelGuideInfo, and like the rest it answers with an Integer-typed CommonResponse.
     */
    @POST("/cross/invest_travel/order/guide")
    Flowable<CommonResponse<Integer>> guideTravelOrderProject(@Body TravelGuideInfo guideInfo);

}
