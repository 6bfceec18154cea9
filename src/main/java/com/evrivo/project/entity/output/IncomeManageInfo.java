/*
 * Pairs a project id and estate name with its receivable and received amounts as long integers.
 */
package com.evrivo.project.entity.output;

import java.io.Serializable;

/**
 * What one project of a branch has to receive and has received, in fen.
 */
public class IncomeManageInfo implements Serializable {
    public long projectId;
    public String estateName;
    public long receivableAmount;
    public long receiptAmount;
}
