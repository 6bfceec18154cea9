/*
 * Shows a progress message, posts the config through mModel.saveProjectRule and reports back to
 * the view; closeProgressMsg in onComplete hides the message again.
 */
package com.evrivo.project.rule;

import com.evrivo.project.entity.ProjectConfig;
import com.quavanor.mobile.iface.IRequestResult;

/**
 * Saves a project's rules.
 */
public class RulePresenter extends IRuleContract.Presenter {

    @Override
    void updateRule(ProjectConfig projectConfig) {
        mView.showProgressMsg("正在保存...");
        addNewFlowable(mModel.saveProjectRule(projectConfig), new IRequestResult<Boolean>() {
            @Override
            public void onSuccess(Boolean result) {
                // Only an explicit true counts as saved. False or null becomes a failure with code
                // -1 and is shown as a toast.
                if (Boolean.TRUE.equals(result)) {
                    mView.onSuccess();
                } else {
                    onFail(-1, "保存失败");
                }
            }

            @Override
            public void onFail(int code, String msg) {
                mView.showToast(msg);
            }

            @Override
            public void onComplete() {
                mView.closeProgressMsg();
            }
        });
    }
}
