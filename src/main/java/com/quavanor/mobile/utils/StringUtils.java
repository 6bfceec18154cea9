/*
 * Stateless helpers for blank checks, phone masking and formatting, text colouring, and building
 * share titles and Gson JSON from SharePreView and TempLateInfo data.
 */
package com.quavanor.mobile.utils;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import com.google.gson.Gson;
import com.quavanor.mobile.entities.SharePreView;
import com.quavanor.mobile.entities.TempLateInfo;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.regex.Pattern;

public class StringUtils {

    /**
     * True for null, blank text and the text "null".
     */
    public static boolean isNull(String str) {
        // Trims before both checks, so "  NULL " also counts as null.
        return str == null || str.trim().length() == 0 || "null".equalsIgnoreCase(str.trim());
    }

    public static boolean isEmpty(String str) {
        // Unlike isEmptyOrSpace, a string of blanks is not empty here.
        return str == null || str.length() == 0;
    }

    public static boolean isEmptyOrSpace(CharSequence str) {
        return str == null || str.toString().trim().length() == 0;
    }

    public static boolean hasText(String str) {
        return !isEmptyOrSpace(str);
    }

    public static boolean isEmail(String str) {
        return str != null && Pattern.matches("^[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}$", str.trim());
    }

    /**
     * 13812345678 becomes 138****5678; shorter numbers are returned as they are.
     */
    public static String phoneHide(String phone) {
        if (phone == null || phone.length() < 11) {
            return phone;
        }
        // start leaves all but the last 8 digits, and four are masked from there: the 13 digits
        // "8613812345678" give start 5 and "86138****5678".
        int start = phone.length() - 8;
        return phone.substring(0, start) + "****" + phone.substring(start + 4);
    }

    /**
     * 13812345678 becomes 138 1234 5678.
     */
    public static String zpPhone(String phone) {
        // Only exactly 11 characters are split; anything else comes back unchanged.
        if (phone == null || phone.length() != 11) {
            return phone;
        }
        return phone.substring(0, 3) + " " + phone.substring(3, 7) + " " + phone.substring(7);
    }

    /**
     * Keeps letters, digits and the separators - : . / and blank.
     */
    public static String stringFilter(Object str) {
        if (str == null) {
            return null;
        }
        // Everything else, including Chinese characters and underscores, is removed; str may be
        // any object and is filtered through its toString().
        return str.toString().replaceAll("[^A-Za-z0-9\\-:./ ]", "");
    }

    public static int StringToColor(String color) {
        try {
            // A missing '#' is added, so "FF0000" works; null or unparsable input throws inside
            // the try and yields black.
            return Color.parseColor(color.startsWith("#") ? color : "#" + color);
        } catch (Exception e) {
            return Color.BLACK;
        }
    }

    public static String getStringFromList(List<?> list) {
        if (list == null) {
            return "";
        }
        // Elements are joined by their toString() with commas; an empty list gives "".
        return TextUtils.join(",", list);
    }

    /**
     * Colours each separator in text (a run of sep) as replacement in the given colour,
     * e.g. "a#b" with "#", "|" gives a&lt;font color&gt;|&lt;/font&gt;b.
     */
    public static String getDiffColorHtmlText(String text, String sep, String replacement, String color) {
        if (text == null) {
            return "";
        }
        // The separator is replaced literally at every occurrence, and the replacement is padded
        // with a space on each side inside the font tag.
        return text.replace(sep, "<font color=\"" + color + "\"> " + replacement + " </font>");
    }

    /**
     * The text with every occurrence of keyword in the given colour.
     */
    public static CharSequence highlightKeyword(String keyword, String text, int color) {
        SpannableString span = new SpannableString(text);
        // The loop also needs this: indexOf of an empty keyword returns the same index forever,
        // since the step would be zero.
        if (TextUtils.isEmpty(keyword)) {
            return span;
        }
        int index = text.indexOf(keyword);
        while (index >= 0) {
            span.setSpan(new ForegroundColorSpan(color), index, index + keyword.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // Searching resumes after the match, so matches never overlap: "aa" in "aaa" is
            // coloured once.
            index = text.indexOf(keyword, index + keyword.length());
        }
        return span;
    }

    /**
     * Circle title: "【city district】estate".
     */
    public static String getShareProjectTitle(SharePreView info) {
        // Null parts become empty strings, so missing names still leave the brackets and the space
        // between them.
        return "【" + nonNull(info.getCityName()) + " " + nonNull(info.getDistrictName()) + "】" + nonNull(info.getEstateName());
    }

    /**
     * Mini program text: rooms, area and address, each when present.
     */
    public static String getShareProjectMiniProgramTitle(SharePreView info) {
        List<String> parts = new ArrayList<>();
        for (String part : new String[]{info.getBedroomsDescription(), info.getAreaDescription(), info.getAddress()}) {
            // Blank parts are skipped, so the join never yields doubled spaces.
            if (hasText(part)) {
                parts.add(part);
            }
        }
        return TextUtils.join(" ", parts);
    }

    /**
     * JSON list of the poster templates of the type; type 0 takes all.
     */
    public static String getPosterTemplateList(List<TempLateInfo> templates, int templateType) {
        List<TempLateInfo> list = new ArrayList<>();
        if (templates != null) {
            for (TempLateInfo info : templates) {
                // Type 0 turns the filter off; a null list yields "[]".
                if (templateType == 0 || info.getTemplateType() == templateType) {
                    list.add(info);
                }
            }
        }
        return new Gson().toJson(list);
    }

    /**
     * JSON list of the template types the share info holds.
     */
    public static String getShareTemplateTypeList(SharePreView info) {
        // LinkedHashSet drops repeats and keeps first-seen order: types 2, 1, 2 give "[2,1]".
        Set<Integer> types = new LinkedHashSet<>();
        if (info.getTemplates() != null) {
            for (TempLateInfo template : info.getTemplates()) {
                types.add(template.getTemplateType());
            }
        }
        return new Gson().toJson(types);
    }

    private static String nonNull(String str) {
        return str == null ? "" : str;
    }
}
