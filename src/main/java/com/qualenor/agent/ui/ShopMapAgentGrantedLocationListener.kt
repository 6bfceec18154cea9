/*
 * Handles the single location fix requested once permission is granted. On success the fix is
 * stored on ShopMapAgentActivity and used to centre the map and set the city name. A jump value
 * chosen by dataType is then passed to setCitySelectFromUserSp. On the first fix the map is shown
 * and the progress message closed. Data is requested 400 ms later and locating is stopped; on
 * failure a toast is shown and locating stopped.
 */
package com.qualenor.agent.ui

import android.os.Handler
import android.view.View
import android.widget.Toast

import com.baidu.location.BDLocation
import com.baidu.mapapi.map.MapView
import com.qualenor.agent.R
import com.qualenor.agent.util.LocateUtil

/**
 * 当前定位回调，适用单点定位
 */
class ShopMapAgentGrantedLocationListener(private val listener: ShopMapAgentPermissionListener) : LocateUtil.ILocation {

    override fun Located(isLocated: Boolean, location: BDLocation?) {
        if (isLocated) {
            listener.activity.mLocation = location
            listener.activity.setCenterValue()
            // When isLocated is true the location is assumed non-null.
            listener.activity.setCurrentCityName(location!!)
            listener.activity.setuUserLocation()
            // dataType 4, 3 and 2 pick property_jump, section_jump and district_jump. Any other
            // value falls back to city_jump; for example, dataType 1 uses city_jump.
            listener.activity.setCitySelectFromUserSp(when {
                listener.dataType == 4 -> listener.activity.property_jump
                listener.dataType == 3 -> listener.activity.section_jump
                listener.dataType == 2 -> listener.activity.district_jump
                else -> listener.activity.city_jump

            },listener.isInitLocate)
            // Clearing isFirstTime makes the map reveal happen only on the first successful fix.
            if (listener.activity.isFirstTime) {
                listener.activity.findViewById<MapView>(R.id.mMapView)!!.visibility = View.VISIBLE
                listener.activity.closeProgressMsg()
                listener.activity.isFirstTime = false
            }
            Handler().postDelayed({
                listener.activity.requestData()
            }, 400)
            listener.activity.locateUtil?.stopLocate()
        } else {
            Toast.makeText(listener.activity.activity, "定位失败", Toast.LENGTH_SHORT).show()
            listener.activity.locateUtil?.stopLocate()
        }
    }
}
