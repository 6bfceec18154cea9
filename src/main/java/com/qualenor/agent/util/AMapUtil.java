/*
 * Moves the camera of one shared BaiduMap, which setmBaiduMap must store before any other method
 * is called. Each mover builds a MapStatusUpdate, either a new centre with or without zoom or a
 * zoom alone, and applies it animated or at once. Every call is wrapped in a catch, so a missing
 * map or a failing call is swallowed and the camera stays put. Only the animated centre-and-zoom
 * variant logs the exception.
 */
package com.qualenor.agent.util;

import android.app.Activity;
import android.graphics.Point;
import android.util.DisplayMetrics;
import android.view.Display;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.Projection;
import com.baidu.mapapi.model.LatLng;
import com.orhanobut.logger.Logger;

public class AMapUtil {

    public static BaiduMap mBaiduMap;


    public static void setmBaiduMap(BaiduMap mBaiduMap) {
        AMapUtil.mBaiduMap = mBaiduMap;
    }

    public static void setAnimateMapStatus(LatLng latLng, float zoom) {
        try {
            MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newLatLngZoom(latLng, zoom);
            mBaiduMap.animateMapStatus(mapStatusUpdate);
        } catch (Exception e) {
            Logger.e("", e);
        }
    }


    public static void setWithoutAnimateMapStatus(LatLng latLng, float zoom) {
        try {
            MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newLatLngZoom(latLng, zoom);
            mBaiduMap.setMapStatus(mapStatusUpdate);
        } catch (Exception e) {
        }

    }

    public static void setAnimateMapStatus(LatLng latLng) {
        try {
            MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newLatLng(latLng);
            mBaiduMap.animateMapStatus(mapStatusUpdate);
        } catch (Exception e) {
        }
    }

    public static void setMapLevel(float zoom) {
        try {
            MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.zoomTo(zoom);
            mBaiduMap.setMapStatus(mapStatusUpdate);
        } catch (Exception e) {
        }
    }


    /**
     * Recentres on the point a quarter of the screen height below the marker, which leaves the
     * marker a quarter screen above centre. For example, on a 2000 px tall display a marker at y
     * 800 maps to y 1300; once that point is centred at y 1000, the marker sits at y 500.
     */
    public static void setMapMove(Marker marker, Activity activity) {
        try {
            DisplayMetrics dm = new DisplayMetrics();
            Display display = activity.getWindowManager().getDefaultDisplay();
            display.getMetrics(dm);
            Projection proj = mBaiduMap.getProjection();
            Point marketPoint = proj.toScreenLocation(marker.getPosition());
            marketPoint = new Point(marketPoint.x, marketPoint.y + dm.heightPixels / 4);
            LatLng temp = mBaiduMap.getProjection().fromScreenLocation(marketPoint);
            setAnimateMapStatus(temp);
        } catch (Exception e) {
        }
    }

    /**
     * Passes zoom 0, which the three-argument overload reads as keeping the current zoom.
     */
    public static void setMapMove(LatLng latLng, Activity activity) {
        setMapMove(latLng, activity, 0);
    }

    public static void setMapMove(LatLng latLng, Activity activity, float zoom) {
        try {
            DisplayMetrics dm = new DisplayMetrics();
            Display display = activity.getWindowManager().getDefaultDisplay();
            display.getMetrics(dm);
            Projection proj = mBaiduMap.getProjection();
            Point marketPoint = proj.toScreenLocation(latLng);
            marketPoint = new Point(marketPoint.x, marketPoint.y + dm.heightPixels / 4);
            LatLng temp = mBaiduMap.getProjection().fromScreenLocation(marketPoint);
            // A zoom of 0 means the camera only pans, keeping its current zoom level.
            if (zoom != 0) {
                setAnimateMapStatus(temp, zoom);
            } else {
                setAnimateMapStatus(temp);
            }
        } catch (Exception e) {
        }
    }
}
