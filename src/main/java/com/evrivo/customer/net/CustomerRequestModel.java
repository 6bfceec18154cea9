/*
 * Gives subclasses such as SojournModel a CustomerServiceApi from RetrofitHolder, built for
 * HttpManager's V2 base URL and headers, looked up again on every call.
 */
package com.evrivo.customer.net;

import com.quavanor.mobile.iface.BaseImplModel;
import com.quavanor.mobile.mvvmcomponent.network.RetrofitHolder;
import com.prinonia.mobile.epc.manager.HttpManager;

public class CustomerRequestModel extends BaseImplModel {
    protected CustomerServiceApi getCommonNewApi() {
       return RetrofitHolder.getInstance().getServiceV2(CustomerServiceApi.class, HttpManager.getHttpBaseUrlV2(), HttpManager.getHeaderV2());
    }
}
