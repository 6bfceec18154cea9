/*
 * Lists the home-screen modules, each with a string key and a Chinese label; only the key is
 * exposed, through getKey. Several keys differ from their constant names, for example
 * CHANNEL_PROCESS uses "StorePoolActionMessage", HOME_ADD uses "HomeSavePage" and COMBINE_DATA
 * uses "CaseAndChannelData". To find a module, match its key, not the enum name.
 */
package com.prinonia.mobile.epc.entity;

/**
 * 首页模块枚举
 */
public enum HomeModuleEnum {
    /**
     * 首页模块
     */
    HOME_PAGE("HomePage", "首页"),
    HOME_HEADER("HomeMenu", "首页标题栏"),
    //工作台
    WORK_PAGE("WorkPage", "工作台"),
    //个人页面
    USER_PAGE("UserPage", "我的页面"),
    //项目卡片
    PROJECT_CARD("ProjectCard", "项目卡片"),
    //金刚位
    TOOL_LIST("HomeToolList", "金刚位"),

    PROJECT_DEAL_RANK("MonthProjectDealRank", "月度楼盘成交排行榜"),

    CORE_DATA_COUPON("CoreAndCoupon", "关键数据&奖券配置"),
    KEY_DATA("KeyData", "关键数据"),

    TREND_CONTRIBUTION("TrendAndContribution", "趋势图&商户分布"),
    BUSINESS_LAUNCH("BusinessLaunch", "商户启动"),
    CHANNEL_PROCESS("StorePoolActionMessage", "商户池经纪人动态消息"),
    STORE_POOL("StorePool", "商户池"),
    MY_SCHEDULE("MySchedule", "我的数据"),
    TASK_LIST("TaskList", "任务列表"),
    TEAM_WORK("TeamWork", "团队数据"),
    REPORT("NewReport", "新报备单"),
    DISCOUNT_CASE("DiscountCase", "佣金方案"),
    COUPON_SETTING("CouponSetting", "配置奖券"),

    WORK_DATA("WorkData", "工作数据"),
    MONTH_TEAM_BAND("MonthTeamBand", "月度团队贡献排行榜卡片"),
    MONTH_STORE("MonthStore", "月度门店贡献排行榜卡片"),
    MY_CARD("MyCard", "我的名片"),
    VISITED_CARD("VisitedCard", "名片浏览记录"),
    USER_GUIDE("UserGuide", "操作手册"),

    HOME_ADD("HomeSavePage", "首页截图"),
    HOME_SCAN("HomeScan", "首页扫一扫"),
    HOME_SEARCH("HomeSearch", "首页搜索"),
    CUSTOMER_DATA("CustomerData", "客户数据"),
    COMBINE_DATA("CaseAndChannelData", "案场数据&我的/团队数据"),

    MERCHANT_NEWS("MerchantNews", "商户动态"),
    TEAM_DYNAMIC("TeamDynamic", "商户资源"),

    /**
     * Ends the constant list on its own line, so a new constant can be added above it without
     * touching the previous line.
     */
    ;


    /**
     * Key string; no two constants share a key, so a key identifies one module.
     */
    private String key;

    /**
     * Label kept alongside the key; no getter exposes it.
     */
    private String desc;

    HomeModuleEnum(String key, String desc) {
        this.key = key;
        this.desc = desc;
    }

    public String getKey() {
        return key;
    }

}
