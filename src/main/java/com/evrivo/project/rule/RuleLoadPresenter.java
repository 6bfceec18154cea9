/*
 * Runs mModel.getProjectRule through addNewFlowable and forwards the outcome to the view: a
 * non-null config to onLoadSuccess, failures to onFail, and completion to onComplete.
 */
package com.evrivo.project.rule;

import com.evrivo.project.entity.ProjectConfig;
import com.quavanor.mobile.iface.IRequestResult;

/**
 * Loads a project's rules.
 */
public class RuleLoadPresenter extends IRuleContract.LoadPresenter {

    @Override
    void getRule(int projectId) {
        addNewFlowable(mModel.getProjectRule(projectId), new IRequestResult<ProjectConfig>() {
            @Override
            public void onSuccess(ProjectConfig result) {
                // A null body is dropped without a message, so the fields stay empty and
                // ProjectRuleActivity's save stays a no-op.
                if (result != null) mView.onLoadSuccess(result);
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
