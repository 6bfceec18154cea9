/*
 * Holds a total count with one page of daily rows in saleDailySetPage.
 */
package com.evrivo.project.entity.output.sales;

import java.io.Serializable;
import java.util.List;

public class SalesDailyListPageOutput implements Serializable {
    public int total;
    public List<SalesDailyPageOutput> saleDailySetPage;
}
