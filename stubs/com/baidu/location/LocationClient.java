// Device stand-in for the Baidu Location SDK (not served); the fix comes from the system property baidu.location = "lat,lng[,city[,address]]".
// start() reports one fix on the main thread a moment later (as the SDK's service binding does), requestLocation() on a
// started client another; without a valid property the fix has locType 62 (no location).
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {
    public static final String PROPERTY = "baidu.location";

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<BDLocationListener> listeners = new ArrayList<>();
    private LocationClientOption option = new LocationClientOption();
    private boolean started;
    private boolean starting;

    private final Runnable startRunnable = new Runnable() {
        @Override
        public void run() {
            starting = false;
            started = true;
            deliver();
        }
    };

    private final Runnable requestRunnable = new Runnable() {
        @Override
        public void run() {
            if (started) {
                deliver();
            }
        }
    };

    public LocationClient(Context context) {
    }

    public void registerLocationListener(BDLocationListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void unRegisterLocationListener(BDLocationListener listener) {
        listeners.remove(listener);
    }

    /**
     * The option's scanSpan and coorType are not used: fixes come once per start or request, where
     * the SDK repeats them at a span of 1000 ms or more.
     */
    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    public void start() {
        if (!started && !starting) {
            starting = true;
            handler.post(startRunnable);
        }
    }

    public void stop() {
        started = false;
        starting = false;
        handler.removeCallbacks(startRunnable);
        handler.removeCallbacks(requestRunnable);
    }

    public boolean isStarted() {
        return started;
    }

    /** Returns 0 when a fix will be reported, 1 when the client is not started (or starting). */
    public int requestLocation() {
        // Only 0 or 1 is returned here; the SDK can also return other codes, such as 6 for
        // requests made too often.
        if (!started) {
            return 1;
        }
        handler.post(requestRunnable);
        return 0;
    }

    private void deliver() {
        BDLocation location = readLocation();
        for (BDLocationListener l : new ArrayList<>(listeners)) {
            l.onReceiveLocation(location);
        }
    }

    private BDLocation readLocation() {
        BDLocation location = new BDLocation();
        location.setLocType(BDLocation.TypeCriteriaException);
        String value = System.getProperty(PROPERTY);
        if (value == null) {
            return location;
        }
        String[] parts = value.split(",", 4);
        try {
            location.setLatitude(Double.parseDouble(parts[0].trim()));
            location.setLongitude(Double.parseDouble(parts[1].trim()));
        } catch (RuntimeException e) {
            location.setLatitude(Double.MIN_VALUE);
            location.setLongitude(Double.MIN_VALUE);
            return location;
        }
        location.setLocType(BDLocation.TypeNetWorkLocation);
        if (option.needAddress) {
            location.setCity(parts.length > 2 ? parts[2].trim() : null);
            location.setAddrStr(parts.length > 3 ? parts[3].trim() : null);
        }
        return location;
    }
}
