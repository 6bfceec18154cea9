/*
 * Carries a log id, its day as a long, and that day's visit and deal totals.
 */
package com.evrivo.project.entity.output.sales;

import java.io.Serializable;

/**
 * One day's totals in the sales journal list.
 */
public class SalesDailyPageOutput implements Serializable {
    public long marketDailyId;
    public long dailyDate;
    public int visitNum;
    public int dealNum;
}
