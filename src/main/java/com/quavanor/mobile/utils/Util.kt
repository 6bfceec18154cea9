/*
 * Kotlin extension helpers for an Android app. They cover null-tolerant checks, view visibility,
 * number and money formatting, decimal arithmetic on strings, image and text helpers, one reused
 * toast, building House objects from three project types, and opening a configured web page. Long
 * money amounts are held in hundredths, or in millionths for the "big" variants. toAmountLong and
 * toBigAmountLong multiply by those factors, and the matching format functions divide by them.
 * Most functions keep no state and turn null input into 0, an empty result or a default text. The
 * file-level toast is the only shared state.
 */
package com.quavanor.mobile.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.launcher.ARouter
import com.quavanor.mobile.R
import com.quavanor.nh.ddxf.option.output.project.BaseProjectDetailOutput
import com.quavanor.nh.ddxf.option.output.project.ProjectInfo
import com.quavanor.nh.ddxf.option.output.project.ProjectListEntity
import com.quavanor.nh.ddxf.pojo.house.House
import com.prinonia.mobile.epc.manager.UserSpManager
import java.io.ByteArrayInputStream
import java.io.IOException
import java.lang.ref.SoftReference
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat

/**
 * Created on the first showToast call with that caller's context. Every later call reuses it, so
 * only one toast shows at a time and a new message replaces the old one.
 */
private var toast: Toast? = null

fun String?.notEmpty(): Boolean {
    return !(this == null || this == "")
}

/**
 * Zero and negative values count as empty, not just null.
 */
fun Int?.notEmpty(): Boolean {
    return !(this == null || this <= 0)
}

fun <T> Collection<T>?.notEmpty(): Boolean {
    return !(this == null || isEmpty())
}

fun <T> Collection<T>?.isNullOrEmpty(): Boolean {
    return this == null || isEmpty()
}

/**
 * A null argument is treated as false, so the view becomes GONE and gives up its layout space.
 */
fun View.isVisible(isVisible: Boolean?) {
    if (isVisible == true) {
        visibility = View.VISIBLE
    } else {
        visibility = View.GONE
    }
}

/**
 * Unlike isVisible(Boolean?), a false or null argument keeps the view's space by using INVISIBLE.
 */
fun View.isInVisible(isVisible: Boolean?) {
    if (isVisible == true) {
        visibility = View.VISIBLE
    } else {
        visibility = View.INVISIBLE
    }
}

fun View.isVisible(): Boolean {
    return visibility == View.VISIBLE
}

/**
 * 按照format格式化，hideThisYear为true且为今年时去掉年份
 */
fun Long?.toDateString(format: String? = "", hideThisYear: Boolean = false): String {
    // The year is dropped only when all three hold: hideThisYear is set, the value is non-null,
    // and it falls in the current year. In every other case a null becomes timestamp 0 and the
    // format is passed through.
    if (!hideThisYear || this == null || !DateUtils.isThisYear(this)) {
        return DateUtils.getDateFromTimestamp(this ?: 0, format)
    } else {
        val tmpFormat = if (format.notEmpty()) {
            // Only the literal "yyyy." prefix is removed, so "yyyy.MM.dd HH:mm" becomes "MM.dd
            // HH:mm". A format without that text is used unchanged.
            format!!.replace("yyyy.", "")
        } else {
            "MM.dd HH:mm"
        }
        return DateUtils.getDateFromTimestamp(this, tmpFormat)
    }
}

fun Long?.toFullDateString(format: String? = "yyyy.MM.dd HH:mm"): String {
    return DateUtils.getDateFromTimestamp(this ?: 0, format)
}

fun Long?.toAmountString(format: String = "###,##0.00"): String {
    // The input is in hundredths. For example, 123456 divides to 1234.56 and prints as "1,234.56",
    // and null prints as "0.00". Dividing by 100 always ends, so BigDecimal.divide cannot throw
    // here.
    return DecimalFormat(format).format((this ?: 0).toBigDecimal().divide(100.toBigDecimal()).toDouble())
}

/**
 * 动态显示小数位数
 */
