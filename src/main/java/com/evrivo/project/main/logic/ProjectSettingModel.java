/*
 * Implements the setting contract's Model by passing each ProjectTagRequest straight to the common
 * API inherited from ProjectRequestModel, with one call to add a tag and one to delete it.
 */
package com.evrivo.project.main.logic;

import com.evrivo.project.entity.input.ProjectTagRequest;
import com.evrivo.project.net.ProjectRequestModel;
import com.qualenor.fdd_net.CommonResponse;

import io.reactivex.Flowable;

public class ProjectSettingModel extends ProjectRequestModel implements IProjectSettingContract.Model {
    @Override
    public Flowable<CommonResponse<Object>> addProjectTag(ProjectTagRequest request) {
        return getCommonApi().addProjectTag(request);
    }

    @Override
    public Flowable<CommonResponse<Object>> deleteProjectTag(ProjectTagRequest request) {
        return getCommonApi().deleteProjectTag(request);
    }
}
