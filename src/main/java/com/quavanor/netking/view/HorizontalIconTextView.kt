/*
 * Horizontal row of a bold title and an optional icon-font glyph, both built in code and
 * vertically centered. The title text and whether the icon is shown come from XML attributes, and
 * the icon is shown unless disabled. Taps on the icon are forwarded to a listener set through
 * setOnIconClickListener, with the icon as the clicked view.
 */
package com.quavanor.netking.view

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.quavanor.mobile.utils.IconFontUtils
import com.vellavex.android.fdd_netking.R

class HorizontalIconTextView : LinearLayout{

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        // title and icon are assigned only in this constructor body; the one-argument constructor
        // delegates here, so both are always set.
        title = TextView(context).apply {
            textSize = 18f
            includeFontPadding = false
            typeface = Typeface.DEFAULT_BOLD
            setTextColor(ContextCompat.getColor(context, R.color.color_212121))
            layoutParams = (LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)).apply { gravity = Gravity.CENTER_VERTICAL }
        }
        icon = TextView(context).apply {
            textSize = 18f
            text = "\ue660"
            includeFontPadding = false
            setTextColor(ContextCompat.getColor(context, R.color.cm_text_09))
            layoutParams = (LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)).apply { gravity = Gravity.CENTER_VERTICAL }
        }
        icon.setOnClickListener {
            // Does nothing until a listener is set.
            onIconClickListener?.onClick(icon)
        }

        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.HorizontalIconTextView)
        title.text = typedArray.getString(R.styleable.HorizontalIconTextView_horizontal_text_title)?:""
        val wantTextIcon = typedArray.getBoolean(R.styleable.HorizontalIconTextView_horizontal__want_text_icon, true)
        // Both attribute values are read before the array is recycled.
        typedArray.recycle()
        this.addView(title)
        if (wantTextIcon){
            IconFontUtils.initIconFont(icon)
            this.addView(icon)
        }
    }

    constructor(context: Context) : this(context, null)
    private var onIconClickListener: OnClickListener? = null
    val title: TextView
    val icon: TextView

    fun setOnIconClickListener(iconClickListener: OnClickListener) {
        onIconClickListener = iconClickListener
    }
}
