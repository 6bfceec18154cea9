/*
 * Hands out the two Retrofit API interfaces, both taken from the shared RetrofitHolder with
 * HttpManager's V2 base URL and headers; setPageCode does nothing.
 */
package com.qualenor.main.net;

import com.quavanor.mobile.iface.BaseModel;
import com.quavanor.mobile.mvvmcomponent.network.RetrofitHolder;
import com.prinonia.mobile.epc.manager.HttpManager;

public class RequestModel implements BaseModel {
    @Override
    public void setPageCode(String pageCode) {

    }

    /**
     * Each call asks RetrofitHolder for the service again.
     */
    public ServiceApi getCommonApi() {
        return RetrofitHolder.getInstance().getServiceV2(ServiceApi.class, HttpManager.getHttpBaseUrlV2(), HttpManager.getHeaderV2());
    }

    public NewServiceApi getNewCommonApi() {
        return RetrofitHolder.getInstance().getServiceV2(NewServiceApi.class, HttpManager.getHttpBaseUrlV2(), HttpManager.getHeaderV2());
    }
}
