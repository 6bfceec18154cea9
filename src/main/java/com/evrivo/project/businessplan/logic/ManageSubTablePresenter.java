/*
 * Turns the view's requests about one manager sub-table into model calls and routes each answer
 * back to the view. Loading passes the plan id straight to the model and forwards the response,
 * the failure and the completion to the view's own handlers, with no progress message. Each of the
 * other actions first shows a progress message and then subscribes through addNewFlowable with a
 * subclass of Result. That way an action defines only its success step, while Result supplies the
 * failure toast and closes the message.
 */
package com.evrivo.project.businessplan.logic;

import com.quavanor.mobile.iface.IRequestResult;
import com.quavanor.nh.ddxf.option.output.project.OperationPlanProcessResp;
import com.prinonia.mobile.epc.manager.UserSpManager;

/**
 * Loads a manager sub-table and runs its review, comment, e-mail and delete actions.
 */
public class ManageSubTablePresenter extends IManagerSubTableContract.Presenter {

    @Override
    public void getManagerSubTable(long planId) {
        addNewFlowable(mModel.getManagerSubTable(planId), new IRequestResult<OperationPlanProcessResp>() {
            @Override
            public void onSuccess(OperationPlanProcessResp data) {
                mView.showManagerSubTable(data);
            }

            @Override
            public void onFail(int code, String message) {
                mView.onFail(code, message);
            }

            @Override
            public void onComplete() {
                mView.onComplete();
            }
        });
    }

    @Override
    public void addComment(long planInstId, final String content) {
        mView.showProgressMsg("正在提交...");
        // content is final so the success callback can hand the view the text that was sent, since
        // the Boolean result does not carry it.
        addNewFlowable(mModel.addOperationProcessComment(planInstId, content), new Result() {
            @Override
            public void onSuccess(Boolean result) {
                mView.addCommentSuccess(content);
            }
        });
    }

    @Override
    public void deleteManagerSubTable(long planInstId) {
        mView.showProgressMsg("正在提交...");
        addNewFlowable(mModel.deleteManagerSubTable(planInstId), new Result() {
            @Override
            public void onSuccess(Boolean result) {
                mView.deleteSuccess();
            }
        });
    }

    @Override
    public void reviewManagerSubTable(long planInstId, final int opResult, String remark) {
        mView.showProgressMsg("正在提交...");
        addNewFlowable(mModel.auditManagerSubTable(planInstId, opResult, remark), new Result() {
            @Override
            public void onSuccess(Boolean result) {
                // The captured opResult tells the view which decision went through.
                mView.reviewSuccess(opResult);
            }
        });
    }

    @Override
    public void emailProjectProcessPlan(long planInstId, final String emails) {
        mView.showProgressMsg("正在发送...");
        addNewFlowable(mModel.emailProjectProcessPlan(planInstId, emails), new Result() {
            @Override
            public void onSuccess(Boolean result) {
                // The addresses are stored only after a successful send, so a failed send leaves
                // the saved value untouched.
                UserSpManager.getInstance().setSpfEMail(emails);
                mView.emailSuccess();
            }
        });
    }

    /**
     * An action's failure is shown as a toast; its progress message closes either way.
     */
    private abstract class Result implements IRequestResult<Boolean> {
        @Override
        public void onFail(int code, String message) {
            if (mView != null) {
                mView.showToast(message);
            }
        }

        @Override
        public void onComplete() {
            if (mView != null) {
                mView.closeProgressMsg();
            }
        }
    }
}
