// Stand-in for the Baidu Map SDK (not served): a map view that draws its markers on a plain
// background, and takes taps (marker or map click) and drags (camera move).
package com.baidu.mapapi.map;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

public class MapView extends FrameLayout {
    private final BaiduMap map = new BaiduMap(this);
    private boolean zoomControls = true;
    private boolean scaleControl = true;
    private boolean resumed;
    private boolean loaded;
    private float downX, downY, lastX, lastY;
    private boolean dragging;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MapView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setWillNotDraw(false);
        setBackgroundColor(Color.rgb(232, 228, 216));
    }

    public BaiduMap getMap() { return map; }

    /**
     * This stub only stores the flag and draws no zoom buttons, unlike the SDK's map view, which
     * shows them.
     */
    public void showZoomControls(boolean show) { zoomControls = show; }

    public void showScaleControl(boolean show) { scaleControl = show; }

    public void onResume() { resumed = true; }

    public void onPause() { resumed = false; }

    public void onDestroy() {
        resumed = false;
        map.clear();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (!loaded && w > 0 && h > 0) {
            loaded = true;
            post(new Runnable() {
                @Override
                public void run() {
                    map.onLoaded();
                }
            });
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Projection p = map.getProjection();
        for (Marker m : map.markers()) {
            RectF r = m.screenRect(p);
            canvas.drawBitmap(m.getIcon().getBitmap(), r.left, r.top, null);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // This stub handles only one-finger drags and taps; the SDK's map also zooms on pinch and
        // double tap, which are ignored here.
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = event.getX();
                downY = lastY = event.getY();
                dragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
                if (dragging || Math.hypot(event.getX() - downX, event.getY() - downY) > slop) {
                    dragging = true;
                    map.moveByPixels(event.getX() - lastX, event.getY() - lastY);
                }
                lastX = event.getX();
                lastY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
                if (dragging) {
                    map.notifyStatusChanged(BaiduMap.OnMapStatusChangeListener.REASON_GESTURE);
                } else {
                    map.tap(event.getX(), event.getY());
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
