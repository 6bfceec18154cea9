/*
 * Lists seventeen trend metrics, each with a unique Integer code from 1 to 17 and a Chinese
 * display label, and maps a code back to its constant.
 */
package com.qualenor.main.home.enums;

public enum TrendAnalysisTypeEnum {
    ACTIVE_AGENT_COUNT(1, "活跃经纪人"),
    VISIT_STORE_COUNT(2, "拜访门店数"),
    COLLECT_COUPON_AGENT_COUNT(3, "领券经纪人数"),
    ESTATE_EXPOSED_COUNT(4, "楼盘曝光数"),
    REFERRAL_COUNT(5, "报备数"),
    GUIDE_COUNT(6, "带看数"),
    DEAL_COUNT(7, "成交数"),
    SHARE_AGENT_COUNT(8, "分享经纪人数"),
    GUIDE_AGENT_COUNT(9, "带看经纪人数"),
    REFERRAL_AGENT_COUNT(10, "报备经纪人数"),
    DEAL_AGENT_COUNT(11, "认购经纪人数"),
    STARTED_CUSTOMER_COUNT(12, "启动客户数"),
    ACTIVE_STORE_COUNT(13, "活跃门店数"),
    COLLECT_COUPON_STORE_COUNT(14, "领券门店数"),
    REFERRAL_STORE_COUNT(15, "报备门店数"),
    GUIDE_STORE_COUNT(16, "带看门店数"),
    DEAL_STORE_COUNT(17, "认购门店数"),
    ;
    private Integer code;
    private String desc;

    TrendAnalysisTypeEnum(Integer code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public Integer getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * Scans values() in declaration order and compares codes with equals. findByValue(7) returns
     * DEAL_COUNT, while 0, 18 or null match nothing and yield null, which callers must handle.
     */
    public static TrendAnalysisTypeEnum findByValue(Integer value) {
        for (TrendAnalysisTypeEnum type : TrendAnalysisTypeEnum.values()) {
            if (type.getCode().equals(value)) {
                return type;
            }
        }
        return null;
    }
}
