package com.evrivo.customer.entity;

import com.quavanor.nh.ddxf.option.output.customer.TravelOrderResp;
import java.io.Serializable;
import java.util.List;

/**
 * A serializable page wrapper that holds a list of TravelOrderResp items. The list is stored and
 * returned by reference, and is null until set.
 */
public class TravelRespone implements Serializable {

    private List<TravelOrderResp> pageData;

    public List<TravelOrderResp> getPageData() {
        return pageData;
    }

    public void setPageData(List<TravelOrderResp> pageData) {
        this.pageData = pageData;
    }
}