fun Long?.toAmountDynamicString(format: String = "##0.00"): String {
    val decimalData = (this ?: 0).toBigDecimal().divide(100.toBigDecimal())
    var newFormat = format
    //是否是整数
    if (decimalData.toDouble() % 1 == 0.0) {
        newFormat = "##0"
    } else {
        val decimal = decimalData.toDouble().toString()
        if (decimal.isNotEmpty()) {
            val decimals: List<String> = decimal.split(".")
            if (!decimals.isNullOrEmpty() && decimals.size == 2 && decimals[1].length < 2) {
                newFormat = "##0.0"
            }
        }
    }
    return DecimalFormat(newFormat).format(decimalData.toDouble())
}

/**
 * 动态显示小数位数
 */
fun Float?.toAmountDynamicString(format: String = "##0.00"): String {
    // The value is built from its text, so 0.1f becomes exactly 0.1 rather than the binary float
    // expansion. A null becomes 0.
    val decimalData = BigDecimal((this ?: 0).toString())
    var newFormat = format
    //是否是整数
    if (decimalData.toDouble() % 1 == 0.0) {
        newFormat = "##0"
    } else {
        val decimal = decimalData.toDouble().toString()
        if (decimal.isNotEmpty()) {
            val decimals: List<String> = decimal.split(".")
            if (!decimals.isNullOrEmpty() && decimals.size == 2 && decimals[1].length < 2) {
                newFormat = "##0.0"
            }
        }
    }
    return DecimalFormat(newFormat).format(decimalData.toDouble())
}

/**
 * 动态显示小数位数
 */
fun Double?.toAmountDynamicString(format: String = "##0.00"): String {
    val decimalData = BigDecimal((this ?: 0).toString())
    var newFormat = format
    //是否是整数
    if (decimalData.toDouble() % 1 == 0.0) {
        newFormat = "##0"
    } else {
        val decimal = decimalData.toDouble().toString()
        if (decimal.isNotEmpty()) {
            val decimals: List<String> = decimal.split(".")
            if (!decimals.isNullOrEmpty() && decimals.size == 2 && decimals[1].length < 2) {
                newFormat = "##0.0"
            }
        }
    }
    return DecimalFormat(newFormat).format(decimalData.toDouble())
}

fun Int?.toFormatString(format: String = "##0"): String? {
    return if (this != null) {
        // A null input returns null rather than a placeholder, so callers choose their own
        // fallback.
        DecimalFormat(format).format(this)
    } else null
}

fun Long?.toAmountStringWithNull(format: String = "##0.00"): String? {
    return if (this != null) {
        // With the default format, grouping is not used and the value always has two decimals. For
        // example, 5 prints "0.05" and 123456 prints "1234.56".
        return DecimalFormat(format).format(BigDecimal(this).divide(100.toBigDecimal()).toDouble())
    } else null
}

fun String?.toAmountString(format: String = "##0.00"): String? {
    // Text that does not parse as a double yields null. For example, "1234.5" gives "1234.50" and
    // "abc" gives null.
    val data = this?.toDoubleOrNull()
    return if (data != null) {
        return DecimalFormat(format).format(data)
    } else null
}

fun Long?.toBigAmountString(format: String = "##0.00", defaultValue: String = "--"): String {
    return if (this != null) {
        val decimalFormat = DecimalFormat(format)
        // The input is in millionths and is rounded half up. For example, 1234567 becomes 1.234567
        // and prints "1.23", and 1235000 prints "1.24". Null returns defaultValue instead.
        decimalFormat.roundingMode = RoundingMode.HALF_UP
        return decimalFormat.format(BigDecimal(this).divide(1000000.toBigDecimal()).toDouble())
    } else defaultValue
}

/**
 * Float already has a toString() member with no parameters, so only calls that pass a format reach
 * this extension. A null receiver formats as 0 and a null format falls back to "##0.00".
 */
fun Float?.toString(format: String?): String {
    return DecimalFormat(format ?: "##0.00").format(this ?: 0.0f)
}

fun BigDecimal?.toString(format: String?): String {
    return DecimalFormat(format ?: "##0.00").format(this ?: 0.0f)
}

fun ImageView.displayImage(activity: Context, url: String?, @DrawableRes res: Int = R.mipmap.commom_icon_default_pic) {
    GlideUtils.displayImage(activity, this, url, res)
}

/**
 * 加载图片
 */
fun ImageView.loadImage(url: String?, @DrawableRes res: Int = R.mipmap.commom_icon_default_pic) {
    GlideUtils.displayImage(context, this, url, res)
}

