/*
 * Turns icon-font entities such as "&#xe601;" in bound text into single characters drawn with a
 * typeface loaded from assets/fonts/iconfont.ttf, optionally coloured and sized per icon. initTf
 * loads that typeface once into a shared volatile static field, and the setters call it before
 * use. The five-argument setIconFont collects each entity, swaps it for its code point, records
 * where each icon ends up and then applies spans at those positions. CustomTypefaceSpan puts the
 * icon typeface on just those characters and imitates bold or italic that the base paint had but
 * the icon font lacks.
 */
package com.prinonia.mobile.epc.bindingadapter;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.MetricAffectingSpan;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;

import com.prinonia.mobile.epc.manager.CommonConstant;
import com.prinonia.mobile.epc.utils.CustomizeStyleUtils;
import com.prinonia.mobile.epc.widget.CustomVerticalCenterSpan;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 图标字体
 */
public class IconFontUtils {
    private volatile static Typeface typeface;


    /**
     * 加载字体图标
     * 加载工程中assets/fonts 目录下的图标文件【箭头】等等
     */
    @BindingAdapter(requireAll = false, value = {"iconfont", "iconcolor", "iconsize"})
    public static void setIconFont(TextView textView, String iconfont, int iconcolor, int iconsize) {
        // Passes style 0, so no Typeface style is forced.
        setIconFont(textView, iconfont, 0, iconcolor, iconsize);
    }

