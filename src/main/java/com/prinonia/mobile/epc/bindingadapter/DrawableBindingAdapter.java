/*
 * Builds rounded-rectangle GradientDrawable backgrounds from data-binding attributes and loads
 * images through Glide. The twelve-argument setGradientRadius is where every drawable is built;
 * the shorter overloads, and setGradientRadiusByCheck directly or through its main overload, fill
 * in zeros for the parts they don't use and call it. setGradientRadiusByCheck and its two shorter
 * overloads act only while CommonConstant.isDevelopSetting is true. They take the checked colours
 * from CustomizeStyleUtils and also recolour the text when the view is a TextView. Both image
 * adapters use the same default picture as placeholder.
 */
package com.prinonia.mobile.epc.bindingadapter;

import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.databinding.BindingAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.quavanor.mobile.basecore.utils.convert.FConvertUtils;
import com.quavanor.mobile.mvvmcomponent.adapter.ImageBindingAdapter;
import com.prinonia.mobile.epc.MyContext;
import com.prinonia.mobile.epc.R;
import com.prinonia.mobile.epc.manager.CommonConstant;
import com.prinonia.mobile.epc.utils.ContextUtil;
import com.prinonia.mobile.epc.utils.CustomizeStyleUtils;
import com.prinonia.mobile.epc.utils.StringUtils;

public class DrawableBindingAdapter {

    /**
     * 设置圆角（左上，右上，右下，左下）及渐变色
     *
     * @param view
     * @param startColor  cs
     * @param endColor    ce
     * @param topLeft     tl
     * @param topRight    tr
     * @param bottomRight br
     * @param bottomLeft  bl
     * @param borderColor bc
     * @param borderWidth bw
     * @param solid       s
     * @param radius      r
     * @param vertical    v
     */
    @BindingAdapter(requireAll = false, value = {"f_startColor",
            "f_endColor",
            "f_topLeftRadius",
            "f_topRightRadius",
            "f_bottomRightRadius",
            "f_bottomLeftRadius",
            "f_borderColor",
            "f_borderWidth",
            "f_solid",
            "f_radius",
            "f_vertical"})
    public static void setGradientRadius(View view, @ColorInt int startColor, @ColorInt int endColor,
                                         float topLeft, float topRight, float bottomRight, float bottomLeft,
                                         @ColorInt int borderColor, float borderWidth, @ColorInt int solid, float radius, boolean vertical) {
        // Attributes left out of the layout arrive as 0 or false because requireAll is false, so
        // every branch below treats 0 as not set.
        if (view == null) {
            return;
        }

        // A fresh drawable is built on every call and replaces the whole background, so nothing
        // from an earlier binding is kept.
        GradientDrawable drawable = new GradientDrawable();

        drawable.setShape(GradientDrawable.RECTANGLE);
        // A positive uniform radius wins over the four corner values. With radius 0, each corner
        // is given as an x/y pair of equal dp2px values in the order top-left, top-right,
        // bottom-right, bottom-left, which is why the array holds eight entries.
        if (radius > 0) {
            drawable.setCornerRadius(FConvertUtils.dp2px(radius));
        } else {
            drawable.setCornerRadii(new float[]{FConvertUtils.dp2px(topLeft), FConvertUtils.dp2px(topLeft),
                    FConvertUtils.dp2px(topRight), FConvertUtils.dp2px(topRight),
                    FConvertUtils.dp2px(bottomRight), FConvertUtils.dp2px(bottomRight),
                    FConvertUtils.dp2px(bottomLeft), FConvertUtils.dp2px(bottomLeft)});
        }

        // A non-zero solid replaces both gradient ends and gives a flat fill. With solid 0,
        // startColor and endColor form the gradient, and if they are also 0 both ends are the
        // fully transparent ARGB value 0.
        drawable.setColors(new int[]{solid != 0 ? solid : startColor, solid != 0 ? solid : endColor});
        drawable.setOrientation(vertical ? GradientDrawable.Orientation.TOP_BOTTOM : GradientDrawable.Orientation.LEFT_RIGHT);

        // A stroke needs both a positive width and a non-zero colour; the two trailing zeros in
        // setStroke are dash width and gap, which give an unbroken line.
        if (borderWidth > 0 && borderColor != 0) {
            drawable.setStroke(FConvertUtils.dp2px(borderWidth), borderColor, 0, 0);
        }

        view.setBackground(drawable);
    }


    /**
     * 设置根据css文档设置渐变背景 ，不需要边框
     *
     * @param view
     * @param startColor
     * @param endColor
     * @param radius
     */
    public static void setGradientRadius(View view, @ColorInt int startColor, @ColorInt int endColor, float radius) {
        // Gradient with a uniform radius: corners, border and solid are zeroed, so startColor and
        // endColor reach the fill and no stroke is drawn.
        setGradientRadius(view, startColor, endColor, 0, 0, 0, 0, 0, 0, 0, radius, false);
    }

    /**
     * 设置单色背景
     *
     * @param view
     * @param solid
     * @param radius
     */
    public static void setGradientRadius(View view, @ColorInt int solid, float radius) {
        // Flat fill: a non-zero solid colours both gradient ends, while solid 0 leaves the fill
        // transparent; no border is drawn.
        setGradientRadius(view, 0, 0, 0, 0, 0, 0, 0, 0, solid, radius, false);
    }

