/*
 * Requests an axb phone number for a called and caller pair by creating ServiceApi through
 * RetrofitHolder with HttpManager's V2 base URL and headers, then returning the resulting Flowable
 * without subscribing.
 */
package com.quavanor.mobile.dialog.call;

import com.qualenor.fdd_net.CommonResponse;
import com.quavanor.mobile.mvvmcomponent.network.RetrofitHolder;
import com.prinonia.mobile.epc.manager.HttpManager;

import io.reactivex.Flowable;

public class AxbModel implements IAxbContract.Model {

    @Override
    public Flowable<CommonResponse<String>> getAxbPhone(String called, String caller) {
        return RetrofitHolder.getInstance().getServiceV2(ServiceApi.class, HttpManager.getHttpBaseUrlV2(),HttpManager.getHeaderV2()).getAxbPhone(called,caller);
    }
}
