/*
 * Carries a validity flag and a remark as public fields with no accessors.
 */
package com.evrivo.customer.entity;

public class ConfirmGuideRequest {

    public boolean valid;

    public String remark;

}
