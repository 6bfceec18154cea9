/*
 * A serializable record of one store found by keyword search, with its id, name, city, district
 * and company.
 */
package com.evrivo.project.entity;

import java.io.Serializable;

/**
 * A store found by keyword.
 */
public class StoreSummaryEntity implements Serializable {
    public long storeId;
    public String storeName;
    public String cityName;
    public String districtName;
    public String companyName;
}
