/*
 * Draws an optional one-line title above a list of text items, each with an optional bullet to its
 * left and optional connecting lines between the bullets, and reports taps on items by their
 * index. Style attributes are read once at construction into fields and paints. onMeasure builds
 * the StaticLayouts that onDraw later paints, so drawing relies on a measure pass having run since
 * the last setTitle or setContent. When a content-click listener is set, onMeasure also records
 * one rectangle per item, and performClick tests the ACTION_UP point saved by onTouchEvent against
 * them.
 */
package com.quavanor.mobile.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Typeface
import android.os.Build
import android.text.Layout
import android.text.StaticLayout
import android.text.TextDirectionHeuristic
import android.text.TextPaint
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.TextView

import androidx.annotation.ColorInt
import androidx.annotation.IntRange

import com.quavanor.mobile.R
import com.quavanor.mobile.utils.IconFontUtils

import kotlin.math.abs

/**
 * A custom view whose layouts are rebuilt in onMeasure and painted in onDraw; item hit rectangles
 * are kept in local view coordinates.
 */
class FDDChapterView constructor(context: Context, attr: AttributeSet?) :
    View(context, attr) {

    constructor(context: Context) : this(context, null)

    private var wantTitle = false
    private var title: CharSequence = ""
    private var titleNeedSpanned = false
    private var titleTextSize = 0f
    @ColorInt
    private var titleTextColor = 0
    private val titlePaint = TextPaint(Paint.ANTI_ALIAS_FLAG)
    private var titlePaddingStart = 0f
    private var titlePaddingEnd = 0f

    private var wantContent = true
    private var contentList: List<CharSequence> = emptyList()
    private var contentSingleLine = true
    private var contentLineSpacing = 0f
    private var contentNeedSpanned = false
    private var contentTextSize = 0f
    @ColorInt
    private var contentTextColor = 0
    private val contentPaint = TextPaint(Paint.ANTI_ALIAS_FLAG)
    private var contentPaddingStart = 0f
    private var contentPaddingEnd = 0f
    private var contentPaddingTop = 0f
    private var contentPaddingBottom = 0f

    private var wantBullet = true
    private var bulletRadius = 0f
    @ColorInt
    private var bulletColor = 0
    private val bulletPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var bulletGap = 0f
    @IntRange(from = 0, to = 2)
    private var bulletStyle = 0
    private var bulletStrokeWidth = 0f

    private var wantLine = true
    @ColorInt
    private var lineColor = 0
    private var lineWidth = 0f
    private val linePaint = Paint(Paint.ANTI_ALIAS_FLAG)

    private var wantIconFont = false

    private var iconFontTypeface: Typeface? = null
    /**
     * The platform's scaled touch slop; a move farther than this from the down point cancels the
     * pending item click.
     */
    private val mTouchSlop: Int

    init {
        mTouchSlop = ViewConfiguration.get(context).scaledTouchSlop
        // Each attribute falls back to the default shown when it is absent. Those defaults come
        // from dp2px or sp2px, except contentPaddingStart, whose default of 11 is used as raw
        // pixels.
        context.obtainStyledAttributes(attr, R.styleable.FDDChapterView).run {
            wantTitle = getBoolean(R.styleable.FDDChapterView_want_chapter_title, true)
            title = getString(R.styleable.FDDChapterView_chapter_title) ?: ""
            titleNeedSpanned = getBoolean(R.styleable.FDDChapterView_chapter_title_need_spanned, false)
            titleTextSize =
                getDimension(R.styleable.FDDChapterView_chapter_title_size, sp2px(16).toFloat())
            titleTextColor = getColor(R.styleable.FDDChapterView_chapter_title_color, Color.DKGRAY)
            titlePaddingStart =
                getDimension(R.styleable.FDDChapterView_chapter_title_padding_start, 0f)
            titlePaddingEnd =
                getDimension(R.styleable.FDDChapterView_chapter_title_padding_end, 0f)

            wantContent = getBoolean(R.styleable.FDDChapterView_want_chapter_content, true)
            // The text array is read only when content is enabled, so contentList stays empty
            // otherwise until setContent is called.
            if (wantContent) {
                contentList =
                    getTextArray(R.styleable.FDDChapterView_chapter_content)?.toList() ?: emptyList()
            }
            contentSingleLine =
                getBoolean(R.styleable.FDDChapterView_chapter_content_single_line, true)
            contentNeedSpanned =
                getBoolean(R.styleable.FDDChapterView_chapter_content_need_spanned, false)
            contentLineSpacing =
                getDimension(R.styleable.FDDChapterView_chapter_content_line_spacing, dp2px(10).toFloat())
            contentTextColor = getColor(R.styleable.FDDChapterView_chapter_content_color, Color.DKGRAY)
            contentTextSize =
                getDimension(R.styleable.FDDChapterView_chapter_content_size, sp2px(14).toFloat())
            contentPaddingStart =
                getDimension(R.styleable.FDDChapterView_chapter_content_padding_start, 11f)
            contentPaddingTop =
                getDimension(R.styleable.FDDChapterView_chapter_content_padding_top, dp2px(15).toFloat())
            contentPaddingEnd =
                getDimension(R.styleable.FDDChapterView_chapter_content_padding_End, 0f)
            contentPaddingBottom =
                getDimension(R.styleable.FDDChapterView_chapter_content_padding_bottom, 0f)

            wantBullet = getBoolean(R.styleable.FDDChapterView_want_chapter_bullet, true)
            bulletRadius =
                getDimension(R.styleable.FDDChapterView_chapter_bullet_radius, dp2px(3).toFloat())
            bulletColor = getColor(R.styleable.FDDChapterView_chapter_bullet_color, Color.DKGRAY)
            bulletGap =
                getDimension(R.styleable.FDDChapterView_chapter_bullet_gap, dp2px(10).toFloat())
            bulletStyle = getInt(R.styleable.FDDChapterView_chapter_bullet_style, 0)
            bulletStrokeWidth =
                getDimension(R.styleable.FDDChapterView_chapter_bullet_stroke_width, dp2px(1).toFloat())

            wantLine = getBoolean(R.styleable.FDDChapterView_want_chapter_line, true)
            lineColor = getColor(R.styleable.FDDChapterView_chapter_line_color, Color.DKGRAY)
            lineWidth =
                getDimension(R.styleable.FDDChapterView_chapter_line_width, dp2px(1).toFloat())

            wantIconFont = getBoolean(R.styleable.FDDChapterView_chapter_want_icon_font, false)
            recycle()
        }


        // Edit mode means the layout preview, and it skips the icon-font lookup.
        if (wantIconFont && !isInEditMode) {
            initIconFont()
        }
        // Title text is drawn with fake bold through the paint and does not need a bold typeface.
        titlePaint.isFakeBoldText = true
        titlePaint.textSize = titleTextSize
        titlePaint.color = titleTextColor

        contentPaint.textSize = contentTextSize
        contentPaint.color = contentTextColor

        bulletPaint.color = bulletColor
        bulletPaint.strokeWidth = bulletStrokeWidth

        linePaint.color = lineColor
        linePaint.strokeWidth = lineWidth
        // The line paint is always stroked, while the bullet paint's style is chosen for each
        // bullet in onDraw.
        linePaint.style = Paint.Style.STROKE
    }

    /**
     * Triggers a new measure so that titleLayout is rebuilt, because onDraw only paints the cached
     * layout.
     */
    fun setTitle(newTitle: CharSequence) {
        title = newTitle
        requestLayout()
        invalidate()
    }

    /**
     * The new list replaces the old one as given. Its items are laid out again on the next
     * measure, and their hit rectangles are rebuilt too when a listener is present.
     */
    fun setContent(newContent: List<CharSequence>) {
        contentList = newContent
        requestLayout()
        invalidate()
    }

    private var titleLayout: StaticLayout? = null
    private val contentLayoutList: MutableList<StaticLayout> = mutableListOf()

    /**
     * Builds every layout against the width from the spec minus the horizontal paddings. It then
     * sums layout sizes into a desired size, and resolveSize clamps that size to the parent's
     * constraints.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // 测量宽度要去除padding的
        val suggestWidth =
            MeasureSpec.getSize(widthMeasureSpec) - paddingStart - paddingEnd

        if (wantTitle) {
            // titleLayout is only reassigned when the title is enabled, so it stays null if the
            // title was never wanted.
            titleLayout = getStaticLayout(
                title,
                true,
                (suggestWidth - titlePaddingStart - titlePaddingEnd).toInt().coerceAtLeast(0)
            )
        }
        // Cleared on every pass because layouts depend on the current width and text.
        contentLayoutList.clear()
        if (wantContent) {
            // 先获取点击区域，注意要在begin和end都处理
            if (onContentClickListener != null) {
                // A fresh list on each pass keeps each rectangle's index aligned with its item
                // index.
                contentRectFList = mutableListOf()
            }
            val beginX = paddingStart + contentPaddingStart
            // Example: with paddingTop 8, a 40px title and contentPaddingTop 15, the first item's
            // rectangle starts at y = 63.
            var beginY = paddingTop + (titleLayout?.height ?: 0) + contentPaddingTop
            var endX: Float
            var endY: Float
            contentList.forEachIndexed { index, content ->
                val contentLayout = getStaticLayout(
                    content,
                    false,
                    (suggestWidth - contentPaddingStart - contentPaddingEnd).toInt().coerceAtLeast(0)
                )
                if (onContentClickListener != null) {
                    // Each later item starts below the previous layout plus the spacing. Example:
                    // a previous item 30px tall with 10px spacing moves beginY down by 40.
                    beginY += (if (index == 0) 0f else contentLayoutList[index - 1].height + contentLineSpacing)
                    // The right edge uses the layout width, which is the full available width, so
                    // each rectangle spans the whole content column.
                    endX = beginX + contentLayout.width
                    endY = beginY + contentLayout.height
                    contentRectFList?.add(floatArrayOf(beginX, beginY, endX, endY))
                }
                contentLayoutList.add(contentLayout)
            }
        }

        // 最后才是算高度的
        val realWidth: Float
        val realHeight: Float
        val padding = 0f

        // Four cases follow: no title and no content, title only, content only, or both.
        if (!wantTitle && !wantContent) {
            realWidth = padding
            realHeight = 0f
        } else if (wantTitle && !wantContent) {
            realWidth =
                padding + paddingStart + paddingEnd + titlePaddingStart + titlePaddingEnd + (titleLayout?.width
                    ?: 0)
            realHeight =
                padding + paddingTop + paddingBottom + (titleLayout?.height ?: 0)
        } else if (!wantTitle) {
            realWidth =
                padding + paddingStart + paddingEnd + contentPaddingStart + contentPaddingEnd + (contentLayoutList.maxBy {
                    it.width
                }?.width ?: 0)
            // The spacing is counted once between each pair of items. Example: three 20px items
            // with 10px spacing give 60 + 2 × 10 = 80 plus the paddings.
            realHeight =
                padding + paddingTop + paddingBottom + contentPaddingTop + contentPaddingBottom + contentLayoutList.sumBy { it.height } + (contentLayoutList.size - 1) * contentLineSpacing
        } else {
            var widthTemp = 0f
            titleLayout?.run {
                widthTemp += (titlePaddingStart + width + titlePaddingEnd)
            }
            // With both parts shown, the wider of the title row and the widest content row sets
            // the width.
            widthTemp = Math.max(
                widthTemp,
                contentPaddingStart + (contentLayoutList.maxBy { it.width }?.width
                    ?: 0) + contentPaddingEnd
            )
            realWidth =
                padding + paddingStart + paddingEnd + widthTemp
            val height =
                padding + paddingTop + paddingBottom + contentPaddingTop + contentPaddingBottom + contentLayoutList.sumBy { it.height } + (titleLayout?.height
                    ?: 0) + (contentLayoutList.size - 1) * contentLineSpacing
            realHeight = height
        }

        setMeasuredDimension(
            resolveSize(realWidth.toInt(), widthMeasureSpec),
            resolveSize(realHeight.toInt(), heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        // Canvas offsets are paired with save and restore, so title and content drawing each start
        // from the view's origin.
        canvas?.run {
            if (wantTitle) {
                // 绘制标题
                save()
                // The title's top edge sits at paddingTop, and the content below is offset by the
                // title layout's height.
                translate(paddingStart + titlePaddingStart, paddingTop.toFloat())
                titleLayout?.draw(canvas)
                restore()
            }

            if (wantContent) {
                // 绘制内容
                save()
                // 偏移开始的画布为toX、toY
                translate(
                    paddingStart + contentPaddingStart,
                    paddingTop + contentPaddingTop + (titleLayout?.height ?: 0)
                )
                // After each item the canvas moves down by that item's height plus the spacing, so
                // every item draws at y = 0 in its own frame.
                contentLayoutList.forEachIndexed { index, contentLayout ->
                    contentLayout.draw(canvas)
                    if (wantBullet) {
                        // Example: with style 0 only index 0 is filled, with 1 all are filled, and
                        // with 2 none are.
                        val needFill = bulletStyle == 1 || (index == 0 && bulletStyle == 0)
                        bulletPaint.style = if (needFill) Paint.Style.FILL else Paint.Style.STROKE
                        // Bullets are drawn at negative x, inside the contentPaddingStart area to
                        // the left of the text. Example: a gap of 10 and radius 3 put the bullet's
                        // center at x = -13.
                        val toX = 0f - bulletGap
                        // This is the vertical middle of the first line, assuming equal line
                        // heights. Example: a 60px layout with 3 lines gives y = 10.
                        val toY = contentLayout.height * 0.5f / contentLayout.lineCount

                        drawCircle(toX - bulletRadius, toY, bulletRadius, bulletPaint)
                        if (wantLine && index != 0) {
                            // Runs from the top of this bullet up into the previous item's frame.
                            // Example: toY 10, radius 3, previous height 40 and spacing 10 go from
                            // y = 7 to y = 3 - 40 - 10 + 10 = -37.
                            drawLine(
                                toX - bulletRadius, toY - bulletRadius
                                , toX - bulletRadius, bulletRadius - contentLayoutList[index - 1].height - contentLineSpacing + toY
                                , linePaint
                            )
                        }
                    }
                    // 交给canvas修改画布的translate
                    translate(
                        0f,
                        contentLayout.height.toFloat() + contentLineSpacing
                    )
                }
                restore()
            }
        }
    }

    private fun dp2px(dp: Int): Float = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        dp.toFloat(),
        context.resources.displayMetrics
    )

    private fun sp2px(sp: Int): Float = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_SP,
        sp.toFloat(),
        context.resources.displayMetrics
    )

    /**
     * Both branches cap the title at one line and cap content at one line when contentSingleLine
     * is set, otherwise allowing any number of lines. Overflow is ellipsized at the end, and the
     * paint comes from isTitle.
     */
    private fun getStaticLayout(
        text: CharSequence,
        isTitle: Boolean,
        suggestWidth: Int
    ): StaticLayout {
        val result: StaticLayout
        // Below API 23 there is no StaticLayout.Builder, so the 13-argument constructor is looked
        // up and invoked through reflection.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            val constructor = StaticLayout::class.java.getConstructor(
                CharSequence::class.java,
                Int::class.java,
                Int::class.java,
                TextPaint::class.java,
                Int::class.java,
                Layout.Alignment::class.java,
                TextDirectionHeuristic::class.java,
                Float::class.java,
                Float::class.java,
                Boolean::class.java,
                TextUtils.TruncateAt::class.java,
                Int::class.java,
                Int::class.java
            )
            result = constructor.newInstance(
                text,
                0,
                text.length,
                if (isTitle) titlePaint else contentPaint,
                suggestWidth,
                Layout.Alignment.ALIGN_NORMAL,
                object : TextDirectionHeuristic {
                    override fun isRtl(cs: CharSequence?, start: Int, count: Int): Boolean {
                        return false
                    }

                    override fun isRtl(chars: CharArray?, start: Int, count: Int): Boolean {
                        return false
                    }
                },
                1f,
                0f,
                true,
                TextUtils.TruncateAt.END,
                suggestWidth,
                if (isTitle) 1 else if (contentSingleLine) 1 else Integer.MAX_VALUE
            )
        } else {
            result = StaticLayout.Builder
                .obtain(
                    text,
                    0,
                    text.length,
                    if (isTitle) titlePaint else contentPaint,
                    suggestWidth
                )
                .setMaxLines(
                    if (isTitle) 1 else if (contentSingleLine) 1 else Integer.MAX_VALUE
                )
                .setEllipsize(TextUtils.TruncateAt.END)
                .build()
        }
        return result
    }

    /**
     * The typeface is taken from a throwaway TextView configured by IconFontUtils and then shared
     * by both text paints.
     */
    private fun initIconFont() {
        val textView = TextView(context)
        IconFontUtils.initIconFont(textView)
        iconFontTypeface = textView.typeface
        contentPaint.typeface = iconFontTypeface
        titlePaint.typeface = iconFontTypeface
    }

    private var mDownX = 0f
    private var mDownY = 0f
    /**
     * Cleared by a move beyond the touch slop, and only a true value at ACTION_UP leads to
     * performClick.
     */
    private var canClickThisTime = true
    /**
     * Filled in onMeasure only while a listener is set, so it can be uninitialized before the
     * first such measure.
     */
    private lateinit var contentRectFList: MutableList<FloatArray>
    private var onContentClickListener: OnContentClickListener? = null

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // Without a listener the view falls back to standard View touch handling.
        if (onContentClickListener == null || event == null) {
            return super.onTouchEvent(event)
        }

        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                // Raw screen coordinates are used here so the slop check in ACTION_MOVE compares
                // positions in the same frame.
                mDownX = event.rawX
                mDownY = event.rawY
                canClickThisTime = true
                // 要返回true，不然后续的move和up都不会收到
                return true
            }
            MotionEvent.ACTION_UP -> {
                if (canClickThisTime) {
                    // 这里只需要比较自己在自己范围内的点即可
                    mDownX = event.x
                    mDownY = event.y
                    return performClick()
                }
                return super.onTouchEvent(event)
            }
            MotionEvent.ACTION_MOVE -> {
                // Example: with a slop of 16, a move of 20px on either axis from the down point
                // disables the click for this gesture.
                if (abs(mDownX - event.rawX) > mTouchSlop || abs(mDownY - event.rawY) > mTouchSlop) {
                    // 按下时和移动的距离超过阈值，则可能是移动哪里的问题
                    canClickThisTime = false
                }
                return false
            }
            MotionEvent.ACTION_CANCEL -> {
                return false
            }
        }
        return false
    }

    /**
     * Requests a measure when no rectangles exist yet, because onMeasure only records them while a
     * listener is present.
     */
    fun setOnContentClickListener(listener: OnContentClickListener) {
        onContentClickListener = listener
        if (!this::contentRectFList.isInitialized || contentRectFList.isEmpty()) {
            requestLayout()
            invalidate()
        }
    }

    override fun performClick(): Boolean {
        if (onContentClickListener == null) {
            return super.performClick()
        } else if (this::contentRectFList.isInitialized) {
            var position = 0
            val rowCount = contentRectFList.size
            val rect = RectF(0f, 0f, 0f, 0f)
            while (position < rowCount) {
                // The indexed assignment calls RectF.set with left, top, right and bottom taken
                // from one stored FloatArray.
                rect[contentRectFList[position][0], contentRectFList[position][1], contentRectFList[position][2]] = contentRectFList[position][3]
                // The first rectangle containing the saved up point wins, and its index is passed
                // to the listener.
                if (rect.contains(mDownX, mDownY)) {
                    onContentClickListener!!.onContentClick(position)
                    return true
                }
                position++
            }
            // A tap outside every item is still reported as handled.
            return true
        }
        return true
    }

    /**
     * Receives the zero-based index of the tapped item in the current content list.
     */
    interface OnContentClickListener {
        fun onContentClick(pos: Int)
    }
}
