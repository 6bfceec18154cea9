// Stand-in for the Baidu Map SDK (not served): options of an overlay added to a map.
package com.baidu.mapapi.map;

public abstract class OverlayOptions {
    abstract Overlay create(BaiduMap map);
}
