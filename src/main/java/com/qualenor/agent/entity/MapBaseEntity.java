/*
 * Map point holding its own coordinates, optional jump coordinates used when opening a project,
 * and a selection flag, from which it builds map points.
 */
package com.qualenor.agent.entity;

import com.baidu.mapapi.model.LatLng;

import java.io.Serializable;

public class MapBaseEntity implements Serializable {
	private static final long serialVersionUID = 1L;
	private double longitude;		//经度
	private double latitude;		//纬度
	private double skipLongitude;	//跳转到具体项目的经度
	private double skipLatitude;	//跳转到具体项目的纬度
	private boolean hasSelect;		//是否被选中

	public double getSkipLongitude() {
		return skipLongitude;
	}

	public void setSkipLongitude(double skipLongitude) {
		this.skipLongitude = skipLongitude;
	}

	public double getSkipLatitude() {
		return skipLatitude;
	}

	public void setSkipLatitude(double skipLatitude) {
		this.skipLatitude = skipLatitude;
	}

	public boolean isHasSelect() {
		return hasSelect;
	}

	public void setHasSelect(boolean hasSelect) {
		this.hasSelect = hasSelect;
	}

	public double getLongtitude() {
		return longitude;
	}

	public void setLongtitude(double longtitude) {
		this.longitude = longtitude;
	}

	public double getLatitude() {
		return latitude;
	}

	public void setLatitude(double latitude) {
		this.latitude = latitude;
	}
	
	/**
	 * Latitude goes first, matching the LatLng constructor order.
	 */
	public LatLng getLatLng(){
		return new LatLng(latitude, longitude);
	}
	/**
	 * 获取跳转页面使用的经纬度
	 */
	public LatLng getSkipLatLng(){
		// Each coordinate falls back on its own when zero. For example, skip (0, 121.5) with base
		// (31.2, 121.4) gives (31.2, 121.5).
		double skipLat = skipLatitude;
		skipLat = skipLat == 0 ? latitude : skipLat;
		double skipLng = skipLongitude;
		skipLng = skipLng == 0 ? longitude : skipLng;
		return new LatLng(skipLat, skipLng);
	}
}
