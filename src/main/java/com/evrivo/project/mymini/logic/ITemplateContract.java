/*
 * Defines the roles for share templates and related lookups. The model offers six Flowable calls,
 * covering templates, invite templates, face-to-face invitations, store lookup and the project
 * menu, but the presenter declares only queryTemplates. queryInviteTemplates and
 * getFace2FaceInvitation have no matching view callback here.
 */
package com.evrivo.project.mymini.logic;

import com.evrivo.project.entity.ProjectMenuInfo;
import com.evrivo.project.entity.ProjectShareEntity;
import com.evrivo.project.entity.StoreSummaryResponse;
import com.qualenor.fdd_net.CommonResponse;
import com.quavanor.mobile.iface.BaseModel;
import com.quavanor.mobile.iface.BasePresenter;
import com.quavanor.mobile.iface.BaseView;

import io.reactivex.Flowable;

import java.util.Map;

public interface ITemplateContract {
    interface View extends BaseView {
        void getProjectMenu(ProjectMenuInfo data);

        void queryTemplates(ProjectShareEntity data);

        void queryTocTemplates(ProjectShareEntity data);

        void getStoreByKeyword(StoreSummaryResponse data);
    }

    interface Model extends BaseModel {
        Flowable<CommonResponse<ProjectShareEntity>> queryTemplates(Long projectId);

        Flowable<CommonResponse<ProjectShareEntity>> queryTocTemplates(Long projectId);

        Flowable<CommonResponse<ProjectShareEntity>> queryInviteTemplates(Map<String, String> params);

        Flowable<CommonResponse<ProjectShareEntity>> getFace2FaceInvitation(Map<String, String> params);

        /**
         * keyword is a long and is sent along with the extra string map.
         */
        Flowable<CommonResponse<StoreSummaryResponse>> getStoreByKeyword(long keyword, Map<String, String> map);

        Flowable<CommonResponse<ProjectMenuInfo>> getProjectMenu(Long projectId);
    }

    abstract class Presenter extends BasePresenter<Model, View> {
        /**
         * isShow is a flag for the caller's own use; the model's queryTemplates takes only the
         * project ID.
         */
        public abstract void queryTemplates(Long projectId, boolean isShow);
    }
}
