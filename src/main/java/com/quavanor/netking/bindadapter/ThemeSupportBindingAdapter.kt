/*
 * Data binding adapters that apply the theme's track tint, text color and gradient button
 * background, icon-font text, and Glide image loading to views. The gradient colors come from
 * NetKingUtil.gradientColor. Image loading records the requested URL in the view's tag so that a
 * late result for an earlier URL is dropped.
 */
package com.quavanor.netking.bindadapter

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.DrawableImageViewTarget
import com.bumptech.glide.request.transition.Transition
import com.quavanor.mobile.utils.IconFontUtils
import com.quavanor.netking.util.NetKingUtil
import com.google.android.material.switchmaterial.SwitchMaterial

class ThemeSupportBindingAdapter {


    companion object {

        @JvmStatic
        @BindingAdapter("themedTrackTintSelector")
        fun setTrackTintSelector(view: SwitchMaterial, colorStateList: ColorStateList) {
            view.trackTintList = colorStateList
        }

        @JvmStatic
        @BindingAdapter("themedGradientBackground")
        fun setThemedGradientBackground(view: Button, isTint: Boolean) {
            // The button's background must be a GradientDrawable, or this cast throws
            // ClassCastException.
            val gradientDrawable = view.background as GradientDrawable
            gradientDrawable.orientation = GradientDrawable.Orientation.LEFT_RIGHT
            gradientDrawable.colors = intArrayOf(NetKingUtil.gradientColor.startColor, NetKingUtil.gradientColor.endColor)
            // The new orientation and colors are set on the existing drawable, so it is told to
            // redraw itself.
            gradientDrawable.invalidateSelf()
        }

        @JvmStatic
        @BindingAdapter("dynamicTextColor")
        fun setThemedTextColor(view: TextView, colorStateList: ColorStateList) {
            view.setTextColor(colorStateList)
        }

        @JvmStatic
        @BindingAdapter("iconFontText")
        fun setIconFontText(view: TextView, text: String) {
            // The icon font is set on the view before the text, so that the glyph text is shown in
            // that font.
            IconFontUtils.initIconFont(view)
            view.text = text
        }

        /**
         * Loads the image; the tag guards against a recycled view showing a stale result.
         */
        @JvmStatic
        @BindingAdapter("setImageUrl")
        fun setImageUrl(imageView: ImageView, url: String?) {
            val context: Context = imageView.context ?: return
            // A null URL starts no load, so the view keeps whatever drawable it already has.
            if (url == null) return
            // The tag holds the latest URL requested for this view and is checked when the image
            // arrives.
            imageView.tag = url
            Glide.with(context).load(url)
                    .placeholder(imageView.drawable)
                    .error(imageView.drawable)
                    .apply(RequestOptions())
                    .into(object : DrawableImageViewTarget(imageView) {
                        override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                            // For example, if the view is bound to URL A and then to B, and A
                            // finishes last, the tag reads B and A's image is ignored.
                            if (imageView.tag is String && TextUtils.equals(url, imageView.tag as String)) {
                                imageView.setImageDrawable(resource)
                            }
                        }
                    })
        }
    }


}
