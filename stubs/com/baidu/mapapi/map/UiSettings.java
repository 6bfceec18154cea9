// Stand-in for the Baidu Map SDK (not served): gesture settings of a map.
package com.baidu.mapapi.map;

/**
 * This stub only stores the flags; its map never rotates, tilts or shows a compass.
 */
public class UiSettings {
    boolean rotateGestures = true;
    boolean compass = true;
    boolean overlookingGestures = true;

    public void setRotateGesturesEnabled(boolean enabled) { rotateGestures = enabled; }

    public void setCompassEnabled(boolean enabled) { compass = enabled; }

    public void setOverlookingGesturesEnabled(boolean enabled) { overlookingGestures = enabled; }
}
