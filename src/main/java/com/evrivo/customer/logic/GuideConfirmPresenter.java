/*
 * Loads a guide confirmation's details and then confirms or rejects it. getGuideConfirmDetail
 * shows a progress message and passes the fetched GuideConfirmDetailOutput to the view.
 * submitGuide and rejectGuide each show their own progress message and share handleSubmit, which
 * copies that output into a CustomerStatusInput and sends it through the model's handleGuide. On a
 * successful result a RefreshCustomerEvent may be posted on the default EventBus, and each request
 * ends by closing the progress message in onComplete.
 */
package com.evrivo.customer.logic;

import android.text.TextUtils;

import com.evrivo.customer.event.RefreshCustomerEvent;
import com.quavanor.mobile.iface.IRequestResult;
import com.quavanor.mobile.utils.CollectionUtils;
import com.quavanor.mobile.utils.StringUtils;
import com.quavanor.nh.ddxf.constant.CustomerStatus;
import com.quavanor.nh.ddxf.option.input.customer.CustomerStatusInput;
import com.quavanor.nh.ddxf.option.output.customer.GuideConfirmDetailOutput;
import com.quavanor.nh.ddxf.pojo.customer.Customer;
import com.quavanor.nh.ddxf.pojo.customer.GuideTypeDetail;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class GuideConfirmPresenter extends IGuideConfirmDetailContract.Presenter {
    @Override
    public void getGuideConfirmDetail(long guideId) {
        mView.showProgressMsg("正在加载带看单详情...");
        addNewFlowable(mModel.getGuideConfirmDetail(guideId), new IRequestResult<GuideConfirmDetailOutput>() {
            @Override
            public void onSuccess(GuideConfirmDetailOutput guideConfirmDetail) {
                // A null body is turned into onFail with code 606, so the view has a single
                // failure path.
                if(guideConfirmDetail != null){
                    mView.showDetail(guideConfirmDetail);
                }else {
                    mView.onFail(606, "暂无数据哦～");
                }
            }

            @Override
            public void onFail(int code, String message) {
                mView.onFail(code, message);
            }

            @Override
            public void onComplete() {
                mView.closeProgressMsg();
            }
        });
    }

    @Override
    public void submitGuide(GuideConfirmDetailOutput output) {
        mView.showProgressMsg("正在确认带看...");
        handleSubmit(output, 1);

    }
    @Override
    public void rejectGuide(GuideConfirmDetailOutput output) {
        mView.showProgressMsg("正在拒绝带看...");
        handleSubmit(output, 0);
    }

    // type: 1 confirms the guide, 0 rejects it
    private void handleSubmit(final GuideConfirmDetailOutput output, final int type) {
        // The output must be non-null because its getters are called unguarded; type is both the
        // status value sent and the switch that picks the toasts.
        final CustomerStatusInput input = new CustomerStatusInput();
        input.setActionType(2);//带看
        input.setStatus(type);
        input.setDynamicId(output.getGuideId());
        input.setHouseId(output.getHouseId());
        Customer customer = output.getCustomer();
        // Without a customer, mobile and mobile category stay unset, and the refresh event after
        // success is then skipped.
        if(customer != null){
            input.setCustMobile(customer.getCustMobile());
            input.setMobileCategory(customer.getHideMobileFlag());
        }
        input.setConfirmType(output.getConfirmWay());
        List<GuideTypeDetail> detailList = output.getGuideTypeDetailList();
        if(CollectionUtils.isNotEmpty(detailList)){
            // Each detail fills at most one field by its guide type: 5 sets picture URLs, 6 the QR
            // code, 7 the confirm code. Other types are ignored, and if a type repeats, the last
            // one in the list wins.
            for (GuideTypeDetail detail: detailList ) {
                if(detail.getGuideType() == 5){
                    input.setPicUrls(detail.getAttachmentUrls());
                }else if(detail.getGuideType() == 6){
                    input.setQrCode(detail.getConfirmCode());
                }else if(detail.getGuideType() == 7){
                    input.setConfirmCode(detail.getConfirmCode());
                }
            }
        }
        input.setConfirmRole(1);
        // The agent takes precedence: when both are present, only the agent id is used, with
        // category 1. With neither, owner id and category stay unset.
        if(output.getAgent() != null){
            input.setOwnerId(output.getAgent().getAgentId());
            input.setCategoryType(1);//中介
        }else if(output.getStaff() != null){
            input.setOwnerId(output.getStaff().getStaffId());
            input.setCategoryType(2);//员工
        }
        // A reason is attached only when rejecting and the text is non-blank, so a confirmation
        // never carries one.
        if(type == 0 && StringUtils.hasText(output.getRefuseGuideReason())){
            input.setReason(output.getRefuseGuideReason());
        }
        addNewFlowable(mModel.handleGuide(input), new IRequestResult<Integer>() {
            @Override
            public void onSuccess(Integer result) {
                // Only a result equal to 1 counts as success; null or any other value shows the
                // failure toast, and the view's onComplete is called only on success.
                if(result != null && result == 1){
                    if(type == 1){
                        mView.showToast("确认带看成功");
                    }else {
                        mView.showToast("带看拒绝成功");
                    }
                    // The event carries the guide status, the copied customer mobile and the value
                    // 3, and is posted only when that mobile is non-empty.
                    if(!TextUtils.isEmpty(input.getCustMobile())){
                        //更新客户状态
                        EventBus.getDefault().post(new RefreshCustomerEvent(
                                CustomerStatus.GUIDE.getStatus(), input.getCustMobile(), 3));
                    }
                    mView.onComplete();
                }else {
                    if(type == 1){
                        mView.showToast("确认带看失败");
                    }else {
                        mView.showToast("带看拒绝失败");
                    }
                }

            }

            @Override
            public void onFail(int code, String message) {
                // A non-blank server message is shown as is; otherwise the fallback toast depends
                // on type, as in onSuccess.
                if(StringUtils.hasText(message)){
                    mView.showToast(message);
                }else {
                    if(type == 1){
                        mView.showToast("确认带看失败");
                    }else {
                        mView.showToast("带看拒绝失败");
                    }
                }

            }

            @Override
            public void onComplete() {
                mView.closeProgressMsg();
            }
        });

    }
}
