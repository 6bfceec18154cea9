/*
 * Builds the display texts of a settlement rule. One joins a percentage of the price with a fixed
 * amount. The other colours the figures of an existing rule text and can mask them.
 */
package com.evrivo.project.util;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import com.prinonia.mobile.epc.utils.CustomizeStyleUtils;

import java.math.BigDecimal;

/**
 * Texts of settlement package rules.
 */
public class PackageHelper {

    /**
     * "房款的3%+50元" style text of a rule; amount is in fen. "无" when neither part is set above 0.
     */
    public String getPercentAndAmountStr(BigDecimal percent, Long amount) {
        boolean hasPercent = percent != null && percent.compareTo(BigDecimal.ZERO) > 0;
        boolean hasAmount = amount != null && amount > 0;
        StringBuilder sb = new StringBuilder();
        if (hasPercent) {
            // stripTrailingZeros shows 3.00 as 3, and toPlainString keeps it from turning into
            // exponent form.
            sb.append("房款的").append(percent.stripTrailingZeros().toPlainString()).append("%");
        }
        if (hasAmount) {
            if (hasPercent) sb.append("+");
            // Converts fen to yuan with two decimals; for example, 5000 gives 50.00, so 3%
            // together with 5000 reads 房款的3%+50.00元.
            sb.append(new BigDecimal(amount).movePointLeft(2).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString()).append("元");
        }
        return sb.length() == 0 ? "无" : sb.toString();
    }

    /**
     * The rule text with its figures in the main colour; hide replaces the figures with "*".
     */
    public SpannableStringBuilder getShowRuleSpannableString(Context context, String rule, boolean hide) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        // A null rule gives an empty builder rather than failing.
        if (rule == null) return builder;
        int color = CustomizeStyleUtils.getDevelopSettingMainColor();
        for (int i = 0; i < rule.length(); i++) {
            char c = rule.charAt(i);
            // Digits, '.' and '%' count as figures; every other character is copied unchanged and
            // left uncoloured.
            boolean figure = Character.isDigit(c) || c == '.' || c == '%';
            builder.append(hide && figure ? '*' : c);
            if (figure) {
                // The span covers the character just appended. Index i lines up because exactly
                // one character is appended per input character, whether masked or not.
                builder.setSpan(new ForegroundColorSpan(color), i, i + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return builder;
    }
}
