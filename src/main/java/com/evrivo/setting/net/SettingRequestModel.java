/*
 * Builds the settings Retrofit service for subclasses, using the V2 base URL and headers from
 * HttpManager.
 */
package com.evrivo.setting.net;

import com.quavanor.mobile.iface.BaseImplModel;
import com.quavanor.mobile.mvvmcomponent.network.RetrofitHolder;
import com.prinonia.mobile.epc.manager.HttpManager;

public class SettingRequestModel extends BaseImplModel {

    /**
     * No reference is kept here, so each call asks RetrofitHolder again.
     */
    protected SettingServiceApi getCommonApi() {
        return RetrofitHolder.getInstance().getServiceV2(SettingServiceApi.class, HttpManager.getHttpBaseUrlV2(), HttpManager.getHeaderV2());
    }
}
