/*
 * Builds the request payloads for the customer report screens and sends every request through
 * pubRequest. The screens cover referrals, guide visits, feedback, project config, coupons, group
 * chat and team joins. Each request method turns its arguments into a map or request object, gets
 * a Flowable from mModel, and hands it to pubRequest with a request code and optional progress
 * text. pubRequest subscribes through addNewFlowable and reports success, failure and completion
 * to mView, tagged with that code. A progress message shown at the start is closed in onComplete
 * only under the same non-empty-text check, so the two stay paired. showBatchShareDialog is the
 * one path that navigates, optionally after a confirmation dialog.
 */
package com.evrivo.customer.logic.report;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evrivo.customer.entity.ConfirmGuideRequest;
import com.evrivo.customer.entity.FeedbackRequest;
import com.evrivo.customer.entity.FollowRecordInfo;
import com.evrivo.customer.entity.GuideVerifyConfirmTypeRequest;
import com.evrivo.customer.entity.ProjectJobInfo;
import com.evrivo.customer.entity.ReferralDealRequest;
import com.qualenor.fdd_net.CommonResponse;
import com.quavanor.mobile.iface.FsPayLoad;
import com.quavanor.mobile.iface.IRequestResult;
import com.quavanor.mobile.utils.StringUtils;
import com.quavanor.mobile.widget.ReportDialog;
import com.quavanor.nh.ddxf.option.input.customer.CustomerListInOption;
import com.quavanor.nh.ddxf.option.input.customer.ForwardInput;
import com.quavanor.nh.ddxf.option.output.im.GroupChatRequest;
import com.quavanor.nh.ddxf.pojo.project.CouponExchangeRequest;

import io.reactivex.Flowable;
import io.reactivex.functions.Function;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

/**
 * mModel, mView and addNewFlowable are not declared here and come from the
 * IReportContract.Presenter base. Every view call below is guarded by a null check on mView, so
 * results that arrive with no view attached are dropped.
 */
public class ReportPresenter extends IReportContract.Presenter {

    /**
     * These values are the keys the view switches on in onSuccess, onFail and onComplete, so they
     * must stay distinct across the whole class, including REQUEST_PROJECT_SELLERS and
     * REQUEST_SELECT_GUIDE_SELLER below.
     */
    public static final int REQUEST_MARKET_LIST = 1000;
    public static final int REQUEST_FEEDBACK_TAGS = 1001;
    public static final int REQUEST_FEEDBACK = 1002;
    public static final int REQUEST_REFERRAL_TEXT = 1003;
    public static final int REQUEST_REFERRAL_DEAL = 1004;
    public static final int REQUEST_CUSTOMER_DEAL = 1005;
    public static final int REQUEST_CUSTOMER_ADD_FOLLOW = 1006;
    public static final int REQUEST_CUSTOMER_QUERY_FOLLOW = 1007;
    public static final int REQUEST_CUSTOMER_UPDATE_MODE = 1009;
    public static final int REQUEST_GUIDE_LIST = 1010;
    public static final int REQUEST_GUIDE_VERIFY_CONFIRM_TYPE = 1012;
    public static final int REQUEST_GUIDE_CONFIRM = 1013;
    public static final int REQUEST_GUIDE_DETAIL = 1016;
    public static final int REQUEST_GUIDE_RESEND = 1018;
    public static final int REQUEST_QUERY_PROJECT_CONFIG = 1019;
    public static final int REQUEST_UPDATE_PROJECT_CONFIG = 1020;
    public static final int REQUEST_UPDATE_HAND_COUPON_CONFIG = 1021;
    public static final int REQUEST_START_GROUP_CHAT = 1022;
    public static final int REQUEST_ADD_TEAM = 1044; // 加入(拒绝加入)团队
    public static final int REQUEST_REFERRAL_DEAL_STATUS = 1024;
    public static final int REQUEST_REFERRAL_SHARE_INFO = 1026;
    public static final int REQUEST_REFERRAL_DEAL_TEXT = 1025;
    public static final int REQUEST_GUIDE_DEAL_TEXT = 1027;
    public static final int REQUEST_UN_GUIDE_LIST = 1028;
    public static final int REQUEST_GUIDE_SCAN_QR_CODE = 2012;

