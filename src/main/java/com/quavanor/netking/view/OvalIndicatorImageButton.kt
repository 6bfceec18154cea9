/*
 * An image button that forces itself square and draws a filled circle behind its image. When
 * progress is above zero, it adds a full ring in the hint color and, over it, an arc starting at
 * 12 o'clock whose sweep is progress / maxProgress of a full turn. Color, width and progress
 * setters invalidate so changes redraw at once. maxProgress does not invalidate, and
 * indicatorMargin is only recomputed in onMeasure, so both take effect on a later draw or layout.
 */
package com.quavanor.netking.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import androidx.annotation.ColorInt
import androidx.appcompat.widget.AppCompatImageButton
import kotlin.math.min

/**
 * @Description 圆形图标按钮 可带进度
 */
class OvalIndicatorImageButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleInt: Int = 0
) : AppCompatImageButton(context, attrs, defStyleInt) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    var progress: Long = 0L
        set(value) {
            field = value
            invalidate()
        }

    var indicatorWidth: Float = 0f
        set(value) {
            field = value
            invalidate()
        }
    private var indicatorMargin = 0f

    @ColorInt
    var indicatorHintColor = 0
        set(value) {
            field = value
            invalidate()
        }

    @ColorInt
    var indicatorColor = 0
        set(value) {
            field = value
            invalidate()
        }

    @ColorInt
    var bgdColor = 0
        set(value) {
            field = value
            invalidate()
        }

    var maxProgress = 0L

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Uses the smaller of the two offered sizes for both sides and keeps each side's mode,
        // e.g. 200 x 120 becomes 120 x 120.
        val width = min(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.getSize(heightMeasureSpec))
        super.onMeasure(
            MeasureSpec.makeMeasureSpec(width, MeasureSpec.getMode(widthMeasureSpec)),
            MeasureSpec.makeMeasureSpec(width, MeasureSpec.getMode(heightMeasureSpec))
        )

        // The ring's inner edge lands indicatorWidth outside the background circle. With width 120
        // and indicatorWidth 4, the margin is 30 - 4 = 26, the oval spans 24..96 with stroke
        // radius 36, and the inner edge at 34 leaves a 4 px gap past the radius-30 circle.
        indicatorMargin = 0.25f * measuredWidth - indicatorWidth
    }

    override fun onDraw(canvas: Canvas?) {
        // draw background
        paint.color = bgdColor
        paint.style = Paint.Style.FILL
        // The background radius is a quarter of the width, so the circle covers the middle half;
        // the image is drawn over it and the ring over both.
        canvas?.drawCircle(measuredWidth / 2f, measuredHeight / 2f, measuredWidth * 0.25f, paint)

        // draw content
        super.onDraw(canvas)

        paint.style = Paint.Style.STROKE
        paint.strokeWidth = indicatorWidth
        // Zero or negative progress draws no ring at all, not even the hint track.
        if (progress > 0) {
            // draw hint progress
            paint.color = indicatorHintColor
            canvas?.drawArc(
                indicatorMargin - indicatorWidth / 2, indicatorMargin - indicatorWidth / 2,
                measuredWidth + indicatorWidth / 2 - indicatorMargin,
                measuredHeight + indicatorWidth / 2 - indicatorMargin,
                -90f, 360f, false, paint
            )

            // draw progress
            paint.color = indicatorColor
            // The sweep is progress / maxProgress * 360 degrees clockwise from the top, e.g. 30 of
            // 120 gives 90 degrees.
            canvas?.drawArc(
                indicatorMargin - indicatorWidth / 2,
                indicatorMargin - indicatorWidth / 2,
                measuredWidth + indicatorWidth / 2 - indicatorMargin,
                measuredHeight + indicatorWidth / 2 - indicatorMargin,
                -90f,
                (progress / maxProgress.toFloat() * 360f),
                false,
                paint
            )
        }
    }
}
