/*
 * Drives the store screen: loading the store detail and its page of projects, removing, sorting
 * and editing projects, fetching share data and toggling contact visibility. Each method passes a
 * model request to addNewFlowable with a Result callback and, on success, calls the matching view
 * method. Result supplies the common failure toast and an empty completion. Only the detail load
 * overrides the failure handling. Values such as the row position, the recommend flag or the
 * advantage text are captured from the call and handed back on success, so the view can update
 * that row without reloading.
 */
package com.evrivo.project.mymini.logic;

import com.evrivo.project.entity.input.ProjectAdvantageEditReq;
import com.evrivo.project.entity.input.ProjectRecommendationEditReq;
import com.evrivo.project.entity.projo.SortProjectReq;
import com.quavanor.mobile.entities.SharePreView;
import com.quavanor.mobile.iface.IRequestResult;
import com.quavanor.nh.ddxf.constant.PageResultOutput;
import com.quavanor.nh.ddxf.option.myminiprogram.PersonalStoreShareResp;
import com.quavanor.nh.ddxf.option.myminiprogram.ProjectBriefDetailResp;
import com.quavanor.nh.ddxf.option.myminiprogram.SetContactIsPublicRequest;
import com.quavanor.nh.ddxf.option.myminiprogram.StoreDetailResp;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Presenter of the user's store: its detail and projects, sharing and contact visibility.
 */
public class MyMiniPresenter extends IMyMiniContract.Presenter {

    @Override
    public void getMyStoreDetail() {
        addNewFlowable(mModel.getMyStoreDetail(), new Result<StoreDetailResp>() {
            @Override
            public void onSuccess(StoreDetailResp result) {
                if (mView != null) mView.getMyStoreDetailSuccess(result);
            }

            @Override
            public void onFail(int errorCode, String errorMsg) {
                // Replaces the shared toast: the view gets its own failure callback for the
                // detail, without the server message.
                if (mView != null) mView.getMyStoreDetailFail();
            }
        });
    }

    @Override
    public void getMyStoreProjects(Map<String, Object> map) {
        addNewFlowable(mModel.getMyStoreProjects(map), new Result<PageResultOutput<ProjectBriefDetailResp>>() {
            @Override
            public void onSuccess(PageResultOutput<ProjectBriefDetailResp> result) {
                if (mView != null) {
                    // A null page, or a page with null data, becomes an empty list, so the view
                    // always receives a non-null list.
                    mView.getMyStoreProjectsSuccess(result == null || result.getPageData() == null
                            ? new ArrayList<>() : result.getPageData());
                }
            }
        });
    }

    @Override
    public void removeProject4Store(Long projectId, final int pos) {
        addNewFlowable(mModel.removeProject4Store(projectId), new Result<Boolean>() {
            @Override
            public void onSuccess(Boolean result) {
                // pos is the row index the view passed in; it comes back unchanged so the view can
                // drop that row.
                if (mView != null) mView.removeProject4StoreSuccess(pos);
            }
        });
    }

    @Override
    public void share() {
        addNewFlowable(mModel.share(), new Result<PersonalStoreShareResp>() {
            @Override
            public void onSuccess(PersonalStoreShareResp result) {
                if (mView != null) mView.shareSuccess(result);
            }
        });
    }

    @Override
    public void setContactWayIsPublic(final SetContactIsPublicRequest request) {
        addNewFlowable(mModel.setContactWayIsPublic(request), new Result<Boolean>() {
            @Override
            public void onSuccess(Boolean result) {
                // Reports the requested isPublic and type rather than server data, because the
                // Boolean reply is not read.
                if (mView != null) mView.setContactWayIsPublicSuccess(request.isPublic, request.type);
            }
        });
    }

    @Override
    public void queryShareInfo(int shareType, Map<String, Object> map) {
        // Each value becomes text through String.valueOf, so a Long 12 becomes "12" and a null
        // value becomes the text "null".
        Map<String, String> params = new HashMap<>();
        for (Map.Entry<String, Object> e : map.entrySet()) {
            params.put(e.getKey(), String.valueOf(e.getValue()));
        }
        addNewFlowable(mModel.queryShareInfo(shareType, params), new Result<SharePreView>() {
            @Override
            public void onSuccess(SharePreView result) {
                if (mView != null) mView.queryShareInfoSuccess(result);
            }
        });
    }

    @Override
    public void sortProject4Store(SortProjectReq req) {
        addNewFlowable(mModel.sortProject4Store(req), new Result<Boolean>() {
            @Override
            public void onSuccess(Boolean result) {
                // Unlike the other edits, this one passes the server's Boolean on to the view.
                if (mView != null) mView.sortProject4StoreSuccess(result);
            }
        });
    }

    @Override
    public void editProjectRecommendation(long id, long storeId, final int recommend, final int pos) {
        ProjectRecommendationEditReq req = new ProjectRecommendationEditReq();
        req.id = id;
        req.storeId = storeId;
        req.recommend = recommend;
        addNewFlowable(mModel.editProjectRecommendation(req), new Result<Boolean>() {
            @Override
            public void onSuccess(Boolean result) {
                // recommend and pos are this call's own arguments, which lets the view mark that
                // row without reloading.
                if (mView != null) mView.reditProjectRecommendationSuccess(recommend, pos);
            }
        });
    }

    @Override
    public void editProjectAdvantage(long id, long storeId, final String advantage, final int pos) {
        ProjectAdvantageEditReq req = new ProjectAdvantageEditReq();
        req.id = id;
        req.storeId = storeId;
        req.advantage = advantage;
        addNewFlowable(mModel.editProjectAdvantage(req), new Result<Boolean>() {
            @Override
            public void onSuccess(Boolean result) {
                if (mView != null) mView.editProjectAdvantageSuccess(advantage, pos);
            }
        });
    }

    /**
     * Shared callback: a failure shows the server message as a toast, and completion does nothing
     * because none of these requests opens a progress message.
     */
    private abstract class Result<T> implements IRequestResult<T> {
        @Override
        public void onFail(int errorCode, String errorMsg) {
            if (mView != null) mView.showToast(errorMsg);
        }

        @Override
        public void onComplete() {
        }
    }
}
