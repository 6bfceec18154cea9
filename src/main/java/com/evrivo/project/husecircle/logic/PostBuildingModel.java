/*
 * Implements the feed screen's network calls by forwarding each request to one of two API objects
 * and returning the Flowable unsubscribed. Entry listing, fetching, deletion, themes and share
 * info go to getCommonNewApi(); praise, comments and user info go to getCommonApi(). Only
 * getHouseCircleList alters its input before forwarding it.
 */
package com.evrivo.project.husecircle.logic;

import com.evrivo.project.entity.input.FabulousReq;
import com.evrivo.project.net.ProjectRequestModel;
import com.qualenor.fdd_net.CommonResponse;
import com.quavanor.mobile.entities.HouseCircleShareInfo;
import com.quavanor.nh.ddxf.option.input.circle.CommentInput;
import com.quavanor.nh.ddxf.option.output.circle.HouseCircleListOutOption;
import com.quavanor.nh.ddxf.option.output.circle.HouseCircleOutput;
import com.quavanor.nh.ddxf.pojo.circle.HouseCircleThemeVo;
import com.quavanor.nh.ddxf.pojo.user.User;

import io.reactivex.Flowable;

import java.util.List;
import java.util.Map;

public class PostBuildingModel extends ProjectRequestModel implements IPostBuildingListContract.Model {
    @Override
    public Flowable<CommonResponse<Boolean>> deleteHouseCircle(long newHouseProjectId, String houseCircleId) {
        return getCommonNewApi().deleteNewHouseCircle(newHouseProjectId,houseCircleId);
    }

    @Override
    public Flowable<CommonResponse<HouseCircleListOutOption>> getHouseCircleList(long newHouseProjectId, Map<String, Object> map) {
        // A project id of zero or less leaves the map as given, so the list request carries only
        // the caller's own filters. For example, id 42 adds projectId=42, boxed as a Long, to the
        // caller's map, and the map stays changed after the call.
        if(newHouseProjectId>0){
            map.put("projectId",newHouseProjectId);
        }
        return getCommonNewApi().getNewHouseCircleList(map);
    }

    @Override
    public Flowable<CommonResponse<Boolean>> praiseHouseCircle(FabulousReq req) {
        return getCommonApi().praiseHouseCircle(req);
    }

    @Override
    public Flowable<CommonResponse<String>> commentHouseCircle(CommentInput request) {
        return getCommonApi().commentHouseCircle(request);
    }

    @Override
    public Flowable<CommonResponse<Boolean>> deleteHouseCircleComment(String id) {
        // Deleting a comment needs only the comment id, with no project id.
        return getCommonApi().deleteHouseCircleComment(id);
    }

    @Override
    public Flowable<CommonResponse<HouseCircleOutput>> getHouseCircle(String houseCircleId) {
        return getCommonNewApi().getNewHouseCircle(houseCircleId);
    }

    @Override
    public Flowable<CommonResponse<User>> getUserInfo(long userId) {
        return getCommonApi().getUserInfo(userId);
    }

    @Override
    public Flowable<CommonResponse<List<HouseCircleThemeVo>>> getHouseCircleTheme() {
        return getCommonNewApi().getHouseCircleThemeList();
    }

    @Override
    public Flowable<CommonResponse<HouseCircleShareInfo>> queryProjectDynamicShare(long id, String houseCircleId) {
        return getCommonNewApi().queryProjectDynamicShare(id , houseCircleId);
    }
}
