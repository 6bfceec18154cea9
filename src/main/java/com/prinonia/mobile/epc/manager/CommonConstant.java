/*
 * Keeps the selected project and several flags in static fields for the whole process. They are
 * not saved, so they reset when the process ends. The singleton's one method is getUrl.
 */
package com.prinonia.mobile.epc.manager;

import android.graphics.Bitmap;

import com.prinonia.mobile.epc.entity.ProjectCardDto;

import java.util.List;

/**
 * App-wide state shared between modules for the running process.
 */
public class CommonConstant {

    /** 当前选中的项目 */
    public static long PROJECT_ID;
    public static String PROJECT_NAME;
    public static List<ProjectCardDto> PROJECT_LIST;
    /** 打开H5时带的项目id */
    public static long WEB_TMP_PROJECT_ID;
    /** 公司有自定义配置(开屏、主题) */
    public static boolean isDevelopSetting;
    public static boolean IS_ASSIANT_ROLE;
    public static boolean IS_RUN_MAIN_ACT;
    public static boolean grabCustomerAction;
    /** 推送/外链带来的待打开地址 */
    public static String jumpPushAction;
    public static String SMALL_PROGrAM_ORCODE = "";
    /**
     * A static Bitmap stays in memory until this field is cleared.
     */
    public static Bitmap posterImg;

    private static final CommonConstant INSTANCE = new CommonConstant();

    public static CommonConstant getInstance() {
        return INSTANCE;
    }

    /**
     * The API address in use.
     */
    public String getUrl() {
        // Nothing is cached here; each call asks HttpManager again.
        return HttpManager.getHttpBaseUrlV2();
    }
}
