/*
 * Pairs a cityOperatePlanId with a content string, both public fields.
 */
package com.evrivo.project.entity.input;

import java.io.Serializable;

public class CityPlanCommentInput implements Serializable {
    public long cityOperatePlanId;
    public String content;
}
