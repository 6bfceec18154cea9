/*
 * Serves the project contract's model by forwarding option lookups and project additions to the
 * shared API from getCommonNewApi. It returns the Flowables unsubscribed, without checking or
 * changing any argument.
 */
package com.evrivo.project.mymini.logic;

import com.evrivo.project.net.ProjectRequestModel;
import com.qualenor.fdd_net.CommonResponse;
import com.quavanor.nh.ddxf.option.myminiprogram.AddProjectReq;
import com.quavanor.nh.ddxf.option.myminiprogram.ProjectOptionResp;

import io.reactivex.Flowable;

import java.util.List;
import java.util.Map;

public class MyminiProjectModel extends ProjectRequestModel implements IMyMiniProjectContract.Model {
    @Override
    public Flowable<CommonResponse<List<ProjectOptionResp>>> getProjectOptions(Map<String, String> map) {
        return getCommonNewApi().getProjectOptions(map);
    }

    @Override
    public Flowable<CommonResponse<Boolean>> addProject(AddProjectReq req) {
        return getCommonNewApi().addProject(req);
    }
}
