/*
 * Implements the rule model by passing each call straight to the common API and returning its
 * Flowable unchanged.
 */
package com.evrivo.project.rule;

import com.evrivo.project.entity.ProjectConfig;
import com.evrivo.project.net.ProjectRequestModel;
import com.qualenor.fdd_net.CommonResponse;

import io.reactivex.Flowable;

public class RuleModel extends ProjectRequestModel implements IRuleContract.Model {
    @Override
    public Flowable<CommonResponse<ProjectConfig>> getProjectRule(int projectId) {
        return getCommonApi().getProjectRule(projectId);
    }

    @Override
    public Flowable<CommonResponse<Boolean>> saveProjectRule(ProjectConfig projectConfig) {
        // The project id comes from the config object itself, so the config has to carry its
        // project id before it is saved.
        return getCommonApi().saveProjectRule(projectConfig.getProjectId(), projectConfig);
    }
}