fun TextView.displayText(text: String?) {
    // Blank text such as "   " hides the view. Non-blank text is shown exactly as passed, without
    // trimming.
    if (text?.trim().notEmpty()) {
        this.text = text
        visibility = View.VISIBLE
    } else {
        visibility = View.GONE
    }
}

fun <T : Any?> List<T>?.toListString(split: String = ","): String {
    val builder = StringBuilder()
    if (this.notEmpty()) {
        // Items are joined with the separator and none is added after the last one: [1, 2, 3]
        // gives "1,2,3". Null items appear as "null", and a null or empty list gives "".
        this!!.forEachIndexed { index, any ->
            if (index < this.lastIndex) {
                builder.append(any.toString())
                builder.append(split)
            } else {
                builder.append(any.toString())
            }
        }
    }
    return builder.toString()
}

/**
 * 获取Bitmap
 */
fun ByteArray?.toBitmap(context: Context): Bitmap? {
    val opts = BitmapFactory.Options()
    val displayMetrics = context.resources
    val densityDpi = displayMetrics.displayMetrics.densityDpi
    val density = displayMetrics.displayMetrics.density
    // On screens above 240 dpi with density over 1.5, both densities are set to 75% of the screen
    // dpi; at 480 dpi both become 360. Because the two are equal, BitmapFactory does no density
    // scaling.
    if (densityDpi > 240 && density > 1.5f) {
        opts.inDensity = (densityDpi * 0.75).toInt()
        opts.inTargetDensity = opts.inDensity
    }
    // ARGB_4444 uses two bytes per pixel instead of the four of ARGB_8888, which lowers colour
    // depth.
    opts.inPreferredConfig = Bitmap.Config.ARGB_4444
    var bitmap: Bitmap? = null
    // A null array returns null before any stream is opened.
    val inputStream = ByteArrayInputStream(this ?: return null)
    val ref = SoftReference(BitmapFactory.decodeStream(inputStream, null, opts))
    // Reading the reference at once gives a strong local reference for the return. decodeStream
    // gives null for bytes it cannot decode, and that null is returned.
    bitmap = ref.get()
    try {
        inputStream.close()
    } catch (e: IOException) {
        e.printStackTrace()
    }
    return bitmap
}

/**
 * 如果为null、空串则返回“--”或者特殊指定字符串，否则返回原始值
 */
fun String?.withDefaultValue(defaultText: String = "--"): String {
    // Only null and "" get the default; whitespace-only text is returned as it is.
    return if (this.notEmpty()) this!! else defaultText
}

/**
 * Filters in place by key. The first element for each key is kept, order is preserved, and later
 * duplicates are removed: keys a, b, a leave the first a and b.
 */
fun <T, K> MutableList<T>.distinct(selector: (T) -> K) {
    val set = HashSet<K>()
    val result = ArrayList<T>()
    this.forEach {
        if (set.add(selector(it))) {
            result.add(it)
        }
    }
    this.clear()
    this.addAll(result)
}

fun <T> T.wrap(block: T.() -> Unit) {
    // The block runs with the value as receiver and its result is thrown away, so this always
    // returns Unit.
    this.let(block)
}

/**
 * One key set is shared across all groups, in argument order. An element in a later group is
 * dropped if an earlier group already had its key.
 */
fun <T, K> addCollectionsDistinct(vararg elementGroup: Iterable<T>, selector: (T) -> K): List<T> {
    val set = HashSet<K>()
    val result = ArrayList<T>()

    elementGroup.forEach {
        it.forEach {
            if (set.add(selector(it))) {
                result.add(it)
            }
        }
    }
    return result
}

fun Context.showToast(content: String, duration: Int = Toast.LENGTH_SHORT) {
    // The first call inflates the custom layout and stores its TextView in the view's tag. Later
    // calls find that TextView through the tag to change the text without inflating again.
    if (toast == null) {
        //实例化toast
        val view = View.inflate(this, R.layout.list_show_toast_view, null)
        val tvContent = view.findViewById<TextView>(R.id.tv_toast_content)
        tvContent.setText(content)
        tvContent.isSingleLine = false
        view.tag = tvContent
        toast = Toast.makeText(this, "", duration)
        // The toast sits at the bottom centre, raised 60 dp from the bottom edge.
        toast!!.setGravity(Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL, 0, AndroidUtils.dip2px(this, 60f))
        toast!!.setView(view)
    } else {
        //已有toast，则重新设置内容
        val view = toast!!.view

        //如果之前已经设置了自定义View,则直接赋值
        if (view.tag is TextView)
            (toast!!.view.tag as TextView).setText(content)
        else //否则直接设置文本
            toast!!.setText(content)
        // The duration is reapplied on every reuse, so each call's own duration takes effect.
        toast!!.setDuration(duration)
    }
    toast!!.show()
}

