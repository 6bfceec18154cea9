/*
 * Wraps one Baidu LocationClient that reports fixes in bd09ll coordinates and turns each fix into
 * a success or failure callback. The singleton starts the client as soon as it is created.
 * startLoc installs an ILocation adapter around a LocHelper callback, then startLocate registers
 * the listener and requests a fix. MyLocationListenner caches every non-null fix, classifies it by
 * the errorCode table and by an empty latitude, calls the installed ILocation, and stops the
 * client. Only one ILocation is held, so a second startLoc before a fix arrives replaces the first
 * caller.
 */
package com.qualenor.agent.util;

import android.content.Context;
import android.util.Log;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.prinonia.mobile.epc.utils.LocHelper;
import com.prinonia.mobile.epc.utils.LogUtils;

import java.util.HashMap;
import java.util.Map;

public class LocateUtil implements LocHelper.ILocationUtil {

    /**
     * Location type codes that mean the fix failed. Any code found here sends the fix down the
     * failure path, and its text is what the callback receives as info.
     */
    public static final Map<Integer, String> errorCode = new HashMap<>();

    static {
        errorCode.put(62, "扫描整合定位依据失败,此时定位结果无效");
        errorCode.put(63, "网络异常，没有成功向服务器发起请求,此时定位结果无效");
        errorCode.put(68, "网络连接失败时，查找本地离线定位时对应的返回结果");
        errorCode.put(162, "服务端定位失败");
        errorCode.put(163, "服务端定位失败");
        errorCode.put(164, "服务端定位失败");
        errorCode.put(165, "服务端定位失败");
        errorCode.put(167, "服务端定位失败");
        errorCode.put(166, "key无效");
    }


    private static LocateUtil mInstance;
    Context mContext;
    private LocationClient locationClient = null;// 定位相关
    public MyLocationListenner listener;
    private ILocation mILocation;
    private BDLocation mLocation;

    private LocateUtil(Context context) {
        initLoc(context);
    }

    /**
     * Lazily creates the singleton from the application context, and later context arguments are
     * ignored. The no-argument overload returns null until this has run once.
     */
    public static LocateUtil getInstance(Context context) {
        if (mInstance == null) {
            mInstance = new LocateUtil(context.getApplicationContext());
        }
        return mInstance;
    }

    public static LocateUtil getInstance() {
        return mInstance;
    }

    private void initLoc(Context context) {
        listener = new MyLocationListenner();

        locationClient = new LocationClient(context.getApplicationContext());
        mContext = context;
        locationClient.registerLocationListener(listener);
        LocationClientOption option = new LocationClientOption();
        option.setCoorType("bd09ll");
        // Sets 5000 ms between repeated fixes while the client runs; the listener stops the client
        // after each fix it handles.
        option.setScanSpan(5000);

        // 设置是否需要地址信息，默认不需要
        option.setIsNeedAddress(true);
        // 设置是否打开gps进行定位
        option.setOpenGps(true);

        locationClient.setLocOption(option);
        locationClient.start();
    }

    public void startLocate() {
        if (locationClient == null) {
            initLoc(mContext);
            // After initLoc the client is non-null, so this recursion takes the else branch and
            // ends.
            startLocate();
        } else {
            if (listener == null)
                listener = new MyLocationListenner();
            locationClient.registerLocationListener(listener);
            locationClient.start();
            locationClient.requestLocation();
            Log.e("startlocate", "startlocate");
        }
    }

    public void stopLocate() {
        if (listener != null)
            locationClient.unRegisterLocationListener(listener);//销毁定位监听事件
        if (locationClient != null) {
            if (locationClient.isStarted()) {
                try {
                    locationClient.stop();// 退出时销毁定位
                } catch (IllegalArgumentException e) {

                }
            }
        }
        Log.e("stoplocate", "stoplocate");
    }

    @Override
    public void startLoc(final LocHelper.LocationCallback callback) {
        setILocation(new ILocation() {

            @Override
            public void Located(boolean isLocated, BDLocation loc) {
                // info holds the errorCode text for a known failure code, a generic failure text
                // when the fix failed for another reason, or null on success. A null fix reports
                // 0, 0 with no city or address.
                if (loc != null) {
                    String info = null;
                    if (errorCode.containsKey(loc.getLocType())) {
                        info = errorCode.get(loc.getLocType());
                        Log.e("BaiduLoc_Error", info);
                        info = errorCode.get(loc.getLocType());
                    }
                    if (!isLocated && info == null) {
                        info = "获取定位信息失败";
                    }

                    callback.onLocated(loc.getLatitude(), loc.getLongitude(), loc.getCity(), loc.getAddrStr(), info);
                } else {
                    callback.onLocated(0.0, 0.0, null, null, "获取定位信息失败");
                }
                stopLocate();
            }
        });
        startLocate();

    }

    public BDLocation getLocation() {
        return mLocation;
    }


    /**
     * 定位SDK监听函数
     */
    private class MyLocationListenner implements BDLocationListener {

        @Override
        public void onReceiveLocation(BDLocation location) {
            try {
                if (location != null) {
                    // The cache is updated before any check, so getLocation can return a fix that
                    // failed.
                    mLocation = location;
                    Log.e("tag", location + "");
                }
                if (location == null) {
                    mILocation.Located(false, location);
                    stopLocate();
                    mILocation = null;
                    return;
                }
                String info = null;
                // A known failure code reports false, stops the client and clears the callback so
                // that no later fix reaches it.
                if (errorCode.containsKey(location.getLocType())) {
                    info = errorCode.get(location.getLocType());
                    Log.e("BaiduLoc_Error", info);
                    if (mILocation != null) {
                        mILocation.Located(false, location);
                    }
                    stopLocate();
                    mILocation = null;
                    return;
                }

                // A latitude of Double.MIN_VALUE, which prints as 4.9E-324, is treated as no fix.
                // Unlike the other failure paths, this one leaves mILocation installed.
                if ((location.getLatitude() + "").indexOf("4.9E-324") >= 0) {
                    if (mILocation != null) {
                        mILocation.Located(false, location);
                    }
                    stopLocate();
                    return;
                }

                stopLocate();
                if (mILocation != null) {
                    mILocation.Located(true, location);
                }
                // Clearing the callback after reporting makes it one-shot; any later fix only
                // refreshes mLocation.
                mILocation = null;
            } catch (Exception e) {
                LogUtils.logException(e);
            }
        }

    }


    public void setILocation(ILocation mILocation) {
        this.mILocation = mILocation;
    }

    public interface ILocation {
        void Located(boolean isLocated, BDLocation loc);
    }

}
