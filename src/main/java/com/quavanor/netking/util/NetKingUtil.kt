/*
 * Holds app-wide theme colors in mutable companion fields and offers small Android helpers around
 * them. updateTheme overwrites primaryColor and the gradient's two ends, first from
 * CustomizeStyleUtils and then from a CompanyThemeResponse. getColorByString keeps the current
 * value whenever a string is not a six-digit hex color. alpha reads primaryColor at call time, so
 * its result follows the latest update.
 */
package com.quavanor.netking.util

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.text.format.DateFormat
import android.util.TypedValue
import androidx.annotation.AttrRes
import androidx.annotation.IntRange
import com.quavanor.nh.ddxf.option.output.user.CompanyThemeResponse
import com.prinonia.mobile.epc.utils.CustomizeStyleUtils
import com.github.mikephil.charting.model.GradientColor
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

class NetKingUtil {


    companion object {
        /**
         * Reassigned by updateTheme; Java callers read it as a static field, so they see a new
         * value only on later reads.
         */
        @JvmField
        var primaryColor = Color.parseColor("#1890FF")

        /**
         * updateTheme mutates this one instance's start and end colors in place, so every holder
         * of this reference sees the change.
         */
        @JvmField
        var gradientColor = GradientColor(Color.parseColor("#3BB9FF"), Color.parseColor("#187BFF"))

        @JvmStatic
        fun getColorStateList(colorChecked: Int, colorDefault: Int): ColorStateList{
            // States are matched in order and the empty set matches anything, so it must stay
            // last: checked or selected gives colorChecked, every other state gives colorDefault.
            return ColorStateList(
                    arrayOf(
                            intArrayOf(android.R.attr.state_checked),
                            intArrayOf(android.R.attr.state_selected),
                            intArrayOf()
                    ), intArrayOf(colorChecked, colorChecked, colorDefault)
            )
        }
        @JvmStatic
        fun alpha(@IntRange(from = 0, to = 255) alpha: Int): Int{
           // Keeps primaryColor's red, green and blue and swaps only the alpha, e.g. alpha(128)
           // gives the primary color at about half opacity.
           return Color.argb(alpha,Color.red(primaryColor), Color.green(primaryColor), Color.blue(primaryColor))
        }


        @JvmStatic
        fun  getAttrIdByContext(context: Context, @AttrRes attrId: Int): Int {
            val typedValue = TypedValue()
            context.theme.resolveAttribute(attrId, typedValue, true)
            // resourceId stays 0 when the attribute is missing or resolves to a plain value rather
            // than a resource.
            return typedValue.resourceId
        }

        @JvmStatic
        fun updateTheme(theme: CompanyThemeResponse?) {
            primaryColor = getColorByString(CustomizeStyleUtils.getMainColor(), primaryColor)
            gradientColor.startColor =
                    getColorByString(CustomizeStyleUtils.getStartGradientColor(), gradientColor.startColor)
            gradientColor.endColor =
                    getColorByString(CustomizeStyleUtils.getEndGradientColor(), gradientColor.endColor)

            // Runs after the CustomizeStyleUtils pass, so valid theme values win and null or
            // invalid ones leave the earlier result.
            theme?.run {
                primaryColor = getColorByString(theme.essentialColor, primaryColor)
                gradientColor.startColor = getColorByString(theme.gradientColorStart, gradientColor.startColor)
                gradientColor.endColor = getColorByString(theme.gradientColorEnd, gradientColor.endColor)
            }
        }

        private fun getColorByString(colorString: String?, defaultColor: Int): Int {
            val colorRegex = Regex("^#[0-9a-fA-F]{6}\$")
            var color = defaultColor
            colorString?.run {
                // A bare "1A2B3C" gets a "#" prepended and parses; "#ABC", "#1A2B3C4D" or null
                // keep defaultColor.
                when {
                    (colorRegex.matches(this)) -> color = Color.parseColor(colorString)
                    (!colorString.startsWith("#")) -> {
                        val correctString = "#$colorString"
                        if (colorRegex.matches(correctString)) color = Color.parseColor(correctString)
                    }
                }
            }
            return color
        }

        @JvmStatic
        fun formatTimeWithoutSeconds (mills: Long): String{
            // Formats epoch milliseconds in the device's default time zone with a 24-hour clock.
            return DateFormat.format("yyyy-MM-dd HH:mm", mills)
                    .toString()
        }

    }

}
