/*
 * Implements the report Model by forwarding each call to the API object from the inherited
 * getCommonNewApi() and returning its Flowable unchanged for a presenter to subscribe to.
 * Arguments pass straight through, with one exception: unGuides writes a positive projectId into
 * the caller's query map before the call. The class declares no fields, so it keeps no state
 * between calls.
 */
package com.evrivo.customer.logic.report;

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
import com.evrivo.customer.entity.ProjectJobInfo;
import com.evrivo.customer.entity.ReferralDealRequest;
import com.evrivo.customer.entity.ReferralDealText;
import com.evrivo.customer.entity.ReferralInfo;
import com.evrivo.customer.entity.ReferralProofSaveReq;
import com.evrivo.customer.entity.ReferralShareInfo;
import com.evrivo.customer.entity.ReferralStatusInfo;
import com.evrivo.customer.entity.ReportListRespone;
import com.evrivo.customer.net.CustomerRequestModel;
import com.qualenor.fdd_net.CommonResponse;
import com.quavanor.nh.ddxf.option.input.customer.ForwardInput;
import com.quavanor.nh.ddxf.option.output.im.GroupChatEntity;
import com.quavanor.nh.ddxf.option.output.im.GroupChatRequest;
import com.quavanor.nh.ddxf.pojo.project.CouponExchangeRequest;

import io.reactivex.Flowable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Each override is a direct delegation; getCommonNewApi comes from CustomerRequestModel.
 */
public  class ReportModel extends CustomerRequestModel implements IReportContract.Model {
    @Override
    public Flowable<CommonResponse<Boolean>> handCoupon(Long coupon, CouponExchangeRequest exchangeRequest) {
        return getCommonNewApi().handCoupon(coupon, exchangeRequest);
    }

    @Override
    public Flowable<CommonResponse<ReportListRespone>> queryReferrals(Map<String, Object> requestMap) {
        return getCommonNewApi().queryReferrals(requestMap);
    }

    @Override
    public Flowable<CommonResponse<Boolean>> dealReferral(long projectId, ReferralDealRequest request) {
        return getCommonNewApi().dealReferral(projectId, request);
    }

    @Override
    public Flowable<CommonResponse<List<String>>> referralText(long projectId, Map<String, Object> requestMap) {
        return getCommonNewApi().referralText(projectId, requestMap);
    }

    @Override
    public Flowable<CommonResponse<List<String>>> feedbackTags() {
        return getCommonNewApi().feedbackTags();
    }

    @Override
    public Flowable<CommonResponse<Boolean>> feedbackRequest(long projectId, FeedbackRequest request) {
        return getCommonNewApi().feedbackRequest(projectId, request);
    }

    @Override
    public Flowable<CommonResponse<CustomerInfo>> getCustomerDetail(long customerId, long projectId) {
        return getCommonNewApi().getCustomerDetail(customerId, projectId);
    }

    @Override
    public Flowable<CommonResponse<Boolean>> addCustomerFollow(FollowRecordInfo request) {
        return getCommonNewApi().addCustomerFollow(request);
    }

    @Override
    public Flowable<CommonResponse<List<FollowRecordInfo>>> queryCustomerFollow(Map<String, Object> requestMap) {
        return getCommonNewApi().queryCustomerFollow(requestMap);
    }

    /**
     * The contract spells this updateForword while the API method is updateForward, so a search
     * for one spelling will not find the other.
     */
    @Override
    public Flowable<CommonResponse<Integer>> updateForword(ForwardInput input) {
        return getCommonNewApi().updateForward(input);
    }

    @Override
    public Flowable<CommonResponse<ReportListRespone>> guides(Map<String, Object> requestMap) {
        return getCommonNewApi().guides(requestMap);
    }

    @Override
    public Flowable<CommonResponse<ReportListRespone>> unGuides(long projectId, Map<String, Object> requestMap) {
        // For example, a projectId of 35 puts "projectId" mapped to a boxed 35L into the map,
        // while 0 or a negative value leaves the map as it was. The map belongs to the caller, so
        // the key stays after the call; if the same map is reused with projectId 0, it still
        // carries 35.
        if (projectId>0){
            requestMap.put("projectId", projectId);
        }
        return getCommonNewApi().unGuides(requestMap);
    }

    @Override
    public Flowable<CommonResponse<List<Long>>> verifyGuideConfirmType(long projectId, GuideVerifyConfirmTypeRequest confirmTypeRequest) {
        return getCommonNewApi().verifyGuideConfirmType(projectId, confirmTypeRequest);
    }

    @Override
    public Flowable<CommonResponse<Boolean>> confirmGuide(long projectId, long guideId, ConfirmGuideRequest request) {
        return getCommonNewApi().confirmGuide(projectId, guideId, request);
    }