    /**
     * These two codes belong to getProjectSellers and selectGuideSeller, which are not overrides.
     * Those methods can only be called through a ReportPresenter reference, not through the
     * contract type.
     */
    public static final int REQUEST_PROJECT_SELLERS = 1030;
    public static final int REQUEST_SELECT_GUIDE_SELLER = 1031;



    /**
     * Page size sent by queryReferrals and guides. It is public and mutable, so a caller can
     * change it for later pages. The unGuideList overloads ignore it and send their own pageSize
     * parameter instead.
     */
    public int pageSize = 20;

    @Override
    public void queryReferrals(CustomerListInOption input, int pageNo) {
        // Optional filters are added only when present: the mobiles when StringUtils.isNull is
        // false, and projectId only when above 0, so 0 or a negative id sends no project filter.
        // Status, data source and paging are always sent.
        Map<String,Object> map = new HashMap<>();
        if (!StringUtils.isNull(input.getAgentMobile())) map.put("agentMobile", input.getAgentMobile());
        if (!StringUtils.isNull(input.getCustMobile())) map.put("customerMobile", input.getCustMobile());
        if (input.getProjectId() > 0) map.put("projectId", input.getProjectId());
        map.put("referralDataSource", input.getDataSource());
        map.put("referralStatus", input.getStatus());
        map.put("pageNo", pageNo);
        map.put("pageSize", pageSize);

        // The empty progress text means no dialog is shown or closed for this list load.
        pubRequest(REQUEST_MARKET_LIST, mModel.queryReferrals(map),"");

    }

    @Override
    public void queryCustomerFollow(long proId, String customerMobile) {

    }

    @Override
    public void guides(CustomerListInOption option, int pageNo) {
        // Same filter rules as queryReferrals, but status and data source go under guideStatus and
        // guideDataSource, and results are tagged REQUEST_GUIDE_LIST.
        Map<String, Object> map = new HashMap<>();
        if (!StringUtils.isNull(option.getAgentMobile())) map.put("agentMobile", option.getAgentMobile());
        if (!StringUtils.isNull(option.getCustMobile())) map.put("customerMobile", option.getCustMobile());
        if (option.getProjectId() > 0) map.put("projectId", option.getProjectId());
        map.put("guideStatus", option.getStatus());
        map.put("guideDataSource", option.getDataSource());
        map.put("pageNo", pageNo);
        map.put("pageSize", pageSize);

        pubRequest(REQUEST_GUIDE_LIST, mModel.guides(map),"");
    }

    @Override
    public void unGuideList(long projectId, CustomerListInOption option, int pageNo, int pageSize) {
        // projectId is passed to mModel.unGuides separately and is not put in the map. Unlike
        // guides, no status, data source or project filter is sent.
        Map<String, Object> map = new HashMap<>();
        if (!StringUtils.isNull(option.getAgentMobile())) map.put("agentMobile", option.getAgentMobile());
        if (!StringUtils.isNull(option.getCustMobile())) map.put("customerMobile", option.getCustMobile());
        map.put("pageNo", pageNo);
        map.put("pageSize", pageSize);

        pubRequest(REQUEST_UN_GUIDE_LIST, mModel.unGuides(projectId, map),"");
    }

    @Override
    public void unGuideList(long projectId, int pageNo, int pageSize) {
        // Unfiltered variant: only paging goes into the map, and results share the
        // REQUEST_UN_GUIDE_LIST code with the filtered overload.
        Map<String, Object> map = new HashMap<>();
        map.put("pageNo", pageNo);
        map.put("pageSize", pageSize);

        pubRequest(REQUEST_UN_GUIDE_LIST, mModel.unGuides(projectId, map),"");
    }

    @Override
    public void queryReferrals(long projectId, List<Long> referralIds, int pageNo) {
        Map<String,Object> map = new HashMap<>();
        map.put("projectId", projectId);
        // The ids are sent as one comma-joined string, for example [11, 12] becomes "11,12", and a
        // null or empty list sends "".
        map.put("referralIds", listToString(referralIds));
        map.put("pageNo", pageNo);
        map.put("pageSize", pageSize);

        pubRequest(REQUEST_MARKET_LIST, mModel.queryReferrals(map),"");

    }

