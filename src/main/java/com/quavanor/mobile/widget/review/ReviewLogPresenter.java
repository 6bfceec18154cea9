/*
 * Each request passes the model's call and an IRequestResult to addNewFlowable, and the callbacks
 * report to the view. The node chart and the urge show progress text and close it in onComplete;
 * the log load and the read mark show no progress. Failures appear as a toast with the server
 * message, except for the read mark, whose callbacks are all empty. The model and view are bound
 * by attachVM in the constructor.
 */
package com.quavanor.mobile.widget.review;

import com.quavanor.mobile.iface.IRequestResult;
import com.quavanor.nh.ddxf.option.input.flow.WorkPressInput;
import com.quavanor.nh.ddxf.option.output.flow.WorkFlowNode;
import com.quavanor.nh.ddxf.pojo.packages.ApproveNode;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads the approval log and the workflow's node chart of one business, urges the current
 * approver and marks the work message read.
 */
public class ReviewLogPresenter extends IReviewLogContract.Presenter {

    public ReviewLogPresenter(IReviewLogContract.View view) {
        attachVM(view, new ReviewLogModel());
    }

    @Override
    void getWorkFlow(int businessType, long businessId) {
        mView.showProgressMsg("加载中...");
        addNewFlowable(mModel.getWorkFlow(businessType, businessId), new IRequestResult<List<WorkFlowNode>>() {
            @Override
            public void onSuccess(List<WorkFlowNode> result) {
                // Only node names reach the view; a null result gives an empty list, so
                // showWorkFlow never receives null.
                List<String> names = new ArrayList<>();
                if (result != null) {
                    for (WorkFlowNode node : result) {
                        names.add(node.getNodeName());
                    }
                }
                mView.showWorkFlow(names);
            }

            @Override
            public void onFail(int errorCode, String errorMsg) {
                mView.showToast(errorMsg);
            }

            @Override
            public void onComplete() {
                mView.closeProgressMsg();
            }
        });
    }

    @Override
    void doWorkPress(int businessType, long businessId) {
        // The urge request carries only the business type and id.
        WorkPressInput input = new WorkPressInput();
        input.setBusinessType(businessType);
        input.setBusinessId(businessId);
        mView.showProgressMsg("催办中...");
        addNewFlowable(mModel.doWorkPress(input), new IRequestResult<Integer>() {
            @Override
            public void onSuccess(Integer result) {
                // The returned Integer is not read; every success shows the same fixed message.
                mView.showToast("催办成功");
            }

            @Override
            public void onFail(int errorCode, String errorMsg) {
                mView.showToast(errorMsg);
            }

            @Override
            public void onComplete() {
                mView.closeProgressMsg();
            }
        });
    }

    /**
     * Ids of 0 or less mean the screen was not opened from a message.
     */
    @Override
    void readWorkMessage(long messageId) {
        if (messageId <= 0) {
            return;
        }
        // Result and error are both ignored, and the view is never touched.
        addNewFlowable(mModel.readWorkMessage(messageId), new IRequestResult<Integer>() {
            @Override
            public void onSuccess(Integer result) {
            }

            @Override
            public void onFail(int errorCode, String errorMsg) {
            }

            @Override
            public void onComplete() {
            }
        });
    }

    @Override
    void getWorkFlowLog(int businessType, long businessId) {
        // The model method takes the id before the type, the reverse of this method's parameter
        // order.
        addNewFlowable(mModel.getWorkFlowLog(businessId, businessType), new IRequestResult<List<ApproveNode>>() {
            @Override
            public void onSuccess(List<ApproveNode> result) {
                // The list is passed on as received, without the null check used for the node
                // chart.
                mView.showLog(result);
            }

            @Override
            public void onFail(int errorCode, String errorMsg) {
                mView.showToast(errorMsg);
            }

            // This load showed no progress, so there is nothing to close.
            @Override
            public void onComplete() {
            }
        });
    }
}
