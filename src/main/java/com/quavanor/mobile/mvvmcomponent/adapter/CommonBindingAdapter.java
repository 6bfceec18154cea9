/*
 * Adds a touch ripple to a view when the data-binding attribute f_isRipple is true. Data binding
 * picks the overload for the most specific view type: ImageView and ViewGroup get their own
 * variants, and other views fall back to the View one. From Android M, each variant puts a bounded
 * ripple in the foreground. On Lollipop, it instead wraps the existing background (or, for an
 * image, its drawable) as the ripple's content. Below Lollipop, or when the flag is false, nothing
 * changes, and no variant removes a ripple set earlier.
 */
package com.quavanor.mobile.mvvmcomponent.adapter;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.RippleDrawable;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.app.ActivityCompat;
import androidx.databinding.BindingAdapter;

import com.quavanor.mobile.basecore.R;
import com.quavanor.mobile.basecore.util.FLog;

/**
 * 数据绑定通用参数
 */
public class CommonBindingAdapter {
    public static final String TAG = "CommonBindingAdapter";

    /**
     * 通用水波纹播放开关
     */
    @BindingAdapter({"f_isRipple"})
    public static void setRipple(final View view, boolean isRipple) {
        if (isRipple) {
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // Passing -1 to setRadius selects RippleDrawable's automatic radius, sized to
                    // the bounds. The white ColorDrawable serves only as a mask that keeps the
                    // ripple inside the view's rectangle.
                    RippleDrawable rippleDrawable = new RippleDrawable(ColorStateList.valueOf(0x80999999), null, new ColorDrawable(Color.WHITE));
                    rippleDrawable.setRadius(-1);
                    view.setForeground(rippleDrawable);
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    // A plain background becomes the ripple's content, so the view looks unchanged
                    // at rest. With no background, or one that is already a ripple, the view gets
                    // the shared ripple_default drawable instead.
                    if (view.getBackground() != null && !(view.getBackground() instanceof RippleDrawable)) {
                        Drawable drawable = view.getBackground();
                        RippleDrawable rippleDrawable = new RippleDrawable(ColorStateList.valueOf(0x80999999), drawable, new ColorDrawable(Color.WHITE));
                        view.setBackground(rippleDrawable);
                    } else {
                        view.setBackground(ActivityCompat.getDrawable(view.getContext(), R.drawable.ripple_default));
                    }
                }
            } catch (Exception e) {
                // A failure while building or setting the drawable is logged under TAG instead of
                // being thrown into the binding pass.
                FLog.e(TAG, e.getMessage());
            }
        }
    }

    /**
     * 通用水波纹播放开关
     */
    @BindingAdapter({"f_isRipple"})
    public static void setRipple(final ImageView view, boolean isRipple) {
        if (isRipple) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                RippleDrawable rippleDrawable = new RippleDrawable(ColorStateList.valueOf(0x80999999), null, new ColorDrawable(Color.WHITE));
                rippleDrawable.setRadius(-1);
                view.setForeground(rippleDrawable);
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // Skipped when the image is already a ripple, so rebinding does not nest ripples.
                // A null image is still wrapped, giving a ripple with no content.
                if (!(view.getDrawable() instanceof RippleDrawable)) {
                    Drawable drawable = view.getDrawable();
                    RippleDrawable rippleDrawable = new RippleDrawable(ColorStateList.valueOf(0x80999999), drawable, new ColorDrawable(Color.WHITE));
                    view.setImageDrawable(rippleDrawable);
                }
            }
        }
    }

    /**
     * 通用水波纹播放开关
     */
    @BindingAdapter({"f_isRipple"})
    public static void setRipple(final ViewGroup view, boolean isRipple) {
        if (isRipple) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                RippleDrawable rippleDrawable = new RippleDrawable(ColorStateList.valueOf(0x80999999), null, new ColorDrawable(Color.WHITE));
                rippleDrawable.setRadius(-1);
                view.setForeground(rippleDrawable);
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // Unlike the View variant, a null background is wrapped as an empty ripple rather
                // than replaced with ripple_default.
                if (!(view.getBackground() instanceof RippleDrawable)) {
                    Drawable drawable = view.getBackground();
                    RippleDrawable rippleDrawable = new RippleDrawable(ColorStateList.valueOf(0x80999999), drawable, new ColorDrawable(Color.WHITE));
                    view.setBackground(rippleDrawable);
                }
            }
        }
    }

}
