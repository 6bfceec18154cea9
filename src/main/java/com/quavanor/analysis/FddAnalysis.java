/*
 * Static entry point through which the app records analytics events. init must run first: it
 * stores the context, obtains the DbManager, stores the upload URL and header, and clears the page
 * names. It then hands a DotBaseVo of app and device details to setFixedData and records
 * "open_app". All event methods end in onEvent, which passes the key, the map, the context and the
 * current and previous page names to dbManager.insert. The setters and upload controls forward to
 * dbManager and do nothing while it is still null.
 */
package com.quavanor.analysis;

import android.content.Context;
import android.text.TextUtils;

import com.quavanor.analysis.bean.DotBaseVo;

import java.util.HashMap;
import java.util.Map;

/**
 * used to interact with caller 这个类的功能:1.初始化;2.收集用户行为到数据库
 *
 */
public class FddAnalysis {

    /**
     * Both are public and static, and init overwrites them with whatever url and header it
     * receives, null included.
     */
    public static String URL_V2 = "https://api.analytics.example";
    public static Map<String, String> headerV2 = new HashMap<>();

    /**
     * 在此变量中,获取context
     */
    private static Context mContext;

    /**
     * 数据库的管理类
     */
    private static DbManager dbManager;

    /**
     * 当前页面名
     */
    private static String curPageName;
    /**
     * Both page names go with every event through onEvent; init resets them to empty strings.
     */
    private static String prePageName;

    /**
     * 初始化应用(app)
     * 
     * @param context
     * @param sourceId
     *            用于标识
     * @param schema
     * @param uuId
     *            用户唯一 id
     * @param appChannel
     *            应用渠道
     */
    public static void init(Context context, String sourceId, String schema, String uuId, String appChannel,
            String url, Map<String, String> header) {
        // Kept statically so that every later onEvent can pass it to dbManager.insert.
        mContext = context;
        // DbManager is fetched only on the first init. Later init calls reuse it, but still
        // replace the URL, the header, the page names and the fixed data.
        if (dbManager == null) {
            dbManager = DbManager.getDbManager(mContext);
        }
        URL_V2 = url;
        headerV2 = header;
        curPageName = "";
        prePageName = "";
        // App and device fields gathered once here and handed to dbManager.setFixedData.
        DotBaseVo baseDot = new DotBaseVo();
        baseDot.setAppChannel(appChannel);
        baseDot.setAppVersion(AndroidUtils.getAppVersion(context));
        baseDot.setDeviceName(AndroidUtils.getDeviceName());
        baseDot.setDeviceVersion(AndroidUtils.getDeviceVersion(context));
        baseDot.setDeviceType("android");
        baseDot.setNetworkOperator(AndroidUtils.getNetworkOperator(context));
        baseDot.setSchema(schema);
        baseDot.setScreenSize(AndroidUtils.getScreenSize(context));
        baseDot.setUUId(uuId);
        baseDot.setSourceId(sourceId);
        dbManager.setFixedData(baseDot);
        // Runs after setFixedData and after the page names are reset, so open_app reaches insert
        // with empty page names.
        onEvent("open_app");
    }

    public static void setCurPageName(String curPageName) {
        FddAnalysis.curPageName = curPageName;
    }

    public static void setPrePageName(String prePageName) {
        FddAnalysis.prePageName = prePageName;
    }

    /**
     * 事件类型统计接口
     * 
     * @param eventName
     * @param curPageName
     * @param keyValues
     *            参数以键值对的形式由可变参接收，可以传0到N个参数
     */
    public static void onPageEvent(String eventName, String curPageName, String... keyValues) {

        // Every exception in this method is swallowed without logging, so a bad call never reaches
        // the caller.
        try {
            Map<String, String> map = new HashMap<>();

            // Arguments are read as key, value, key, value. An odd count drops them all:
            // ("a","1","b") gives an empty map, while ("a","1","b","2") gives {a=1, b=2}. A
            // repeated key keeps its last value.
            if (keyValues != null && keyValues.length % 2 == 0 && keyValues.length > 0) {
                for (int i = 0; i < keyValues.length;) {
                    map.put(keyValues[i++], keyValues[i++]);
                }
            }

            // A null or empty curPageName keeps the previous current page; prePageName is never
            // changed here.
            if (!TextUtils.isEmpty(curPageName)) {
                FddAnalysis.curPageName = curPageName;
            }
            FddAnalysis.onEvent(eventName, map);

        } catch (Exception e) {

        }
    }

