/*
 * Computes the request signature as the HMAC-SHA256 of content under appSecretKey, written as 64
 * lowercase hex characters; appSecretId is accepted but not used.
 */
package com.quavanor.mobile.mvvmcomponent.network;

import android.text.TextUtils;

import java.nio.charset.StandardCharsets;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Request signature for HeaderInterceptor: HMAC-SHA256 of the sign string under the app secret
 * key, as lower-case hex.
 */
public class SignUtil {

    public static String generateSign(String content, String appSecretId, String appSecretKey) {
        // A missing key yields an empty signature instead of an exception.
        if (TextUtils.isEmpty(appSecretKey)) {
            return "";
        }
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(appSecretKey.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            byte[] hash = mac.doFinal(content.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : hash) {
                // Masking with 0xff keeps negative bytes to two hex digits, e.g. byte -1 becomes
                // "ff" rather than a sign-extended value.
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            // Any crypto failure also returns an empty signature.
            return "";
        }
    }
}