    /**
     * When style > 0 it is passed as the Typeface style, e.g. Typeface.BOLD.
     */
    public static void setIconFont(TextView textView, String iconfont, int style, int iconcolor, int iconsize) {
        if (textView == null) {
            return;
        }
        // Loaded before parsing so that the spans and setTypeface calls below see the shared
        // typeface.
        initTf(textView.getContext());

        if (!TextUtils.isEmpty(iconfont)) {
            String unicode = iconfont;
            //处理多个值的情况,需要多种颜色
            List<String> unicodes = new ArrayList<>();
            // The non-greedy match picks out each entity separately, e.g. "&#xe601;&#xe602;" gives
            // two matches.
            Pattern pattern = Pattern.compile("&#x.*?;");
            Matcher matcher = pattern.matcher(unicode);
            while (matcher.find()) {
                unicodes.add(matcher.group());
            }
            int iconPositions[] = new int[unicodes.size()];
            for (int i = 0; i < unicodes.size(); i++) {
                // Strips the "&#x" prefix and the ";" and reads the rest as hexadecimal; a body
                // that isn't hex makes parseInt throw.
                int unicodeParsed = Integer.parseInt(unicodes.get(i).replace("&#x", "").replace(";", ""), 16);
                // Each entity is searched from the previous icon's position in a string where
                // earlier entities are already one character long, so the index found is its final
                // place. For example, "A&#xe601;B&#xe602;" gives positions 1 and 3 and ends as
                // four characters.
                iconPositions[i] = unicode.indexOf(unicodes.get(i), i > 0 ? iconPositions[i - 1] : 0);
                // Replacing only the first occurrence leaves later copies of the same entity for
                // later iterations.
                unicode = unicode.replaceFirst(unicodes.get(i), "" + (char) unicodeParsed);
            }

            // With neither colour nor size given, the icon font is applied only to the icon
            // characters through spans, and the rest of the text keeps the view's typeface; style
            // is not applied in this branch.
            if (iconcolor == 0 && iconsize == 0) {
                Spannable sp = new SpannableString(unicode);
                for (int i = 0; i < iconPositions.length; i++) {
                    sp.setSpan(new CustomTypefaceSpan(typeface), iconPositions[i], iconPositions[i] + 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                }
                textView.setText(sp);
            } else {
                Spannable sp = new SpannableString(unicode);
                // The colour test sits in the loop condition, so iconcolor 0 skips colouring while
                // the size spans can still apply.
                for (int i = 0; iconcolor != 0 && i < iconPositions.length; i++) {
                    sp.setSpan(new ForegroundColorSpan(iconcolor), iconPositions[i], iconPositions[i] + 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                }
                if (iconsize > 0) {
                    for (int i = 0; i < iconPositions.length; i++) {
                        // iconsize is read as dp because of the true flag, and the paired
                        // vertical-centre span gets the same value.
                        sp.setSpan(new AbsoluteSizeSpan(iconsize, true),
                                iconPositions[i], iconPositions[i] + 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                        sp.setSpan(new CustomVerticalCenterSpan(iconsize),
                                iconPositions[i], iconPositions[i] + 1, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

                    }
                }
                // In this branch the whole TextView switches to the icon typeface, so plain text
                // around the icons uses it too.
                if (style > 0) {
                    textView.setTypeface(typeface, style);
                } else {
                    textView.setTypeface(typeface);
                }
                textView.setText(sp);
            }
        }
    }


    /***
     * iocfont可使用Unicode 或者 实际的字符
     * @param textView
     * @param iconfont
     */
    @Deprecated
    public static void setIconFont(TextView textView, String iconfont, int style) {
        if (!TextUtils.isEmpty(iconfont)) {
            // Only a string starting with "&#x" is converted, as one code point; anything else is
            // shown as typed.
            if (iconfont.startsWith("&#x")) {
                int unicode = Integer.parseInt(iconfont.replace("&#x", "").replace(";", ""), 16);
                iconfont = "" + (char) unicode;
            }
            if (textView != null) {
                initTf(textView.getContext());
                if (style > 0) {
                    textView.setTypeface(typeface, style);
                } else {
                    textView.setTypeface(typeface);
                }
                textView.setText(iconfont);
            }
        }
    }

    private static void initTf(Context context) {
        // If loading fails, the field stays null and the next call tries again.
        if (typeface == null) {
            try {
                typeface = Typeface.createFromAsset(context.getAssets(), "fonts/iconfont.ttf");
            } catch (Exception ignored) {
            }
        }
    }

    @BindingAdapter("f_iconColor_ds")
    public static void setIconfontColorByDevelopSetting(TextView textView, String iconfont) {
        // Parses with no colour or size, then in the develop setting colours the whole text with
        // the main colour.
        setIconFont(textView, iconfont, 0, 0, 0);
        if (CommonConstant.isDevelopSetting) {
            try {
                textView.setTextColor(CustomizeStyleUtils.getDevelopSettingMainColor());
            } catch (Exception ignore) {
            }
        }
    }

    public static class CustomTypefaceSpan extends MetricAffectingSpan {
        private final Typeface typeface;

        /**
         * Load the {@link Typeface} and apply to a {@link Spannable}.
         */
        public CustomTypefaceSpan(Typeface typeface) {
            this.typeface = typeface;
        }

        /**
         * Drawing and measuring both go through apply, so size calculations match what is drawn.
         */
        @Override
        public void updateDrawState(TextPaint paint) {
            apply(paint);
        }

        @Override
        public void updateMeasureState(TextPaint paint) {
            apply(paint);
        }

        private void apply(Paint paint) {
            Typeface oldTypeface = paint.getTypeface();
            int oldStyle = oldTypeface != null ? oldTypeface.getStyle() : 0;
            // These are the style bits the old paint had but the icon typeface lacks. For example,
            // an old BOLD paint with a normal icon font gives fakeStyle BOLD, so bold is imitated
            // with setFakeBoldText.
            int fakeStyle = oldStyle & ~typeface.getStyle();

            if ((fakeStyle & Typeface.BOLD) != 0) {
                paint.setFakeBoldText(true);
            }

            if ((fakeStyle & Typeface.ITALIC) != 0) {
                paint.setTextSkewX(-0.25f);
            }

            paint.setTypeface(typeface);
        }
    }
}
