// Stand-in for the Baidu Map SDK (not served): converts between points and screen pixels (Web Mercator).
package com.baidu.mapapi.map;

import android.graphics.Point;

import com.baidu.mapapi.model.LatLng;

/**
 * Pixel positions here come from plain Web Mercator with 256-pixel tiles, so they differ from
 * those of the SDK, which projects its own BD-09 coordinates.
 */
public final class Projection {
    private final LatLng target;
    private final double world;
    private final int width;
    private final int height;

    Projection(LatLng target, float zoom, int width, int height) {
        this.target = target;
        this.world = 256 * Math.pow(2, zoom);
        this.width = width;
        this.height = height;
    }

    private double mx(double lng) {
        return (lng + 180) / 360 * world;
    }

    private double my(double lat) {
        double s = Math.sin(Math.toRadians(Math.max(-85, Math.min(85, lat))));
        return (0.5 - Math.log((1 + s) / (1 - s)) / (4 * Math.PI)) * world;
    }

    public Point toScreenLocation(LatLng latLng) {
        return new Point((int) Math.round(mx(latLng.longitude) - mx(target.longitude) + width / 2.0),
                (int) Math.round(my(latLng.latitude) - my(target.latitude) + height / 2.0));
    }

    public LatLng fromScreenLocation(Point point) {
        double x = point.x - width / 2.0 + mx(target.longitude);
        double y = point.y - height / 2.0 + my(target.latitude);
        double lng = x / world * 360 - 180;
        double lat = Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * y / world))));
        return new LatLng(lat, lng);
    }
}
