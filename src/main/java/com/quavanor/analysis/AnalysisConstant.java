/*
 * Holds the string keys for analytics event fields: request and push identifiers, house and city
 * ids, page names, device and network data, location, titles and UTM campaign values. Each value
 * is also the name of a column in the table that DBHelper creates. A key added or renamed here
 * must therefore be matched by that table's column list. The same table also has an additional
 * TEXT column that has no key here.
 */
package com.quavanor.analysis;

/**
 * Values are used exactly as written, including their mixed case: houseprojectid, cellid and
 * agentid sit beside houseId, cityId and userId. SQLite column names ignore case, so two keys that
 * differ only in case would name the same column and make the CREATE TABLE fail, even though they
 * stay distinct as map or JSON keys.
 */
public class AnalysisConstant {

    /**
     * 请求ID
     */
    public static final String REQUEST_ID = "requestId";
    /**
     * 离开页面时间
     */
    public static final String CLOSE_TIME = "closeTime";
    /**
     * 进入页面时间
     */
    public static final String OPEN_TIME = "openTime";
    /**
     * 业务类型
     */
    public static final String BIZ_TYPE = "bizType";
    /**
     * 推送组ID
     */
    public static final String PUTH_TEMPLATE_GROUP_ID = "pushTemplateGroupId";
    /**
     * 推送消息ID
     */
    public static final String PUSH_MESSAGE_ID = "pushMessageId";
    /**
     * 推送批次ID
     */
    public static final String PUSH_BATCH_ID = "pushBatchId";
    /**
     * 推送模板ID
     */
    public static final String PUSH_TEMPLATE_ID = "pushTemplateId";
    /**
     * 目标Url
     */
    public static final String TARGET_URL = "targetUrl";
    /**
     * Key filterlist. It is stored in a varchar(48) column of the same name, so like every field
     * in the table its value is kept as text.
     */
    public static final String FILTERLIST = "filterlist";
    /**
     * 房源id列表
     */
    public static final String HOUSE_IDS = "houseIds";
    /**
     * 所选城市id
     */
    public static final String CHOSEN_CITY_ID = "chosenCityId";
    /**
     * 楼盘id
     */
    public static final String FLAT_ID = "flatId";
    /**
     * 房源列表中房源的序号
     */
    public static final String HOUSE_INDEX = "houseIndex";
    /**
     * app项目ID
     */
    public static final String HOUSE_PROJECT_ID = "houseprojectid";
    /**
     * 小区id
     */
    public static final String CELL_ID = "cellid";
    /**
     * 经纪人ID
     */
    public static final String AGENT_ID = "agentid";
    /**
     * 小区名字
     */
    public static final String CELL_NAME = "cellname";
    /**
     * 房源id
     */
    public static final String HOUSE_ID = "houseId";
    /**
     * 城市id
     */
    public static final String CITY_ID = "cityId";
    /**
     * 用户id
     */
    public static final String USER_ID = "userId";
    /**
     * openid
     */
    public static final String OPEN_ID = "openid";
    /**
     * 用户浏览器
     */
    public static final String USER_AGENT = "userAgent";
    /**
     * Cookies
     */
    public static final String COOKIES = "cookies";
    /**
     * 屏幕尺寸信息
     */
    public static final String BROWSER_SIZE = "browserSize";
    /**
     * Key screenColor. It is a column in the analysis table next to browserSize.
     */
    public static final String SCREEN_COLOR = "screenColor";
    /**
     * Key browser. Like the other constants here that have no Javadoc, it follows the same
     * key-equals-column rule.
     */
    public static final String BROWSER = "browser";
    /**
     * 操作系统
     */
    public static final String OS = "OS";
    /**
     * 上一次页面名称
     */
    public static final String PRE_PAGE_NAME = "prePageName";
    /**
     * 当前页面名称
     */
    public static final String CUR_PAGE_NAME = "curPageName";
    /**
     * 位置维度(纬度
     */
    public static final String LATITUDE = "latitude";
    /**
     * 位置经度
     */
    public static final String LONGITUDE = "longitude";
    /**
     * 设备ip
     */
    public static final String IP = "ip";
    /**
     * mac地址或者基站id
     */
    public static final String MAC_ADDR_OR_CELL_ID = "macAddrOrCellID";
    /**
     * 网络类型
     */
    public static final String NETWORK_TYPE = "networkType";
    /**
     * 行为发生默认时间
     */
    public static final String ACTION_TIME = "actionTime";
    /**
     * 操作事件code地址
     */
    public static final String EVENT = "event";
    /**
     * 用于区分哪一类行为
     */
    public static final String MODULE = "module";
    /**
     * IOS设备标识符
     */
    public static final String IDFA = "idfa";
    /**
     * 标题
     */
    public static final String TITLE = "title";
    /**
     * 内容
     */
    public static final String SUB_TITLE = "subTitle";
    /**
     * 类型
     */
    public static final String TYPE = "type";
    /**
     * 模板Id
     */
    public static final String TEMPLATE = "template";
    /**
     * banner位置
     */
    public static final String POSITION = "position";
    /**
     * 标准UTM广告系列媒介
     */
    public static final String UTM_MEDIUM = "utmMedium";
    /**
     * 标准UTM广告系列名称
     */
    public static final String UTM_CAMPAIGN = "utmCampaign";
    /**
     * 标准UTM广告系列关键字
     */
    public static final String UTM_TERM = "utmTerm";
    /**
     * 标准UTM广告系列来源
     */
    public static final String UTM_SOURCE = "utmSource";
    /**
     * 标准UTM广告系列广告单位
     */
    public static final String UTM_ADGROUP = "utmAdgroup";
    /**
     * 标准UTM广告系列内容
     */
    public static final String UTM_CONTENT = "utmContent";
    /**
     * 分组id
     */
    public static final String GROUP_ID = "groupid";
    /**
     * 分贴id
     */
    public static final String POSTID = "postid";
    /**
     * 消息id
     */
    public static final String MESSAGE_ID = "messageid";

}
