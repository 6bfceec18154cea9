/*
 * Serves as the single network model behind the live module: it implements all five contract Model
 * interfaces, and each method forwards to an API client from ProjectRequestModel. Methods with the
 * same signature in several contracts, such as getLiveRoomDetail, deleteLiveRoom, getLiveShareInfo
 * and queryLiveList, each satisfy all of those contracts with one body. No method adds logic
 * beyond choosing the client and unpacking arguments.
 */
package com.evrivo.project.live.logic;

import com.evrivo.project.entity.input.CloseLiveRequest;
import com.evrivo.project.entity.input.CreateLiveRoomRequest;
import com.evrivo.project.entity.input.DeleteLiveRequest;
import com.evrivo.project.entity.input.StartLiveRequest;
import com.evrivo.project.entity.input.UpdateLiveRoomRequest;
import com.evrivo.project.entity.output.CloseLiveResponse;
import com.evrivo.project.entity.output.CreateLiveRoomResponse;
import com.evrivo.project.entity.output.QueryLiveRoomDetailResponse;
import com.evrivo.project.entity.output.QueryLiveRoomResponse;
import com.evrivo.project.entity.output.StartLiveResponse;
import com.evrivo.project.entity.output.UpdateLiveRoomResponse;
import com.evrivo.project.im.FsSignature;
import com.evrivo.project.net.ProjectRequestModel;
import com.qualenor.fdd_net.CommonResponse;
import com.quavanor.mobile.entities.LiveShareInfo;
import com.quavanor.nh.ddxf.constant.PageResultOutput;

import io.reactivex.Flowable;

import java.util.Map;

public class LiveModel extends ProjectRequestModel implements ILiveContract.Model, ILivePlayerContract.Model,
        IAddLiveContract.Model, IChangeLiveContract.Model, ILiveListContract.Model{

    @Override
    public Flowable<CommonResponse<FsSignature>> getImSignature() {
        // Only the IM signature goes through getCommonApi; every other call here uses
        // getCommonNewApi.
        return getCommonApi().getImSignature();
    }

    @Override
    public Flowable<CommonResponse<StartLiveResponse>> startLiveRoom(StartLiveRequest request) {
        return getCommonNewApi().startLiveRoom(request);
    }

    @Override
    public Flowable<CommonResponse<CloseLiveResponse>> closeLiveRoom(CloseLiveRequest request) {
        return getCommonNewApi().closeLiveRoom(request);
    }

    @Override
    public Flowable<CommonResponse<FsSignature>> getImSignJoin(Map<String, Object> maps) {
        return getCommonNewApi().getImSignJoin(maps);
    }

    @Override
    public Flowable<CommonResponse<CreateLiveRoomResponse>> createLiveRoom(CreateLiveRoomRequest request) {
        // The project id is pulled out of the request and passed beside it, while the full request
        // is still sent as the body.
        return getCommonNewApi().createLiveRoom(request.getProjectId(), request);
    }

    @Override
    public Flowable<CommonResponse<UpdateLiveRoomResponse>> updateLiveRoom(UpdateLiveRoomRequest request) {
        return getCommonNewApi().updateLiveRoom(request.getProjectId(), request);
    }

    @Override
    public Flowable<CommonResponse<Boolean>> deleteLiveRoom(DeleteLiveRequest request) {
        // The delete request is unpacked into its two ids rather than being sent as a body.
        return getCommonNewApi().deleteLiveRoom(request.getProjectId(), request.getRoomId());
    }

    @Override
    public Flowable<CommonResponse<LiveShareInfo>> getLiveShareInfo(long roomId, long projectId) {
        // Arguments are forwarded in the order received, roomId then projectId.
        return getCommonNewApi().getLiveShareInfo(roomId, projectId);
    }

    @Override
    public Flowable<CommonResponse<QueryLiveRoomDetailResponse>> getLiveRoomDetail(long projectId, long roomId) {
        return getCommonNewApi().getLiveRoomDetail(projectId, roomId);
    }

    @Override
    public Flowable<CommonResponse<PageResultOutput<QueryLiveRoomResponse>>> queryLiveList(long projectId, Map<String, String> maps) {
        // Paging values arrive already converted to strings in maps.
        return getCommonNewApi().queryLiveList(projectId, maps);
    }
}
