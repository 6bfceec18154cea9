/*
 * Carries a single couponType code as a public int field.
 */
package com.evrivo.project.entity.input;

import java.io.Serializable;

public class MainCouponRequest implements Serializable {
    public int couponType;
}
