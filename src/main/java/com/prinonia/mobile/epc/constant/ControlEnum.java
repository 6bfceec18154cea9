/*
 * Enumerates control-request types, each paired with a lowercase string key such as
 * "guide_coupon_query". Despite its name, getDesc returns that key, not a human-readable
 * description.
 */
package com.prinonia.mobile.epc.constant;

public enum ControlEnum {

    /**
     * 引导分享优惠券额度请求
     */
    GUIDE_COUPON("guide_coupon_query"),

    /**
     * 浏览/录入优惠券额度请求
     */
    BROWSE_COUPON("browse_coupon_query"),

    /**
     * 案场分享优惠券额度请求
     */
    SHARE_COUPON("share_coupon_query"),

    /**
     * 案场同事确认收到合作方的优惠券额度
     */
    SHARE_COUPON_CONFIRM_EXCHANGE("share_coupon_confirm_exchange"),

    /**
     * 案场同事驳回合作方的优惠券额度
     */
    SHARE_COUPON_REJECT_EXCHANGE("share_coupon_reject_exchange"),

    /**
     * 案场同事驳回报备的优惠券额度
     */
    GUIDE_COUPON_REJECT_EXCHANGE("guide_coupon_reject_exchange"),

    /**
     * 引导同事确认收到自己的优惠券额度
     */
    GUIDE_COUPON_CONFIRM_EXCHANGE("guide_coupon_confirm_exchange"),

    /**
     * 案场新增答谢模板(h5)
     */
    APP_ADD_REFERRAL_TEMPLATE("app_add_referral_template"),

    /**
     * 案场上传成交(h5)
     */
    APP_INPUT_PURCHASE("app_input_purchase"),
    /**
     * 报备模板(h5)
     */
    APP_ADD_DISCOUNT_CASE("app_add_discount_case");

    /**
     * Holds the snake_case key passed to the constructor; every constant is given a different key.
     */
    private String desc;

    ControlEnum(String desc) {
        this.desc = desc;
    }

    public String getDesc() {
        return desc;
    }
}
