// Stand-in for BGAQRCode 1.3.x (not served): a scan view whose camera is a stand-in. A camera frame
// is handed in with onPreviewFrame(Bitmap); while spotting, the view decodes it and reports the result.
package cn.bingoogolapple.qrcode.core;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public abstract class QRCodeView extends FrameLayout {
    protected Delegate mDelegate;
    protected ScanBoxView mScanBoxView;
    protected boolean mCameraOpen;
    protected boolean mSpotAble;

    public interface Delegate {
        void onScanQRCodeSuccess(String result);

        void onCameraAmbientBrightnessChanged(boolean isDark);

        void onScanQRCodeOpenCameraError();
    }

    public QRCodeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QRCodeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mScanBoxView = new ScanBoxView(context);
        mScanBoxView.setVisibility(View.GONE);
        addView(mScanBoxView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setDelegate(Delegate delegate) { mDelegate = delegate; }

    public ScanBoxView getScanBoxView() { return mScanBoxView; }

    /** Opens the camera stand-in; without the camera permission it reports an open error, as a device does. */
    public void startCamera() {
        if (mCameraOpen) {
            return;
        }
        if (getContext().checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            if (mDelegate != null) {
                mDelegate.onScanQRCodeOpenCameraError();
            }
            return;
        }
        mCameraOpen = true;
    }

    public void startSpot() {
        startCamera();
        mSpotAble = mCameraOpen;
    }

    public void startSpotAndShowRect() {
        startSpot();
        mScanBoxView.setVisibility(View.VISIBLE);
    }

    public void stopSpot() { mSpotAble = false; }

    public void stopCamera() {
        stopSpot();
        mCameraOpen = false;
        mScanBoxView.setVisibility(View.GONE);
    }

    public void onDestroy() {
        stopCamera();
        mDelegate = null;
    }

    /** A frame from the camera stand-in; decoded only while spotting, and a result ends the spotting. */
    public void onPreviewFrame(Bitmap frame) {
        if (!mSpotAble || frame == null) {
            return;
        }
        if (mScanBoxView.getIsOnlyDecodeScanBoxArea()) {
            Rect box = ScanBoxView.box(frame.getWidth(), frame.getHeight());
            frame = Bitmap.createBitmap(frame, box.left, box.top, box.width(), box.height());
        }
        String result = processBitmapData(frame);
        if (result != null && mDelegate != null) {
            mSpotAble = false;
            mDelegate.onScanQRCodeSuccess(result);
        }
    }

    protected abstract String processBitmapData(Bitmap bitmap);
}
