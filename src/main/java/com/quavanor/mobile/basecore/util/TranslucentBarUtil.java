/*
 * Colors the status bar of an activity or window. On Lollipop and later, setBarColor sets the
 * window's status bar color directly. The drawer variant instead makes the status bar translucent
 * and inserts a plain view of status bar height and the requested color at the top of the drawer's
 * content, so the color shows behind the bar. createStatusView and getStatusBarHeight supply that
 * view, and setSystemUIImmersive lets content lay out behind the status bar on Marshmallow and
 * later.
 */
package com.quavanor.mobile.basecore.util;

import android.annotation.TargetApi;
import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.annotation.ColorInt;
import androidx.drawerlayout.widget.DrawerLayout;

@SuppressWarnings("deprecation")
public class TranslucentBarUtil {

    private TranslucentBarUtil() {
    }

    /**
     * 设置颜色
     *
     * @param activity Activity实例
     * @param color    颜色值
     */
    public static void setBarColor(Activity activity, @ColorInt int color) {
        // Versions below Lollipop are left unchanged, and failures are caught and only logged
        // through FLog.
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                activity.getWindow().setStatusBarColor(color);
                activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            }
        } catch (Exception e) {
            FLog.e(TranslucentBarUtil.class.getName(), "setBarColor", e);
        }
    }

    public static void setBarColorForDrawLayout(Activity activity, DrawerLayout drawerLayout, @ColorInt int color) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            View statusBarView = createStatusView(activity, color);
            // Expects the drawer's first child to be a ViewGroup holding the main content. The
            // status view goes in as its first child, so each call adds one more view.
            ViewGroup contentLayout = (ViewGroup) drawerLayout.getChildAt(0);
            contentLayout.addView(statusBarView, 0);
            // With fitsSystemWindows off on both views, nothing is padded for the translucent bar,
            // and the inserted view takes that space instead.
            drawerLayout.setFitsSystemWindows(false);
            contentLayout.setFitsSystemWindows(false);
            contentLayout.setClipToPadding(true);
        }
    }

    /**
     * Set a translucent color for the statusBar at activity
     */
    @TargetApi(Build.VERSION_CODES.KITKAT)
    private static void setColor(Activity activity, int color) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            View statusBarView = createStatusView(activity, color);
            // Here the colored view goes on the decor view, and the content root keeps
            // fitsSystemWindows on so it is padded down below the bar.
            ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();
            decorView.addView(statusBarView);
            ViewGroup contentView = activity.findViewById(android.R.id.content);
            ViewGroup rootView = (ViewGroup) contentView.getChildAt(0);
            rootView.setFitsSystemWindows(true);
            rootView.setClipToPadding(true);
        }
    }

    /**
     * 设置statubar高度的view
     */
    private static View createStatusView(Activity activity, int color) {
        int statusBarHeight = getStatusBarHeight(activity);
        View statusView = new View(activity);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup
                .LayoutParams.MATCH_PARENT, statusBarHeight);
        statusView.setLayoutParams(params);
        statusView.setBackgroundColor(color);
        return statusView;
    }

    /**
     * get status bar height
     *
     * @param activity current activity
     * @return status bar height
     */
    public static int getStatusBarHeight(Activity activity) {
        // Reads the platform's status_bar_height dimension. If the lookup finds nothing, the id is
        // 0 and getDimensionPixelSize throws Resources.NotFoundException.
        int resId = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return activity.getResources().getDimensionPixelSize(resId);
    }

    /**
     * 根据系统版本设置查看图片沉浸式
     */
    public static void setSystemUIImmersive(Window window) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) { // lv-23
            // 添加FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS标志后,必须显式的使用setStatusBarColor()和setNavigationBarColor()方法，才能改变系统栏颜色
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
                    | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        }
    }
}
