package com.evrivo.project.plan.logic;

import java.io.Serializable;

/**
 * Body of POST /award/deal/coupon (ProjectServiceApi.postDealCoupon); no caller sets a field.
 */
public class AddDealCouponRequest implements Serializable {
}
