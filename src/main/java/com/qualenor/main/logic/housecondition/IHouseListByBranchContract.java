/*
 * Defines loading one branch's projects. The presenter takes a branch id, the model returns a
 * single ProjectListOutput for it, and the view shows that output whole rather than as pages.
 */
package com.qualenor.main.logic.housecondition;

import com.qualenor.fdd_net.CommonResponse;
import com.quavanor.mobile.iface.BaseModel;
import com.quavanor.mobile.iface.BasePresenter;
import com.quavanor.mobile.iface.BaseView;
import com.quavanor.nh.ddxf.option.output.house.ProjectListOutput;

import io.reactivex.Flowable;

public interface IHouseListByBranchContract {

    interface Model extends BaseModel {
        Flowable<CommonResponse<ProjectListOutput>> getProjectList(long branchId);
    }

    interface View extends BaseView {
        void showProjectList(ProjectListOutput output);
    }

    abstract class Presenter extends BasePresenter<Model, View> {
        public abstract void getProjectList(long branchId);
    }
}
