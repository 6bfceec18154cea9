/*
 * Submits a new settlement package in two steps and loads the cooperation plans for a project.
 * checkPackage and addPackage each show their own progress message. Result closes that message on
 * completion and toasts the server message on failure; getCooperationPlans shares this path even
 * though it shows no message. The view chains the two steps by calling addPackage from
 * onCheckPackageSuccess.
 */
package com.evrivo.project.packagereview.logic;

import com.quavanor.mobile.iface.IRequestResult;
import com.quavanor.nh.trade.api.dto.AddSettlementDto;
import com.quavanor.nh.trade.api.dto.CooperationPlanDto;

import java.util.List;

/**
 * Checks and adds a settlement package; cooperation plans are listed per project.
 */
public class NewAddPackagePresenter extends INewAddPackageContract.Presenter {

    @Override
    public void addPackage(AddSettlementDto addSettlementDto) {
        mView.showProgressMsg("正在提交...");
        addNewFlowable(mModel.addPackage(addSettlementDto), new Result<Integer>() {
            @Override
            public void onSuccess(Integer id) {
                // The returned id is not used; the view is only told that the add succeeded.
                mView.onAddPackageSuccess();
            }
        });
    }

    @Override
    public void checkPackage(AddSettlementDto addSettlementDto) {
        mView.showProgressMsg("正在校验...");
        addNewFlowable(mModel.checkPackage(addSettlementDto), new Result<Integer>() {
            @Override
            public void onSuccess(Integer result) {
                mView.onCheckPackageSuccess();
            }
        });
    }

    @Override
    public void getCooperationPlans(Long projectId) {
        addNewFlowable(mModel.getCooperationPlans(projectId), new Result<List<CooperationPlanDto>>() {
            @Override
            public void onSuccess(List<CooperationPlanDto> plans) {
                mView.showCooperationPlans(plans);
            }
        });
    }

    /**
     * closeProgressMsg runs on completion of every request here, including the plan load, which
     * opened no message.
     */
    private abstract class Result<T> implements IRequestResult<T> {
        @Override
        public void onFail(int code, String msg) {
            mView.showToast(msg);
        }

        @Override
        public void onComplete() {
            mView.closeProgressMsg();
        }
    }
}
