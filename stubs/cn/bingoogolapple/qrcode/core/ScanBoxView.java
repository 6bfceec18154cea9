// Stand-in for BGAQRCode 1.3.x (not served): the scan box, the largest centred square of the view or frame.
package cn.bingoogolapple.qrcode.core;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

public class ScanBoxView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean onlyDecodeScanBoxArea;

    public ScanBoxView(Context context) {
        super(context);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.WHITE);
        paint.setStrokeWidth(4f);
    }

    public void setOnlyDecodeScanBoxArea(boolean only) { onlyDecodeScanBoxArea = only; }

    public boolean getIsOnlyDecodeScanBoxArea() { return onlyDecodeScanBoxArea; }

    static Rect box(int width, int height) {
        int side = Math.min(width, height);
        int left = (width - side) / 2;
        int top = (height - side) / 2;
        return new Rect(left, top, left + side, top + side);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Only a white outline is drawn; the library also draws a mask, corner marks and a moving
        // scan line.
        canvas.drawRect(box(getWidth(), getHeight()), paint);
    }
}
