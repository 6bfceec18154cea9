/*
 * Shows an icon-font glyph and a text label side by side. Each has its own normal and selected
 * color, and the icon also has its own selected glyph. The constructor copies XML attributes into
 * the m-fields and inflates the child layout, then initView binds the two children and paints them
 * from that state. Each setter updates one field and repaints only its child, picking the selected
 * or normal value from isSelect. setSelected and setIsSelect repaint both children at once.
 */
package com.quavanor.mobile.widget

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat

import com.quavanor.mobile.R
import com.prinonia.mobile.epc.bindingadapter.IconFontUtils
import com.prinonia.mobile.epc.utils.CustomizeStyleUtils
import com.prinonia.mobile.epc.widget.FontIconView

class CombineIconTextLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Assigned in initView, which init runs, so the public setters can rely on these after
     * construction.
     */
    private lateinit var tvLabel: TextView
    private lateinit var tvIcon: TextView
    /**
     * These are the values of the iconPosition attribute. ICON_LEFT is declared before iconGravity
     * because property initializers run in declaration order.
     */
    val ICON_LEFT = 0
    val ICON_RIGHT = 1
    private var mLabelColor: Int = 0x000000
    private var mLabelText: String = ""
    private var mLabelSize: Int = 0
    private var mLabelSelectColor: Int = 0x000000

    /**
     * 字符串
     */
    private var mIconText: String = ""
    private var mIconColor: Int = 0x000000
    private var mIconSize: Int = 0

    /**
     * icon 选中字符串
     */
    private var mIconSelectText: String = ""
    private var mIconSelectColor: Int = 0x000000

    /**
     * icon位置
     */
    private var iconGravity = ICON_LEFT

    /**
     * 选中状态
     */
    private var isSelect = false

    /**
     * label字体是否加粗
     */
    private var isLabelBold = false

    /**
     * icon与文字的间距
     */
    private var iconPadding: Int = 0

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.CombineIconTextLayout)
        mLabelColor = typedArray.getColor(
            R.styleable.CombineIconTextLayout_labelValueColor,
            ContextCompat.getColor(context, R.color.cm_text_01)
        )
        mLabelText = typedArray.getText(R.styleable.CombineIconTextLayout_label)?.toString() ?: ""
        // getDimensionPixelSize yields pixels. The fallback is 14sp converted with the display
        // metrics, for example 28 px when the scaled density is 2.
        mLabelSize = typedArray.getDimensionPixelSize(
            R.styleable.CombineIconTextLayout_labelSize,
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14f, resources.displayMetrics).toInt()
        )

        mLabelSelectColor = typedArray.getColor(
            R.styleable.CombineIconTextLayout_labelSelectColor,
            CustomizeStyleUtils.getDevelopSettingMainColor()
        )

        mIconText = typedArray.getText(R.styleable.CombineIconTextLayout_iconText)?.toString() ?: ""
        mIconColor = typedArray.getColor(
            R.styleable.CombineIconTextLayout_iconColor,
            ContextCompat.getColor(context, R.color.cm_text_01)
        )
        mIconSize = typedArray.getDimensionPixelSize(
            R.styleable.CombineIconTextLayout_iconSize,
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14f, resources.displayMetrics).toInt()
        )

        // Without an iconSelect attribute the selected glyph equals the normal one, so selecting
        // then changes only the icon color.
        mIconSelectText =
            typedArray.getText(R.styleable.CombineIconTextLayout_iconSelect)?.toString()
                ?: mIconText
        mIconSelectColor = typedArray.getColor(
            R.styleable.CombineIconTextLayout_iconSelectColor,
            CustomizeStyleUtils.getDevelopSettingMainColor()
        )

        // initView treats any value other than ICON_LEFT (0) as icon-on-the-right.
        iconGravity = typedArray.getInt(
            R.styleable.CombineIconTextLayout_iconPosition,
            ICON_LEFT
        )

        isSelect = typedArray.getBoolean(R.styleable.CombineIconTextLayout_isSelect, false)
        isLabelBold = typedArray.getBoolean(R.styleable.CombineIconTextLayout_labelStyleBold, false)

        iconPadding = typedArray.getDimensionPixelSize(
            R.styleable.CombineIconTextLayout_iconPadding,
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8f, resources.displayMetrics).toInt()
        )

        // The TypedArray is recycled only after every attribute has been copied into fields.
        typedArray.recycle()

        // Inflation must come before initView, because initView looks up tv1 and tv2 among the
        // inflated children.
        View.inflate(context, R.layout.layout_combine_icon_text, this)
        orientation = HORIZONTAL

        initView()
    }

    /**
     * 初始化控件
     */
    private fun initView() {
        // Fixed at construction: only this check decides which of tv1 and tv2 acts as the icon and
        // which as the label.
        if (iconGravity == ICON_LEFT) {
            tvIcon = findViewById<FontIconView>(R.id.tv1)
            tvLabel = findViewById<FontIconView>(R.id.tv2)
        } else {
            tvIcon = findViewById<FontIconView>(R.id.tv2)
            tvLabel = findViewById<FontIconView>(R.id.tv1)
        }

        tvLabel.text = mLabelText
        // Sizes are stored in pixels, so the PX unit avoids scaling them twice. Callers of
        // setLabelSize and setIconSize must pass pixels too.
        tvLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, mLabelSize.toFloat())
        tvLabel.setTextColor(if (isSelect) mLabelSelectColor else mLabelColor)
        tvLabel.isSelected = isSelect
        tvLabel.paint.isFakeBoldText = isLabelBold

        // 设置两个控件之间间距
        val icon: FontIconView = findViewById(R.id.tv1)
        // The right padding always goes on tv1, whichever role it holds, so the gap sits after tv1
        // for both icon positions.
        icon.setPadding(0, 0, iconPadding, 0)

        tvIcon.setTextSize(TypedValue.COMPLEX_UNIT_PX, mIconSize.toFloat())
        tvIcon.setTextColor(if (isSelect) mIconSelectColor else mIconColor)
        // Hands IconFontUtils the selected glyph while isSelect is true and the normal glyph
        // otherwise.
        IconFontUtils.setIconFont(tvIcon, if (isSelect) mIconSelectText else "$mIconText", 0, 0)
        tvIcon.isSelected = isSelect

    }

    fun setLabel(_value: String) {
        mLabelText = _value
        tvLabel.text = mLabelText
    }

    fun setLabelSize(size: Int) {
        mLabelSize = size
        tvLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, mLabelSize.toFloat())
    }

    fun setLabelValueColor(@ColorInt color: Int) {
        mLabelColor = color
        // The color is recomputed from isSelect, so a new normal color set while selected is
        // stored but shows only after deselection.
        tvLabel.setTextColor(if (isSelect) mLabelSelectColor else mLabelColor)
    }

    fun setLabelSelectColor(@ColorInt color: Int) {
        mLabelSelectColor = color
        tvLabel.setTextColor(if (isSelect) mLabelSelectColor else mLabelColor)
    }

    fun setIconText(_value: String) {
        mIconText = _value
        IconFontUtils.setIconFont(tvIcon, if (isSelect) mIconSelectText else "$mIconText", 0, 0)
    }

    fun setIconSelect(_value: String) {
        mIconSelectText = _value
        IconFontUtils.setIconFont(tvIcon, if (isSelect) mIconSelectText else "$mIconText", 0, 0)
    }

    fun setIconColor(@ColorInt color: Int) {
        mIconColor = color
        tvIcon.setTextColor(if (isSelect) mIconSelectColor else mIconColor)
    }

    fun setIconSelectColor(@ColorInt color: Int) {
        mIconSelectColor = color
        tvIcon.setTextColor(if (isSelect) mIconSelectColor else mIconColor)
    }

    fun setIconSize(size: Int) {
        mIconSize = size
        tvIcon.setTextSize(TypedValue.COMPLEX_UNIT_PX, mIconSize.toFloat())
    }

    /**
     * Routes the framework's selection call into setIsSelect without calling the superclass, so
     * selection lives in isSelect, which isSelected reports.
     */
    override fun setSelected(selected: Boolean) {
        setIsSelect(selected)
    }

    override fun isSelected(): Boolean {
        return isSelect
    }

    /**
     * Applies the selected or normal color and glyph to the icon and the matching color to the
     * label, then copies the flag to both children's own selected state.
     */
    fun setIsSelect(_isSelect: Boolean) {
        isSelect = _isSelect
        tvIcon.setTextColor(if (isSelect) mIconSelectColor else mIconColor)
        IconFontUtils.setIconFont(tvIcon, if (isSelect) mIconSelectText else "$mIconText", 0, 0)

        tvLabel.setTextColor(if (isSelect) mLabelSelectColor else mLabelColor)

        tvIcon.isSelected = isSelect
        tvLabel.isSelected = isSelect
    }

    fun isSelect(): Boolean {
        return isSelect
    }

    /**
     * 将sp转换为px
     */
    private fun sp2px(context: Context, spValue: Float): Int {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_SP,
            spValue, context.resources.displayMetrics
        ).toInt()
    }
}
