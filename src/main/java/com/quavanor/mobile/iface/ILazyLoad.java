/*
 * Callback a page implements to load its data when its tab page is selected.
 */
package com.quavanor.mobile.iface;

public interface ILazyLoad {

    void onLazyLoad();
}
