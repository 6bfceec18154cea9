/*
 * Fixed catalogue of approval item kinds, each tying an integer type code to a Chinese label and
 * an in-app page route. get(int) turns a stored code back into its constant, and getPageUrl then
 * gives the page to open. The codes are all distinct but not contiguous: 1, 4, 5, 8, 9, 10 and 18
 * have no constant. Several kinds share one route and differ only by code.
 */
package com.quavanor.mobile.enums;

public enum ComplaintTypeEnum {

    CHANGEAGENTBELONG(2, "订单业绩归属变更", "/order/page/change_agent_belong"),
    CHANGECUSTMOBILE(3, "客户手机变更", "/order/page/change_phone_detail"),

    CHANGEPACKAGE(6, "结算规则变更", "/order/page/package_detail"),
    CHANGEPOSBIND(7, "交易变更", "/order/page/server_pay_detail"),
    CHANGE_ORDER_CONTRACT_PRICE(11, "订单合同总价变更", "/order/page/change_contract_price"),
    PACKAGE_AUDIT(12, "结算规则", "/project/page/review_package"),
    /**
     * Book and purchase refunds open the same refund detail page; only the type code tells them
     * apart.
     */
    BOOK_ORDER_REFUND(13, "预约客户退款", "/order/page/refound_detail"),
    PURCHASE_ORDER_REFUND(14, "认购客户退款", "/order/page/refound_detail"),
    CANCEL_ORDER(15, "取消订单", "/order/page/cancel_detail"),

    FACTORING(16, "闪佣宝楼盘风控", "/process/page/process_factoring"),
    FACTORING_COMMISSION(17, "闪佣宝准入", "/process/page/process_factoring_commission"),
    BP_ORDER_RECEIVABLE_COMMISSION_CHANGE(19, "调整应收应结", "/order/page/adjust_contract_price"),
    BUSINESS_PLAN_COUPON(20, "奖券配置", "/project/page/plan_coupon_detail"),
    BUSINESS_PLAN_COUPON_DEAL_DETAIL(21, "奖券兑换", "/project/page/plan_coupon_deal_detail"),
    BUSINESS_PLAN_GUIDE_DETAIL(22, "带看单", "/project/page/plan_coupon_deal_detail"),

    /**
     * Codes 23, 24 and 34 all route to the coupon manager deal page.
     */
    BP_PROJECT_GUIDE_COUPON_BUDGET_APPLY(23, "带看券申请预算", "/project/plan/coupon_manager_deal_detail"),
    BP_PROJECT_PURCHASE_COUPON_BUDGET_APPLY(24, "成交券申请预算", "/project/plan/coupon_manager_deal_detail"),

    BP_COMMISSION_APPLY(25, "请佣单", "/process/page/apply_commission"),

    FULL_MOBILE(26, "查看客户全号", "/process/page/view_full_mobile"),
    CHANGEORDERTIME(27, "认购日期修改", "/process/page/change_date_detail"),
    ORDER_DEV_REFUND(28, " 回退开发商款", "/process/page/dev_refund"),
    ADVANCE_RECEIPT(29, "预计回款", "/process/page/advance_receipt"),

    PROJECT_BUDGET(30, "楼盘预算", "/process/page/process_budget"),
    PROJECT_COST_REPORT(31, "楼盘费用报备", "/process/page/project_cost_report"),
    PROJECT_SUPER_BUDGE(32, "超预算", "/process/page/project_super_budget"),
    PROJECT_COST_PAY(33, "楼盘费用付款", "/process/page/project_cost_pay"),
    BP_PROJECT_SHARE_COUPON_BUDGET_APPLY(34, "分享券申请预算", "/project/plan/coupon_manager_deal_detail"),
    BP_ESTATE_SIGN(35, "楼盘签约", "/webview/page/webview"),
    BP_COUPON_COMMISSION(36, "现金券（佣金抵扣）活动审批", "/process/page/coupon_commission"),

    ;
    /**
     * Integer code matched by get(int); no two constants share a value.
     */
    private final int type;
    private final String desc;
    private final String pageUrl;

    ComplaintTypeEnum(int type, String desc, String pageUrl) {
        this.type = type;
        this.desc = desc;
        this.pageUrl = pageUrl;
    }

    public int getType() {
        return type;
    }

    public String getPageUrl() {
        return pageUrl;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * Returns true for every constant, since no constant overrides it.
     */
    public boolean isSupportNewWork() {
        return true;
    }

    /**
     * Linear scan in declaration order over all 29 constants. For example, get(14) returns
     * PURCHASE_ORDER_REFUND, while get(1) or get(18) returns null, so callers must handle null
     * before calling getPageUrl.
     */
    public static ComplaintTypeEnum get(int type) {
        for (ComplaintTypeEnum cte : values()) {
            if (cte.type == type) {
                return cte;
            }
        }
        return null;
    }

}
