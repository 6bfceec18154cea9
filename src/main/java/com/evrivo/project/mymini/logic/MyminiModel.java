/*
 * Serves the personal store contract's model by passing each call straight to the shared API from
 * getCommonNewApi. Every method returns the Flowable unsubscribed and unchanged, so subscription,
 * threading and unwrapping of CommonResponse all happen in the presenter. No argument is checked
 * here, so nulls and empty maps reach the API as given.
 */
package com.evrivo.project.mymini.logic;

import com.evrivo.project.entity.StoreDataInfo;
import com.evrivo.project.entity.input.ProjectAdvantageEditReq;
import com.evrivo.project.entity.input.ProjectRecommendationEditReq;
import com.evrivo.project.entity.projo.SortProjectReq;
import com.evrivo.project.net.ProjectRequestModel;
import com.qualenor.fdd_net.CommonResponse;
import com.quavanor.mobile.entities.SharePreView;
import com.quavanor.nh.ddxf.constant.PageResultOutput;
import com.quavanor.nh.ddxf.option.myminiprogram.PersonalStoreShareResp;
import com.quavanor.nh.ddxf.option.myminiprogram.ProjectBriefDetailResp;
import com.quavanor.nh.ddxf.option.myminiprogram.SetContactIsPublicRequest;
import com.quavanor.nh.ddxf.option.myminiprogram.StoreDetailResp;

import io.reactivex.Flowable;

import java.util.Map;

public class MyminiModel extends ProjectRequestModel implements IMyMiniContract.Model {
    @Override
    public Flowable<CommonResponse<StoreDetailResp>> getMyStoreDetail() {
        return getCommonNewApi().getMyStoreDetail();
    }

    @Override
    public Flowable<CommonResponse<PageResultOutput<ProjectBriefDetailResp>>>
    getMyStoreProjects(Map<String, Object> map) {
        return getCommonNewApi().getMyStoreProjects(map);
    }

    @Override
    public Flowable<CommonResponse<Boolean>> removeProject4Store(Long projectId) {
        // The boxed Long is passed through as is, so a null ID is not caught here.
        return getCommonNewApi().removeProject4Store(projectId);
    }

    @Override
    public Flowable<CommonResponse<PersonalStoreShareResp>> share() {
        return getCommonNewApi().share();
    }

    @Override
    public Flowable<CommonResponse<Boolean>> setContactWayIsPublic(SetContactIsPublicRequest request) {
        return getCommonNewApi().setContactWayIsPublic(request);
    }

    @Override
    public Flowable<CommonResponse<SharePreView>> queryShareInfo(int shareType, Map<String, String> map) {
        // shareType is sent along with the string map; the presenter's Object map has to be
        // converted before reaching this call.
        return getCommonNewApi().queryShareInfo(shareType, map);
    }

    @Override
    public Flowable<CommonResponse<Boolean>> sortProject4Store(SortProjectReq req) {
        return getCommonNewApi().sortProject4Store(req);
    }

    @Override
    public Flowable<CommonResponse<Boolean>> editProjectRecommendation(ProjectRecommendationEditReq req) {
        // The request is built by the presenter from the ID, store ID and recommendation value.
        return getCommonNewApi().editProjectRecommendation(req);
    }

    @Override
    public Flowable<CommonResponse<Boolean>> editProjectAdvantage(ProjectAdvantageEditReq req) {
        return getCommonNewApi().editProjectAdvantage(req);
    }

    @Override
    public Flowable<CommonResponse<StoreDataInfo>> getStoreDataStatistics() {
        // Takes no arguments, so the store being measured is not chosen here.
        return getCommonNewApi().getStoreDataStatistics();
    }
}
