/*
 * Setup steps a screen provides: layout id, extras, views, values and events.
 */
package com.quavanor.mobile.iface;

public interface InitInterface {

    int getViewById();

    void initExtras();

    void initViews();

    void initViewsValue();

    void initEvent();
}
