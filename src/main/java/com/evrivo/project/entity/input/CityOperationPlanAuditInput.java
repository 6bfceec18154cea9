/*
 * Carries a city plan id, an opResult code and a free-text remark.
 */
package com.evrivo.project.entity.input;

import java.io.Serializable;

public class CityOperationPlanAuditInput implements Serializable {
    public long cityOperatePlanId;
    public int opResult;
    public String remark;
}
