/*
 * Model base that keeps the page code in mPageCode for subclasses.
 */
package com.quavanor.mobile.iface;

public class BaseImplModel implements BaseModel {

    protected String mPageCode;

    @Override
    public void setPageCode(String pageCode) {
        mPageCode = pageCode;
    }
}
