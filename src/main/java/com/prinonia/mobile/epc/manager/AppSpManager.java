/*
 * Keeps app-wide settings in a SharedPreferences file through BaseSpManager. These cover the
 * cached device id, update-download state, update dialog date, notification dialog version, splash
 * state and generic keyed values. One shared instance comes from getInstance, and every setter
 * commits immediately. clear wipes the file but keeps the device id. Keys for post-update flags
 * are built per version code, and splash keys per user id from UserSpManager as well.
 */
package com.prinonia.mobile.epc.manager;

import android.content.Context;

import com.prinonia.mobile.epc.MyContext;
import com.prinonia.mobile.epc.utils.MyAppUtils;

/**
 * App配置及参数SharedPreferences
 * 
 * @apiNote 以下数据可清除
 */
public class AppSpManager extends BaseSpManager {
  /**
   * The only key that clear() carries over.
   */
  public static final String APP_DEVICE_ID = "app_device_id";

  // 下載APK KEY
  public static final String NEW_VERSION_INSTALLED = "new_version_installed";
  public static final String NEW_VERSION_DOWNLOAD_IN_MOBILE =
    "new_version_download_in_mobile";
  public static final String NEW_VERSION_NAME = "new_version_name";
  public static final String NEW_VERSION_CODE = "new_version_code";
  public static final String NEW_VERSION_URL = "new_version_url";

  public static final String APP_IS_UPDATED_AFTER = "app_is_update_after";

  // 升级更新dialog
  public static final String UPDATE_DIALOG_SHOW_DATE =
    "update_dialog_show_date";

  public static final String NEW_VERSION_LENGTH = "new_version_length";
  //用户引导地址
  public static final String USER_GUIDE_URL = "user_guide_url";
  public static final String SPLASH_SCREEN = "SPLASH_SCREEN";

  public static final String SHOW_OPEN_NOTIFICATION_DIALOG_VERSION = "show_open_notification_dialog_version";
  private static AppSpManager instance_;
  public static final String APP_AGREE_PRIVACY = "app_agree_privacy";
  public static final String APP_SPLASH_GRANT_PERMISSION = "app_splash_grant_permission";

  private AppSpManager(Context context) {
    super(context);
    copySp("app_manager.xml"); // 旧的 sp 文件名称
  }

  /**
   * Lazy singleton bound to MyContext.get(). The synchronized second check stops two threads from
   * both creating an instance on first use.
   */
  public static AppSpManager getInstance() {
    if (instance_ == null) {
      synchronized (AppSpManager.class) {
        if (null == instance_) {
          instance_ = new AppSpManager(MyContext.get());
        }
      }
    }
    return instance_;
  }

  @Deprecated
  public static AppSpManager getInstance(Context context) {
    if (null == context) {
      MyAppUtils.reStartApp();
    }

    Context applicationContext = context.getApplicationContext();

    // Replaces the shared instance whenever a different application context arrives, so later
    // no-argument getInstance() calls also return the replacement.
    if (instance_ == null || instance_.context != applicationContext) {
      instance_ = new AppSpManager(applicationContext);
    }

    return instance_;
  }

  /**
   * The device id is read first because clear() removes every key. Writing it back keeps it across
   * clears, and an absent id comes back as an empty string.
   */
  public void clear() {
    String deviceId = getCachedDeviceId();
    getEdit().clear().commit();
    setCachedDeviceId(deviceId);
  }

  @Override protected String getSpFileName() {
    return "app_manager_new.xml";
  }

  @Override protected boolean isNeedSecurity() {
    return true;
  }

  public String getCachedDeviceId() {
    return getSp().getString(APP_DEVICE_ID, "");
  }

  public void setCachedDeviceId(String cachedDeviceId) {
    getEdit().putString(APP_DEVICE_ID, cachedDeviceId).commit();
  }

  // *** 下面的方法尽量都换成专有名词的调用 ***
  public String getStringKey(String key) {
    return getSp().getString(key, "");
  }

  public void setStringKey(String key, String value) {
    getEdit().putString(key, value).commit();
  }

  public int getIntKey(String key) {
    return getSp().getInt(key, 0);
  }

  public void setIntKey(String key, int value) {
    getEdit().putInt(key, value).commit();
  }

  public long getLongKey(String key) {
    return getSp().getLong(key, 0L);
  }

  public void setLongKey(String key, long value) {
    getEdit().putLong(key, value).commit();
  }

  public boolean getBooleanKey(String key) {
    return getSp().getBoolean(key, false);
  }