fun String.toAmountLong(): Long? {

    // Converts yuan text to hundredths, cutting off any extra digits: "12.345" gives 1234.5, which
    // toLong truncates to 1234. Text that is not a number, or is empty, gives null.
    val decimal = this.toBigDecimalOrNull()
    return if (this.isNotEmpty() && decimal != null) {
        decimal.multiply(100.toBigDecimal()).toLong()
    } else null

}

fun String.toBigAmountLong(): Long? {

    // Same conversion as toAmountLong but to millionths: "1.5" gives 1500000.
    val decimal = this.toBigDecimalOrNull()
    return if (this.isNotEmpty() && decimal != null) {
        decimal.multiply(1000000.toBigDecimal()).toLong()
    } else null

}

fun String.toPerBigDecimal(): BigDecimal? {

    // "0.15" gives 15.00, with the input's scale kept; unparseable text gives null.
    val decimal = this.toBigDecimalOrNull()
    return if (this.isNotEmpty() && decimal != null) {
        decimal.multiply(100.toBigDecimal())
    } else null

}

infix fun String?.times(value: String?): String? {
    val no1 = this?.toBigDecimalOrNull() ?: BigDecimal(0)
    val no2 = value?.toBigDecimalOrNull() ?: BigDecimal(0)
    // Half-up rounding, so "1.005" times "1" gives "1.01"; null or unparseable text counts as 0,
    // so a string is always returned.
    return no1.multiply(no2).setScale(2, RoundingMode.HALF_UP).toString()
}

infix fun String?.add(value: String?): String? {
    val no1 = this?.toBigDecimalOrNull() ?: BigDecimal(0)
    val no2 = value?.toBigDecimalOrNull() ?: BigDecimal(0)
    // Null or unparseable text counts as 0, and the sum is rounded half up to two decimals: "1.2"
    // add "x" gives "1.20".
    return no1.add(no2).setScale(2, RoundingMode.HALF_UP).toString()
}

fun String?.minus(value: String?, scale: Int = 2): String? {
    val no1 = this?.toBigDecimalOrNull() ?: BigDecimal(0)
    val no2 = value?.toBigDecimalOrNull() ?: BigDecimal(0)
    // The result always carries exactly scale decimals: "5" minus "1.234" gives "3.77".
    return no1.subtract(no2).setScale(scale, RoundingMode.HALF_UP).toString()
}


fun String?.div(value: String?, scale: Int = 2): String? {
    val no1 = this?.toBigDecimalOrNull() ?: BigDecimal(0)
    // The dividend is rescaled first because divide with only a rounding mode keeps the dividend's
    // scale. For example, "10" div "3" becomes 10.00 / 3, which gives 3.33.
    val no1scale = no1.setScale(scale, RoundingMode.HALF_UP)
    val no2 = value?.toBigDecimalOrNull() ?: BigDecimal(0)
    // A zero or unparseable divisor returns null instead of throwing ArithmeticException.
    return if (no2.compareTo(BigDecimal(0)) != 0) {
        no1scale.divide(no2, RoundingMode.HALF_EVEN).setScale(scale, RoundingMode.HALF_UP).toString()
    } else null
}


fun BigDecimal?.isPositive(): Boolean {
    // A null value compares as 0, so it is never positive.
    return (this?.compareTo(0.toBigDecimal()) ?: 0) > 0
}

infix fun Context.getResColor(@ColorRes colorResId: Int): Int {
    return ContextCompat.getColor(this, colorResId)
}

infix fun Context.dip2px(dp: Float): Int {
    return AndroidUtils.dip2px(this, dp)
}

fun TextView.asNumberFont(path: String = "fonts/din_medium.ttf"): TextView {
    // Loads the font from assets on every call and returns the view so calls can be chained.
    typeface = Typeface.createFromAsset(context.assets, path)
    return this
}

