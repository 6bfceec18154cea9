// Stand-in for enviews 2.0 (moe.codeest.enviews.ENPlayView), not served: a round play/pause button whose line colours
// and widths come from the static defaults at construction.
package moe.codeest.enviews;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

public class ENPlayView extends View {

    public static int DEFAULT_LINE_COLOR = 0xffffffff;
    public static int DEFAULT_BG_LINE_COLOR = 0xfffafafa;
    public static int DEFAULT_LINE_WIDTH = 4;
    public static int DEFAULT_BG_LINE_WIDTH = 4;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mBgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mPath = new Path();
    private boolean mPlaying;

    public ENPlayView(Context context) {
        this(context, null);
    }

    public ENPlayView(Context context, AttributeSet attrs) {
        // XML attributes for line colour and width are not read, so the static defaults always
        // apply, unlike enviews, which takes them from attrs.
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setColor(DEFAULT_LINE_COLOR);
        mPaint.setStrokeWidth(DEFAULT_LINE_WIDTH * density);
        mBgPaint.setStyle(Paint.Style.STROKE);
        mBgPaint.setColor(DEFAULT_BG_LINE_COLOR);
        mBgPaint.setStrokeWidth(DEFAULT_BG_LINE_WIDTH * density);
    }

    public void play() {
        // The icon switches at once with no animation, unlike enviews, which animates between play
        // and pause.
        mPlaying = true;
        invalidate();
    }

    public void pause() {
        mPlaying = false;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float r = Math.min(cx, cy) - mBgPaint.getStrokeWidth();
        canvas.drawCircle(cx, cy, r, mBgPaint);
        float s = r / 2.5f;
        mPath.reset();
        if (mPlaying) {
            mPath.moveTo(cx - s / 2, cy - s);
            mPath.lineTo(cx - s / 2, cy + s);
            mPath.moveTo(cx + s / 2, cy - s);
            mPath.lineTo(cx + s / 2, cy + s);
        } else {
            mPath.moveTo(cx - s / 2, cy - s);
            mPath.lineTo(cx + s, cy);
            mPath.lineTo(cx - s / 2, cy + s);
            mPath.close();
        }
        canvas.drawPath(mPath, mPaint);
    }
}
