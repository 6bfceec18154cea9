/*
 * Runs both configuration requests through BasePresenter's addNewFlowable, which delivers results
 * to an IRequestResult typed on the payload. Successes are forwarded to the View method of the
 * same name, while completion and failure callbacks do nothing. Only the app-config path checks
 * that the view and its context still exist before delivering; the project-config path calls mView
 * directly.
 */
package com.quavanor.mobile.config;

import com.quavanor.mobile.entities.AppConfigVo;
import com.quavanor.mobile.entities.ProjectConfigVo;
import com.quavanor.mobile.iface.IRequestResult;

import java.util.List;

public class ProjectConfigPresenter extends IProjectConfigContact.Presenter {
    @Override
    public void getProjectConfig() {
         addNewFlowable(mModel.getProjectConfig(), new IRequestResult<ProjectConfigVo>() {
             @Override
             public void onSuccess(ProjectConfigVo projectConfigVo) {
                 // The ProjectConfigVo is passed straight through to the view with no check on the
                 // view's state.
                 mView.getProjectConfig(projectConfigVo);
             }

             @Override
             public void onComplete() {

             }

             @Override
             public void onFail(int errorCode, String errorMsg) {

             }
         });
    }

    /**
     * 获取 App 配置数据，仅在界面仍存在时回调
     */
    public void getDdxfAppConfig(){
        addNewFlowable(mModel.getDdxfAppConfig(), new IRequestResult<List<AppConfigVo>>() {
            @Override
            public void onSuccess(List<AppConfigVo> list) {
                // Skips delivery when the view is gone or its context is null, so a response
                // arriving after the screen has closed is discarded.
                if (mView != null && mView.getMyContext() != null) {
                    mView.getDdxfAppConfig(list);

                }
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onFail(int errorCode, String errorMsg) {
            }
        });
    }
}
