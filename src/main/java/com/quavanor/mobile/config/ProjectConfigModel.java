/*
 * Fetches both configuration payloads by building a ProjectConfigService through RetrofitHolder
 * with HttpManager's V2 base URL and headers. It returns the service's Flowable unchanged, so
 * subscribing and threading are left to the caller, normally the presenter's addNewFlowable.
 */
package com.quavanor.mobile.config;

import com.qualenor.fdd_net.CommonResponse;
import com.quavanor.mobile.entities.AppConfigVo;
import com.quavanor.mobile.entities.ProjectConfigVo;
import com.quavanor.mobile.iface.BaseImplModel;
import com.quavanor.mobile.mvvmcomponent.network.RetrofitHolder;
import com.prinonia.mobile.epc.manager.HttpManager;

import io.reactivex.Flowable;

import java.util.List;

public class ProjectConfigModel extends BaseImplModel implements IProjectConfigContact.Model {

    /**
     * HttpManager's base URL and headers are read again on every call and passed to getServiceV2
     * together with the service interface.
     */
    protected ProjectConfigService getCommonNewApi() {
        return  RetrofitHolder.getInstance().getServiceV2(ProjectConfigService.class,
                HttpManager.getHttpBaseUrlV2(),HttpManager.getHeaderV2());
    }

    @Override
    public Flowable<CommonResponse<ProjectConfigVo>> getProjectConfig() {
        // Maps onto the service's getAppConfig, which targets the project configs endpoint despite
        // the different method name.
        return getCommonNewApi().getAppConfig();
    }

    @Override
    public Flowable<CommonResponse<List<AppConfigVo>>> getDdxfAppConfig() {
        return getCommonNewApi().getDdxfAppConfig();
    }
}
