/*
 * Requests one page of messages through the model and passes the outcome to the view; failures and
 * completion are forwarded unchanged.
 */
package com.evrivo.project.husecircle.logic;

import com.quavanor.mobile.iface.IRequestResult;
import com.quavanor.nh.ddxf.option.output.circle.MessageListResultOutput;

import java.util.HashMap;

/**
 * Loads one page of house-circle messages; an empty first page shows the empty view.
 */
public class BuildingMessageListPresenter extends IBuildingMessageListContract.Presenter {

    @Override
    public void getBuildingMessageList(HashMap<String, String> params, final boolean firstPage) {
        addNewFlowable(mModel.getBuildingMessageList(params), new IRequestResult<MessageListResultOutput>() {
            @Override
            public void onSuccess(MessageListResultOutput result) {
                // Only the first page can show the empty view, for a null result, null content or
                // no items. A later page passes its content and total even when they are empty or
                // null, and a null result there sends nothing to the view.
                if (firstPage && (result == null || result.getContent() == null || result.getContent().isEmpty())) {
                    mView.showEmpty();
                } else if (result != null) {
                    mView.success(result.getContent(), result.getTotalElements());
                }
            }

            @Override
            public void onFail(int code, String msg) {
                mView.onFail(code, msg);
            }

            @Override
            public void onComplete() {
                mView.onComplete();
            }
        });
    }
}