  /**
   * putBoolean unboxes value, so it must not be null.
   */
  public void setBooleanKey(String key, Boolean value) {
    getEdit().putBoolean(key, value).commit();
  }
  // *** 专有名词： 更新弹框 ***

  public void setUpdateDialogShowDate(String date) {
    // commit() writes to disk synchronously before returning.
    getSp().edit().putString(UPDATE_DIALOG_SHOW_DATE, date).commit();
  }

  public String getUpdateDialogShowDate() {
    return getSp().getString(UPDATE_DIALOG_SHOW_DATE, "");
  }

  public void setNewVersionLength(long length) {
    getSp().edit().putLong(NEW_VERSION_LENGTH, length).commit();
  }

  public long getNewVersionLength() {
    // Returns -999 when no length was saved, which keeps "never stored" distinct from a stored 0.
    return getSp().getLong(NEW_VERSION_LENGTH, -999L);
  }

  /**
   * 最新版是否已经下载
   *
   * @param installed true：已下载
   */
  public void setNewVersionInstalled(boolean installed) {
    getSp().edit().putBoolean(NEW_VERSION_INSTALLED, installed).commit();
  }

  /**
   * 最新版是否已经下载
   *
   * @return true：已下载
   */
  public boolean isNewVersionInstalled() {
    // Reads false until a value has been stored.
    return getSp().getBoolean(NEW_VERSION_INSTALLED, false);
  }

  /**
   * 获得新版本号
   *
   * @return code
   */
  public String getNewVersionCode() {
    return getSp().getString(NEW_VERSION_CODE, "");
  }

  /**
   * 设置新版本下载地址
   *
   * @param url url
   */
  public void setNewVersionUrl(String url) {
    getSp().edit().putString(NEW_VERSION_URL, url).commit();
  }

  public void setNewVersionName(String name) {
    getSp().edit().putString(NEW_VERSION_NAME, name).commit();
  }

  public String getNewVersionName() {
    return getSp().getString(NEW_VERSION_NAME, "");
  }

  /**
   * 设置新版本号
   *
   * @param code code
   */
  public void setNewVersionCode(String code) {
    getSp().edit().putString(NEW_VERSION_CODE, code).commit();
  }

  /**
   * 获得新版本下载地址
   *
   * @return url
   */
  public String getNewVersionUrl() {
    return getSp().getString(NEW_VERSION_URL, "");
  }

  public boolean getAppUpdateAfter(int versionCode) {
    // One flag per version: version code 42 reads key app_is_update_after42, so flags from
    // different versions never share a key.
    return getSp().getBoolean(APP_IS_UPDATED_AFTER + versionCode, false);
  }

  public void setAppUpdateAfter(boolean apkUpdated, int versionCode) {
    getEdit().putBoolean(APP_IS_UPDATED_AFTER + versionCode, apkUpdated).commit();
  }

  /**
   * Only ever stores true; no method here sets it back, though clear() removes it along with
   * everything else.
   */
  public void setNewVersionDownloadInMobile() {
    getSp().edit().putBoolean(NEW_VERSION_DOWNLOAD_IN_MOBILE, true).commit();
  }



  public boolean isNewVersionDownloadInMobile() {
    return getSp().getBoolean(NEW_VERSION_DOWNLOAD_IN_MOBILE, false);
  }
  /**
   * 保存一个弹框显示的版本
   */
  public void setShowOpenNotificationDialogVersion(int version) {
    getSp().edit().putInt(SHOW_OPEN_NOTIFICATION_DIALOG_VERSION, version).commit();
  }

  /**
   * 获取一个弹框显示的版本
   */
  public int getShowOpenNotificationDialogVersion() {
    // Reads 0 when no version was saved.
    return getSp().getInt(SHOW_OPEN_NOTIFICATION_DIALOG_VERSION, 0);
  }

  /**
   * 设置开屏完成
   */
  public void setSplashScreenShown(int versionCode) {
    long userId = UserSpManager.getInstance(MyContext.get()).getUserId();
    // The key joins user id, SPLASH_SCREEN and version code; user 1001 and version 42 give
    // 1001SPLASH_SCREEN42, so the flag is tracked separately per user and per version.
    getSp().edit().putBoolean(userId + SPLASH_SCREEN + versionCode, true).commit();
  }

  /**
   * 检查开屏是否完成
   */
  public boolean getSplashScreenShown(int versionCode) {
    long userId = UserSpManager.getInstance(MyContext.get()).getUserId();
    // Must be read with the same user id and version that setSplashScreenShown used. A different
    // user or version reads false.
    return getSp().getBoolean(userId + SPLASH_SCREEN + versionCode, false);
  }
}
