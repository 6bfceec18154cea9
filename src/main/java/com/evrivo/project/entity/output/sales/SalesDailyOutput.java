/*
 * Pairs a log id with its day, which is held as a long.
 */
package com.evrivo.project.entity.output.sales;

import java.io.Serializable;

/**
 * A logged day of the month.
 */
public class SalesDailyOutput implements Serializable {
    public long marketDailyId;
    public long dailyDate;
}
