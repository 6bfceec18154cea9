/*
 * Serves the template contract's model by forwarding each call to the shared API from
 * getCommonNewApi. It returns the Flowables unsubscribed and leaves threading and response
 * handling to the presenter. IDs, keywords and maps pass through unchanged, with no check for
 * null.
 */
package com.evrivo.project.mymini.logic;

import com.evrivo.project.entity.ProjectMenuInfo;
import com.evrivo.project.entity.ProjectShareEntity;
import com.evrivo.project.entity.StoreSummaryResponse;
import com.evrivo.project.net.ProjectRequestModel;
import com.qualenor.fdd_net.CommonResponse;

import io.reactivex.Flowable;

import java.util.Map;

public class TemplateModel extends ProjectRequestModel implements ITemplateContract.Model {

    @Override
    public Flowable<CommonResponse<ProjectShareEntity>> queryTemplates(Long projectId) {
        return getCommonNewApi().queryTemplates(projectId);
    }

    @Override
    public Flowable<CommonResponse<ProjectShareEntity>> queryTocTemplates(Long paramsMap){
        return getCommonNewApi().queryTocTemplates(paramsMap);
    }

    @Override
    public Flowable<CommonResponse<ProjectShareEntity>> queryInviteTemplates(Map<String, String> params) {
        return getCommonNewApi().queryInviteTemplates(params);
    }

    @Override
    public Flowable<CommonResponse<ProjectShareEntity>> getFace2FaceInvitation(Map<String, String> params) {
        return getCommonNewApi().getFace2FaceInvitation(params);
    }

    @Override
    public Flowable<CommonResponse<StoreSummaryResponse>> getStoreByKeyword(long keyword, Map<String, String> map) {
        // The long keyword and the string map are both passed on to the API call.
        return getCommonNewApi().getStoreByKeyword(keyword,map);
    }

    @Override
    public Flowable<CommonResponse<ProjectMenuInfo>> getProjectMenu(Long projectId) {
        return getCommonNewApi().getProjectMenu(projectId);
    }
}
