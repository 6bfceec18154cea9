/*
 * Builds the privacy notice text with the platform privacy policy title made clickable, so that a
 * tap opens the H5 privacy page.
 */
package com.quavanor.mobile.epc.splash.utils;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;

import com.prinonia.mobile.epc.manager.HttpManager;

public class CommonPrivacy {

    //普通富文本
    public static SpannableString userPrivacy(String content, Context context) {
        SpannableString spanableInfo = new SpannableString(content);
        // content must hold the full title starting at its first 《; if it doesn't, the span range
        // is out of bounds and setSpan throws.
        int sIndex = content.indexOf("《");

        String h5Url = HttpManager.getH5BaseUrl() + "/user/privacy";
        PrivacySpan privacySpan = new PrivacySpan(h5Url, "《房云平台隐私政策》", context);
        spanableInfo.setSpan(privacySpan, sIndex, sIndex + "《房云平台隐私政策》".length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        return spanableInfo;
    }
}
