// Stand-in for the Baidu Map SDK (not served): a map's camera, markers and listeners; no tiles are drawn.
package com.baidu.mapapi.map;

import android.graphics.Point;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;

import java.util.ArrayList;
import java.util.List;

public class BaiduMap {
    final MapView mapView;
    final List<Overlay> overlays = new ArrayList<>();
    private final UiSettings uiSettings = new UiSettings();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private LatLng target = new LatLng(39.914935, 116.403119);
    private float zoom = 12f;
    private float maxZoom = 21f;
    private float minZoom = 4f;
    private boolean myLocationEnabled;
    private OnMapStatusChangeListener statusListener;
    private OnMarkerClickListener markerClickListener;
    private OnMapClickListener mapClickListener;
    private OnMapLoadedCallback loadedCallback;

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnMapLoadedCallback {
        void onMapLoaded();
    }

    public interface OnMapStatusChangeListener {
        int REASON_GESTURE = 1;
        int REASON_DEVELOPER_ANIMATION = 3;

        void onMapStatusChangeStart(MapStatus status);

        void onMapStatusChangeStart(MapStatus status, int reason);

        void onMapStatusChange(MapStatus status);

        void onMapStatusChangeFinish(MapStatus status);
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng point);

        boolean onMapPoiClick(MapPoi poi);
    }

    BaiduMap(MapView mapView) {
        this.mapView = mapView;
    }

    public UiSettings getUiSettings() { return uiSettings; }

    public boolean isMyLocationEnabled() { return myLocationEnabled; }

    public void setMyLocationEnabled(boolean enabled) { myLocationEnabled = enabled; }

    public void setMaxAndMinZoomLevel(float max, float min) {
        maxZoom = max;
        minZoom = min;
        zoom = Math.max(minZoom, Math.min(maxZoom, zoom));
    }

    public void setOnMapStatusChangeListener(OnMapStatusChangeListener l) { statusListener = l; }

    public void setOnMarkerClickListener(OnMarkerClickListener l) { markerClickListener = l; }

    public void setOnMapClickListener(OnMapClickListener l) { mapClickListener = l; }

    public void setOnMapLoadedCallback(OnMapLoadedCallback callback) { loadedCallback = callback; }

    public void animateMapStatus(MapStatusUpdate update) {
        // The camera jumps at once through setMapStatus; the SDK animates the move over time.
        setMapStatus(update);
    }

    /** Moves the camera at once; the listener hears of it on the main thread, as from the SDK. */
    public void setMapStatus(MapStatusUpdate update) {
        if (update.target != null) {
            target = update.target;
        }
        if (!Float.isNaN(update.zoom)) {
            zoom = Math.max(minZoom, Math.min(maxZoom, update.zoom));
        }
        mapView.invalidate();
        notifyStatusChanged(OnMapStatusChangeListener.REASON_DEVELOPER_ANIMATION);
    }

    void notifyStatusChanged(final int reason) {
        final MapStatus status = getMapStatus();
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (statusListener != null) {
                    statusListener.onMapStatusChangeStart(status);
                    statusListener.onMapStatusChangeStart(status, reason);
                    statusListener.onMapStatusChange(status);
                    statusListener.onMapStatusChangeFinish(status);
                }
            }
        });
    }

    public Projection getProjection() {
        return new Projection(target, zoom, mapView.getWidth(), mapView.getHeight());
    }

    public MapStatus getMapStatus() {
        Projection p = getProjection();
        LatLng sw = p.fromScreenLocation(new Point(0, mapView.getHeight()));
        LatLng ne = p.fromScreenLocation(new Point(mapView.getWidth(), 0));
        return new MapStatus(zoom, target, new LatLngBounds(ne, sw));
    }

    public Overlay addOverlay(OverlayOptions options) {
        Overlay overlay = options.create(this);
        overlay.map = this;
        overlays.add(overlay);
        mapView.invalidate();
        return overlay;
    }

    void removeOverlay(Overlay overlay) {
        overlays.remove(overlay);
        mapView.invalidate();
    }

    public void clear() {
        for (Overlay o : new ArrayList<>(overlays)) {
            o.map = null;
        }
        overlays.clear();
        mapView.invalidate();
    }

    /** Markers in drawing order: by zIndex, then in the order they were added. */
    List<Marker> markers() {
        List<Marker> list = new ArrayList<>();
        for (Overlay o : overlays) {
            if (o instanceof Marker) {
                int i = list.size();
                while (i > 0 && list.get(i - 1).zIndex > o.zIndex) i--;
                list.add(i, (Marker) o);
            }
        }
        return list;
    }

    void onLoaded() {
        if (loadedCallback != null) {
            loadedCallback.onMapLoaded();
        }
    }

    void moveByPixels(float dx, float dy) {
        Point c = new Point((int) (mapView.getWidth() / 2f - dx), (int) (mapView.getHeight() / 2f - dy));
        target = getProjection().fromScreenLocation(c);
        mapView.invalidate();
    }

    /** A tap goes to the top marker under it, else to the map click listener. */
    void tap(float x, float y) {
        List<Marker> list = markers();
        Projection p = getProjection();
        for (int i = list.size() - 1; i >= 0; i--) {
            RectF r = list.get(i).screenRect(p);
            if (r.contains(x, y)) {
                if (markerClickListener != null) {
                    markerClickListener.onMarkerClick(list.get(i));
                }
                return;
            }
        }
        if (mapClickListener != null) {
            mapClickListener.onMapClick(p.fromScreenLocation(new Point((int) x, (int) y)));
        }
    }
}