    /**
     * 调用该方法开启 app 从后台切回前台的上传数据功能
     */
    public static void setAppResumeUploadEnable(boolean isOpen) {
        // Ignored until init has created dbManager.
        if (dbManager != null) {
            dbManager.setAppResumeUploadEnable(isOpen);
        }
    }

    /**
     * 调用该方法开启 app 从前台切回后台就上传数据功能
     */
    public static void setAppPauseUploadEnable(boolean isOpen) {
        // Ignored until init has created dbManager.
        if (dbManager != null) {
            dbManager.setAppPauseUploadEnable(isOpen);
        }
    }

    /**
     * 添加立即上传的间隔
     * @param millis
     */
    public static void addUploadTimeGap(long...millis) {
        // Each gap is added and the list is then sorted once. If an add throws, the remaining gaps
        // are skipped, but those already added are still sorted.
        if (dbManager != null && millis != null && millis.length > 0) {
            try {
                for (int i = 0; i < millis.length; i++) {
                    dbManager.addUploadTimeGap(millis[i]);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            dbManager.sortUploadTimeGap();
        }
    }

    /**
     * 设置定时自动上传
     * 
     * @param number
     */
    public static void setScheduleNumber(int number) {
        if (dbManager != null) {
            dbManager.setScheduleNumber(number);
        }
    }

    /**
     * 设置定位信息
     * 
     * @param Longitude
     * @param Latitude
     */
    public static void setLoctionData(String Longitude, String Latitude) {
        // A null argument leaves that stored value unchanged, so one coordinate can be updated on
        // its own.
        if (dbManager != null) {
            if (Longitude != null) {
                dbManager.setLongitude(Longitude);
            }
            if (Latitude != null) {
                dbManager.setLatitude(Latitude);
            }
        }
    }

    /**
     * 设置数据
     * 
     * @param iDFA
     * @param userId
     * @param cityId
     * @param Longitude
     * @param Latitude
     */
    public static void setData(String iDFA, String userId, String cityId, String Longitude, String Latitude) {
        // Each null argument is skipped, leaving the value dbManager already holds.
        if (dbManager != null) {
            if (userId != null) {
                dbManager.setUserId(userId);
            }
            if (cityId != null) {
                dbManager.setCityId(cityId);
            }
            if (Longitude != null) {
                dbManager.setLongitude(Longitude);
            }
            if (Latitude != null) {
                dbManager.setLatitude(Latitude);
            }
        }
    }

    /**
     * 统计打点,单独一个事件名称
     * 
     * @param keyName
     */
    public static void onEvent(String keyName) {
        // Passes a null map, so dbManager.insert receives null rather than an empty map.
        onEvent(keyName, null);
    }

    /**
     * 收集用户行为到数据库
     * 
     * @param key
     * @param userBehave
     */
    public static void onEvent(String key, Map<String, String> userBehave) {

        // A null key becomes an empty string before insert. Before init, dbManager is null and the
        // event is dropped.
        if (key == null) {
            key = "";
        }
        if (dbManager != null) {
            dbManager.insert(key, userBehave, mContext, curPageName, prePageName);

        }
    }

    /**
     * 开启/关闭日志打印
     * 
     * @param isOpen
     */
    public static void setLogPrintout(boolean isOpen) {
        // Sets the static LogUtils flag directly, so it takes effect even before init.
        LogUtils.mLogPrintout = isOpen;

    }

    /**
     * 手动上传保存到数据库中的行为数据
     */
    public static void executorUpload() {
        // Does nothing until init has created dbManager.
        if (dbManager != null) {
            dbManager.executorUpload();
        }
    }

}
