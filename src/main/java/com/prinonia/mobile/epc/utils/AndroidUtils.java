/*
 * Static Android helpers. They colour text, convert dp to pixels, read the app version from a
 * cached PackageInfo, fetch intent or bundle extras and check network state. They also run
 * callbacks that log exceptions instead of throwing them, open an SMS composer, show toasts and
 * progress dialogs, and name the SIM operator. Others check overlay permission and find the
 * Activity behind a View. Most take a Context or Activity from the caller; dip2px(float) uses the
 * app-wide context from MyContext instead.
 */
package com.prinonia.mobile.epc.utils;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;

import com.quavanor.mobile.basecore.utils.view.FToastUtils;
import com.prinonia.mobile.epc.MyContext;

public final class AndroidUtils {
    public static final String TAG = "AndroidUtils";

    /**
     * Filled by the first successful lookup and then returned for all later calls, whatever
     * Context they pass.
     */
    private static PackageInfo packageInfo;

    private final static int DP_RATIO = 160;

    /**
     * The activity must be non-null. After finish() the caller's code still runs, so callers
     * should return when obj was null.
     */
    public static void assertNotNull(Activity activity, Object obj, String msg) {
        if (obj == null) {
            showMsg(activity.getApplicationContext(), msg);
            activity.finish();
        }
    }

    /**
     * start and end are character offsets, end exclusive, and must lie within source or setSpan
     * throws. With SPAN_EXCLUSIVE_EXCLUSIVE, text inserted at either edge is not coloured.
     */
    public static SpannableStringBuilder buildStringSpannable(CharSequence source, int start,
            int end, int color) {
        SpannableStringBuilder spannable = new SpannableStringBuilder(source);
        ForegroundColorSpan span = new ForegroundColorSpan(color);
        spannable.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        return spannable;
    }

    public static String getPlatformNum() {
        return "Android " + getVersionRelease();
    }

    public static String getVersionRelease () {
        return Build.VERSION.RELEASE;
    }

    /**
     * Only a running task is cancelled, with thread interruption allowed. Pending or finished
     * tasks are left alone.
     */
    public static void cancelTask(AsyncTask task) {
        if (task != null && task.getStatus() == AsyncTask.Status.RUNNING) {
            task.cancel(true);
        }
    }

    public static void closeDialog(Dialog dlg) {
        if (dlg != null && dlg.isShowing()) {
            dlg.dismiss();
        }
    }

