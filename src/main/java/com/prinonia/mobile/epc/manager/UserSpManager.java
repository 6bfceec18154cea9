/*
 * Keeps per-user settings and session values for the app in Android SharedPreferences, behind a
 * single cached manager reached through getInstance. Most methods are one-line getters and setters
 * over a fixed string key, each returning a built-in default when the key is absent. Lists of
 * HintMobileEntity and ProjectCardDto are instead Java-serialized, Base64-encoded and stored as
 * one string through setObjectToShare and getObjectFromShare. clear() wipes the store but first
 * snapshots a few values (login name, user name, mobile, carrier logo, privacy flag, server
 * address) and writes them back afterwards.
 */
package com.prinonia.mobile.epc.manager;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Base64;

import com.prinonia.mobile.epc.MyContext;
import com.prinonia.mobile.epc.entity.HintMobileEntity;
import com.prinonia.mobile.epc.entity.ProjectCardDto;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.List;

/**
 * Relies on BaseSpManager for getSp, getEdit, getNormalSp, copySp and the context field, and
 * overrides getSpFileName and isNeedSecurity so the base class picks the file name and the
 * security setting for this store.
 */
public class UserSpManager extends BaseSpManager {

    /**
     * Holds the one cached manager. getInstance replaces it whenever it is handed an application
     * context other than the one it was built with.
     */
    private static UserSpManager instance_;
    /**
     * Key strings are what is actually written to storage. Changing a value, even to fix a
     * spelling such as "chiose_project_id", leaves earlier saved data under the old name, so
     * readers then get the default.
     */
    private static final String SPF_TOKEN = "token";
    private static final String SPF_CARRIER_INFO = "carrier_info";
    private static final String SPF_BOOK_ORDER_HOUSE = "book_order_list_house";
    private static final String SPF_ORDER_HOUSE = "order_list_house";
    private static final String SPF_DEAL_ORDER_HOUSE = "deal_order_list_house";
    private static final String SPF_PROJECT_CONFIG = "project_config";
    private static final String SPF_IS_REMEMBER_PASS = "is_remember_password";
    /**
     * The public key constants can also be passed to the generic getStringValue, getIntValue,
     * getPubStringValue and their setters, which accept any key.
     */
    public static final String SPF_CARRIER_NUM = "carrier_num";
    public static final String SPF_CARRIER_LOGO = "carrier_logo";
    public static final String SPF_CARRIER_ID = "carrier_id";
    public static final String SPF_CARRIER_TYPE = "carrier_type";
    public static final String SPF_HINT_MOBILE_LIST = "spf_hint_mobile_list";
    private static final String SPF_XIAOMI_PUSH_ID = "xm_push_id";
    private static final String SPF_IM_FDD_CONVERSATION_LIST = "spf_im_fdd_conversation_list";
    public static final String SPF_MAIN_SHOP_NAME_PARAM = "main_shop_name_param";
    public static final String SPF_MAIN_SHOP_ID_PARAM = "main_shop_id_param";
    public static final String SPF_AGENT_SHOP_LIST_CITY_ID = "agent_shop_city_id";
    public static final String SPF_AGENT_SHOP_LIST_CITY_NAME = "agent_shop_city_name";



    private static final String SPF_PLAN_COUPON_SHOW = "plan_coupon_show";
    private static final String SPF_FINANCE_BRANCH_ID = "finance_branch_id";
    public static final String SPF_ORDER_ENTRY_HOUSE = "entry_subscribe_house";

    private static final String SPF_ORDER_ENTRY_BOOK_HOUSE = "order_entry_book_house";
    public static final String SPF_DEVICE_ID = "device_id";
    public static final String SPF_E_MAIL = "e-mail";
    public static final String KEY_IMID = "imid";

    public static final String SPF_MESSSAGE_UNREAD = "msg_read"; // 消息未读数
    public static final String SPF_USER_CONTROL = "spf_user_control"; //用户权限缓存
    public static final String SPF_BUILDING_CIRCLE_HOUSE_ID = "building_circle_house_id";
    public static final String SPF_BUILDING_CIRCLE_HOUSE_NAME = "building_circle_house_name";
    public static final String SPF_CUSTOMER_HOUSE_ID = "customer_list_house_id";
    public static final String SPF_CUSTOMER_HOUSE_NAME = "customer_list_house_name";

    public static final String SPF_CUSTOMER_PROJECT_ID = "customer_list_project_id";

    public static final String SPF_CUSTOMER_CUMPANY_ID = "customer_list_company_id";
    public static final String SPF_CUSTOMER_CUMPANY_NAME = "customer_list_company_name";
    private static final int MAX_SIZE_CELL_SEARCH_NUM = 10; //最近搜索数量

