/*
 * A full-page overlay that shows either a loading animation or a message panel with an icon for
 * empty or failed states. It inflates its layout into itself and starts the animated loading image
 * once, at construction. Each show method makes the overlay visible and switches between llLoading
 * and llEmpty, and hide removes it. showEmpty goes through showFailView with code 606, which reads
 * the icon from emptyResId.
 */
package com.quavanor.mobile.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.quavanor.mobile.R
import com.quavanor.mobile.utils.isVisible
import kotlinx.android.synthetic.main.layout_page_state.view.*

class PageStateLayout(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    // This icon is used for code 606, and every showEmpty call replaces it, so a later
    // showFailView(606) reuses the last icon set.
    var emptyResId: Int = R.drawable.ic_empty_no_data

    init {
        initViews()
    }

    private fun initViews() {
        View.inflate(context, R.layout.layout_page_state, this)
        setBackgroundColor(Color.WHITE)
        // The GIF is requested a single time, here, and uses DiskCacheStrategy.ALL.
        Glide.with(context)
                .asGif()
                .load(R.mipmap.fdd_base_loading)
                .apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL))
                .into(ivLoading)
    }

    // Both the message and the icon trigger the listener, and passing null removes it from both.
    fun setOnReloadListener(listener: OnClickListener?) {
        tvMsg.setOnClickListener(listener)
        ivState.setOnClickListener(listener)
    }

    fun showLoading() {
        visibility = View.VISIBLE
        llEmpty.isVisible(false)
        llLoading.isVisible(true)
    }

    fun showEmpty(msg: CharSequence? = "暂无数据哦～", resId: Int = R.drawable.ic_empty_no_data) {
        // The icon is stored first because showFailView reads emptyResId for code 606.
        emptyResId = resId
        // 606: empty data state
        showFailView(606, if (msg.isNullOrEmpty()) "暂无数据哦～" else msg)
        // showFailView has just hidden tvAction, so it reappears only if it already holds text.
        tvAction.isVisible(tvAction.text.isNotEmpty())
    }

    fun showFailView(code: Int = -1, msg: CharSequence? = null) {
        visibility = View.VISIBLE
        tvAction.isVisible(false)
        llEmpty.isVisible(true)
        llLoading.isVisible(false)
        // 602: no network, 606: empty data, anything else: generic error
        val iconResId = when (code) {
            602 -> R.drawable.ic_empty_no_net
            606 -> emptyResId
            else -> R.drawable.ic_empty_error
        }
        // A non-positive id, such as from showEmpty(resId = 0), hides the icon instead of setting
        // it.
        ivState.isVisible(iconResId > 0)
        if (iconResId > 0) {
            ivState.setImageResource(iconResId)
        }
        tvMsg.text = msg ?: "Oops！数据好像迷路了\n点击刷新看看~"
    }

    fun hide() {
        // GONE also gives up the overlay's layout space until a show method is called again.
        visibility = View.GONE
    }

    val actionView: TextView get() = tvAction

    val contentView: View get() = flPageContent

}
