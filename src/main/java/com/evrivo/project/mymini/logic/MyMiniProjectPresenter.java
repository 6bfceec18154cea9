/*
 * Loads the project options for the add screen and submits the chosen ids, returning results to
 * the view. getProjectOptions passes its map through unchanged and runs silently, toasting only on
 * failure. addProject shows a saving message first and closes it in onComplete.
 */
package com.evrivo.project.mymini.logic;

import com.quavanor.mobile.iface.IRequestResult;
import com.quavanor.nh.ddxf.option.myminiprogram.AddProjectReq;
import com.quavanor.nh.ddxf.option.myminiprogram.ProjectOptionResp;

import java.util.List;
import java.util.Map;

/**
 * Presenter of choosing projects and adding them to the store.
 */
public class MyMiniProjectPresenter extends IMyMiniProjectContract.Presenter {

    @Override
    public void getProjectOptions(Map<String, String> name) {
        addNewFlowable(mModel.getProjectOptions(name), new IRequestResult<List<ProjectOptionResp>>() {
            @Override
            public void onSuccess(List<ProjectOptionResp> result) {
                if (mView != null) mView.getProjectOptionsSuccess(result);
            }

            @Override
            public void onFail(int errorCode, String errorMsg) {
                if (mView != null) mView.showToast(errorMsg);
            }

            @Override
            public void onComplete() {
            }
        });
    }

    @Override
    public void addProject(AddProjectReq req) {
        mView.showProgressMsg("正在保存...");
        addNewFlowable(mModel.addProject(req), new IRequestResult<Boolean>() {
            @Override
            public void onSuccess(Boolean result) {
                // The Boolean reply is not read; any success counts as added.
                if (mView != null) mView.addProjectSuccess();
            }

            @Override
            public void onFail(int errorCode, String errorMsg) {
                if (mView != null) mView.showToast(errorMsg);
            }

            @Override
            public void onComplete() {
                if (mView != null) mView.closeProgressMsg();
            }
        });
    }
}
