/*
 * Clears the cookies of both web view engines the app can use, the Tencent X5 engine first and
 * then the platform WebView. Each step removes all cookies and then persists the change, with
 * CookieSyncManager.sync() below Lollipop and CookieManager.flush() from Lollipop on. Only
 * clearWebViewCookies is public.
 */
package com.prinonia.mobile.epc.utils

import android.os.Build
import com.prinonia.mobile.epc.MyContext
import com.tencent.smtt.sdk.CookieManager
import com.tencent.smtt.sdk.CookieSyncManager

class FWebViewUtil {

    companion object {

        /**
         * 清除X5webView Cookie
         */
        private fun clearX5WebViewCookies() {
            // Any exception from the X5 engine is swallowed, so a failure there still lets the
            // platform cookies be cleared.
            try {
                val cookieSyncManager = CookieSyncManager.createInstance(MyContext.get())
                val cookieManager = CookieManager.getInstance()
                //清除所有的cookie
                cookieManager.removeAllCookie()
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                    cookieSyncManager.sync()
                } else {
                    cookieManager.flush()
                }
            } catch (e: Exception) {
            }
        }

        /**
         * 清除安卓WebView Cookie
         */
        private fun clearAndroidWebViewCookies() {
            // This path has no try/catch, so an exception here reaches the caller of
            // clearWebViewCookies.
            android.webkit.CookieSyncManager.createInstance(MyContext.get())
            val cookieManager = android.webkit.CookieManager.getInstance()
            //clear all cookie
            cookieManager.removeAllCookie()
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                android.webkit.CookieSyncManager.createInstance(MyContext.get()).sync()
            } else {
                cookieManager.flush()
            }
        }
        /**
         * 清除WebView Cookie
         */
        fun clearWebViewCookies() {
            clearX5WebViewCookies()
            clearAndroidWebViewCookies()
        }
    }
}
