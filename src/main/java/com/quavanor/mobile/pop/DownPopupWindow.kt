/*
 * Shows a drop-down popup with a single tappable tip and dims the screen behind it. init(content)
 * must be called after construction to set the tip text and wire its clicks. Tapping the tip
 * forwards the tip view to the listener given at construction and then closes the popup. Tapping
 * the container only closes it. Dimming happens only when the context is an Activity.
 */
package com.quavanor.mobile.pop

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroupOverlay

import com.quavanor.mobile.R
import com.prinonia.mobile.epc.widget.FontIconView

class DownPopupWindow(context: Context, onclickListener: View.OnClickListener) : BasePopupBuyWindow(context, onclickListener) {


    override fun getLayoutId() = R.layout.layout_down_pop

    fun init(content: String) {
        val tvTip = contentView.findViewById<View>(R.id.tvTip) as FontIconView
        tvTip.text = content
        tvTip.setOnClickListener {
            clickListener?.onClick(tvTip)
            dismiss()
        }

        contentView.findViewById<View>(R.id.content_container).setOnClickListener { dismiss() }
    }
    override fun show(v: View?, x: Int, y: Int) {
        // The dim is added before the base show runs.
        applyDim(0.18f)
        super.show(v,x,y)
    }
    override fun dismiss() {
        clearDim()
        super.dismiss()
    }

    private fun applyDim(dimAmount: Float) {
        if (context is Activity) {
            val window = (context as Activity).window
            val rootView = window.decorView.rootView as ViewGroup
            val dim: Drawable = ColorDrawable(Color.BLACK)
            // The bounds use the root view's size at the moment of showing.
            dim.setBounds(0, 0, rootView.width, rootView.height)
            // For example, 0.18 gives 255 × 0.18 = 45.9, which becomes an alpha of 45.
            dim.alpha = (255 * dimAmount).toInt()
            val overlay: ViewGroupOverlay = rootView.overlay
            overlay.add(dim)
        }
    }

    private fun clearDim() {
        if (context is Activity) {
            val window = (context as Activity).window
            val rootView = window.decorView.rootView as ViewGroup
            val overlay: ViewGroupOverlay = rootView.overlay
            // Removes every drawable in the root overlay, not only the one added by applyDim.
            overlay.clear()
        }
    }
}
