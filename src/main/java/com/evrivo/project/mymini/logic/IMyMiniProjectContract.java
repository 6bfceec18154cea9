/*
 * Defines the roles for choosing and adding a project: the presenter fetches project options and
 * submits an AddProjectReq through the model, then reports to the view. The model returns
 * Flowables of CommonResponse, and the view gets the unwrapped option list or a bare success call.
 */
package com.evrivo.project.mymini.logic;

import com.qualenor.fdd_net.CommonResponse;
import com.quavanor.mobile.iface.BaseModel;
import com.quavanor.mobile.iface.BasePresenter;
import com.quavanor.mobile.iface.BaseView;
import com.quavanor.nh.ddxf.option.myminiprogram.AddProjectReq;
import com.quavanor.nh.ddxf.option.myminiprogram.ProjectOptionResp;

import io.reactivex.Flowable;

import java.util.List;
import java.util.Map;

public interface IMyMiniProjectContract {
    interface View extends BaseView {
        void getProjectOptionsSuccess(List<ProjectOptionResp> data);

        void addProjectSuccess();
    }

    interface Model extends BaseModel {
        Flowable<CommonResponse<List<ProjectOptionResp>>> getProjectOptions(Map<String, String> map);

        Flowable<CommonResponse<Boolean>> addProject(AddProjectReq req);
    }

    abstract class Presenter extends BasePresenter<Model, View> {
        /**
         * The map, despite its parameter name, is passed on to the model's getProjectOptions.
         */
        public abstract void getProjectOptions(Map<String, String> name);

        public abstract void addProject(AddProjectReq req);
    }
}
