/*
 * Draws a bold, larger integer above a smaller title line, each centered horizontally. One shared
 * Paint is switched between the two styles by prepare4DrawData and prepare4DrawTitle. Each text's
 * width and line height are cached in dataBound and titleBound when its value changes, and both
 * onMeasure and onDraw lay out from those cached bounds. A data-binding adapter lets layouts set
 * the number through a binding attribute.
 */
package com.quavanor.netking.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import com.vellavex.android.fdd_netking.R
import kotlin.jvm.JvmStatic
import kotlin.math.max

/**
 * @Description 数字文本
 */
class VerticalDataTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    companion object {
        /**
         * Passes a bound Int from a layout expression into the data setter, which remeasures and
         * redraws the view.
         */
        @BindingAdapter("bindingVerticalTextData")
        @JvmStatic
        fun bindingVerticalTextData(view: VerticalDataTextView, data: Int) {
            view.data = data
        }
    }

    /**
     * toString applies no grouping, e.g. 12345 shows as "12345". The layout is requested because a
     * new width or height can change the view's size.
     */
    var data: Int = 0
        set(value) {
            field = value
            dataString = field.toString()
            calculateDataBound()
            requestLayout()
            invalidate()
        }
    var title: String = ""
        set(value) {
            field = value
            calculateTitleBound()
            requestLayout()
            invalidate()
        }
    /**
     * Color, size and margin are plain fields: changing them does not remeasure or redraw, and the
     * cached bounds only follow new sizes when data or title is set again.
     */
    var colorData: Int = Color.BLACK
    var colorTitle: Int = Color.BLACK
    private var dataString: String = ""
    private var dataBound: Rect = Rect()
    private var titleBound: Rect = Rect()
    private var textPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    var sizeData: Float = 0f
    var sizeTitle: Float = 0f
    var marginInside: Float = 0f

    /**
     * Defaults are assigned before the XML attributes are read, because the data and title setters
     * measure text using sizeData and sizeTitle.
     */
    init {
        colorData = ContextCompat.getColor(context, R.color.color_121212)
        colorTitle = ContextCompat.getColor(context, R.color.color_757575)
        sizeData = sp2px(20)
        sizeTitle = sp2px(12)
        marginInside = dp2px(5)

        if (attrs != null) {
            val array = context.obtainStyledAttributes(attrs, R.styleable.VerticalDataTextView)
            // Missing attributes fall back to 0 and the empty string.
            data = array.getInt(R.styleable.VerticalDataTextView_vertical_text_data, 0)
            title = array.getString(R.styleable.VerticalDataTextView_vertical_text_title) ?: ""
            array.recycle()
        }

        // Computing both bounds again covers the case with no attributes, where neither setter
        // ran.
        calculateTitleBound()
        calculateDataBound()
    }

    private fun calculateDataBound() {
        prepare4DrawData()
        // Width is the measured advance of the string. Height is descent minus ascent, a full line
        // box rather than the glyphs' ink, and both are truncated to whole pixels.
        dataBound.set(
            0,
            0,
            textPaint.measureText(dataString).toInt(),
            (textPaint.fontMetrics.descent - textPaint.fontMetrics.ascent).toInt()
        )
    }

    private fun calculateTitleBound() {
        prepare4DrawTitle()
        titleBound.set(
            0,
            0,
            textPaint.measureText(title).toInt(),
            (textPaint.fontMetrics.descent - textPaint.fontMetrics.ascent).toInt()
        )
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Width is the wider of the two texts plus horizontal padding. Height stacks both line
        // boxes, the inner gap and vertical padding.
        val measureWidth =
            max(dataBound.width(), titleBound.width()) + paddingStart + paddingEnd
        val measureHeight =
            dataBound.height() + titleBound.height() + marginInside.toInt() + paddingTop + paddingBottom

        setMeasuredDimension(
            MeasureSpec.makeMeasureSpec(measureWidth, MeasureSpec.getMode(widthMeasureSpec)),
            MeasureSpec.makeMeasureSpec(measureHeight, MeasureSpec.getMode(heightMeasureSpec))
        )
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)

        // draw data
        canvas?.save()
        // The shared paint may still hold title settings, and the descent used below depends on
        // the current text size.
        prepare4DrawData()
        // The origin moves to the horizontal center and the bottom of the data line box. Drawing
        // at -width/2 with the baseline at -descent centers the text with its descent touching
        // that bottom.
        canvas?.translate(
            measuredWidth / 2f,
            0f + paddingTop + dataBound.height()
        )
        canvas?.drawText(
            dataString,
            -dataBound.width() / 2f,
            -textPaint.fontMetrics.descent,
            textPaint
        )
        canvas?.restore()

        // draw title
        canvas?.save()
        prepare4DrawTitle()
        // The title box starts below the data box plus marginInside, so its bottom sits at
        // paddingTop + data height + margin + title height.
        canvas?.translate(
            measuredWidth / 2f,
            paddingTop + dataBound.height() + marginInside + titleBound.height()
        )
        canvas?.drawText(
            title,
            -titleBound.width() / 2f,
            -textPaint.fontMetrics.descent,
            textPaint
        )
        canvas?.restore()

    }

    private fun prepare4DrawTitle() {
        textPaint.textSize = sizeTitle
        textPaint.color = colorTitle
        textPaint.isFakeBoldText = false
    }

    /**
     * Only the number is drawn with fake bold; prepare4DrawTitle turns it back off.
     */
    private fun prepare4DrawData() {
        textPaint.textSize = sizeData
        textPaint.color = colorData
        textPaint.isFakeBoldText = true
    }

    /**
     * Scales by screen density, e.g. at density 2.0, 5 dp becomes 10 px; sp2px also applies the
     * user's font scale.
     */
    private fun dp2px(dp: Int): Float {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dp.toFloat(),
            context.resources.displayMetrics
        )
    }

    private fun sp2px(sp: Int): Float {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_SP,
            sp.toFloat(),
            context.resources.displayMetrics
        )
    }
}