fun Int?.toPositiveString(defaultString: String = "--"): String {
    // Any non-null value is printed as it is, including zero and negatives; only null gets the
    // default.
    return if (this != null) {
        this.toString()
    } else defaultString
}

fun Context.createLabelView(text: String, @ColorRes colorResId: Int, @DrawableRes bgResId: Int): View {
    return TextView(this).apply {
        // The 4 dp left margin spaces labels apart when several are added in a row to a horizontal
        // LinearLayout.
        layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT).apply {
            setMargins(AndroidUtils.dip2px(context, 4f), 0, 0, 0)
        }
        gravity = Gravity.CENTER
        setText(text)
        textSize = 11f
        maxLines = 1
        ellipsize = TextUtils.TruncateAt.END
        setTextColor(ContextCompat.getColor(this@createLabelView, colorResId))
        setBackgroundResource(bgResId)
    }
}

fun Long?.isPositive(): Boolean {
    return if (this != null && this > 0) {
        true
    } else false
}


fun convertRateToText(context: Context, prefix: String, rate: Float?): CharSequence {
    var number = ""
    if (rate == null) {
        // A positive rate takes the first branch whose lower bound it meets. For example, 12.34
        // matches ">= 10" and prints "↑12.3%", while 150.6 prints with no decimals. Rates from 0
        // up to just under 0.005 print "持平".
        number = "$prefix --"
    } else if (rate >= 100) {
        number = "$prefix↑" + rate.toString("###") + "%"
    } else if (rate >= 10) {
        number = "$prefix↑" + rate.toString("##0.#") + "%"
    } else if (rate >= 0.005) {
        number = "$prefix↑" + rate.toString("##0.##") + "%"
    } else if (rate <= -100) {
        number = "$prefix↓" + (0 - rate).toString("###") + "%"
    } else if (rate <= -10) {
        number = "$prefix↓" + (0 - rate).toString("###.#") + "%"
    } else if (rate < 0f) {
        number = "$prefix↓" + (0 - rate).toString("##0.##") + "%"
    } else {
        number = "$prefix 持平"
    }

    val color = if (rate == null) {
        context.getResColor(R.color.cm_text_09)
    } else {
        // Colours follow the same limits as the text: red from 0.005 up, green below 0, and the
        // neutral colour for null or the flat range.
        if (rate >= 0.005) {
            context.getResColor(R.color.cm_red)
        } else if (rate < 0) {
            context.getResColor(R.color.cm_text_green)
        } else {
            context.getResColor(R.color.cm_text_09)
        }
    }
    val builder = SpannableStringBuilder(number)
    // The span starts after the prefix, so only the arrow, number and "%" (or the flat text) are
    // coloured while the prefix keeps the view's colour.
    builder.setSpan(ForegroundColorSpan(color), prefix.length, builder.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    return builder
}

fun String?.toThumbnail(width: Int = 300): String? {
    return this?.let {

        // Three cases. A "-fdd2000" size marker is switched to "-fdd300", and width is ignored. A
        // URL without "?" gets a thumbnail query, so "a.jpg" becomes
        // "a.jpg?imageMogr2/thumbnail/300x/format/webp". Any other URL is returned unchanged.
        if (it.indexOf("-fdd2000", 0) != -1) {
            it.replace("-fdd2000", "-fdd300", false)
        } else if (it.indexOf("?", 0) < 0) {
            "$it?imageMogr2/thumbnail/${width}x/format/webp"
        } else it
    }
}

/**
 * 将手机号码中间字符串转换成星号
 *
 * @param defaultValue 结果为空时返回的值，默认为“--”
 */
fun String?.phoneHide(defaultValue: String = "--"): String? {
    val result = StringUtils.phoneHide(this)
    // A null or empty result from StringUtils.phoneHide is replaced by defaultValue.
    return if (result.notEmpty()) result else defaultValue

}

fun BaseProjectDetailOutput.toHouse():House{
    val house = House()
    house.houseId = houseEstateBasic?.estateId?.toInt()?: 0
    house.houseName = houseEstateBasic?.estateName
    house.projectId = projectId ?: 0
    house.cityName = houseEstateBasic?.cityName
    house.isSupportFactoring = isSupportFactoring
    house.isCrossed = projectType == 1.toByte()
    //是否合作 合作则设置为品牌保护 为 现楼分销客
    if (instockTypes?.contains(2.toByte()) == true) {
        house.cooperationType = 7
    }
    house.instockType = if (instockTypes.notEmpty()) {
        instockTypes[0]
    } else null
    house.isExclusive = isExclusive == 1.toByte()
    house.marketingMode = if (marketingModes.notEmpty()) {
        marketingModes[0]
    } else null
    house.businessArrangedBeginDate = validBeginTime
    house.businessArrangedEndDate = validEndTime
    //构造合作状态
    if (validBeginTime != null && validEndTime != null && validEndTime >= validBeginTime) {
        val current = System.currentTimeMillis()
        if (current < validBeginTime) {
            //未开始
            house.cooperationStatus = 1
        } else if (current > validEndTime) {
            //已结束
            house.cooperationStatus = 3
        } else if (current in validBeginTime..validEndTime) {
            //合作中
            house.cooperationStatus = 2
        }
    }
    // A missing begin time makes createTime 0.
    house.createTime = validBeginTime ?: 0
    house.importantProject = isImportantProject
    return house
}

fun ProjectInfo.toHouse(): House {
    val house = House()
    house.houseId = this.houseEstateBasic?.estateId?.toInt() ?: 0
    house.houseName = this.houseEstateBasic?.estateName
    house.projectId = this.projectId
    house.cityName = this.houseEstateBasic?.cityName
    house.branchId = branchId
    house.branchName = branchName
    house.teamId = this.teamId
    house.cityId = this.houseEstateBasic?.cityId?.toInt() ?: 0
    // The boolean flag is stored as 1 or 0 to match the integer field in House.
    house.isSupportFactoring = if (supportFactoring) {
        1
    } else 0
    //是否合作 合作则设置为品牌保护 为 现楼分销客
    if (instockTypes?.contains(2.toByte()) == true) {
        house.cooperationType = 7
    }
    house.instockType = if (instockTypes.notEmpty()) {
        instockTypes[0]
    } else null
    house.isExclusive = exclusive
    house.marketingMode = if (marketingModes.notEmpty()) {
        marketingModes[0]
    } else null
    house.businessArrangedBeginDate = validBeginTime
    house.businessArrangedEndDate = validEndTime
    //构造合作状态
    if (validEndTime >= validBeginTime) {
        val current = System.currentTimeMillis()
        if (current < validBeginTime) {
            //未开始
            house.cooperationStatus = 1
        } else if (current > validEndTime) {
            //已结束
            house.cooperationStatus = 3
        } else if (current in validBeginTime..validEndTime) {
            //合作中
            house.cooperationStatus = 2
        }
    }
    house.createTime = this@toHouse.validBeginTime
    house.importantProject = importantProject
    house.projectLifeCycle = this@toHouse.projectLifeCycle
    house.projectLevel = this@toHouse.projectLevel
    return house
}

fun ProjectListEntity.toHouse(): House {
    val house = House()
    // Copies only identity, city, factoring and importance fields. Cooperation and window fields
    // keep the values House starts with.
    house.houseId = estateInfo?.estateId ?: 0
    house.houseName = estateInfo?.estateName
    house.projectId = projectId
    house.cityName = estateInfo?.cityName
    house.isSupportFactoring = if (isSupportFactoring) 1 else 0
    house.importantProject = isImportantProject
    return house
}
fun Context.toWebView(key: String, urlParamMap: Map<String, Any?>?) {
    // The URL template comes from the config stored under key. A missing or empty entry makes the
    // call do nothing.
    var url = UserSpManager.getInstance(this).getDdxfConfig(key)
    if(url.isNullOrEmpty())return
    if (!urlParamMap.isNullOrEmpty()) {
        urlParamMap.keys.forEach {
            // Each ":name" placeholder whose map value is non-null is replaced with that value's
            // toString. For example, "/detail/:id" with id = 5 becomes "/detail/5". Null values
            // leave their placeholder in place.
            if (url.contains(":$it") && urlParamMap[it] != null) {
                url = url.replace(":$it", urlParamMap[it].toString())
            }
        }
    }
    // Opens the web view route with the built URL passed as the "url" string extra, navigating
    // from this context.
    ARouter.getInstance().build("/webview/page/webview")
        .withString("url", url).navigation(this)
}
