/*
 * Drives a settlement package's detail screen by sending the model's requests through
 * addNewFlowable and passing each outcome to the view. Four requests fetch the detail, switch the
 * package on or off, set how agents see it and change its factoring status. Each callback is a
 * Result, which sends failures to the view's settingFail and always finishes with the view's
 * onComplete. Each success reports the value the caller passed in, not the server's Integer reply.
 * The detail fetch is the one request whose failure goes to the view's onFail, with its code.
 */
package com.evrivo.project.packagereview.logic;

import com.quavanor.mobile.iface.IRequestResult;
import com.quavanor.nh.settlement.api.dto.SettlementAgentPresentationDto;
import com.quavanor.nh.settlement.api.dto.SettlementDetailDto;
import com.quavanor.nh.settlement.api.dto.UpdateSettlementDto;

/**
 * A settlement package's detail, its enabling, its display to agents and its factoring status.
 */
public class NewPackageDetailPresenter extends INewPackageDetailContract.Presenter {

    @Override
    public void getPackageReviewDetail(long settlementId) {
        // The detail request replaces Result's failure handling, so a failed load reaches onFail
        // with its numeric code and not settingFail.
        addNewFlowable(mModel.getPackageDetail(settlementId), new Result<SettlementDetailDto>() {
            @Override
            public void onSuccess(SettlementDetailDto result) {
                mView.showPackageReviewDetail(result);
            }

            @Override
            public void onFail(int code, String msg) {
                mView.onFail(code, msg);
            }
        });
    }

    @Override
    public void enablePackage(long settlementId, final boolean status) {
        addNewFlowable(mModel.enablePackage(settlementId, status), new Result<Integer>() {
            @Override
            public void onSuccess(Integer result) {
                // The Integer reply is ignored; the view is shown the status that was requested,
                // which is why status is final and captured here.
                mView.showPackageStatus(status);
            }
        });
    }

    @Override
    public void settingAgentShow(long settlementId, final SettlementAgentPresentationDto agentPresentationDto) {
        addNewFlowable(mModel.settingAgentShow(settlementId, agentPresentationDto), new Result<Integer>() {
            @Override
            public void onSuccess(Integer result) {
                // The view gets the presenting flag from the DTO that was sent, so the DTO must
                // not be null or this throws once the request succeeds.
                mView.settingSuccess(agentPresentationDto.getPresenting());
            }
        });
    }

    @Override
    public void enableSettlementFactoringStatus(long settlementId, long projectId, int status, final boolean enable) {
        // Builds the request body from the call's arguments; settlementId goes to the model
        // separately and is not part of the body.
        UpdateSettlementDto settlement = new UpdateSettlementDto();
        settlement.setProjectId(projectId);
        settlement.setStatus(status);
        settlement.setEnable(enable);
        addNewFlowable(mModel.changeSettlementFactoringStatus(settlementId, settlement), new Result<Integer>() {
            @Override
            public void onSuccess(Integer result) {
                // As with enablePackage, the view is told the requested enable flag, not anything
                // the server returned.
                mView.enableFactoringStatusSuccess(enable);
            }
        });
    }

    /** A refused setting is told to the view with the server's message. */
    private abstract class Result<T> implements IRequestResult<T> {
        /**
         * Shared by all three update requests; none of them override it, so a refused update shows
         * only the server's message.
         */
        @Override
        public void onFail(int code, String msg) {
            mView.settingFail(msg);
        }

        @Override
        public void onComplete() {
            // Runs for every request made through this class, including the detail fetch, which
            // does not override it.
            mView.onComplete();
        }
    }
}
