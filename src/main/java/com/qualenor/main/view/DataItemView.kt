/*
 * Shows one labelled figure inflated from a layout: a name, an amount with its unit, an optional
 * percent text and an arrow icon. Styled attributes fill the name, value, unit, arrow flag and
 * colour, and updateView draws them once. Afterwards the setters change a stored field and redraw
 * only the affected views. setTextUnit and setAmount both go through setTextValue, so a unit is
 * only shown next to a non-null value.
 */
package com.qualenor.main.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import com.qualenor.main.R
import com.qualenor.main.isVisible
import com.quavanor.mobile.utils.ObjectTansUtils
import com.quavanor.mobile.utils.asNumberFont
import com.prinonia.mobile.epc.widget.FontIconView

class DataItemView constructor(context: Context, attrs: AttributeSet? = null) :
        RelativeLayout(context, attrs) {


    private var name: String?=null
    private var value: String?=null
    private var unit: String?=null
    private var showArrow = false
    private var valueColor: Int? = null
    init {
        View.inflate(context, R.layout.layout_card_data_num_item, this)
        context.obtainStyledAttributes(attrs, R.styleable.DataItemView).let {typeArray->
            name = typeArray.getString(R.styleable.DataItemView_textName)
            unit = typeArray.getString(R.styleable.DataItemView_textUnit)
            value = typeArray.getString(R.styleable.DataItemView_textValue)
            showArrow = typeArray.getBoolean(R.styleable.DataItemView_arrowVisibility, false)
            // getColor returns cm_text_01 when the attribute is absent, so the amount always gets
            // an explicit colour at start.
            valueColor = typeArray.getColor(R.styleable.DataItemView_textValueColor, ContextCompat.getColor(context, R.color.cm_text_01))
        }
        // Passing an empty percent string clears the percent text when the view is created.
        updateView(name,value, unit, "", valueColor
                ?: ContextCompat.getColor(context, R.color.cm_text_01))
    }

    /**
     * With the default of -1, the current colours stay as they are. Any other textColor is
     * applied to the amount and the unit.
     */
    fun updateView(name: String?, value: String?, unit: String? = null, percentStr: String? = null, @ColorInt textColor: Int = -1) {
        // updateView only writes the views and leaves the stored fields as they were. A later
        // setTextUnit therefore redraws with the value from init or the last setTextValue, not the
        // value passed here. A null name shows "--".
        findViewById<TextView>(R.id.tvDataLabel).text = name ?: "--"
        // A null value shows "--" with the unit cleared, so a unit never appears without an
        // amount.
        if (value == null) {
            findViewById<TextView>(R.id.tvDataAmount).asNumberFont().text = "--"
            findViewById<TextView>(R.id.tvDataUnit).text = ""
        } else {
            findViewById<TextView>(R.id.tvDataAmount).asNumberFont().text = value
            findViewById<TextView>(R.id.tvDataUnit).text = unit ?: ""
        }
        findViewById<TextView>(R.id.tvDataPercent).text = percentStr ?: ""
        // As a colour int, -1 is opaque white, so white cannot be applied through this parameter;
        // the views keep their earlier colour instead.
        if (textColor != -1) {
            findViewById<TextView>(R.id.tvDataAmount).setTextColor(textColor)
            findViewById<TextView>(R.id.tvDataUnit).setTextColor(textColor)
        }
        // The arrow follows the stored showArrow flag, since there is no parameter for it.
        findViewById<FontIconView>(R.id.iconArrow).isVisible(showArrow)
    }

    fun setTextValue(_value: String?) {
        this.value = _value
        if (value == null) {
            findViewById<TextView>(R.id.tvDataAmount)?.asNumberFont()?.text = "--"
            findViewById<TextView>(R.id.tvDataUnit)?.text = ""
        } else {
            findViewById<TextView>(R.id.tvDataAmount)?.asNumberFont()?.text = value
            findViewById<TextView>(R.id.tvDataUnit)?.text = unit ?: ""
        }
    }

    fun setTextName(_value: String) {
        this.name = _value
        findViewById<TextView>(R.id.tvDataLabel)?.text = name ?: "--"
    }

    /**
     * Running setTextValue again with the stored value redraws the new unit, which stays hidden
     * while the value is null.
     */
    fun setTextUnit(_value: String) {
        this.unit = _value
        setTextValue(value)
    }

    /**
     * The unit is set first so that setTextValue shows it beside the formatted amount; both
     * strings come from the same amount.
     */
    fun setAmount(amount: Long) {
        this.unit = ObjectTansUtils.handlerAmountUnit(amount)
        this.setTextValue(ObjectTansUtils.handlerAmount(amount))
    }

    fun setArrowVisibility(visible: Boolean) {
        showArrow = visible
        findViewById<FontIconView>(R.id.iconArrow)?.isVisible(showArrow)
    }
}
