package com.quavanor.mobile.basecore.utils.resource;

import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.quavanor.mobile.basecore.application.ApplicationDelegate;

/**
 * 资源文件工具类
 */
public class FResUtils {
    private static final String TAG = FResUtils.class.getSimpleName();

    /**
     * colors.xml 资源id 解析拿color 值 (16进制#333<或#FF68337>) 并返回颜色
     *
     * @param colorId
     * @return
     */
    public static int getColor(int colorId) {
        // Resolves against the application context, so theme-dependent colors use the application
        // theme rather than an activity's.
        return ContextCompat.getColor(ApplicationDelegate.getApplicationContext(), colorId);
    }

    /**
     * drawable 目录下的图片 获取Drawable对象
     *
     * @param id
     * @return
     */
    public static Drawable getDrawable(int id) {
        return ContextCompat.getDrawable(ApplicationDelegate.getApplicationContext(), id);
    }

    /**
     * dimens.xml文件下的 像素值(如<dimen name="action_bar_height">56.0dip</dimen>)
     *
     * @param id
     * @return 像素值
     */
    public static int getDimens(int id) {
        // getDimensionPixelSize converts to whole pixels, and a nonzero size never rounds down to
        // 0.
        return ApplicationDelegate.getApplicationContext().getResources().getDimensionPixelSize(id);
    }

    /**
     * 根据string资源的id获取string
     *
     * @param id
     * @return
     */
    public static String getString(int id) {
        // An unknown id throws Resources.NotFoundException.
        return ApplicationDelegate.getApplicationContext().getString(id);
    }
}
