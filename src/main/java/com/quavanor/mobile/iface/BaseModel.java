/*
 * Minimal model contract: every model accepts the page code of its page.
 */
package com.quavanor.mobile.iface;

public interface BaseModel {

    void setPageCode(String pageCode);
}
