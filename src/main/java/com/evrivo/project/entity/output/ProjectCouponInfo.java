/*
 * Pairs a project's id, estate name and online status with one CouponStatistics object in coupon.
 */
package com.evrivo.project.entity.output;

import java.io.Serializable;

/**
 * A project with the statistics of one of its coupon types.
 */
public class ProjectCouponInfo implements Serializable {
    public long projectId;
    public String estateName;
    /** 0: 已下线, 1: 在线 */
    public int onlineStatus;
    public CouponStatistics coupon;
}