    /**
     * Adding 0.5 rounds half up for positive values. For example, 10dp at density 2.75 gives 27.5
     * + 0.5 = 28.0, so 28 pixels.
     */
    public static int dip2px(Context context, float dip) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dip * scale + 0.5f);
    }

    public static int dip2px(float dip) {
        Context context = MyContext.get();
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dip * scale + 0.5f);
    }

    public static int getColor(Context ctx, int colorResId) {
        if (ctx == null) {
            throw new RuntimeException("Context must not be null.");
        }
        return ctx.getResources().getColor(colorResId);
    }

    /**
     * A lookup failure is logged and rethrown unchecked. The version getters below catch it and
     * return fixed fallbacks.
     */
    private static PackageInfo getCurrentAppPackageInfo(Context ctx) {
        if (packageInfo != null) {
            return packageInfo;
        }
        try {
            packageInfo = ctx.getPackageManager().getPackageInfo(ctx.getPackageName(), 0);
            return packageInfo;
        } catch (PackageManager.NameNotFoundException e) {
            LogUtils.e(TAG, Log.getStackTraceString(e), e);
            throw new RuntimeException(e);
        }
    }

    public static int getCurrentAppVersionCode(Context ctx) {
        try {
            return getCurrentAppPackageInfo(ctx).versionCode;
        } catch (Exception e) {
            return 100460;
        }
    }

    public static String getCurrentAppVersionName(Context ctx) {
        try {
            return getCurrentAppPackageInfo(ctx).versionName;
        } catch (Exception e) {
            return "4.6.0";
        }
    }

    @Deprecated
    public static String getDeviceId(Context ctx) {
        try {
            TelephonyManager tm = (TelephonyManager) ctx.getSystemService(Context.TELEPHONY_SERVICE);
            // Any exception, such as a missing phone-state permission, is logged and yields null.
            return tm.getDeviceId();
        } catch (Exception e) {
            LogUtils.e(TAG, Log.getStackTraceString(e), e);
            return null;
        }
    }

    /**
     * 获取屏幕信息
     *
     * @param activity
     */
    public static DisplayMetrics getDisplayMetrics(Activity activity) {
        if (activity == null) {
            throw new RuntimeException("Activity must not be null.");
        }
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        return dm;
    }

    /**
     * 从intent的extra中获取参数
     *
     * @param intent
     * @param key
     */
    public static <T> T getExtrasFromIntent(Intent intent, String key) {
        // intent must be non-null. A null extras bundle or a missing key gives null.
        Bundle bundle = intent.getExtras();
        if (bundle != null && bundle.containsKey(key)) {
            try {
                return (T) bundle.get(key);
            } catch (ClassCastException e) {
                LogUtils.e(TAG, Log.getStackTraceString(e), e);
                return null;
            }
        }
        return null;
    }

    /**
     * 从bundle中获取参数
     *
     * @param bundle
     * @param key
     */
    public static <T> T getFromBundle(Bundle bundle, String key) {
        // A null bundle or a missing key gives null.
        if (bundle != null && bundle.containsKey(key)) {
            try {
                return (T) bundle.get(key);
            } catch (ClassCastException e) {
                LogUtils.e(TAG, Log.getStackTraceString(e), e);
                return null;
            }
        }
        return null;
    }

    /* 通过Uri获取文件路径 */
    public static String getPath(Activity activity, Uri uri) {
        if (activity == null || uri == null) {
            throw new IllegalArgumentException("activity or uri is null.");
        }
        // managedQuery ties the cursor to the activity lifecycle. The method returns the DATA
        // column of the first row, or null when there is no row.
        String[] proj = {MediaStore.Images.Media.DATA};
        Cursor cursor = activity.managedQuery(uri, proj, null, null, null);
        if (cursor == null || !cursor.moveToFirst()) {
            return null;
        }
        // Throws IllegalArgumentException if the provider has no DATA column.
        int column_index = cursor
                .getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
        return cursor.getString(column_index);
    }

    /**
     * get view tag with type
     *
     * @param view view
     * @param typeClass type
     */
    public static <T> T getTag(View view, Class<T> typeClass) {
        // typeClass only fixes T for the caller; the tag is not checked against it.
        return (T) view.getTag();
    }

    /**
     * 判断是否有可用网络
     *
     * @param ctx
     */
    public static boolean isNetworkValid(Context ctx) {
        // A null ctx throws IllegalArgumentException with this message.
        AssertUtils.notNull(ctx, "Context must not be null.");
        ConnectivityManager cm = (ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE);
        boolean isNetworkValid = false;
        if (cm != null) {
            // 判断网络是否可用
            final NetworkInfo ni = cm.getActiveNetworkInfo();
            // Tests availability of the active network, not whether it is connected.
            isNetworkValid = (ni!= null && ni.isAvailable());
        }
        return isNetworkValid;
    }

    /**
     * 判断指定类型的网络是否可用
     *
     * @param ctx
     * @param networkType
     */
    public static boolean isPhoneNetworkValid(Context ctx, int networkType) {
        final ConnectivityManager connectivityManager = (ConnectivityManager) ctx
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // The connectivity service is assumed to exist here, unlike in isNetworkValid. A network
        // that is still connecting counts as valid.
        final NetworkInfo info = connectivityManager.getNetworkInfo(networkType);
        if (info == null) {
            return false;
        }
        final NetworkInfo.State state = info.getState();
        return state == NetworkInfo.State.CONNECTED
                || state == NetworkInfo.State.CONNECTING;
    }

    /**
     * 判断wifi网络是否可用
     *
     * @param ctx
     */
    public static boolean isWifiNetworkValid(Context ctx) {
        return isPhoneNetworkValid(ctx, ConnectivityManager.TYPE_WIFI);
    }

    /**
     * handler must be non-null. Any exception from the runnable, including one from a null
     * runnable, is logged on the handler's thread and not rethrown.
     */
    public static void postSafety(final Handler handler, final Runnable runnable) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    runnable.run();
                } catch (Exception e) {
                    LogUtils.e(TAG, Log.getStackTraceString(e), e);
                }
            }
        });
    }

    /**
     * Null arguments are ignored without error. Called on the UI thread, runOnUiThread runs the
     * block at once.
     */
    public static void runOnUiThreadSafety(Activity activity, final Runnable runnable) {
        if (activity == null) {
            return;
        }
        if (runnable == null) {
            return;
        }
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    runnable.run();
                } catch (Exception e) {
                    LogUtils.e(TAG, Log.getStackTraceString(e), e);
                }
            }
        });
    }

    public static void sendMsg(Context ctx, String mobile, String msg) {
        // A null number opens the composer with no recipient instead of "smsto:null".
        mobile = mobile == null ? "" : mobile;
        Uri uri = Uri.parse("smsto:" + mobile);
        Intent sendIntent = new Intent(Intent.ACTION_SENDTO, uri);
        sendIntent.putExtra("sms_body", msg);
        ctx.startActivity(sendIntent);
    }

    public static void showMsg(Context ctx, String msg) {
        // ctx is only checked for null; the toast itself does not use it.
        if (null != ctx && null != msg) {
            FToastUtils.showMsg(msg);
        }
    }
    
    /**
     * Shown at once. The caller must dismiss it, for example with closeDialog.
     */
    public static ProgressDialog showProgressDialog(Context context, String msg) {
        ProgressDialog dlg = new ProgressDialog(context);
        dlg.setIndeterminate(true);
        dlg.setMessage(msg);
        dlg.show();
        return dlg;
    }
    
    
    public static String getOperatorName(Context context){
        TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        // The SIM operator is the MCC+MNC code. Only the listed codes map to labels; any other
        // code, or null, gives "".
        String operator = manager.getSimOperator();
        if (operator != null){
            if (operator.equals("46000") || operator.equals("46002")){
               return "移动";
            }
            else if (operator.equals("46001")){
                return "联通";
            }
            else if (operator.equals("46003")){
                return "电信";
            }
        }
        return "";
    }

    public static boolean isPermitOverlays(Context ctx){
        boolean isOverlays = true;
        // Below API 23 the overlay permission is granted at install, so the result stays true.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (Settings.canDrawOverlays(ctx)) {
                isOverlays = true;
            } else {
                isOverlays = false;
            }
        }
        return isOverlays;
    }

    /**
     * 从View获取Context
     * @param view
     * @return Activity
     */
    public static Context getActivityFromView(View view) {
        Context context = view.getContext();
        // Unwraps wrappers such as a themed context until an Activity is found. If none is found,
        // the first non-wrapper context is returned, so the result may not be an Activity.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity)context;
            }
            context = ((ContextWrapper)context).getBaseContext();
        }
        return context;
    }
}
