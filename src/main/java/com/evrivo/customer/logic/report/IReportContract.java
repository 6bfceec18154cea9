/*
 * Declares the model, view and presenter roles for the report screens. Model returns each server
 * call as an RxJava Flowable of CommonResponse. Presenter exposes screen actions that take plain
 * ids, flags, remarks and page numbers instead of request bodies. View receives every outcome
 * through three callbacks keyed by an int request code. Because success data arrives as a plain
 * Object, a view has to choose the cast from the request code it receives.
 */
package com.evrivo.customer.logic.report;

import androidx.fragment.app.FragmentActivity;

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
import com.qualenor.fdd_net.CommonResponse;
import com.quavanor.mobile.iface.BaseModel;
import com.quavanor.mobile.iface.BasePresenter;
import com.quavanor.mobile.iface.BaseView;
import com.quavanor.nh.ddxf.option.input.customer.CustomerListInOption;
import com.quavanor.nh.ddxf.option.input.customer.ForwardInput;
import com.quavanor.nh.ddxf.option.output.im.GroupChatEntity;
import com.quavanor.nh.ddxf.option.output.im.GroupChatRequest;
import com.quavanor.nh.ddxf.pojo.project.CouponExchangeRequest;

import io.reactivex.Flowable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.http.Body;

public interface IReportContract {
    /**
     * Most ids are long, but projectConfig and updateProjectConfig take an int project id, and
     * handCoupon takes a boxed Long that may be null.
     */
    interface Model extends BaseModel {

        Flowable<CommonResponse<Boolean>> handCoupon(Long couponId, CouponExchangeRequest exchangeRequest);

        /**
         * queryReferrals, queryCustomerFollow, guides and queryAgent receive a loose parameter map
         * whose keys the caller builds; ReportModel passes these maps on untouched.
         */
        Flowable<CommonResponse<ReportListRespone>> queryReferrals(Map<String, Object> requestMap);

        Flowable<CommonResponse<Boolean>> dealReferral(long projectId, ReferralDealRequest request);

        Flowable<CommonResponse<List<String>>> referralText(long projectId, Map<String, Object> requestMap);

        Flowable<CommonResponse<List<String>>> feedbackTags();

        Flowable<CommonResponse<Boolean>> feedbackRequest(long projectId, FeedbackRequest request);

        Flowable<CommonResponse<CustomerInfo>> getCustomerDetail(long customerId, long projectId);

        Flowable<CommonResponse<Boolean>> addCustomerFollow(FollowRecordInfo request);

        Flowable<CommonResponse<List<FollowRecordInfo>>> queryCustomerFollow(Map<String, Object> requestMap);

        Flowable<CommonResponse<Integer>> updateForword(ForwardInput input);

        Flowable<CommonResponse<ReportListRespone>> guides(Map<String, Object> requestMap);

        /**
         * unGuides takes projectId apart from the map; ReportModel copies it into the map only
         * when it is positive.
         */
        Flowable<CommonResponse<ReportListRespone>> unGuides(long projectId, Map<String, Object> requestMap);

        /**
         * Returns a list of ids, while scanGuideQrCode takes the same request type and returns a
         * single GuideVerifyConfirmTypeRespone.
         */
        Flowable<CommonResponse<List<Long>>> verifyGuideConfirmType(long projectId, GuideVerifyConfirmTypeRequest confirmTypeRequest);

        Flowable<CommonResponse<Boolean>> confirmGuide(long projectId, long guideId, ConfirmGuideRequest request);

        /**
         * queryReferralProof, addReferralProof, saveQrCode and saveGuideProof have no abstract
         * Presenter method in this contract; ImgUploadPresenter calls them on its own mModel,
         * together with queryAgent, inputGuide and getQrCode.
         */
        Flowable<CommonResponse<ReferralInfo>> queryReferralProof(long referralId);

        Flowable<CommonResponse<Boolean>> addReferralProof(long referralId, ReferralInfo request);

        Flowable<CommonResponse<Boolean>> saveQrCode(long projectId, ReferralProofSaveReq req);

        Flowable<CommonResponse<Boolean>> saveGuideProof(long projectId, long guideId, GuideProofInfo request);

        Flowable<CommonResponse<GuideDetailInfo>> queryGuideDetail(long projectId,long guideId);

        /**
         * Presenter.resendSms takes an int type where this takes a map, so a presenter must put
         * the type into the map itself.
         */
        Flowable<CommonResponse<Long>> resendSms(long guideId, Map<String, Object> map);

        Flowable<CommonResponse<ProjectJobInfo>> projectConfig(int projectId);

        Flowable<CommonResponse<Boolean>> updateProjectConfig(int projectId, ProjectJobInfo jobInfo);

        Flowable<CommonResponse<List<Agent>>> queryAgent(Map<String, Object> requestMap);

        Flowable<CommonResponse<Long>> inputGuide(long projectId, GuideInputRequest request);

