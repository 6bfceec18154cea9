/*
 * Serializable request carrying the gain record ids to exchange; the setter keeps the given list
 * reference and the getter returns that same list, with no copy.
 */
package com.quavanor.nh.ddxf.pojo.project;

import java.io.Serializable;
import java.util.List;

/**
 * @Title: 分享报备兑换
 */
public class ShareCouponExchangeRequest implements Serializable{

    private List<Long> gainRecordIds;

    public List<Long> getGainRecordIds() {
        return gainRecordIds;
    }

    public void setGainRecordIds(List<Long> gainRecordIds) {
        this.gainRecordIds = gainRecordIds;
    }
}
