/*
 * Reports the "clickFullMobile" analytics event with the customer number as its only parameter,
 * without touching the result callback.
 */
package com.quavanor.mobile.model;

import com.quavanor.analysis.FddAnalysis;
import com.quavanor.mobile.iface.IRequestResult;

import java.util.HashMap;
import java.util.Map;

/**
 * Records user actions through the analytics uploader.
 */
public class StatisticsModel {

    /**
     * Records that the full customer number was shown; nothing is reported back.
     */
    public void clickFullMobile(String mobile, IRequestResult<Object> result) {
        Map<String, String> params = new HashMap<>();
        // A null number is sent as an empty value so the parameter is always present.
        params.put("custMobile", mobile == null ? "" : mobile);
        FddAnalysis.onEvent("clickFullMobile", params);
    }
}
