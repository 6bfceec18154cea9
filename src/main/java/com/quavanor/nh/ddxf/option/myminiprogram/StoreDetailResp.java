/*
 * Public fields give a store id, a store name and its ContactResp details.
 */
package com.quavanor.nh.ddxf.option.myminiprogram;

import java.io.Serializable;

public class StoreDetailResp implements Serializable {
    public long storeId;
    public String storeName;
    public ContactResp contact;
}
