/*
 * Lists permission entries, each with a key, a display name, an action route and, for some, a
 * code. Entries built with three arguments have a null code. findByKey and findByCode scan
 * values() in declaration order and return the first match, or null when none matches. setAction
 * changes the action of a shared constant for every user of it in the process.
 */
package com.quavanor.mobile.entities;

/**
 * 权限类型定义
 */
public enum PermissionEnum {
    /**
     * The first argument becomes key, the second name, the third action, and the fourth, when
     * given, code.
     */
    HOME_CITY_BRANCH("/home/city_branch", "城市公司", "/common/page/city_branch"),
    HOME_AGENT_MAP("/home/agent_map", "商户地图", "/agent/page/agent_map?branchId&checkPermission","app_query_agent_map"),
    HOME_HANDLE_RECORD("/home/handle_record", "处理报备", "/customer/page/record_list"),
    HOME_CONFIRM_GUIDE("/home/confirm_guide", "确认带看", "/customer/page/guide_list"),
    HOME_ENTER_BOOK("/home/enter_book", "录入预约", "/order/page/entry_book"),
    HOME_ENTER_SUBSCRIBE("/home/entry_subscribe", "录入认购", "/order/page/entry_subscribe"),
    HOME_PROJECT_OPERATION("/home/project_operation", "楼盘运营", "/project/page/project_detail?projectId"),
    HOME_TRAVEL("/home/sojourn", "旅居客户", "/customer/page/sojourn" ,"app_home_sojourn"),
    HOME_BOOK("/home/book_list", "预约认筹", "/order/page/book_tab" ,"app_home_book_list"),
    HOME_DEAL("/home/purchase_list", "认购成交", "/order/page/purchase_book" ,"app_home_purchase_list"),
    HOME_DATA_CENTER("/home/data_center", "数据中心", "/common/page/app_data_center" ,"app_home_data_center"),
    HOME_BUSINESS_PLAN("/home/business_plan", "经营计划", "/project/page/plan_business","app_query_project_operation_plan"),
    HOME_ORG_STRUCTURE("/home/org_structure", "组织架构", "/common/page/app_org"),
    HOME_COUPON("/home/coupon", "优惠券兑换", "/process/page/process_coupon?projectId"),
    HOME_WORK_BRENCH("/home/work_bench", "工作台", "/process/page/process_work_bench"),
    HOME_MY_PROJECT("/home/my_project", "我的楼盘", "/common/page/project_list_status"),
    PLAN_CITY_PLAN("/business_plan/city", "城市经营计划", "/project/page/plan_business","app_query_city_operation_plan"),
    PLAN_CITY_PLAN_REVIEW("/business_plan/review_city_plan", "城市经营计划审核", "/project/page/plan_business", "app_review_operation_plan"),
    /**
     * Built with the three-argument constructor, so its third string is stored as action and its
     * code is null; findByCode never returns it.
     */
    ORDER_COMMISSION("/purchase_order_detail/apply_commission_icon", "正常佣金确认可结按钮", "app_purchase_order_info_apply_commission_icon"),
    ORDER_FACTORING("/purchase_order_detail/apply_factoring_icon", "申请闪佣按钮", "app_purchase_order_info_apply_factoring_icon"),
    OPERATION_DATA("/data/operation_data", "分公司运营数据", "/common/page/data_operation?checkPermission","app_query_branch_operation_data"),
    PROJECT_VIDEO("/project/video", "楼盘视频", "/project/page/house_video"),
    PROJECT_HOUSE_MANAGE("/project/house_manage", "楼盘管理", "/project/page/house_detail_update"),
    PROJECT_APARTMENT_MANAGE("/project/apartment_manage", "户型管理", ""),
    PROJECT_HOUSE_HOLD_STOCK("/project/house_hold_stock", "货量编辑", ""),
    PAYBACK_WARNING("/home/receipt_alert", "回款预警","/project/page/payback_warning", "app_home_paybackWarning" ),
    /**
     * Shares its code with HOME_AGENT_MAP, which is declared first, so
     * findByCode("app_query_agent_map") returns HOME_AGENT_MAP and never this entry; findByKey
     * still reaches it through its own key.
     */
    HOME_EXPAND_MAP("/home/shop_map", "商户地图", "/agent/page/shop_map?branchId&checkPermission", "app_query_agent_map") ,
    TL_POS_PAY("/home/pos_receipt", "通联POS收款", "/order/page/tl_pos_pay") ;
    private String action;

    public String getAction() {
        return action;
    }

    /**
     * Enum constants are single shared instances, so this change is seen by every later caller of
     * getAction on the same constant.
     */
    public void setAction(String action) {
        this.action = action;
    }

    PermissionEnum(String key, String value, String action) {
        this.name = value;
        this.key = key;
        this.action = action;
    }

    PermissionEnum(String key, String value, String action, String code) {
        this.name = value;
        this.key = key;
        this.action = action;
        this.code = code;
    }

    private String name;
    private String key;
    private String code;

    public String getName() {
        return this.name;
    }

    public String getKey() {
        return this.key;
    }

    public String getCode() {
        return this.code;
    }

    /**
     * Compares each constant's key with the argument. Every key is a non-null literal, so a null
     * or unknown key matches nothing and gives null.
     */
    public static PermissionEnum findByKey(String key) {
        for(PermissionEnum pe : PermissionEnum.values()) {
            if(pe.getKey().equals(key)) {
                return pe;
            }
        }
        return null;
    }

    /**
     * Returns null for an unknown or null code, and the first declared entry when several entries
     * share a code.
     */
    public  static  PermissionEnum findByCode(String code){
        for (PermissionEnum pe : PermissionEnum.values()){
            // entries built without a code have a null code
            if(pe.getCode() != null && pe.getCode().equals(code)){
                return pe;
            }
        }
        return null;
    }
}
