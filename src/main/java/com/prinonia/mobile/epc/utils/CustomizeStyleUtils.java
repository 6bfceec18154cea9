/*
 * Keeps the current theme colors as six-digit hex strings without a leading '#', and applies them
 * to views as gradient or solid backgrounds, borders, text colors and background colors.
 * updateTheme writes the shared static color strings, and every styling call afterwards reads
 * them, so the theme must be updated before views are styled; until then the built-in defaults
 * apply. Most styling methods return without touching the view unless
 * CommonConstant.isDevelopSetting is true. Drawable-based styling goes through
 * DrawableBindingAdapter.setGradientRadius. When a color string cannot be parsed, the colors come
 * from app color resources instead.
 */
package com.prinonia.mobile.epc.utils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.quavanor.nh.ddxf.option.output.user.CompanyThemeResponse;
import com.prinonia.mobile.epc.MyContext;
import com.prinonia.mobile.epc.R;
import com.prinonia.mobile.epc.bindingadapter.DrawableBindingAdapter;
import com.prinonia.mobile.epc.manager.CommonConstant;

public class CustomizeStyleUtils {
    /**
     * Each color string is combined as "#" plus an optional two-digit alpha plus these six digits,
     * giving "#RRGGBB" or "#AARRGGBB" for Color.parseColor.
     */
    public static String mainColor = "108EE9";
    public static String startGradientColor = "00b2ff";
    public static String endGradientColor = "007aff";
    /**
     * Only settingStyleTansalteBorder writes these two fields; the other methods declare locals
     * with the same names. If the resource lookup throws, the previous values are kept.
     */
    static int startColor;
    static int endColor;


    /**
     * A null theme restores all three defaults. Otherwise each empty field falls back on its own,
     * and the gradient ends fall back to the newly chosen mainColor, so mainColor must be set
     * first. For example, essentialColor "#C89F4D" with both gradient fields empty gives "C89F4D"
     * for all three. Stripping '#' keeps the later "#" + alpha + color concatenation valid.
     */
    public static void updateTheme(CompanyThemeResponse theme) {
        if (theme == null) {
            mainColor = "108EE9";
            startGradientColor = "00b2ff";
            endGradientColor = "007aff";
        } else {
            if (TextUtils.isEmpty(theme.essentialColor)) {
                mainColor = "108EE9";
            } else {
                mainColor = theme.essentialColor.replace("#", "");
            }
            if (TextUtils.isEmpty(theme.gradientColorStart)) {
                startGradientColor = mainColor;
            } else {
                startGradientColor = theme.gradientColorStart.replace("#", "");
            }
            if (TextUtils.isEmpty(theme.gradientColorEnd)) {
                endGradientColor = mainColor;
            } else {
                endGradientColor = theme.gradientColorEnd.replace("#", "");
            }

        }

        LogUtils.e("themeColor", "mainColor" + mainColor + "===startGradientColor:" + startGradientColor + "===endGradientColor:" + endGradientColor);
    }

    public static void settingStyleTansalte(View view, String alpha, int borderColor, float borderWidth, int fillColor, float radius, int tezhongColor, boolean isSetSolidAlpha) {
        // Forwards with zero corner radii and horizontal orientation, keeping the caller's
        // isSetSolidAlpha choice.
        settingStyleTansalte(view, alpha, 0, 0, 0, 0, borderColor, borderWidth, fillColor, radius, false, tezhongColor, isSetSolidAlpha);
    }

    public static void settingStyleTansalteWithAlpha(View view, float radius, String alphaOfColor) {
        // No border or fill is passed, and a tezhongColor of 1 also sets a TextView's text to the
        // main color.
        settingStyleTansalte(view, alphaOfColor, 0, 0, 0, 0, 0, 0, 0, radius, false, 1);
    }

    public static void setTingStyleTansalteNnText(View view, float radius) {
        // An alpha of "ff" gives fully opaque gradient colors, and a tezhongColor of 0 leaves the
        // text color unchanged.
        settingStyleTansalte(view, "ff", 0, 0, 0, 0, 0, 0, 0, radius, false, 0);
    }

    public static void settingStyleTansalte(View view, float radius) {
        settingStyleTansalte(view, "1a", 0, 0, 0, 0, 0, 0, 0, radius, false, 1);
    }