    @Override
    public void dealReferral(long projectId, Long referralId, boolean valid, String remark) {
        List<Long> list = new ArrayList<>();
        // Wraps the single id in a list and delegates. Both overloads therefore share
        // REQUEST_REFERRAL_DEAL and its failure toast in pubRequest.
        list.add(referralId);

        dealReferral( projectId, list, valid, remark);
    }

    @Override
    public void dealReferral(long projectId, List<Long> referralId, boolean valid, String remark) {
        ReferralDealRequest request = new ReferralDealRequest();
        request.setReferralIds(referralId);		//报备id
        request.setValid(valid);
        request.setRemark(remark);
        pubRequest(REQUEST_REFERRAL_DEAL, mModel.dealReferral(projectId, request),"正在提交...");
    }


    @Override
    public void referralText(long proId, List<Long> ids) {
        Map<String,Object> map = new HashMap<>();
        map.put("referralIds", listToString(ids));

        pubRequest(REQUEST_REFERRAL_TEXT, mModel.referralText(proId, map),"");
    }


    @Override
    public void feedbackTags() {
        pubRequest(REQUEST_FEEDBACK_TAGS, mModel.feedbackTags(),"请稍候...");
    }

    /**
     * 获取项目带看人列表
     */
    public void getProjectSellers(long projectId) {
        // No progress text, so the seller list loads silently and is reported under
        // REQUEST_PROJECT_SELLERS.
        pubRequest(REQUEST_PROJECT_SELLERS, mModel.getProjectSellers(projectId),"");
    }

    /**
     * 带看人选择接口
     */
    public void selectGuideSeller(long projectId, long guideId, String guideSeller) {
        // The body carries only the guideSeller key; projectId and guideId travel as separate
        // arguments to the model call.
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("guideSeller", guideSeller);
        pubRequest(REQUEST_SELECT_GUIDE_SELLER, mModel.selectGuideSeller(projectId, guideId, hashMap),"正在提交...");
    }

    @Override
    public void feedbackRequest(long projectId, List<Long> clueIds, String content, List<String> tags) {
        FeedbackRequest request = new FeedbackRequest();
        request.setClueIds(clueIds);
        request.setContent(content);
        // Tags are set only for a non-empty list, so null or empty tags leave the request's tags
        // as constructed.
        if(tags != null && tags.size() > 0)
            request.setTags(tags);

        pubRequest(REQUEST_FEEDBACK, mModel.feedbackRequest(projectId, request),"正在提交...");


    }

    @Override
    public void getCustomerDetail(long customerId, long projectId) {
        pubRequest(REQUEST_CUSTOMER_DEAL, mModel.getCustomerDetail(customerId, projectId),"");
    }

    @Override
    public void addCustomerFollow(FollowRecordInfo followRecordInfo) {
        pubRequest(REQUEST_CUSTOMER_ADD_FOLLOW, mModel.addCustomerFollow(followRecordInfo),"正在提交...");
    }

    @Override
    public void updateForword(List<Long> clueIds) {
        ForwardInput forwardInput = new ForwardInput();
        forwardInput.setReferralIds(clueIds);
        // Both flags are fixed at 1 on every call; only the referral ids vary.
        forwardInput.setActionType(1);
        forwardInput.setForworded(1);
        pubRequest(REQUEST_CUSTOMER_UPDATE_MODE, mModel.updateForword(forwardInput),"");
    }

    @Override
    public void verifyGuideConfirmType(long proId, GuideVerifyConfirmTypeRequest request) {
        pubRequest(REQUEST_GUIDE_VERIFY_CONFIRM_TYPE, mModel.verifyGuideConfirmType(proId, request),"正在校验...");
    }

    @Override
    public void scanGuideQrCode(long proId, GuideVerifyConfirmTypeRequest request) {
        pubRequest(REQUEST_GUIDE_SCAN_QR_CODE, mModel.scanGuideQrCode(proId, request),"正在校验...");
    }

    @Override
    public void confirmGuide(long proId, long guideId, boolean valid, String remark) {
        ConfirmGuideRequest request = new ConfirmGuideRequest();
        request.valid = valid;
        request.remark = remark;

        pubRequest(REQUEST_GUIDE_CONFIRM, mModel.confirmGuide(proId, guideId, request),"正在提交...");

    }

