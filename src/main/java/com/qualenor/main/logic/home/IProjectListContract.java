/*
 * Defines the model, view and presenter of a paged project list. The presenter takes a branch, an
 * online status, sort parameters and an isNew flag. The model requests pages by number and size:
 * one call returns ordinary project details and another returns PM project list entities. The view
 * receives each page with isNew, plus empty, complete and failure signals.
 */
package com.qualenor.main.logic.home;

import com.qualenor.fdd_net.CommonResponse;
import com.quavanor.mobile.entities.SharePreView;
import com.quavanor.mobile.iface.BaseModel;
import com.quavanor.mobile.iface.BasePresenter;
import com.quavanor.mobile.iface.BaseView;
import com.quavanor.nh.ddxf.constant.PageResultOutput;
import com.quavanor.nh.ddxf.option.output.project.ProjectDetailOutput;
import com.quavanor.nh.ddxf.option.output.project.ProjectListEntity;

import io.reactivex.Flowable;

import java.util.List;
import java.util.Map;

public interface IProjectListContract {

    interface Model extends BaseModel {
        Flowable<CommonResponse<PageResultOutput<ProjectDetailOutput>>> getProjectList(long branchId, int onlineStatus, Map<String, String> sortMap, int pageNo, int pageSize);

        Flowable<CommonResponse<PageResultOutput<ProjectListEntity>>> getPMProjectList(long branchId, int onlineStatus, Map<String, String> sortMap, int pageNo, int pageSize);

        Flowable<CommonResponse<SharePreView>> queryShareInfo(int id, Map<String, Object> map);
    }

    interface View extends BaseView {
        void showProjectList(List<ProjectDetailOutput> list, boolean isNew);

        void showPMProjectList(List<ProjectListEntity> list, boolean isNew);

        void emptyProjectList();

        void showProjectListComplete();

        void showProjectListFail();
    }

    abstract class Presenter extends BasePresenter<Model, View> {
        public abstract void getProjectList(long branchId, int status, Map<String, String> paramMap, boolean isNew);

        public abstract void getPMProjectList(long branchId, int status, Map<String, String> paramMap, boolean isNew);
    }
}