    public static void settingStyleTansalteWithBorder(View view, float radius, float borderWidth) {
        // borderColor is passed as 0, but any positive borderWidth makes the full overload draw
        // the border in the main color.
        settingStyleTansalte(view, "1a", 0, 0, 0, 0, 0, borderWidth, 0, radius, false, 1);
    }


    /**
     * Not gated by isDevelopSetting: with the flag off, the fill is the fixed "#108EE9". A zero
     * borderColor with positive width takes the fill color, so (v, 8, 0, 1) draws a width-1 border
     * matching the fill.
     */
    public static void settingStrokeBackground(View v, float radius, int borderColor, float borderWidth) {
        int startColor;
        if (CommonConstant.isDevelopSetting) {
            startColor = getDevelopSettingMainColor();
        } else {
            startColor = Color.parseColor("#108EE9");
        }

        if (borderColor == 0 && borderWidth > 0) {
            borderColor = startColor;
        }
        // Passing the same color for both gradient ends produces a solid fill.
        DrawableBindingAdapter.setGradientRadius(v, startColor, startColor, 0, 0, 0, 0, borderColor, borderWidth, 0, radius, true);
    }


    public static void settingStrokeBackground(View v, float radius, int startColor, int borderColor, float borderWidth) {
        DrawableBindingAdapter.setGradientRadius(v, startColor, startColor, 0, 0, 0, 0, borderColor, borderWidth, 0, radius, true);
    }


    /**
     * Defaults isSetSolidAlpha to true, so the gradient colors are used.
     */
    public static void settingStyleTansalte(View v, String alpha, float topLeftRadius, float topRightRadius, float bottomRightRadius, float bottomLeftRadius, int borderColor, float borderWidth, int fillColor, float radius, boolean vertical, int tezhongColor) {
        settingStyleTansalte(v, alpha, topLeftRadius, topRightRadius, bottomRightRadius, bottomLeftRadius, borderColor, borderWidth, fillColor, radius, vertical, tezhongColor, true);
    }

    public static void settingStyleTansalte(View v, String alpha, float topLeftRadius, float topRightRadius, float bottomRightRadius, float bottomLeftRadius, int borderColor, float borderWidth, int fillColor, float radius, boolean vertical, int tezhongColor, boolean isSetSolidAlpha) {
        if (CommonConstant.isDevelopSetting == false) {
            return;
        }
        int startColor;
        int endColor;
        try {
            // "cccc" is a special case: the start is opaque and the end gets "cc" alpha. Otherwise
            // alpha must be two hex digits, or empty for no alpha. An alpha of "1a" with start
            // "00b2ff" parses "#1a00b2ff". A false isSetSolidAlpha uses mainColor for both ends,
            // giving a flat fill.
            if ("cccc".equals(alpha)) {
                startColor = Color.parseColor("#" + "ff" + startGradientColor);
                endColor = Color.parseColor("#" + "cc" + endGradientColor);
            } else if (isSetSolidAlpha) {
                startColor = Color.parseColor("#" + alpha + startGradientColor);
                endColor = Color.parseColor("#" + alpha + endGradientColor);
            } else {
                startColor = Color.parseColor("#" + alpha + mainColor);
                endColor = Color.parseColor("#" + alpha + mainColor);
            }
        } catch (Exception e) {
            // Reached when alpha or a stored color string is not valid hex.
            startColor = MyContext.get().getResources().getColor(R.color.color_00b2ff);
            endColor = MyContext.get().getResources().getColor(R.color.color_007aff);
        }
        int borderColorInt;
        // Any positive width replaces the caller's borderColor with the main color; borderColor is
        // used only when the width is zero or negative.
        if (borderWidth > 0) {
            borderColorInt = Color.parseColor("#" + mainColor);
        } else {
            borderColorInt = borderColor;
        }
        // Only whether tezhongColor is positive matters; its value is never used as a color.
        if (tezhongColor > 0) {
            int textColor = Color.parseColor("#" + mainColor);
            if (v instanceof TextView) {
                ((TextView) v).setTextColor(textColor);
            }
        }
        DrawableBindingAdapter.setGradientRadius(v, startColor, endColor, topLeftRadius, topRightRadius, bottomRightRadius, bottomLeftRadius, borderColorInt, borderWidth, fillColor, radius, vertical);
    }


    public static void settingStyleTansalteBorder(View v, float borderWidth) {
        // The single argument is used as all four corner radii.
        settingStyleTansalteBorder(v, borderWidth, borderWidth, borderWidth, borderWidth);
    }

