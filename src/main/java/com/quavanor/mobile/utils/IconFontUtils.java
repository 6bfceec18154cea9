/*
 * Draws icon-font glyphs in TextViews from hex entities such as &#xe601;. One Typeface is loaded
 * lazily from the app assets and shared through a static field; the TextView setters call initTf
 * before using it. setIconFont turns each entity into its character. When a color or size is
 * given, it switches the whole view to the icon font and adds spans on the glyphs; otherwise it
 * applies CustomTypefaceSpan to the glyphs alone, so the surrounding text keeps the view's own
 * font.
 */
package com.quavanor.mobile.utils;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.MetricAffectingSpan;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 图标字体工具类
 */
public class IconFontUtils {

    /**
     * Null until the font loads. It stays null if loading fails, and initTf then retries on the
     * next call.
     */
    private volatile static Typeface typeface = null;


    /**
     * 设置图标字体
     * @param tv
     * @param text 例如 :&#xe601;
     */
    public static void setIconFont(TextView tv, String text) {
        setIconFont(tv, text, 0, 0, 0);
    }


    /**
     * 初始化GlyphIcon的字体
     * @param tv
     */
    public static void initIconFont(TextView tv) {
        if (tv != null) {
            initTf(tv.getContext());
            tv.setTypeface(typeface);
        }
    }


    /**
     * 设置图标的颜色和大小
     * @param tv
     * @param text
     * @param color
     * @param size
     */
    public static void setIconFont(TextView tv, String text, int color, int size) {
        setIconFont(tv, text, 0, color, size);
    }


    public static void setIconFont(TextView tv, String text, int size) {
        // Passing -1 makes the five-argument form use the view's current text color instead of a
        // fixed one.
        setIconFont(tv, text, -1, size);
    }


    /**
     * A typefaceStyle above 0 is passed to setTypeface as the style. A color of -1 means the
     * view's current color and 0 means none. The size is in dp and is ignored unless it is
     * positive.
     */
    public static void setIconFont(TextView tv, String text, int typefaceStyle, int color, int size) {
        if (tv != null) {
            initTf(tv.getContext());
            if(!TextUtils.isEmpty(text)) {
                //先要提取Unicode码，拼接成Unicode的字符
                List<String> codes = new ArrayList<String>();
                // Non-greedy, so "&#xe601;&#xe602;" yields two separate entities.
                Pattern p = Pattern.compile("&#x.*?;");
                Matcher m = p.matcher(text);
                while (m.find()) {
                    codes.add(m.group());
                }

                int[] index = new int[codes.size()];
                String code;
                int unicode;
                char c;
                for (int i = 0; i < codes.size(); i++) {
                    code = codes.get(i);
                    code = code.replace("&#x", "");
                    code = code.replace(";", "");
                    // The entity body is read as hex, so a non-hex body throws
                    // NumberFormatException.
                    unicode = Integer.parseInt(code, 16);
                    // Entities are handled in match order and each shrinks to one character, so
                    // indexOf on the partly rewritten text finds the next copy of a repeated
                    // entity, and earlier indexes stay valid. For "a&#xe601;b" the index is 1 and
                    // the text becomes a, then the glyph, then b.
                    index[i] = text.indexOf(codes.get(i));
                    c = (char) unicode;
                    text = text.substring(0, index[i]) + c + text.substring(index[i] + codes.get(i).length());
                }

                int color_self = 0;
                if (color == -1) {
                    color_self = tv.getCurrentTextColor();
                } else {
                    color_self = color;
                }

                // A color of 0 counts as no color. With color 0 and size 0, the else branch keeps
                // the view's font and styles only the glyphs.
                if (color_self != 0 || size != 0) {
                    SpannableString ss = new SpannableString(text);
                    for (int i = 0; i < index.length; i++) {
                        ss.setSpan(new ForegroundColorSpan(color_self), index[i], index[i] + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    }

                    if (size > 0) {
                        for (int i = 0; i < index.length; i++) {
                            // The true flag makes the size a dp value, scaled by screen density.
                            ss.setSpan(new AbsoluteSizeSpan(size, true), index[i], index[i] + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                        }
                    }

                    if (typefaceStyle > 0) {
                        tv.setTypeface(typeface, typefaceStyle);
                    } else {
                        tv.setTypeface(typeface);
                    }

                    tv.setText(ss);
                } else {
                    SpannableString ss = new SpannableString(text);
                    for (int i = 0; i < index.length; i++) {
                        ss.setSpan(new CustomTypefaceSpan(typeface), index[i], index[i] + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    }
                    tv.setText(ss);
                }

            }
        }
    }


    /**
     * 获取文字被转换过后的文字
     * @param text 例如 :&#xe601;
     */
    @Deprecated
    public static String getIconWord(String text) {
        // Expects exactly one entity, e.g. "&#xe601;"; anything else fails to parse.
        text = text.replace("&#x", "");
        text = text.replace(";", "");
        int unicode = Integer.parseInt(text, 16);
        char c = (char)unicode;
        return c + "";
    }


    private static void initTf(Context context) {
        if (typeface == null) {
            try {
                typeface = Typeface.createFromAsset(context.getAssets(), "fonts/iconfont.ttf");
            } catch (Exception e) {
            }
        }
    }

    public static class CustomTypefaceSpan extends MetricAffectingSpan {
        private final Typeface typeface;

        /**
         * Constructor.
         * @param typeface the font family
         */
        public CustomTypefaceSpan(Typeface typeface) {
            this.typeface = typeface;
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            apply(ds);
        }

        @Override
        public void updateMeasureState(TextPaint paint) {
            // Applying the same font during measurement keeps layout widths in step with what is
            // drawn.
            apply(paint);
        }

        private void apply(Paint paint) {
            Typeface oldTypeface = paint.getTypeface();
            int oldStyle = oldTypeface == null ? 0 : oldTypeface.getStyle();
            // These are the style bits the paint asked for that the icon typeface lacks; they are
            // faked below because the font cannot supply them.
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
