/*
 * Sets the status bar colour and its icon tint. On Lollipop and up, setBarColor paints the
 * window's own bar. For a DrawerLayout the bar is made translucent, and a coloured View as tall as
 * the status bar is put first in the drawer's content layout; createStatusView builds that View
 * from getStatusBarHeight. setLightStatusBar toggles the light-bar flag on Marshmallow and up.
 * getStatusBarHeight reads the framework dimen and gives -1 when it is absent.
 */
package com.quavanor.mobile.basecore.utils.view;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.annotation.ColorInt;
import androidx.drawerlayout.widget.DrawerLayout;

import com.quavanor.mobile.basecore.application.ApplicationDelegate;
import com.quavanor.mobile.basecore.util.FLog;
import com.quavanor.mobile.basecore.util.TranslucentBarUtil;

/**
 * 状态栏工具类
 */
public class FStatusBarUtils {
    private static final String TAG = FStatusBarUtils.class.getSimpleName();
    /**
     * 获取状态栏的高度，取不到时返回 -1
     * @return
     */
    public static int getStatusBarHeight() {
        int result = -1;
        Context context = ApplicationDelegate.getApplicationContext();
        // Looks the dimen up by name in the android package. getIdentifier returns 0 when no such
        // resource exists, so result stays -1.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        }
        return result;

    }


    public static void setBarColor(Activity activity, @ColorInt int statusColor) {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                activity.getWindow().setStatusBarColor(statusColor);
                // The window draws the colour set above only while it has
                // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS.
                activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                return;
            }
        } catch (Exception ex) {
            FLog.e(TranslucentBarUtil.class.getName(), "setBarColor", ex);
        }
    }

    /**
     * 抽屉DrawerLayout，为状态栏设置颜色
     *
     * @param statusColor
     */
    public static void setBarColorForDrawLayout(Activity activity, DrawerLayout drawerLayout, @ColorInt int statusColor) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            View statusView = createStatusView(activity, statusColor);
            // Expects the drawer's first child to be the main content ViewGroup. Inserting at
            // index 0 places the coloured bar before the existing content in that layout.
            ViewGroup contentLayout = (ViewGroup) drawerLayout.getChildAt(0);
            contentLayout.addView(statusView, 0);
            //如果不设置则状态栏会被侧滑菜单盖住
            drawerLayout.setFitsSystemWindows(false);
            //如果不设置则状态栏为黑色
            contentLayout.setFitsSystemWindows(false);
            contentLayout.setClipToPadding(true);
        }
    }

    /**
     * 设置状态栏颜色
     *
     * @param activity
     * @param color
     */
    private static void setColor(Activity activity, int color) {
        // Puts the coloured bar on the decor view instead. It also makes the activity's root
        // content view fit system windows, so that its padding keeps the content below the
        // translucent bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            View statusView = createStatusView(activity, color);
            ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();
            decorView.addView(statusView);
            ViewGroup rootView = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
            rootView.setFitsSystemWindows(true);
            rootView.setClipToPadding(true);
        }
    }

    /**
     * 生成一个和状态栏大小相同的彩色矩形条
     *
     * @param activity activity
     * @param color    状态栏颜色值
     * @return 状态栏矩形条
     */
    private static View createStatusView(Activity activity, int color) {
        // 获得状态栏高度
        int statusBarHeight = getStatusBarHeight();

        // 绘制一个和状态栏一样高的矩形
        View statusView = new View(activity);
        // A -1 height from getStatusBarHeight equals the value of MATCH_PARENT, so the bar would
        // then take its parent's full height.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                statusBarHeight);
        statusView.setLayoutParams(params);
        statusView.setBackgroundColor(color);
        return statusView;
    }

    /**
     * 设置浅色的状态栏。注意：该方法只支持 Android 6.0 及以上的版本。
     *
     * @param window    所设置的 Window
     * @param lightStatusBar  深色或浅色的状态栏
     */
    public static void setLightStatusBar(Window window, boolean lightStatusBar) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return;
        View view = window.getDecorView();
        // Only the light-bar bit is flipped, so other system UI flags already set on the decor
        // view are kept. A light bar asks the system for dark icons.
        int flags = view.getSystemUiVisibility();
        if (lightStatusBar) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        view.setSystemUiVisibility(flags);
    }
}