    @Override
    public void queryGuideDetail(long projectId, long guideId) {
        pubRequest(REQUEST_GUIDE_DETAIL, mModel.queryGuideDetail(projectId, guideId),"");
    }

    @Override
    public void resendSms(long guideId, int type) {
        Map<String, Object> map = new HashMap<>();
        map.put("type", type);
        pubRequest(REQUEST_GUIDE_RESEND, mModel.resendSms(guideId, map),"正在请求...");
    }

    @Override
    public void projectConfig(int proId) {
        pubRequest(REQUEST_QUERY_PROJECT_CONFIG, mModel.projectConfig(proId),"");
    }

    @Override
    public void updateProjectConfig(int proId, ProjectJobInfo projectJobInfo) {
        pubRequest(REQUEST_UPDATE_PROJECT_CONFIG, mModel.updateProjectConfig(proId, projectJobInfo),"正在提交...");
    }

    @Override
    public void handCoupon(Long couponCodeId, CouponExchangeRequest couponExchangeRequest) {
        pubRequest(REQUEST_UPDATE_HAND_COUPON_CONFIG, mModel.handCoupon(couponCodeId, couponExchangeRequest),"正在提交...");
    }

    @Override
    public void startGroupChat(long agentId, long projectId) {
        GroupChatRequest request = new GroupChatRequest();
        request.agentId = agentId;
        request.projectId = projectId;
        pubRequest(REQUEST_START_GROUP_CHAT, mModel.startGroupChat(request),"请稍候...");
    }

    @Override
    public void addTeam(long referralId, long projectId) {
        pubRequest(REQUEST_ADD_TEAM, mModel.addTeam(referralId,projectId),"请稍候...");

    }

    @Override
    public void getReferralDealStatus(long referralId) {
        pubRequest(REQUEST_REFERRAL_DEAL_STATUS, mModel.getReferralDealStatus(referralId),"");
    }

    @Override
    public void getReferralDealText(long projectId) {
        pubRequest(REQUEST_REFERRAL_DEAL_TEXT, mModel.getReferralDealText(projectId),"");
    }

    @Override
    public void getGuideDealText(long projectId) {
        pubRequest(REQUEST_GUIDE_DEAL_TEXT, mModel.getGuideDealText(projectId),"");
    }

    @Override
    public void getReferralShareInfo(long projectId, long referralId) {
        pubRequest(REQUEST_REFERRAL_SHARE_INFO, mModel.getReferralShareInfo(projectId, referralId),"请稍候...");
    }

    @Override
    public <T> Function<CommonResponse<T>, T> initDisposableMap(Flowable<CommonResponse<T>> flowable) {
        // Returns a new FsPayLoad on every call, used as the Function from CommonResponse<T> to T.
        // The flowable argument does not affect the result.
        return new FsPayLoad<>();
    }

    /***
     * 公共后台请求（自带dialog）
     */
    public <T> void pubRequest(int requestCode,Flowable<CommonResponse<T>> flowable, String isShowValue) {
        // The progress dialog opens only for non-empty text with a view attached; onComplete
        // closes it under the same text check.
        if (!StringUtils.isNull(isShowValue) && mView != null) {
            mView.showProgressMsg(isShowValue);
        }
        // requestCode and isShowValue are captured by the callback, so each subscription reports
        // under its own code and closes only the dialog it may have opened.
        addNewFlowable(flowable
                , new IRequestResult<T>() {
                    @Override
                    public void onSuccess(T result) {
                        if (mView != null) {
                            // The message argument is always an empty string on success; the view
                            // tells requests apart by requestCode alone.
                            mView.onSuccess(requestCode, "", result);
                        }
                    }

                    @Override
                    public void onFail(int errorCode, String msg) {
                        if (mView != null) {
                            // Every failure first reaches the generic three-argument onFail. The
                            // branches below add only per-code extras.
                            mView.onFail(requestCode, errorCode, msg);
                            // A group-chat failure deliberately gets nothing beyond the generic
                            // onFail.
                            if (requestCode == REQUEST_START_GROUP_CHAT) {

                            } else if (requestCode == REQUEST_REFERRAL_DEAL) {
                                mView.showToast(msg);
                            }else if (requestCode == REQUEST_ADD_TEAM){
                                // Team joins get a second, two-argument onFail call plus a toast.
                                // The view therefore sees REQUEST_ADD_TEAM failures twice through
                                // different overloads.
                                mView.onFail(REQUEST_ADD_TEAM, msg);
                                mView.showToast(msg);
                            }
                        }
                    }

                    @Override
                    public void onComplete() {
                        if (mView != null) {
                            // onComplete is forwarded for every request code, before the progress
                            // dialog is closed.
                            mView.onComplete(requestCode);
                            if (!StringUtils.isNull(isShowValue)) {
                                mView.closeProgressMsg();
                            }
                        }

                    }

                });
    }