    public static final String SPF_GUIDE_COUPON_BUDGET = "guide_coupon_budget";
    public static final String SPF_SHARE_COUPON_BUDGET = "share_coupon_budget";
    public static final String SPF_DEAL_COUPON_CREATE = "deal_coupon_create";

    /**
     * 可配置的相关信息
     */
    public static final String SPF_GUIDE_VALID_TEXT = "guide_valid_text";
    public static final String SPF_GUIDE_INVALID_TEXT = "guide_invalid_text";

    public static final String SPF_REFERRAL_VALID_TEXT = "referral_valid_text";
    public static final String SPF_REFERRAL_INVALID_TEXT = "referral_invalid_text";

    public static final String SPF_OC_USER_ID = "oc_user_id";
    public static final String SPF_USER_ID = "user_id";
    /**
     * getToken and setToken read and write this "login_token" key, not SPF_TOKEN.
     */
    public static final String SPF_LOGIN_TOKEN = "login_token";
    public static final String SPF_VERSION = "version";
    public static final String SPF_USER_NAME = "user_name";
    public static final String SPF_USER_MOBILE = "user_mobile";
    public static final String SPF_LOGIN_USER_NAME = "login_user_name";
    public static final String SPF_VERSION_NEW = "version_new";
    public static final String SPF_FEEDBACK_NEW = "feedback_new";
    public static final String APK_URL = "apk_url";
    public static final String SPF_IP = "ip";
    public static final String SPF_PORT = "port_fqd";
    public static final String SPF_PUSH_ID = "push_id";
    public static final String SPF_IS_GESTURE_ON = "is_gesture_pwd_on";
    public static final String SPF_RECEIVE_RECORD_NOTICE = "receive_record_notice";
    public static final String SPF_RECEIVE_GUIDE_NOTICE = "receive_guide_notice";

    public static final String SPF_AGENT_SHOP_BRANCH_ID = "agent_shop_branch_id";

    public static final String SPF_RECEIVE_NOTICE_MESSAGE_PARAM = "receive_notice_message_param";
    public static final String SPF_RECEIVE_BUILDING_MESSAGE_PARAM = "receive_building_message_param";
    public static final String SPF_RECEIVE_GUIDE_PARAM = "receive_guide_param";
    public static final String SPF_RECEIVE_RECORD_PARAM = "receive_record_param";
    public static final String SPF_RECEIVE_ORDER_PARAM = "receive_order_param";

    public static final String SPF_PROJECT_ID_FIRST = "first_project_id";
    public static final String SPF_PROJECT_ID = "chiose_project_id";
    private static final String SPF_PROJECT_NAME = "chiose_project_name";
    public static final String SPF_LAST_UPGRADE_CODE = "last_upgrade_code";

    public static final String SPF_DDXF_CONFIG = "ddxf_config";

    public static final String SPF_OS_TYPE = "os_type";
    public static final String SPF_IS_SHOW_ONE_KEY_BUGS = "is_show_one_key_bugs";

    public static final String KEY_NOTIFY_TIP = "notify_tip";
    public static final String KEY_NOTIFY_CHANNEL_TIP = "notify_channel_tip";

    public static final String SPF_SPLASH_PROVACY = "show_splash_provicy"; /*隐私协议*/
    public static final String SPF_MAIN_SPLASH_PROVACY = "show_main_page_splash_provicy";

    //视频版本数量
    private static final String SPF_INTO_HOUSE_VIDEO_TIMES = "into_house_video_times";
    //是否有新消息提醒
    public static final String SPF_NEW_INCOME = "new_income";
    //房源--->保存菜单选项选中的值
    public static final String SPF_HOUSE_LIST_DEFAULT_PARAM="house_list_default_name";

    public static final String PROJECT_LIST = "project_list";

    public static final String KEY_TIM_ID = "tim_id";
    public static final String KEY_TIM_SIG = "tim_sig";
    public static final String KEY_TIM_ROLE = "tim_role";


    /**
     * Private so that instances only come from getInstance. After the base constructor runs, it
     * passes "fdd_user.xml" to copySp, a different name from the "fdd_user_new.xml" that
     * getSpFileName returns.
     */
    private UserSpManager(Context context) {
        super(context);
        copySp("fdd_user.xml");
    }

    /**
     * Uses the context held by MyContext, so callers need not pass one.
     */
    public static UserSpManager getInstance() {
        return getInstance(MyContext.get());
    }

