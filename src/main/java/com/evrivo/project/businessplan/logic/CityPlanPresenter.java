/*
 * Connects a city plan screen to CityPlanModel. Loads use Load, which sends failures and
 * completion to the view's onFail and onComplete, while audit, comment and delete first show a
 * progress message and use Result, which toasts a failure and closes the message. A new comment is
 * built locally on success from the current time, the signed-in user's name and the typed text, so
 * the screen can add it without reloading.
 */
package com.evrivo.project.businessplan.logic;

import com.evrivo.project.entity.CityOperationPlanProgressResp;
import com.evrivo.project.entity.input.CityPlanCommentInput;
import com.evrivo.project.entity.output.CityOperationPlanOutput;
import com.quavanor.mobile.iface.IRequestResult;
import com.quavanor.nh.ddxf.option.output.project.OperationPlanProcessEventResp;
import com.prinonia.mobile.epc.manager.UserSpManager;

/**
 * Loads a city business plan and its progress, and runs its audit, comment and delete actions.
 */
public class CityPlanPresenter extends ICityPlanContract.Presenter {

    @Override
    public void getBusinessPlan(long planInstId) {
        addNewFlowable(mModel.getCityBusinessPlan(planInstId), new Load<CityOperationPlanOutput>() {
            @Override
            public void onSuccess(CityOperationPlanOutput data) {
                mView.showCityPlan(data);
            }
        });
    }

    @Override
    public void getPlanProgress(long planInstId) {
        addNewFlowable(mModel.getPlanProgress(planInstId), new Load<CityOperationPlanProgressResp>() {
            @Override
            public void onSuccess(CityOperationPlanProgressResp data) {
                mView.showPlanProgress(data);
            }
        });
    }

    @Override
    public void auditCityBusinessPlan(long planId, final int opResult, String remark) {
        mView.showProgressMsg("正在提交...");
        addNewFlowable(mModel.auditCityBusinessPlan(planId, opResult, remark), new Result<Integer>() {
            @Override
            public void onSuccess(Integer result) {
                // The audit result is not used; the view gets back the opResult it sent, so it
                // knows which decision went through.
                mView.auditSuccess(opResult);
            }
        });
    }

    @Override
    public void addPlanComment(long planId, final String comment) {
        CityPlanCommentInput input = new CityPlanCommentInput();
        input.cityOperatePlanId = planId;
        input.content = comment;
        mView.showProgressMsg("正在提交...");
        addNewFlowable(mModel.addCityPlanComment(input), new Result<Long>() {
            @Override
            public void onSuccess(Long eventId) {
                // The returned eventId is not copied into the event; only the time, the operator
                // and the note are filled.
                OperationPlanProcessEventResp event = new OperationPlanProcessEventResp();
                // The time is the device clock at the moment of success, not a server time.
                event.setCreateTime(System.currentTimeMillis());
                event.setOperatorName(UserSpManager.getInstance().getUserName());
                event.setEventNote(comment);
                mView.addCommentSuccess(event);
            }
        });
    }

    @Override
    public void deleteCityPlan(long planId) {
        mView.showProgressMsg("正在提交...");
        addNewFlowable(mModel.deleteCityBusinessPlan(planId), new Result<Integer>() {
            @Override
            public void onSuccess(Integer result) {
                // deleteSuccess carries nothing; the Integer result is ignored.
                mView.deleteSuccess();
            }
        });
    }

    /**
     * Base of the loads, which show no progress message, so only failure and completion need
     * handling here.
     */
    private abstract class Load<T> implements IRequestResult<T> {
        @Override
        public void onFail(int code, String message) {
            mView.onFail(code, message);
        }

        @Override
        public void onComplete() {
            mView.onComplete();
        }
    }

    /**
     * An action's failure is shown as a toast; its progress message closes either way.
     */
    private abstract class Result<T> implements IRequestResult<T> {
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
