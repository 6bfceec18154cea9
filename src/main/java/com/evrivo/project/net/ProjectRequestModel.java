/*
 * Gives the project request models their Retrofit service: each of the three getters asks
 * RetrofitHolder for a ProjectServiceApi built from HttpManager's V2 base URL and V2 headers, so
 * all three reach the same host with the same headers.
 */
package com.evrivo.project.net;

import com.quavanor.mobile.iface.BaseImplModel;
import com.quavanor.mobile.mvvmcomponent.network.RetrofitHolder;
import com.prinonia.mobile.epc.manager.HttpManager;

public class ProjectRequestModel extends BaseImplModel {

    protected ProjectServiceApi getPlanApi() {
        return RetrofitHolder.getInstance()
                .getServiceV2(ProjectServiceApi.class, HttpManager.getHttpBaseUrlV2(), HttpManager.getHeaderV2());
    }

    protected ProjectServiceApi getCommonApi() {
        return RetrofitHolder.getInstance()
                .getServiceV2(ProjectServiceApi.class, HttpManager.getHttpBaseUrlV2(), HttpManager.getHeaderV2());
    }

    protected ProjectServiceApi getCommonNewApi() {
        return RetrofitHolder.getInstance()
                .getServiceV2(ProjectServiceApi.class, HttpManager.getHttpBaseUrlV2(), HttpManager.getHeaderV2());
    }

}
