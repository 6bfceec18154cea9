/*
 * Serializable record of one area's agent count and rate. The boxed Integer and Float may be null,
 * and unboxing a null one throws NullPointerException.
 */
package com.qualenor.main.home.entity;

import java.io.Serializable;

/**
 * One area of the consultant contribution distribution: its agent count and share in percent.
 */
public class AgentContributeDistributionResp implements Serializable {
    private String area;
    private Integer count;
    private Float rate;

    public String getArea() {
        return area;
    }

    public Integer getCount() {
        return count;
    }

    public Float getRate() {
        return rate;
    }
}
