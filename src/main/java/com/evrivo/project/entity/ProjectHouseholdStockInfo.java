/*
 * Three int counts: all households, those on sale and those sold.
 */
package com.evrivo.project.entity;

import java.io.Serializable;

/**
 * Household stock of a project.
 */
public class ProjectHouseholdStockInfo implements Serializable {
    public int totalCount;
    public int onSaleCount;
    public int soldCount;
}
