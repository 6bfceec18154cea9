/*
 * Defines the view, model and presenter roles for the personal store screen: store detail, its
 * project list, removing, sorting and sharing projects, contact visibility, share previews and
 * statistics. The presenter subscribes to the model's Flowable calls and hands the unwrapped data
 * to a view callback. Several callbacks carry values the server does not return, such as list
 * positions, so the presenter must keep them from its own arguments. getStoreDataStatistics has a
 * model call and a view callback but no presenter method here.
 */
package com.evrivo.project.mymini.logic;

import com.evrivo.project.entity.StoreDataInfo;
import com.evrivo.project.entity.input.ProjectAdvantageEditReq;
import com.evrivo.project.entity.input.ProjectRecommendationEditReq;
import com.evrivo.project.entity.projo.SortProjectReq;
import com.qualenor.fdd_net.CommonResponse;
import com.quavanor.mobile.entities.SharePreView;
import com.quavanor.mobile.iface.BaseModel;
import com.quavanor.mobile.iface.BasePresenter;
import com.quavanor.mobile.iface.BaseView;
import com.quavanor.nh.ddxf.constant.PageResultOutput;
import com.quavanor.nh.ddxf.option.myminiprogram.PersonalStoreShareResp;
import com.quavanor.nh.ddxf.option.myminiprogram.ProjectBriefDetailResp;
import com.quavanor.nh.ddxf.option.myminiprogram.SetContactIsPublicRequest;
import com.quavanor.nh.ddxf.option.myminiprogram.StoreDetailResp;

import io.reactivex.Flowable;

import java.util.List;
import java.util.Map;

public interface IMyMiniContract {
    interface View extends BaseView {
        /**
         * getMyStoreDetailFail is the only failure callback declared in this contract.
         */
        void getMyStoreDetailSuccess(StoreDetailResp data);

        void getMyStoreDetailFail();

        /**
         * Receives a plain list, while the model returns a PageResultOutput, so the presenter
         * unwraps the page.
         */
        void getMyStoreProjectsSuccess(List<ProjectBriefDetailResp> data);

        /**
         * pos is the list position given to removeProject4Store; it is not sent to the server.
         */
        void removeProject4StoreSuccess(int pos);

        void shareSuccess(PersonalStoreShareResp data);

        /**
         * Both values have to come from the request or the caller, since the model only answers
         * with a Boolean.
         */
        void setContactWayIsPublicSuccess(Boolean isPublic, int type);

        void queryShareInfoSuccess(SharePreView data);

        void sortProject4StoreSuccess(Boolean data);

        /**
         * recommend and pos are echoed back from editProjectRecommendation's arguments so the view
         * can update that row.
         */
        void reditProjectRecommendationSuccess(int recommend, int pos);

        void editProjectAdvantageSuccess(String advantage, int pos);

        void getStoreDataStatisticsSuc(StoreDataInfo data);
    }

    interface Model extends BaseModel {
        Flowable<CommonResponse<StoreDetailResp>> getMyStoreDetail();

        Flowable<CommonResponse<PageResultOutput<ProjectBriefDetailResp>>>
        getMyStoreProjects(Map<String, Object> map);

        Flowable<CommonResponse<Boolean>> removeProject4Store(Long projectId);

        Flowable<CommonResponse<PersonalStoreShareResp>> share();

        Flowable<CommonResponse<Boolean>> setContactWayIsPublic(SetContactIsPublicRequest request);

        Flowable<CommonResponse<SharePreView>> queryShareInfo(int shareType, Map<String, String> map);

        Flowable<CommonResponse<Boolean>> sortProject4Store(SortProjectReq req);

        Flowable<CommonResponse<Boolean>> editProjectRecommendation(ProjectRecommendationEditReq req);

        Flowable<CommonResponse<Boolean>> editProjectAdvantage(ProjectAdvantageEditReq req);

        Flowable<CommonResponse<StoreDataInfo>> getStoreDataStatistics();
    }

    abstract class Presenter extends BasePresenter<Model, View> {
        public abstract void getMyStoreDetail();

        public abstract void getMyStoreProjects(Map<String, Object> map);

        public abstract void removeProject4Store(Long projectId, int pos);

        public abstract void share();

        public abstract void setContactWayIsPublic(SetContactIsPublicRequest request);

        /**
         * Takes Object values while the model takes a String map, so the presenter must convert
         * each value before calling the model.
         */
        public abstract void queryShareInfo(int shareType, Map<String, Object> map);

        public abstract void sortProject4Store(SortProjectReq req);

        /**
         * id, storeId and recommend go into a ProjectRecommendationEditReq; pos is kept only for
         * the success callback.
         */
        public abstract void editProjectRecommendation(long id, long storeId, int recommend, int pos);

        /**
         * Follows the same pattern as editProjectRecommendation, with the advantage text echoed
         * back to editProjectAdvantageSuccess.
         */
        public abstract void editProjectAdvantage(long id, long storeId, String advantage, int pos);
    }
}
