// Stand-in for the Baidu Map SDK (not served): a marker on a map.
package com.baidu.mapapi.map;

import android.graphics.RectF;

import com.baidu.mapapi.model.LatLng;

public final class Marker extends Overlay {
    /**
     * Position and icon are fixed in this stub; the SDK's Marker can change them with setPosition
     * and setIcon.
     */
    private final LatLng position;
    private final BitmapDescriptor icon;
    private float anchorX;
    private float anchorY;

    Marker(LatLng position, BitmapDescriptor icon) {
        this.position = position;
        this.icon = icon;
    }

    public LatLng getPosition() { return position; }

    public BitmapDescriptor getIcon() { return icon; }

    public void setAnchor(float anchorX, float anchorY) {
        this.anchorX = anchorX;
        this.anchorY = anchorY;
        if (map != null) {
            map.mapView.invalidate();
        }
    }

    /** Where the icon lies on the screen of the given projection. */
    RectF screenRect(Projection projection) {
        android.graphics.Point p = projection.toScreenLocation(position);
        float left = p.x - icon.bitmap.getWidth() * anchorX;
        float top = p.y - icon.bitmap.getHeight() * anchorY;
        return new RectF(left, top, left + icon.bitmap.getWidth(), top + icon.bitmap.getHeight());
    }
}
