/*
 * Public fields name a store, a nullable Boolean public setting and a contact type.
 */
package com.quavanor.nh.ddxf.option.myminiprogram;

import java.io.Serializable;

public class SetContactIsPublicRequest implements Serializable {
    public long storeId;
    public Boolean isPublic;
    /** 1 the mobile, 2 the WeChat account. */
    public int type;
}