        Flowable<CommonResponse<GroupChatEntity>> startGroupChat(GroupChatRequest params);

        Flowable<CommonResponse<ReferralStatusInfo>> getReferralDealStatus(long referralId);

        Flowable<CommonResponse<ReferralDealText>> getReferralDealText(long projectId);

        Flowable<CommonResponse<GuideDealText>> getGuideDealText(long projectId);

        Flowable<CommonResponse<ReferralShareInfo>> getReferralShareInfo(long projectId, long referralId);

        Flowable<CommonResponse<List<String>>> getProjectSellers(long projectId);

        Flowable<CommonResponse<Boolean>> selectGuideSeller(long projectId, long guideId, HashMap<String, String> sellerCode);

        Flowable<CommonResponse<Boolean>> addTeam(long referralId, long projectId);

        Flowable<CommonResponse<ReferralInfo>> getQrCode(long referralId, long projectId);

        Flowable<CommonResponse<GuideVerifyConfirmTypeRespone>> scanGuideQrCode(long projectId, @Body GuideVerifyConfirmTypeRequest request);
    }

    /**
     * onSuccess is shared by every request and carries data as Object; the requestCode names the
     * call that finished. onFail carries the server error code and message for the same code, and
     * onComplete is a separate signal.
     */
    interface View extends BaseView {
        void onSuccess(int requestCode, String tag, Object data);

        void onFail(int requestCode, int errorCode, String errorMsg);

        void onComplete(int requestCode);
    }

    /**
     * Binds the Model and View types through BasePresenter, so implementations reach the model as
     * mModel and the view as mView.
     */
    abstract class Presenter extends BasePresenter<Model, IReportContract.View> {

        public abstract void addTeam(long referralId, long projectId);

        /**
         * One overload filters by a CustomerListInOption; the other takes a project and an
         * explicit referral id list. Both page by pageNo only.
         */
        public abstract void queryReferrals(CustomerListInOption input, int pageNo);

        public abstract void queryReferrals(long projectId, List<Long> referralIds, int pageNo);

        public abstract void queryCustomerFollow(long proId, String customerMobile);

        public abstract void guides(CustomerListInOption option, int pageNo);

        /**
         * Unlike queryReferrals and guides, both unGuideList overloads also take a pageSize; one
         * adds a CustomerListInOption filter.
         */
        public abstract void unGuideList(long projectId, CustomerListInOption option, int pageNo, int pageSize);

        public abstract void unGuideList(long projectId, int pageNo, int pageSize);

        /**
         * There is a single boxed-id form and a list form, each taking a valid flag and a remark;
         * the Model counterpart takes a ReferralDealRequest instead.
         */
        public abstract void dealReferral(long projectId, Long referralId, boolean valid, String remark);

        public abstract void dealReferral(long projectId, List<Long> referralId, boolean valid, String remark);

        public abstract void referralText(long proId, List<Long> ids);

        public abstract void feedbackTags();

        public abstract void feedbackRequest(long projectId, List<Long> clueIds, String content, List<String> tags);

        public abstract void getCustomerDetail(long customerId, long projectId);

        public abstract void addCustomerFollow(FollowRecordInfo followRecordInfo);

        public abstract void updateForword(List<Long> clueIds);

        public abstract void verifyGuideConfirmType(long proId, GuideVerifyConfirmTypeRequest request);

        public abstract void scanGuideQrCode(long proId, GuideVerifyConfirmTypeRequest request);

        /**
         * Takes a valid flag and a remark, whereas Model.confirmGuide takes a ConfirmGuideRequest.
         */
        public abstract void confirmGuide(long proId, long guideId, boolean valid, String remark);

        public abstract void queryGuideDetail(long projectId, long guideId);

        public abstract void resendSms(long guideId, int type);

        public abstract void projectConfig(int proId);

        public abstract void updateProjectConfig(int proId, ProjectJobInfo projectJobInfo);

        public abstract void handCoupon(Long couponCodeId, CouponExchangeRequest couponExchangeRequest);

        /**
         * Takes the agent and project ids, whereas Model.startGroupChat takes a GroupChatRequest.
         */
        public abstract void startGroupChat(long agentId, long projectId);

        public abstract void getReferralDealStatus(long referralId);

        public abstract void getReferralDealText(long projectId);

        public abstract void getGuideDealText(long projectId);

        public abstract void getReferralShareInfo(long projectId, long referralId);

        /**
         * Has no Model counterpart and needs a FragmentActivity to host the dialog. This overload
         * shares one referral; the other takes a list and an extra isBatch flag.
         */
        public abstract void showBatchShareDialog(FragmentActivity mContext, long projectId, long referralId, boolean isNeedVerify, boolean isFinsh);

        public abstract void showBatchShareDialog(FragmentActivity mContext, long projectId, List<Long> referralIds, boolean isNeedVerify, boolean isFinsh, boolean isBatch);
    }
}
