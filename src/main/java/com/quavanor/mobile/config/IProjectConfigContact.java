/*
 * Groups the view, model and presenter contract for loading the project's backend configuration
 * and the full app-config list. The model returns each as a Flowable of CommonResponse, and the
 * presenter hands the unwrapped payload to the matching View callback.
 */
package com.quavanor.mobile.config;

import com.qualenor.fdd_net.CommonResponse;
import com.quavanor.mobile.entities.AppConfigVo;
import com.quavanor.mobile.entities.ProjectConfigVo;
import com.quavanor.mobile.iface.BaseModel;
import com.quavanor.mobile.iface.BasePresenter;
import com.quavanor.mobile.iface.BaseView;

import io.reactivex.Flowable;

import java.util.List;

/**
 * 项目后台配置
 */
public interface IProjectConfigContact {

    interface View extends BaseView {
        void getProjectConfig(ProjectConfigVo projectConfigVo);

        void getDdxfAppConfig(List<AppConfigVo> list);
    }

    interface Model extends BaseModel {
        Flowable<CommonResponse<ProjectConfigVo>> getProjectConfig();
        Flowable<CommonResponse<List<AppConfigVo>>> getDdxfAppConfig();
    }

    abstract class Presenter extends BasePresenter<Model, View> {
        /**
         * Package-private and abstract. ProjectConfigPresenter overrides it as public and also
         * adds getDdxfAppConfig, which this contract does not declare.
         */
        abstract void getProjectConfig();
    }


}
