/*
 * Its only constructor takes all three values. isSelected is a public, mutable field, so a list of
 * these instances can mark one as chosen.
 */
package com.evrivo.project.entity;

import java.io.Serializable;

/**
 * A coupon type that can be set as the project's main coupon.
 */
public class MainCouponEntity implements Serializable {
    public String couponName;
    public int couponType;
    public boolean isSelected;

    public MainCouponEntity(String couponName, int couponType, boolean isSelected) {
        this.couponName = couponName;
        this.couponType = couponType;
        this.isSelected = isSelected;
    }
}
