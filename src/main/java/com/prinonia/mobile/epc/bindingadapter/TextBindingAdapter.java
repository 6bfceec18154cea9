/*
 * Data-binding adapters for TextView fonts, bold style, highlighted words, HTML text and
 * develop-setting colours, plus a status-bar padding adapter. The font adapters load from the
 * app's assets through loadTypeFace. The develop-setting adapter takes its colour from
 * CustomizeStyleUtils, and only while CommonConstant.isDevelopSetting is true.
 */
package com.prinonia.mobile.epc.bindingadapter;

import android.graphics.Typeface;
import android.os.Build;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.databinding.BindingAdapter;

import com.quavanor.mobile.basecore.utils.view.FStatusBarUtils;
import com.prinonia.mobile.epc.manager.CommonConstant;
import com.prinonia.mobile.epc.utils.CustomizeStyleUtils;
import com.prinonia.mobile.epc.utils.StringUtils;

public class TextBindingAdapter {

    @BindingAdapter("fixed_home_card_padding")
    public static void setFixedHomeCardPadding(View view, int value) {
        // The bound value is ignored. On API 23 and above, top padding becomes the status bar
        // height and the other sides are reset to 0; older versions keep their padding.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            view.setPadding(0, FStatusBarUtils.getStatusBarHeight(), 0, 0);
        }
    }

    @BindingAdapter("f_typeface")
    public static void loadTypeFace(TextView textView, String path) {
        // A new Typeface is created from assets on every binding, and a missing path makes
        // createFromAsset throw.
        Typeface typeFace = Typeface.createFromAsset(textView.getContext().getAssets(), path);
        textView.setTypeface(typeFace);
    }

    @BindingAdapter("f_DIN_Medium")
    public static void loadDinMediumTypeFace(TextView textView, boolean isEnable) {
        // false leaves the current typeface untouched rather than restoring a default.
        if (isEnable) {
            loadTypeFace(textView, "fonts/DIN-Medium.otf");
        }
    }

    @BindingAdapter("f_DIN_Bold")
    public static void loadDinBoldTypeFace(TextView textView, boolean isEnable) {
        if (isEnable) {
            loadTypeFace(textView, "fonts/DIN-Bold.otf");
        }
    }

    @BindingAdapter("f_text_Bold")
    public static void loadTextBold(TextView textView, boolean isEnable) {
        if (isEnable) {
            textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        } else {
            textView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }
    }

    @BindingAdapter("f_DIN_Regular")
    public static void loadDinRegularTypeFace(TextView textView, boolean isEnable) {
        if (isEnable) {
            loadTypeFace(textView, "fonts/DIN-Regular.ttf");
        }
    }


    @BindingAdapter({"f_highlight_text", "f_highlight_word", "f_highlight_color"})
    public static void setColoredSpannable(TextView textView, String content, String word, @ColorInt int color) {
        // Empty content returns without touching the view, so the earlier text stays.
        if (textView == null || TextUtils.isEmpty(content)) {
            return;
        }

        if (TextUtils.isEmpty(word)) {
            textView.setText(content);
            return;
        }
        SpannableString spannableString = new SpannableString(content);
        // Only the first occurrence is coloured: "abcabc" with word "bc" colours index 1 to 3 and
        // leaves the second "bc" plain.
        int index = content.indexOf(word);
        int end = index + word.length();

        if (index >= 0 && end <= content.length()) {
            ForegroundColorSpan span = new ForegroundColorSpan(color);
            spannableString.setSpan(span, index, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        textView.setText(spannableString);
    }

    @BindingAdapter(value = {"f_html"})
    public static void setTextHtml(TextView textView, String text) {
        try {
            if (StringUtils.isNull(text)) {
                textView.setText("");
            } else {
                textView.setText(Html.fromHtml(text));
            }
        }catch (Exception e){
            // A parsing failure clears the text instead of propagating.
            textView.setText("");
        }
    }

    @BindingAdapter({"f_text_ds"})
    public static void setTextByDevelopSetting(TextView textView, String text) {
        if (CommonConstant.isDevelopSetting) {
            try {
                // Empty text keeps the current text but still applies the main colour; any
                // exception is swallowed.
                if (!StringUtils.isNull(text)) {
                    textView.setText(Html.fromHtml(text));
                }
                textView.setTextColor(CustomizeStyleUtils.getDevelopSettingMainColor());
            } catch (Exception ignore) {
            }
        }
    }
}