    @Override
    public Flowable<CommonResponse<ReferralInfo>> queryReferralProof(long referralId) {
        return getCommonNewApi().queryReferralProof(referralId);
    }

    @Override
    public Flowable<CommonResponse<Boolean>> addReferralProof(long referralId, ReferralInfo request) {
        return getCommonNewApi().addReferralProof(referralId, request);
    }
    /**
     * Keyed by projectId, whereas addReferralProof is keyed by referralId; ImgUploadPresenter's
     * addQrCode and addReferralProof route to these two calls.
     */
    @Override
    public Flowable<CommonResponse<Boolean>> saveQrCode(long projectId, ReferralProofSaveReq req) {
        return getCommonNewApi().saveQrCode(projectId, req);
    }

    @Override
    public Flowable<CommonResponse<GuideDetailInfo>> queryGuideDetail(long projectId, long guideId) {
        return getCommonNewApi().queryGuideDetail(projectId, guideId);
    }

    @Override
    public Flowable<CommonResponse<Boolean>> saveGuideProof(long projectId, long guideId, GuideProofInfo request) {
        return getCommonNewApi().saveGuideProof(projectId, guideId, request);
    }

    /**
     * The map is passed through unchanged; its keys are up to the caller.
     */
    @Override
    public Flowable<CommonResponse<Long>> resendSms(long guideId, Map<String, Object> map) {
        return getCommonNewApi().resendSms(guideId, map);
    }

    /**
     * Project ids are int here but long elsewhere, so a caller that holds a long id has to narrow
     * it first.
     */
    @Override
    public Flowable<CommonResponse<ProjectJobInfo>> projectConfig(int projectId) {
        return getCommonNewApi().projectConfig(projectId);
    }

    @Override
    public Flowable<CommonResponse<Boolean>> updateProjectConfig(int projectId, ProjectJobInfo jobInfo) {
        return getCommonNewApi().updateProjectConfig(projectId, jobInfo);
    }

    @Override
    public Flowable<CommonResponse<List<Agent>>> queryAgent(Map<String, Object> requestMap) {
        return getCommonNewApi().queryAgent(requestMap);
    }

    @Override
    public Flowable<CommonResponse<Long>> inputGuide(long projectId, GuideInputRequest request) {
        return getCommonNewApi().inputGuide(projectId, request);
    }

    @Override
    public Flowable<CommonResponse<GroupChatEntity>> startGroupChat(GroupChatRequest params) {
        return getCommonNewApi().startGroupChat(params);
    }

    @Override
    public Flowable<CommonResponse<ReferralStatusInfo>> getReferralDealStatus(long referralId) {
        return getCommonNewApi().getReferralDealStatus(referralId);
    }

    @Override
    public Flowable<CommonResponse<ReferralDealText>> getReferralDealText(long projectId) {
        return getCommonNewApi().getReferralDealText(projectId);
    }

    @Override
    public Flowable<CommonResponse<GuideDealText>> getGuideDealText(long projectId) {
        return getCommonNewApi().getGuideDealText(projectId);
    }

    @Override
    public Flowable<CommonResponse<ReferralShareInfo>> getReferralShareInfo(long projectId, long referralId) {
        return getCommonNewApi().getReferralShareInfo(projectId, referralId);
    }

    @Override
    public Flowable<CommonResponse<List<String>>> getProjectSellers(long projectId) {
        return getCommonNewApi().getProjectSellers(projectId);
    }

    /**
     * This requires a concrete HashMap rather than a Map, so callers must build that exact type.
     */
    @Override
    public Flowable<CommonResponse<Boolean>> selectGuideSeller(long projectId, long guideId, HashMap<String, String> sellerCode) {
        return getCommonNewApi().selectGuideSeller(projectId, guideId, sellerCode);
    }

    /**
     * Takes referralId first and then projectId, the same order as getQrCode, while
     * getReferralShareInfo takes projectId first; all are long, so the compiler will not catch
     * swapped arguments.
     */
    @Override
    public Flowable<CommonResponse<Boolean>> addTeam(long referralId, long projectId) {
        return getCommonNewApi().addTeam(referralId, projectId);
    }

    @Override
    public Flowable<CommonResponse<ReferralInfo>> getQrCode(long referralId, long projectId) {
        return getCommonNewApi().getQrCode(referralId, projectId);
    }

    @Override
    public Flowable<CommonResponse<GuideVerifyConfirmTypeRespone>> scanGuideQrCode(long projectId, GuideVerifyConfirmTypeRequest request) {
        return getCommonNewApi().scanGuideQrCode(projectId, request);
    }


}
