/*
 * Gives modules a Retrofit service bound to the current V2 base URL and headers, plus shared path
 * prefixes for their endpoint declarations.
 */
package com.prinonia.mobile.epc.manager;

import com.quavanor.mobile.mvvmcomponent.model.BaseHttpModel;
import com.quavanor.mobile.mvvmcomponent.network.RetrofitHolder;

/**
 * 提供给各个module使用，把所有通用参数都封装好，避免每个module都各自拼各自的https://api....url出现错误
 */

public class HttpPubService extends BaseHttpModel {
    public static final String URL_PREFIX_COMMON = "/a-common-ddmf/";
    public static final String URL_PREFIX_USER = "/a-user-i-ddmf/";
    public static final String URL_PREFIX_CONTENT = "/a-content-ddmf/";
    public static final String URL_PREFIX_COMPANY = "/a-company-i-ddmf/";
    public static final String URL_PREFIX_SCORE = "/a-score-i-ddmf/";

    public <T> T getServiceV2(Class<T> cls) {
        // The base URL and the header map are rebuilt on every call, so the next call passes a
        // changed environment, stored address or login to RetrofitHolder.
        return RetrofitHolder.getInstance().getServiceV2(cls, HttpManager.getHttpBaseUrlV2(), HttpManager.getHeaderV2());
    }
}
