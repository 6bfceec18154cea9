/*
 * A latitude and longitude pair that converts to the Baidu map SDK's LatLng.
 */
package com.qualenor.agent.entity;

import com.baidu.mapapi.model.LatLng;

import java.io.Serializable;

/**
 * A point in the map's coordinates (bd09ll), as the server sends it: {"lat":..,"lng":..}.
 */
public class Location implements Serializable {
    private double lat;
    private double lng;

    public Location(double lat, double lng) {
        this.lat = lat;
        this.lng = lng;
    }

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }

    /**
     * Builds a new LatLng on every call, with the values in the order lat, lng.
     */
    public LatLng getMapLatLng() {
        return new LatLng(lat, lng);
    }
}
