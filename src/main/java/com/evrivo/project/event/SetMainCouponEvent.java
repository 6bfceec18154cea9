/*
 * Holds a coupon type code and its name as public fields.
 */
package com.evrivo.project.event;

public class SetMainCouponEvent {
    public int couponType;
    public String couponName;
}
