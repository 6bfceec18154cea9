/*
 * Defines the contract for a project's rule settings: a Model that fetches and saves a
 * ProjectConfig, and two presenter/view pairs. Presenter works with View for saving, and
 * LoadPresenter works with GetView for loading.
 */
package com.evrivo.project.rule;

import com.evrivo.project.entity.ProjectConfig;
import com.qualenor.fdd_net.CommonResponse;
import com.quavanor.mobile.iface.BaseModel;
import com.quavanor.mobile.iface.BasePresenter;
import com.quavanor.mobile.iface.BaseView;

import io.reactivex.Flowable;

/**
 * 项目规则
 */
public interface IRuleContract {

    interface View extends BaseView {
        void onSuccess();
    }

    interface Model extends BaseModel {
        Flowable<CommonResponse<ProjectConfig>> getProjectRule(int projectId);

        Flowable<CommonResponse<Boolean>> saveProjectRule(ProjectConfig projectConfig);
    }

    interface GetView extends BaseView {
        void onLoadSuccess(ProjectConfig projectConfig);
    }


    abstract class Presenter extends BasePresenter<IRuleContract.Model, IRuleContract.View> {

        /**
         * Declared without an access modifier, so concrete presenters have to be in this package
         * to implement it.
         */
        abstract void updateRule(ProjectConfig projectConfig);

    }

    abstract class LoadPresenter extends BasePresenter<IRuleContract.Model, IRuleContract.GetView> {

        abstract void getRule(int projectId);


    }

}
