/*
 * Static helpers for screen units, toasts, dialing, SMS, browser and map intents, the clipboard,
 * network and package info, and version-check parameters. Many methods only forward to the epc
 * AndroidUtils method of the same name. The others work directly on Android system services and
 * intents. Methods that start activities mostly return early on a null context or catch
 * ActivityNotFoundException, so a missing handler app becomes a toast and not a crash. Others,
 * such as copyFromText and getDeviceId, expect a non-null context.
 */
package com.quavanor.mobile.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Handler;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.quavanor.mobile.basecore.utils.view.FToastUtils;
import com.prinonia.mobile.epc.MyContext;

import java.util.HashMap;

/**
 * App-wide helpers of the core module; the basic ones hand on to com.prinonia.mobile.epc.utils.AndroidUtils.
 */
public class AndroidUtils {

    public static int dip2px(Context context, float dip) {
        return com.prinonia.mobile.epc.utils.AndroidUtils.dip2px(context, dip);
    }

    /**
     * The int overloads widen to float and reuse the float versions, so every overload converts
     * the same way.
     */
    public static int dip2px(Context context, int dip) {
        return dip2px(context, (float) dip);
    }

    public static int dip2px(float dip) {
        return com.prinonia.mobile.epc.utils.AndroidUtils.dip2px(dip);
    }

    public static int dip2px(int dip) {
        return dip2px((float) dip);
    }