    @Deprecated
    public static UserSpManager getInstance(Context ctx) {
        // With no context at all, it fetches the package's launch intent, starts it in a fresh
        // task that clears the current one, then ends the process with System.exit. The return of
        // null is only reached if exit does not stop the thread.
        if (ctx == null) {
            Intent i = MyContext.getMyInstance().getPackageManager()
                    .getLaunchIntentForPackage(MyContext.getMyInstance().getPackageName());
            i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
            MyContext.getMyInstance().startActivity(i);
            System.exit(0);
            return null;
        }
        // Normalising to the application context means that calls made with different Activities
        // still match the cached instance in the comparison below, and no Activity is kept alive
        // by the singleton.
        ctx = ctx.getApplicationContext();
        // The comparison is by reference. Example: the first call builds an instance around
        // application context A; a later call whose context also resolves to A reuses it, while
        // one that resolves to B builds a new manager.
        if (instance_ == null || instance_.context != ctx) {
            instance_ = new UserSpManager(ctx);
        }
        return instance_;
    }

    /**
     * Values are read before the wipe because afterwards every getter would only return its
     * default.
     */
    public void clear() {
        String carrier_logo = getCarrierLogo();
        String login_user_name = getLoginUserName();
        String user_name = getUserName();
        String ip = getIP();
        // The IP is checked separately because getIP never returns null and falls back to a
        // built-in address. Without this check, clearing a store with no saved IP would write that
        // default in as if it had been saved.
        boolean hasIp = getSp().contains(SPF_IP);
        String user_mobile = getUserMobile();
        boolean is_MainSplashProvicy = getMainSplashProvicy();
        try {
            // apply() updates the in-memory map at once and writes to disk later. A failure here
            // is printed and ignored, so the restore steps below still run.
            getEdit().clear().apply();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // These restores use committing setters, so they are written after the clear. Fields that
        // were never saved come back as their defaults: a missing carrier logo, for example, is
        // stored as "".
        setLoginUserName(login_user_name);
        setMainSplashProvicy(is_MainSplashProvicy);
        if (hasIp) {
            setIP(ip);
        }
        setCarrierLogo(carrier_logo);
        setUserName(user_name);
        setUserMobile(user_mobile);
    }

    /**
     * -1 means no user id has been saved. setUserId commits synchronously, so the value is on disk
     * when it returns.
     */
    public long getUserId() {
        return getSp().getLong(SPF_USER_ID, -1);
    }

    public void setUserId(long user_id) {
        // Setters that end in commit() block until the write finishes. Those using apply() (for
        // example setShowOneKeyBugs and setMainShopId) return at once, though a following getter
        // in the same process still sees the new value.
        getEdit().putLong(SPF_USER_ID, user_id).commit();
    }

    public String getToken() {
        return getSp().getString(SPF_LOGIN_TOKEN, "");
    }

    public void setToken(String token) {
        getEdit().putString(SPF_LOGIN_TOKEN, token).commit();
    }

    public void setCarrierLogo(String logoUrl) {
        getEdit().putString(SPF_CARRIER_LOGO, logoUrl).commit();
    }

    public String getCarrierLogo() {
        return getSp().getString(SPF_CARRIER_LOGO, "");
    }

    public String getSpfEMail() {
        return getSp().getString(SPF_E_MAIL, null);
    }


    public void setSpfEMail(String mail) {
        getEdit().putString(SPF_E_MAIL, mail).commit();
    }


    public String getDeviceId() {
        return getSp().getString(SPF_DEVICE_ID, "");
    }

    public void setDeviceId(String deviceId) {
        getEdit().putString(SPF_DEVICE_ID, deviceId).commit();
    }




    public long getOCUserId() {
        return getSp().getLong(SPF_OC_USER_ID, -1);
    }

    public void setOCUserId(long user_id) {
        getEdit().putLong(SPF_OC_USER_ID, user_id).commit();
    }

    public int getVersion() {
        return getSp().getInt(SPF_VERSION, 0);
    }

    public void setVersion(int val) {
        getEdit().putInt(SPF_VERSION, val).commit();
    }

    public String getUserName() {
        return getSp().getString(SPF_USER_NAME, "");
    }

    public void setUserName(String val) {
        getEdit().putString(SPF_USER_NAME, val).commit();
    }

    public void setUserControl(String str) {
        getEdit().putString(SPF_USER_CONTROL, str).commit();
    }

    public String getUserControl() {
        return getSp().getString(SPF_USER_CONTROL, "");
    }


    public String getLoginUserName() {
        return getSp().getString(SPF_LOGIN_USER_NAME, "");
    }

    public void setLoginUserName(String val) {
        getEdit().putString(SPF_LOGIN_USER_NAME, val).commit();
    }

    public boolean isVersionNew() {
        return getSp().getBoolean(SPF_VERSION_NEW, false);
    }

    public void setVersionNew(boolean val) {
        getEdit().putBoolean(SPF_VERSION_NEW, val).commit();
    }

    public boolean isFeedbackNew() {
        return getSp().getBoolean(SPF_FEEDBACK_NEW, true);
    }

    public void setFeedbackNew(boolean val) {
        getEdit().putBoolean(SPF_FEEDBACK_NEW, val).commit();
    }

    /**
     * Returns the built-in address when nothing has been saved, so callers never get an empty
     * string from here.
     */
    public String getApkUrl() {
        return getSp().getString(APK_URL, "https://apk.example/qdpv");
    }

    public void setApkUrl(String val) {
        getEdit().putString(APK_URL, val).commit();
    }

    //APP升级提示定制
    public void setSpfLastUpgradeCode(int spfLastCode) {
        getEdit().putInt(SPF_LAST_UPGRADE_CODE, spfLastCode).commit();
    }

    public int getSpfLastUpgradeCode() {
        return getSp().getInt(SPF_LAST_UPGRADE_CODE, 0);
    }

    public int getPort() {
        // Returns 12008 until setPort stores another value.
        return getSp().getInt(SPF_PORT, 12008);
    }

    public void setPort(int val) {
        getEdit().putInt(SPF_PORT, val).commit();
    }


    public int getCustomerHouseId(){
        return getSp().getInt(SPF_CUSTOMER_HOUSE_ID,0);
    }

    public void setCustomerHouseId(int customerHouseId){
        getEdit().putInt(SPF_CUSTOMER_HOUSE_ID,customerHouseId).commit();
    }

    public void setCustomerProjectId(int customerProjectId){
        getEdit().putInt(SPF_CUSTOMER_PROJECT_ID,customerProjectId).commit();
    }

    public int getCustomerProjectId(){
        return getSp().getInt(SPF_CUSTOMER_PROJECT_ID,0);
    }

    public String getCustomerHouseName(){
        return getSp().getString(SPF_CUSTOMER_HOUSE_NAME,null);
    }

    public void setCustomerHouseName(String customerHouseName){
        getEdit().putString(SPF_CUSTOMER_HOUSE_NAME,customerHouseName).commit();
    }

    public long getCustomerCompanyId() {
        return getSp().getLong(SPF_CUSTOMER_CUMPANY_ID,0);
    }

    public void setCustomerCompanyId(long customerCompanyId) {
        getEdit().putLong(SPF_CUSTOMER_CUMPANY_ID,customerCompanyId).commit();
    }

    public String getCustomerCompanyName() {
        return getSp().getString(SPF_CUSTOMER_CUMPANY_NAME,null);
    }

    public void setCustomerCompanyName(String customerCompanyName) {
        getEdit().putString(SPF_CUSTOMER_CUMPANY_NAME,customerCompanyName).commit();
    }

    public int getBuildingCircleHouseId(){
        return getSp().getInt(SPF_BUILDING_CIRCLE_HOUSE_ID,0);
    }

    public void setBuildingCircleHouseId(int buildingCircleHouseId){
        getEdit().putInt(SPF_BUILDING_CIRCLE_HOUSE_ID,buildingCircleHouseId).commit();
    }

    public String getBuildingCircleHouseName(){
        return getSp().getString(SPF_BUILDING_CIRCLE_HOUSE_NAME,null);
    }

    public void setBuildingCircleHouseName(String buildingCircleHouseName){
        getEdit().putString(SPF_BUILDING_CIRCLE_HOUSE_NAME,buildingCircleHouseName).commit();
    }



    public int getMessageUnread() {
        return getSp().getInt(SPF_MESSSAGE_UNREAD, 0);
    }

    public void setMessageUnread(int unreadCount) {
        getEdit().putInt(SPF_MESSSAGE_UNREAD, unreadCount).commit();
    }

    public String getUserMobile() {
        return getSp().getString(SPF_USER_MOBILE, "");
    }

    public void setUserMobile(String userMobile) {
        getEdit().putString(SPF_USER_MOBILE, userMobile).commit();
    }

    /**
     * The stored int is boxed, so this never returns null. An unset value comes back as 0.
     */
    public Integer getCarrierNum() {
        return getSp().getInt(SPF_CARRIER_NUM, 0);
    }

    public void setCarrierNum(int carrierNum) {
        getEdit().putInt(SPF_CARRIER_NUM, carrierNum).commit();
    }

    /**
     * Boxes the stored long. An unset value gives -1L, never null.
     */
    public Long getCarrierId() {
        return getSp().getLong(SPF_CARRIER_ID, -1L);
    }

    public void setCarrierId(long carrierId) {
        getEdit().putLong(SPF_CARRIER_ID, carrierId).commit();
    }

    public int getCarrierType() {
        return getSp().getInt(SPF_CARRIER_TYPE, -1);
    }

    public void setCarrierType(int carrierType) {
        getEdit().putInt(SPF_CARRIER_TYPE, carrierType).commit();
    }

    /**
     * These notice settings are ints, not booleans. An unset key reads as 1, so they count as
     * enabled until something else is stored.
     */
    public int isReceiveNoticeOn() {
        return getSp().getInt(SPF_RECEIVE_RECORD_NOTICE, 1);
    }

    public void setIsReceiveNoticeOn(int receiveNoticeOn) {
        getEdit().putInt(SPF_RECEIVE_RECORD_NOTICE, receiveNoticeOn).commit();
    }

    public int isReceiveGuideNoticeOn() {
        return getSp().getInt(SPF_RECEIVE_GUIDE_NOTICE, 1);
    }

    public void setIsReceiveGuideNoticeOn(int receiveGuideNoticeOn) {
        getEdit().putInt(SPF_RECEIVE_GUIDE_NOTICE, receiveGuideNoticeOn).commit();
    }

    public boolean isGesturePwdOn() {
        return getSp().getBoolean(SPF_IS_GESTURE_ON, false);
    }

    public void setIsGesturePwdOn(boolean isGesturePwdOn) {
        getEdit().putBoolean(SPF_IS_GESTURE_ON, isGesturePwdOn).commit();
    }

    /**
     * Because a default address is always returned, clear() has to use contains(SPF_IP) to tell
     * whether an IP was really saved.
     */
    public String getIP() {
        return getSp().getString(UserSpManager.SPF_IP, "https://server.example");
    }

    public void setIP(String ip) {
        getEdit().putString(UserSpManager.SPF_IP, ip).commit();
    }


    /**
     * Generic string access for any key. An absent key gives "", so callers cannot tell a missing
     * value from a stored empty string.
     */
    public String getStringValue(String key) {
        return getSp().getString(key, "");
    }

    public void setStringValue(String key, String value) {
        getEdit().putString(key, value).commit();
    }

    /**
     * 添加是否展示一键崩溃功能
     * @param show
     */
    public void setShowOneKeyBugs(boolean show){
        // Written with apply(), so the flag reaches disk asynchronously.
        getSp().edit().putBoolean(SPF_IS_SHOW_ONE_KEY_BUGS,show).apply();
    }

    /**
     * 获取是否展示一键崩溃功能
     * @return
     */
    public boolean isShowOneKeyBugs(){
        return getSp().getBoolean(SPF_IS_SHOW_ONE_KEY_BUGS,false);
    }

    /**
     * 保存拉新合理性说明
     * @param content
     */
    public void setSpfReferralValidText(String content){
        getSp().edit().putString(SPF_REFERRAL_VALID_TEXT,content).apply();
    }

    /**
     * 获取拉新合理性说明
     * @return
     */
    public String getSpfReferralValidText(){
        return getSp().getString(SPF_REFERRAL_VALID_TEXT, "");
    }

    /**
     * 保存拉新不合理性说明
     * @param content
     */
    public void setSpfReferralInvalidText(String content){
        getSp().edit().putString(SPF_REFERRAL_INVALID_TEXT,content).apply();
    }

    /**
     * 获取拉新不合理性说明
     * @return
     */
    public String getSpfReferralInvalidText(){
        return getSp().getString(SPF_REFERRAL_INVALID_TEXT, "");
    }

    /**
     * 保存辅导合理性说明
     * @param content
     */
    public void setSpfGuideValidText(String content){
        getSp().edit().putString(SPF_GUIDE_VALID_TEXT,content).apply();
    }

    /**
     * 获取辅导合理性说明
     * @return
     */
    public String getSpfGuideValidText(){
        return getSp().getString(SPF_GUIDE_VALID_TEXT, "");
    }

    /**
     * 保存辅导不合理性说明
     * @param content
     */
    public void setSpfGuideInvalidText(String content){
        getSp().edit().putString(SPF_GUIDE_INVALID_TEXT,content).apply();
    }

    /**
     * 获取辅导不合理性说明
     * @return
     */
    public String getSpfGuideInvalidText(){
        return getSp().getString(SPF_GUIDE_INVALID_TEXT, "");
    }

    /**
     * 获取通知提醒的拉新条数
     * @return
     */
    public int getReceiveRecordCount(){
        return getSp().getInt(SPF_RECEIVE_RECORD_PARAM,0);
    }

    /**
     *设置通知提醒的拉新条数
     * @param receiveRecordCount
     */
    public void setReceiveRecordCount(int receiveRecordCount){
        getEdit().putInt(SPF_RECEIVE_RECORD_PARAM,receiveRecordCount).commit();
    }

    /**
     * 获取通知提醒的辅导条数
     * @return
     */
    public int getReceiveGuideCount(){
        return getSp().getInt(SPF_RECEIVE_GUIDE_PARAM,0);
    }

    /**
     *设置通知提醒的辅导条数
     * @param receiveGuideCount
     */
    public void setReceiveGuideCount(int receiveGuideCount){
        getEdit().putInt(SPF_RECEIVE_GUIDE_PARAM,receiveGuideCount).commit();
    }

    /**
     *获取通知提醒的订单条数
     * @return
     */
    public int getSpfReceiveOrderParam(){
        return getSp().getInt(SPF_RECEIVE_ORDER_PARAM,0);
    }

    /**
     *通知提醒的订单条数
     * @param param
     */
    public void setSpfReceiveOrderParam(int param){
        getEdit().putInt(SPF_RECEIVE_ORDER_PARAM,param).commit();
    }

    /**
     * 获取通知提醒的楼市消息条数
     * @return
     */
    public int getSpfReceiveBuildingMessageParam(){
        return getSp().getInt(SPF_RECEIVE_BUILDING_MESSAGE_PARAM,0);
    }

    /**
     * 设置通知提醒的楼市消息条数
     * @param param
     */
    public void setSpfReceiveBuildingMessageParam(int param){
        getEdit().putInt(SPF_RECEIVE_BUILDING_MESSAGE_PARAM,param).commit();
    }

    /**
     * Same pattern as the other notice counters: 0 until a count has been stored.
     */
    public int getSpfReceiveNoticeMessageParam(){
        return getSp().getInt(SPF_RECEIVE_NOTICE_MESSAGE_PARAM,0);
    }

    public void setSpfReceiveNoticeMessageParam(int param){
        getEdit().putInt(SPF_RECEIVE_NOTICE_MESSAGE_PARAM,param).commit();
    }

    //存储选择的门店id
    public void setMainShopId(long id){
        getSp().edit().putLong(SPF_MAIN_SHOP_ID_PARAM,id).apply();
    }

    //取出选择的门店ID
    public long getMainShopId(){
        return getSp().getLong(SPF_MAIN_SHOP_ID_PARAM,0);
    }

    //存储选择的门店的名字
    public void setMainShopName(String name){
        getSp().edit().putString(SPF_MAIN_SHOP_NAME_PARAM,name).apply();
    }

    //得到房源菜单栏选项默认参数
    public String getHouseListDefaultValue(){
        return getSp().getString(SPF_HOUSE_LIST_DEFAULT_PARAM,"");
    }

    //保存房源菜单栏选项默认参数
    public void setHouseListDefaultValue(String defaultValue){
        getSp().edit().putString(SPF_HOUSE_LIST_DEFAULT_PARAM,defaultValue).apply();
    }

    //取出选择的门店的名字
    public String getMainShopName(){
        // Falls back to the fixed default shop name, not null, when no shop has been chosen.
        return getSp().getString(SPF_MAIN_SHOP_NAME_PARAM,"默认商户");
    }

    //存储选择的城市名字
    public void setAgentCityName(String name){
        getSp().edit().putString(SPF_AGENT_SHOP_LIST_CITY_NAME,name).apply();
    }

    //取出选择的城市的名字
    public String getAgentCityName(){
        return getSp().getString(SPF_AGENT_SHOP_LIST_CITY_NAME,null);
    }


    //是否有新咨询
    public boolean getNewIncome(){
        // Defaults to true, so an unset value reads as having new items until setNewIncome(false)
        // is called.
        return getSp().getBoolean(SPF_NEW_INCOME,true);
    }


    //保存行程券的预算金额
    public void setGuideCouponBudget(String budget){
        getSp().edit().putString(SPF_GUIDE_COUPON_BUDGET,budget).apply();
    }

    //获取行程券的预算金额
    public String getGuideCouponBudget(){
        return getSp().getString(SPF_GUIDE_COUPON_BUDGET,null);
    }

    //保存拉新卷预算金额
    public void setShareCouponBudget(String budget){
        getSp().edit().putString(SPF_SHARE_COUPON_BUDGET,budget).apply();
    }

    //获取拉新卷预算金额
    public String getShareCouponBudget(){
        return getSp().getString(SPF_SHARE_COUPON_BUDGET,null);
    }

    //保存成交优惠券的预算
    public void setDealCouponCreate(String couponCreate){
        getSp().edit().putString(SPF_DEAL_COUPON_CREATE,couponCreate).apply();
    }

    //获取成交优惠券的预算
    public String getDealCouponCreate(){
        return getSp().getString(SPF_DEAL_COUPON_CREATE,null);
    }

    //修改消息新增条数boolean
    public void setNewIncome(boolean isNewIncome){
        getSp().edit().putBoolean(SPF_NEW_INCOME,isNewIncome).apply();
    }

    //存储选择的城市ID
    public void setAgentCityID(int id){
        getSp().edit().putInt(SPF_AGENT_SHOP_LIST_CITY_ID,id).apply();
    }

    //取出选择的城市ID
    public int getAgentCityID(){
        // -1 marks that no city has been chosen, which keeps it separate from a real id of 0.
        return getSp().getInt(SPF_AGENT_SHOP_LIST_CITY_ID,-1);
    }

    public String getImId() {
        return getSp().getString(KEY_IMID, "");
    }

    public void setImId(String val) {
        getSp().edit().putString(KEY_IMID, val).commit();
    }

    public long getAgentBranchId(){
        return getSp().getLong(SPF_AGENT_SHOP_BRANCH_ID,-1);
    }

    public void setAgentBranchId(long branchId){
        getEdit().putLong(SPF_AGENT_SHOP_BRANCH_ID,branchId).commit();
    }



    public String getPushId() {
        return getSp().getString(SPF_PUSH_ID, null);
    }

    public void setPushId(int deviceType, String pushId) {
        getEdit().putString(SPF_PUSH_ID, pushId).commit();
    }

    public int getOsType() {
        return getSp().getInt(SPF_OS_TYPE, 0);
    }

    public void setOsType(int osType) {
        getEdit().putInt(SPF_OS_TYPE, osType).commit();
    }

    public String getTimId() {
        return getSp().getString(KEY_TIM_ID, "");
    }

    public void setTimId(String timId) {
        getSp().edit().putString(KEY_TIM_ID, timId).commit();
    }

    public String getTimSig() {
        return getSp().getString(KEY_TIM_SIG, "");
    }

    public void setTimSig(String timSig) {
        getSp().edit().putString(KEY_TIM_SIG, timSig).commit();
    }



    /**
     * Reads the same way as getStringValue. The setter differs only in going through
     * getSp().edit() instead of getEdit().
     */
    public String getPubStringValue(String key) {
        return getSp().getString(key, "");
    }

    public void setPubStringValue(String key, String val) {
        getSp().edit().putString(key, val).commit();
    }

    /**
     * 是否展示隐私协议页面
     * true 展示
     * false 不展示
     * @return
     */
    public boolean getSplashProvicy(){
        return getSp().getBoolean(SPF_SPLASH_PROVACY,false);
    }

    /**
     * 展示后，在就不在弹出
     * @param spfSplashProvicy
     */
    public void setSplashProvicy(boolean spfSplashProvicy){
        getSp().edit().putBoolean(SPF_SPLASH_PROVACY,spfSplashProvicy).commit();
    }


    public boolean getMainSplashProvicy(){
        return getSp().getBoolean(SPF_MAIN_SPLASH_PROVACY,false);
    }

    public void setMainSplashProvicy(boolean spfSplashProvicy){
        getSp().edit().putBoolean(SPF_MAIN_SPLASH_PROVACY,spfSplashProvicy).commit();
    }

    public boolean getNotifyTip() {
        return getSp().getBoolean(KEY_NOTIFY_TIP, true);
    }

    public void setNotifyTip(boolean val) {
        getSp().edit().putBoolean(KEY_NOTIFY_TIP, val).commit();
    }


    public boolean getNotifyChannelTip() {
        return getSp().getBoolean(KEY_NOTIFY_CHANNEL_TIP, true);
    }

    public void setNotifyChannelTip(boolean val) {
        getSp().edit().putBoolean(KEY_NOTIFY_CHANNEL_TIP, val).commit();
    }

    public String getTimRole() {
        return getSp().getString(KEY_TIM_ROLE, "");
    }

    public void setTimRole(String role) {
        getSp().edit().putString(KEY_TIM_ROLE, role).commit();
    }

    /**
     * The key is the prefix with the argument appended. For example, with argument "ab12" the
     * lookup key is "ddxf_configab12", so each distinct value keeps its own entry. An absent entry
     * returns "".
     */
    public String getDdxfConfig(String userControlMd5){
        return getSp().getString(SPF_DDXF_CONFIG+userControlMd5,"");
    }

    public long getProjectIdFirst(){
        return  getSp().getLong(SPF_PROJECT_ID_FIRST, 0);
    }

    public void setProjectIdFirst(long id){
        getSp().edit().putLong(SPF_PROJECT_ID_FIRST,id).commit();
    }

    public long getProjectId(){
        return getSp().getLong(SPF_PROJECT_ID, 0);
    }

    public void setProjectId(long id){
        getSp().edit().putLong(SPF_PROJECT_ID,id).commit();
    }

    public String getProjectName(){
        return getSp().getString(SPF_PROJECT_NAME, "");
    }

    public void setProjectName(String name){
        getSp().edit().putString(SPF_PROJECT_NAME,name).commit();
    }

    /**
     * Tells BaseSpManager which preferences file holds this manager's data.
     */
    @Override
    protected String getSpFileName() {
        return "fdd_user_new.xml";
    }

    /**
     * Returning true enables the security handling that BaseSpManager applies to this store.
     */
    @Override
    protected boolean isNeedSecurity() {
        return true;
    }

    /**
     * Passing null removes the stored list. Every element must be Serializable, or the write fails
     * and nothing is stored.
     */
    public void setHintMobileList(List<HintMobileEntity> list) {
        setObjectToShare(SPF_HINT_MOBILE_LIST,list);
    }

    /**
     * Returns null both when no list was saved and when the stored text can no longer be decoded
     * or deserialized.
     */
    public List<HintMobileEntity> getHintMobileList() {
        return (List<HintMobileEntity>)getObjectFromShare(SPF_HINT_MOBILE_LIST);
    }


    public void setProjectList(List<ProjectCardDto> list) {
        setObjectToShare(PROJECT_LIST,list);
    }


    /**
     * The cast is unchecked: what comes back is whatever object was last stored under
     * PROJECT_LIST.
     */
    public List<ProjectCardDto> getProjectList() {

        return (List<ProjectCardDto>)getObjectFromShare(PROJECT_LIST);
    }



    // 序列化对象后以Base64字符串存储，传入null时删除该键
    private boolean setObjectToShare(String key,Object obj){
        // Uses getNormalSp rather than getSp, so these serialized objects go through a different
        // accessor from the plain getters and setters.
        SharedPreferences sp=getNormalSp();
        // null is treated as delete, so a later getObjectFromShare finds no entry and returns
        // null.
        if(obj==null){
            return sp.edit().remove(key).commit();
        }else{
            ByteArrayOutputStream baos=new ByteArrayOutputStream();
            ObjectOutputStream oos;
            try {
                oos = new ObjectOutputStream(baos);
                // A non-serializable object raises NotSerializableException, which is an
                // IOException, so the method returns false and leaves the key untouched.
                oos.writeObject(obj);
            } catch (IOException e) {
                e.printStackTrace();

                return false;
            }
            // Base64.DEFAULT inserts line breaks into the output. getObjectFromShare decodes with
            // the same flag, so the two methods must keep matching flags.
            String objBase64=new String(Base64.encode(baos.toByteArray(), Base64.DEFAULT));
            try {
                // A failure while closing is only printed; the encoded string already exists, so
                // the store still goes ahead.
                baos.close();
                oos.close();
            }catch (IOException e){
                e.printStackTrace();
            }

            SharedPreferences.Editor editor=sp.edit();
            editor.putString(key,objBase64);
            // Returns the result of commit(), which is true only when the write reached storage.
            return editor.commit();
        }
    }



    private Object getObjectFromShare(String key){

        SharedPreferences sp=getNormalSp();
        Object obj=null;
        try{
            // A missing key and a stored empty string both give "", which is treated as no object.
            String preStr=sp.getString(key,"");
            if(preStr.equals("")) return  null;
            // Reverses the Base64 step of setObjectToShare to get the serialized bytes back.
            byte[] base64bytes=Base64.decode(preStr.getBytes(),Base64.DEFAULT);

            ByteArrayInputStream bais=new ByteArrayInputStream(base64bytes);
            ObjectInputStream ois=new ObjectInputStream(bais);
            // Throws ClassNotFoundException or InvalidClassException when a stored class can no
            // longer be loaded or no longer matches. These and malformed Base64 are all caught
            // below.
            obj=ois.readObject();
            bais.close();
            ois.close();
        }catch (Exception e){
            e.printStackTrace();
            return null;
        }

        return obj;
    }

    //返回int值
    public int getIntValue(String key){
        // Generic int access for any key. -1 is returned when the key is absent, so a stored -1
        // looks the same as no value.
        return getSp().getInt(key,-1);
    }

    public void setIntValue(String key,int value){
        getEdit().putInt(key,value).commit();
    }
}
