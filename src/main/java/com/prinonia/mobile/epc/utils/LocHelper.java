/*
 * Lets code ask for a location through an interface, while the real provider is plugged in later
 * through setLocationUtil.
 */
package com.prinonia.mobile.epc.utils;

/**
 * Holds the location provider a module registers (AgentModuleInit) for code that cannot depend on it.
 */
public class LocHelper {

    public interface LocationCallback {
        void onLocated(double latitude, double longitude, String city, String address, String error);
    }

    public interface ILocationUtil {
        void startLoc(LocationCallback callback);
    }

    private static final LocHelper INSTANCE = new LocHelper();
    /**
     * Null until a provider is registered; each later call to setLocationUtil replaces the
     * previous provider.
     */
    private ILocationUtil locationUtil;

    public static LocHelper getInstance() {
        return INSTANCE;
    }

    public void setLocationUtil(ILocationUtil locationUtil) {
        this.locationUtil = locationUtil;
    }

    public void getLocation(LocationCallback callback) {
        if (locationUtil == null) {
            // Without a provider the callback runs at once on the caller's thread with zero
            // coordinates and an error text, so callers must check error before using the
            // position.
            callback.onLocated(0.0, 0.0, null, null, "获取定位信息失败");
            return;
        }
        locationUtil.startLoc(callback);
    }
}