    /**
     * Draws a transparent fill with a width-1 border in the main color and sets TextView text to
     * that color. endColor doubles as the fill color and the uniform radius is 0, so only the
     * per-corner radii shape it.
     */
    public static void settingStyleTansalteBorder(View v, float topLeftRadius, float topRightRadius, float bottomRightRadius, float bottomLeftRadius) {
        if (CommonConstant.isDevelopSetting == false) {
            return;
        }
        try {
            startColor = MyContext.get().getResources().getColor(R.color.transparent);
            endColor = MyContext.get().getResources().getColor(R.color.transparent);
        } catch (Exception e) {

        }
        int mainColor = getDevelopSettingMainColor();
        if (v instanceof TextView) {
            ((TextView) v).setTextColor(mainColor);
        }
        DrawableBindingAdapter.setGradientRadius(v, startColor, endColor, topLeftRadius, topRightRadius, bottomRightRadius, bottomLeftRadius, mainColor, 1, endColor, 0, false);
    }


    /**
     * Returns null for a null context. The case-sensitive equals means a theme color in lowercase
     * hex gets the default drawable, because updateTheme does not normalize case.
     */
    public static Drawable getFitCheckBoxBgDrawable(Context context) {
        if (context == null) {
            return null;
        }

        if (mainColor.equals("C89F4D") && context != null) {
            return context.getDrawable(R.drawable.bg_checkbox_multi_yellow);
        } else {
            return context.getDrawable(R.drawable.bg_checkbox_multi);
        }
    }


    /**
     * Not gated by isDevelopSetting. A stored color that fails to parse yields
     * R.color.color_1890ff.
     */
    public static int getDevelopSettingMainColor() {
        int mainColorInt = 0;
        try {
            mainColorInt = Color.parseColor("#" + mainColor);
        } catch (Exception e) {
            mainColorInt = MyContext.get().getResources().getColor(R.color.color_1890ff);
        }
        return mainColorInt;
    }

    /**
     * The alpha is prefixed as in the styling methods; on a parse failure the fallback resource
     * color carries no requested alpha.
     */
    public static int getDevelopSettingMainAlphaColor(String alpha) {
        int mainColorInt = 0;
        try {
            mainColorInt = Color.parseColor("#" + alpha + mainColor);
        } catch (Exception e) {
            mainColorInt = MyContext.get().getResources().getColor(R.color.color_1890ff);
        }
        return mainColorInt;
    }


    /**
     * These getters restore the '#' that updateTheme strips.
     */
    public static String getMainColor() {
        return "#" + mainColor;
    }


    public static String getStartGradientColor() {
        return "#" + startGradientColor;
    }

    public static String getEndGradientColor() {
        return "#" + endGradientColor;
    }

    public static int getMainColorInt() {
        return StringUtils.StringToColor(getMainColor());
    }


    public static void settingStyleTextColor(View v) {
        if (CommonConstant.isDevelopSetting == false) {
            return;
        }

        int mainColor = getDevelopSettingMainColor();
        if (v instanceof TextView) {
            ((TextView) v).setTextColor(mainColor);
        }
    }

    /**
     * Text color changes only when isDevelopSetting is on, but the selected state is set in every
     * case, so state-based drawables still follow isSelect.
     */
    public static void settingStyleTextColor(View v, boolean isSelect, int defaultTextColor) {
        if (CommonConstant.isDevelopSetting) {
            int mainColor = getDevelopSettingMainColor();
            if (v instanceof TextView) {

                if (isSelect == true) {
                    ((TextView) v).setTextColor(mainColor);
                } else {
                    ((TextView) v).setTextColor(defaultTextColor);
                }
            }
        }

        v.setSelected(isSelect);

    }

    //动态设置label标定颜色
    public static void settingStyleBgColor(View v) {
        if (CommonConstant.isDevelopSetting == false) {
            return;
        }
        int mainColor = getDevelopSettingMainColor();
        v.setBackgroundColor(mainColor);
    }

    //动态设置label标定颜色
    public static void settingStyleBgColor(View v, boolean isSelect, int color) {
        if (CommonConstant.isDevelopSetting == false) {
            return;
        }
        // When unselected, the caller's color is applied as is, not a theme color.
        if (isSelect) {
            int mainColor = getDevelopSettingMainColor();
            v.setBackgroundColor(mainColor);
        } else {
            v.setBackgroundColor(color);
        }
    }


}