    /**
     * 设置空心背景
     *
     * @param view
     * @param borderColor
     * @param borderWidth
     * @param radius
     */
    public static void setGradientRadius(View view, @ColorInt int borderColor, float borderWidth, float radius) {
        // Outline only: both fill colours stay 0, which is transparent, and the stroke appears
        // only when borderWidth is positive and borderColor is non-zero.
        setGradientRadius(view, 0, 0, 0, 0, 0, 0, borderColor, borderWidth, 0, radius, false);
    }


    @BindingAdapter("f_image_url_gif")
    public static void loadImageGif(ImageView view, String url) {
        // Any url that contains ".gif" anywhere, not only at the end, takes the GIF path; urls
        // rejected by StringUtils.isNull go to the plain load below.
        if (!StringUtils.isNull(url) && url.lastIndexOf(".gif")>=0){
            try {
                // If this GIF request throws, the catch repeats the load as an ordinary image with
                // the default placeholder.
                Glide.with(ContextUtil.getActivity(view.getContext())).asGif().load(url).into(view);
            }catch (Exception ignore){
                RequestOptions options = new RequestOptions()
                        .placeholder(R.mipmap.commom_icon_default_pic);
                Glide.with(ContextUtil.getActivity(view.getContext())).load(url).apply(options).into(view);
            }
        }else {
            RequestOptions options = new RequestOptions()
                    .placeholder(R.mipmap.commom_icon_default_pic);
            Glide.with(ContextUtil.getActivity(view.getContext())).load(url).apply(options).into(view);
        }
    }

    @BindingAdapter("f_image_url")
    public static void loadImage(ImageView view, String url){
        // Delegates to the shared ImageBindingAdapter with this app's default picture as the
        // placeholder.
        ImageBindingAdapter.loadImage(view, url, R.mipmap.commom_icon_default_pic);
    }

    @BindingAdapter(requireAll = false, value = {"c_mainCheck", "c_uncheckColor", "c_alpha", "c_radius", "c_topLeftRadius", "c_bottomLeftRadius", "c_topRightRadius", "c_bottomRightRadius", "c_borderWidth", "c_borderColor"})
    public static void setGradientRadiusByCheck(View view, boolean check, @ColorInt int uncheckColor, String alpha, float radius, float topLeftRadius,
                                                float bottomLeftRadius, float topRightRadius, float bottomRightRadius, float borderWidth, @ColorInt int borderColor) {
        // Outside the develop setting the adapter does nothing, so the view keeps its background
        // and text colour.
        if (CommonConstant.isDevelopSetting) {
            int main = CustomizeStyleUtils.getDevelopSettingMainColor();
            // An unset uncheckColor (0) falls back to the transparent colour resource.
            int uncheckRealColor = uncheckColor != 0 ? uncheckColor : MyContext.get().getResources().getColor(R.color.transparent);
            // Checked views get the main colour at the given alpha string, which defaults to "1A"
            // when none is given; unchecked views use uncheckRealColor.
            int checkRealColor = check ? CustomizeStyleUtils.getDevelopSettingMainAlphaColor(StringUtils.isNull(alpha) ? "1A" : alpha) : uncheckRealColor;
            // The border is drawn only when borderWidth > 0: main colour when checked, otherwise
            // borderColor. An unchecked borderColor of 0 draws no stroke at all.
            setGradientRadius(view,
                    checkRealColor,
                    checkRealColor,
                    topLeftRadius,
                    topRightRadius,
                    bottomRightRadius,
                    bottomLeftRadius,
                    borderWidth > 0 ? (check ? main : borderColor) : 0,
                    borderWidth,
                    checkRealColor,
                    radius,
                    false
            );
            // Only TextViews are recoloured: color_212121 when unchecked, the full main colour
            // when checked.
            if (view instanceof TextView) {
                ((TextView) view).setTextColor(!check ? MyContext.get().getResources().getColor(R.color.color_212121) : main);
            }


        }
    }

    public static void setGradientRadiusByCheck(View view, boolean check, String alpha, float topLeftRadius,
                                                float bottomLeftRadius, float topRightRadius, float bottomRightRadius) {
        if (CommonConstant.isDevelopSetting) {
            int main = CustomizeStyleUtils.getDevelopSettingMainColor();
            // Passes uncheckColor 0, so unchecked views end up transparent; passes radius 0, so
            // the four corner values are used; and passes no border.
            setGradientRadiusByCheck(view, check, 0, alpha, 0, topLeftRadius,
                    bottomLeftRadius, topRightRadius, bottomRightRadius, 0, 0);
            if (view instanceof TextView) {
                ((TextView) view).setTextColor(!check ? MyContext.get().getResources().getColor(R.color.color_212121) : main);
            }
        }
    }

    public static void setGradientRadiusByCheck(View view, boolean check, String alpha, float topLeftRadius,
                                                float bottomLeftRadius, float topRightRadius, float bottomRightRadius,
                                                float borderWidth) {
        if (CommonConstant.isDevelopSetting) {
            int main = CustomizeStyleUtils.getDevelopSettingMainColor();
            // Same as the overload above but keeps borderWidth. Because borderColor is 0, the
            // border shows only while the view is checked, in the main colour.
            setGradientRadiusByCheck(view, check, 0, alpha, 0, topLeftRadius,
                    bottomLeftRadius, topRightRadius, bottomRightRadius, borderWidth, 0);
            if (view instanceof TextView) {
                ((TextView) view).setTextColor(!check ? MyContext.get().getResources().getColor(R.color.color_212121) : main);
            }
        }
    }
}
