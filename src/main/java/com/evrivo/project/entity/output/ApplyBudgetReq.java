/*
 * Holds the project id and the budget amount as a long.
 */
package com.evrivo.project.entity.output;

import java.io.Serializable;

/**
 * A coupon budget applied for, in fen.
 */
public class ApplyBudgetReq implements Serializable {
    public long projectId;
    public long budgetAmount;
}