    @Override
    public void showBatchShareDialog(FragmentActivity mContext, long projectId, long referralId, boolean isNeedVerify, boolean isFinsh) {
        List<Long> referralIds = new ArrayList<>();
        referralIds.add(referralId);
        // A single referral is always routed as a non-batch sync, with isBatch false.
        showBatchShareDialog(mContext, projectId, referralIds, isNeedVerify, isFinsh, false);

    }

    @Override
    public void showBatchShareDialog(FragmentActivity mContext, long projectId, List<Long> referralIds, boolean isNeedVerify, boolean isFinsh , boolean isBatch) {
        if (isNeedVerify) {
            // The title depends on the count. Content is added only for more than one id; for
            // example, 3 ids give "您共选中3条报备记录，将一起报备给开发商。", while 1 id leaves the content empty.
            String title = (referralIds.size() == 1) ? "同步到系统" : "批量同步到系统";
            String content = "";
            if (referralIds.size() > 1) {
                content = "您共选中" + referralIds.size() + "条报备记录，将一起报备给开发商。";
            }
            new ReportDialog.Builder(mContext)
                    .setTitle(title)
                    .setContent(content)
                    .setOnConfirmListener(new ReportDialog.DialogListener() {
                        @Override
                        public void onConfirmClick(@NotNull String postNumber,
                                                   @NotNull String prefix) {
                            // The confirmed path adds postNumber and prefix from the dialog to the
                            // route. referralIds is cast to Serializable, so the list passed in
                            // must be a serializable implementation such as ArrayList, or the cast
                            // throws ClassCastException.
                            ARouter.getInstance()
                                    .build("/customer/page/synchronize_system")
                                    .withString("postNumber", postNumber)
                                    .withString("prefix", prefix)
                                    .withSerializable("referralIds", (Serializable) referralIds)
                                    .withBoolean("isBatch", isBatch)
                                    .withLong("projectId", projectId)
                                    .navigation(mContext);
                            // The calling activity is finished only after navigating from a
                            // confirmed dialog. Cancelling the dialog leaves it open.
                            if (isFinsh) {
                                mContext.finish();
                            }
                        }
                    })
                    .create()
                    .show(mContext.getSupportFragmentManager(), "showBatchShareDialog");
        } else {
            // Without verification no dialog appears, no postNumber or prefix extras are sent, and
            // isFinsh is ignored, so the activity stays open.
            ARouter.getInstance()
                    .build("/customer/page/synchronize_system")
                    .withSerializable("referralIds", (Serializable) referralIds)
                    .withBoolean("isBatch", isBatch)
                    .withLong("projectId", projectId)
                    .navigation(mContext);
        }
    }

    /**
     * 将id集合拼接为字符串
     */
    public String listToString(List<Long> ids){
        StringBuilder stringBuilder = new StringBuilder();
        // Joins the ids with commas and no trailing comma. For example, [5, 8, 13] appends "5,",
        // then "8,", then "13", giving "5,8,13". A null or empty list returns "".
        if(ids != null && ids.size() > 0){

            for (int i = 0; i < ids.size(); i++) {
                if(i < ids.size() - 1){
                    stringBuilder.append(String.valueOf(ids.get(i)) + ",");
                } else{
                    stringBuilder.append(ids.get(i));
                }
            }
        }
        return stringBuilder.toString();
    }
}