    public static int sp2px(Context context, float sp) {
        // applyDimension scales by the user's font scale as well as by density, and the cast
        // truncates, e.g. 14sp at scaled density 3.0 gives 42 and 14.5sp gives 43 (43.5 cut down).
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, context.getResources().getDisplayMetrics());
    }

    public static int getScreenWidth() {
        // Reads system display metrics, so no context is needed.
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight() {
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }

    /**
     * With a context the epc helper shows the toast; without one FToastUtils shows it.
     */
    public static void showMsg(Context context, String msg) {
        com.prinonia.mobile.epc.utils.AndroidUtils.showMsg(context, msg);
    }

    public static void showMsg(String msg) {
        FToastUtils.showMsg(msg);
    }

    public static void showCenterMsg(Context context, String msg) {
        // The context is only checked for null; FToastUtils shows the centred toast without it.
        if (context != null) {
            FToastUtils.showMsgInCenter(msg);
        }
    }

    /**
     * A centred toast with the image above the text.
     */
    public static void showToastWithImg(Context context, String msg, int imgResId) {
        if (context == null) {
            return;
        }
        // The view is built in code: a vertical, centred LinearLayout with 16dp padding on every
        // side, holding the image above white text.
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        int padding = dip2px(context, 16f);
        layout.setPadding(padding, padding, padding, padding);
        layout.setBackgroundColor(0xCC000000);
        ImageView imageView = new ImageView(context);
        imageView.setImageResource(imgResId);
        layout.addView(imageView);
        TextView textView = new TextView(context);
        textView.setTextColor(0xFFFFFFFF);
        textView.setText(msg);
        layout.addView(textView);
        // The toast is created on the application context while its views use the given context;
        // centre gravity and LENGTH_SHORT are set before show.
        Toast toast = new Toast(context.getApplicationContext());
        toast.setView(layout);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.show();
    }

    public static void call(Context context, String phone) {
        if (context == null || TextUtils.isEmpty(phone)) {
            return;
        }
        // ACTION_DIAL opens the dialer with the number filled in and places no call itself;
        // NEW_TASK lets a non-activity context start it. An empty or null number does nothing.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Opens the SMS composer with the number and body filled in; a null phone leaves the recipient
     * blank. The callback always runs: true only when the composer started, false for a null
     * activity or when no SMS app exists, in which case a toast is shown.
     */
    public static void doSendSMSTo(Activity activity, String phone, String content, OnSuccessCallback callback) {
        boolean sent = false;
        if (activity != null) {
            Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + (phone == null ? "" : phone)));
            intent.putExtra("sms_body", content);
            try {
                activity.startActivity(intent);
                sent = true;
            } catch (ActivityNotFoundException e) {
                showMsg(activity, "未找到短信应用");
            }
        }
        if (callback != null) {
            callback.onSuccess(sent);
        }
    }

    public static boolean isNetworkValid(Context context) {
        return com.prinonia.mobile.epc.utils.AndroidUtils.isNetworkValid(context);
    }

    public static boolean isWifi(Context context) {
        // Returns false when the service or the active network is missing, so being offline counts
        // as not on Wi-Fi.
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.getType() == ConnectivityManager.TYPE_WIFI;
    }

    public static void copyFromText(Context context, String text) {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // Replaces the whole clipboard with one plain-text item labelled "text".
        cm.setPrimaryClip(ClipData.newPlainText("text", text));
    }

    public static String getCopyText(Context context) {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = cm.getPrimaryClip();
        // Returns an empty string, never null, when the clipboard is empty or its first item has
        // no text, e.g. only a URI.
        if (clip == null || clip.getItemCount() == 0 || clip.getItemAt(0).getText() == null) {
            return "";
        }
        return clip.getItemAt(0).getText().toString();
    }

    public static boolean isDebug(Context context) {
        // Reads the debuggable flag of the installed app as built; a null context gives false.
        return context != null && (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    public static PackageInfo getCurrentAppPackageInfo(Context context) {
        try {
            // Flags 0 request basic package info only; any failure returns null, so callers must
            // check for null.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (Exception e) {
            return null;
        }
    }

    public static int getCurrentAppVersionCode(Context context) {
        return com.prinonia.mobile.epc.utils.AndroidUtils.getCurrentAppVersionCode(context);
    }

    public static String getCurrentAppVersionName(Context context) {
        return com.prinonia.mobile.epc.utils.AndroidUtils.getCurrentAppVersionName(context);
    }

    /**
     * Query of the version check: app id, platform 1 (Android) and the version code.
     */
    public static HashMap<String, String> getVersionCheckMap(Context context) {
        // A new map is built on every call, and every value is text: a version code of 42 becomes
        // "42", and the platform is the fixed string "1".
        HashMap<String, String> params = new HashMap<>();
        params.put("appId", context.getPackageName());
        params.put("platform", "1");
        params.put("code", "" + getCurrentAppVersionCode(context));
        return params;
    }

    public static String getDeviceId(Context context) {
        // Returns the ANDROID_ID string from secure settings, which needs no permission.
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public static String getPlatformNum() {
        return com.prinonia.mobile.epc.utils.AndroidUtils.getPlatformNum();
    }

    /**
     * The number as shown: only the last four digits unless justShowAX is false.
     */
    public static String getCusPhone(boolean justShowAX, String phone) {
        // A null or empty number, or a call that asks for no masking, returns the number
        // unchanged; only other calls go through StringUtils.phoneHide.
        if (TextUtils.isEmpty(phone) || !justShowAX) {
            return phone;
        }
        return StringUtils.phoneHide(phone);
    }

    public static void hideSoftInput(Activity activity) {
        // The keyboard is hidden through the focused view's window token; with a null activity or
        // no focused view nothing happens.
        View view = activity == null ? null : activity.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static boolean isInstallByread(String packageName) {
        try {
            // Same check as DeviceConfig.isAppInstalled, but it uses the context from
            // MyContext.get(), so no context argument is needed.
            MyContext.get().getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Opens the app's notification settings.
     */
    public static void open(Context context) {
        if (context == null) {
            return;
        }
        // Asks for the app's notification settings and passes the package under the standard extra
        // and also under the app_package and app_uid keys.
        Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
        intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
        intent.putExtra("app_package", context.getPackageName());
        intent.putExtra("app_uid", context.getApplicationInfo().uid);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // When no activity handles that action, the app details settings screen for the
            // package opens instead.
            context.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.fromParts("package", context.getPackageName(), null)));
        }
    }

    /**
     * Route to the address in map app 1 (Baidu), 2 (Amap) or 3 (Tencent).
     */
    public static void openMapApp(Context context, String latitude, String longitude, String address, int type) {
        String uri;
        // Any type other than 1 or 2 uses the last scheme, and latitude, longitude and address are
        // inserted into the URI exactly as given.
        if (type == 1) {
            uri = "baidumap://map/direction?destination=latlng:" + latitude + "," + longitude + "|name:" + address + "&coord_type=gcj02&mode=driving";
        } else if (type == 2) {
            uri = "amapuri://route/plan/?dlat=" + latitude + "&dlon=" + longitude + "&dname=" + address + "&dev=0&t=0";
        } else {
            uri = "qqmap://map/routeplan?type=drive&tocoord=" + latitude + "," + longitude + "&to=" + address;
        }
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(uri)));
        } catch (ActivityNotFoundException e) {
            // When no installed app handles the scheme, a toast is shown instead of a crash.
            showMsg(context, "您的手机未安装地图相关App");
        }
    }

    public static void postSafety(Handler handler, Runnable runnable) {
        // Both posting helpers forward to the epc helper of the same name.
        com.prinonia.mobile.epc.utils.AndroidUtils.postSafety(handler, runnable);
    }

    public static void runOnUiThreadSafety(Activity activity, Runnable runnable) {
        com.prinonia.mobile.epc.utils.AndroidUtils.runOnUiThreadSafety(activity, runnable);
    }

    /**
     * Opens the url in a browser the user picks.
     */
    public static void toBrowserWithChoice(Context context, String url) {
        if (context == null || TextUtils.isEmpty(url)) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // The chooser appears every time, even when a default browser is set. NEW_TASK goes on the
        // chooser so a non-activity context can start it.
        Intent chooser = Intent.createChooser(intent, "请选择浏览器");
        chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(chooser);
    }

    /**
     * Tells doSendSMSTo callers whether the SMS activity was started.
     */
    public interface OnSuccessCallback {
        void onSuccess(boolean success);
    }
}
