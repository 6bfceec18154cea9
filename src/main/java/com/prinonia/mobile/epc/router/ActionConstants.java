/*
 * Defines the app's route paths as string constants, one per screen or service, plus a few plain
 * keys, and groups subsets of them into per-module lists. All members are static. Each list getter
 * fills its list once, on the first call, keeps it in a private static field and hands the same
 * mutable list to every later caller. The lists are independent of each other: one path can sit in
 * several lists, and one list can hold the same path twice. The order of entries is the order of
 * the add calls.
 */
package com.prinonia.mobile.epc.router;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds only static members, so an instance carries no state. Every value that starts with "/" is
 * a route path, and callers match routes by string value, not by constant name.
 */
public class ActionConstants {

    /**
     * HOME and LOGIN are also added to the common list, so they count as common routes.
     */
    public static final String HOME= "/home";
    public static final String LOGIN= "/login";

    /**
     * Lacks the leading slash that the route constants have, so it is not in the same path form as
     * the constants around it.
     */
    public static final String OPEN_WECHAT = "open_wechat";

    /**************************************common******************************/
    public static final String FUNCTION_UNOPEN_ACTION = "/function_unopen";
    /**
     * Holds the same string as AGENT_SHOP_MAP_ACTION below, so any comparison by value treats the
     * two constants as one route. The agent list adds this one.
     */
    public static final String AGENT_MAP_ACTION = "/agent_map";
    /**
     * Also in the agent list, next to AGENT_MAP_ACTION and SHOP_MAP_ACTION.
     */
    public static final String PROJECT_AGENT_MAP_ACTION = "/agent_project_map";

    /**
     * app 主tab界面
     */
    public static final String APP_MAIN_ACTION = "/app_main";
    /**
     * 空页面
     */
    public static final String EMPTY_PAGE_ACTION = "/app_empty";
    /**
     * 网页登录
     */
    public static final String WEB_LOGIN_ACTION = "/app_web_login";
    /**
     * 通用WebViewActivity 包含（标题）
     */
    public static final String COMMON_WEBVIEW_ACTION = "/webview";
    /**
     * 通用WebViewActivity 包含（标题）
     */
    public static final String COMMON_TAB_WEBVIEW_ACTION = "/combine_webview";
    /**
     * 通用WebViewActivity 包含（标题）
     */
    public static final String COMMON_WEBVIEW_PRIVACY_ACTION = "/webview_privacy";
    /*
     * 通用WebViewFragment 包含（标题）
     */
    public static final String COMMON_WEBVIEW_FRAGMENT_ACTION = "/webview_fragment";
    /*
     * 通用 带title H5列表
     */
    public static final String COMMON_TITLE_TAB_WEBVIEW_ACTION = "/title_webview";


    /**
     * 无数据空页面
     */
    public static final String HOUSE_NO_DATA_ACTION = "/app_no_data";
    /**
     * BRANCH DIALOG
     */
    public static final String BRANCH_LIST_ACTION = "/app_branch_list";
    /**
     * Sits next to BRANCH_LIST_ACTION but has its own value, so a match on one never matches the
     * other.
     */
    public static final String CITY_BRANCH_LIST_ACTION = "/city_branch";
    public static final String HOUSE_LIST_BY_BRANCH_ACTION = "/house_list_by_branch";
    /**
     * Added to the common list right after BRANCH_LIST_ACTION.
     */
    public static final String PACKAGE_LIST_ACTION = "/package_list";
    /**
     * 版本更多功能模块
     */
    public static final String MORE_MODULE_ACTION = "/module_more";
    /**
     * VR链接分享页面
     */
    public static final String SHARE_VR = "/share_vr";

    /**
     * Added to the common list, so it is grouped with the screen routes there.
     */
    public static final String APP_SERVICE_PUSH_ACTION = "/provider_push";
    public static final String COMMON_SERVICE_LOGOUT_PROVIDER = "/logout_provider";


    /**
     * Equal in value to AGENT_MAP_ACTION, "/agent_map", so a check against either constant matches
     * the same incoming path.
     */
    public static final String AGENT_SHOP_MAP_ACTION = "/agent_map";

    /**
     * One of the three entries of the agent list.
     */
    public static final String SHOP_MAP_ACTION = "/shop_map";

    /**
     * 营销中心
     */
    public static final String PROJECT_MARKETING_CENTER = "/marketing_center";

    /**
     * The value "/project_detail" does not follow the constant name, so search by value when
     * tracing this route. It is added to the project list.
     */
    public static final String PROJECT_OPERATION_ACTION = "/project_detail";
    /**
     * Value "/settlement_rules". It is added to the project list as PROJECT_PACKAGE_ACTION.
     */
    public static final String PROJECT_PACKAGE_ACTION = "/settlement_rules";
    /**
     * Despite the PROJECT prefix, this path is added to the customer list, not the project list.
     */
    public static final String PROJECT_JOB_SWITCH_ACTION = "/job_switch";
    public static final String PROJECT_CHOOSE_INVITE_TEMPLATE = "/choose_invite_poster";

    /**
     * The house-manage and house-video constants below all go into the project list.
     */
    public static final String PROJECT_HOUSE_MANAGE_ACTION = "/house_manage";
    public static final String PROJECT_HOUSE_VIDEO_LIST_ACTION = "/house_video";
    public static final String PROJECT_HOUSE_VIDEO_DETAIL_ACTION = "/house_video_detail";
    public static final String PROJECT_HOUSE_ADD_VIDEO_ACTION = "/video_add";
    public static final String PROJECT_HOUSE_MANAGE_DETAIL_UPDATE_ACTION = "/house_detail_update";
    public static final String PROJECT_MECHANT_OPERATE_ACTION = "/mechant_operate";
    /**
     * Value "/merchant_commission", which differs in spelling from the "/mechant_operate" path
     * above. A lookup must use the exact string.
     */
    public static final String MERCHANT_COMMISSION = "/merchant_commission";

    /**
     * Both my-mini paths are added to the project list.
     */
    public static final String PROJECT_MY_MINI_ACTION = "/my_mini";
    public static final String PROJECT_MY_MINI_ADD_PROJECT_ACTION = "/my_mini_add";

    /**
     * Despite the PROJECT prefix, this path is added to the common list.
     */
    public static final String PROJECT_LIST_ACTION = "/project_list_status";

    /**
     * Has its own path, separate from MORE_MODULE_ACTION "/module_more", so the two never match
     * each other.
     */
    public static final String PROJECT_MANAGER_MORE_ACTION = "/project_manager_module_more";

    /**
     * The live list and live success paths go into the project list.
     */
    public static final String PROJECT_LIVE_LIST_ACTION = "/live_room_list";
    public static final String PROJECT_LIVE_PIC_PREVIEW_ACTION = "/live_pic_preview";
    public static final String PROJECT_LIVE_SUCCESS_ACTION = "/live_success";

    /**
     * 楼环相关跳转
     */
    public static final String PROJECT_BUILDING_RING_ACTION = "/house_circle";
    /**
     * Value "/update_add_building". It is the first entry added to the project list.
     */
    public static final String ADD_BUILDING_RING_ACTION = "/update_add_building";
    public static final String BUILDING_RING_LIST_ACTION = "/building_ring";
    public static final String BUILDING_RING_DETAIL_ACTION = "/building_ring_detail";
    /**
     * Both the list path and this fragment path of the building ring go into the project list, as
     * separate entries.
     */
    public static final String FRAGMENT_BUILDING_RING_LIST_ACTION = "/building_ring_fragment";

    /**
     * Added to the project list near the poster entries.
     */
    public static final String PROJECT_ADD_PACKAGE_RULE = "/add_package_rule";
    /**
     * 回款预警
     */
    public static final String PAYBACK_WARNING = "/payback_warning";
    /**
     * Has its own path, distinct from PAYBACK_WARNING "/payback_warning".
     */
    public static final String PROJECT_PAYBACK_WARNING = "/project_payback_warning";
    /**
     * 搜索回款预警订单
     */
    public static final String SEARCH_ORDER_PAYBACK_WARNING = "/search_payback_warning_order";

    /**
     * 楼环消息页
     */
    public static final String BUILDING_RING_MESSAGE_ACTION = "/message_building_ring";

    /**
     * Most plan paths are added to the project list. PROJECT_PLAN_COUPON_DETAIL_ACTION is the
     * exception and goes into the common list.
     */
    public static final String PROJECT_PLAN_EDIT_ACTION = "/plan_edit";
    /**
     * Added to the common list. The deal-detail path on the next line goes into the project list
     * instead.
     */
    public static final String PROJECT_PLAN_COUPON_DETAIL_ACTION = "/plan_coupon_detail";
    public static final String PROJECT_PLAN_COUPON_DEAL_DETAIL_ACTION = "/plan_coupon_deal_detail";
    public static final String PROJECT_PLAN_DETAIL_ACTION = "/plan_detail";
    public static final String PROJECT_PLAN_COMMION_PACKGE_ACTION = "/plan_commion_package";
    public static final String PROJECT_PLAN_CHIOSE_CITY_ACTION = "/plan_chiose_city";
    public static final String PROJECT_PLAN_EXTEMD_CITY_ACTION = "/plan_extemd_city";
    public static final String PROJECT_PLAN_ADD_LIST_ACTION = "/plan_add_list";
    public static final String PROJECT_PLAN_ADD_GOUPON_ACTION = "/plan_add_goupon";
    public static final String PROJECT_PLAN_LIST_ACTION = "/plan_list";
    /**
     * Value "/project_plan_business". It is a different string from CITY_BUSINESS_PLAN_ACTION
     * "/plan_business".
     */
    public static final String PROJECT_BUSINESS_PLAN_ACTION = "/project_plan_business";
    /**
     * Added to the project list, even though its name says CITY.
     */
    public static final String CITY_BUSINESS_PLAN_ACTION = "/plan_business";
    public static final String CITY_BUSINESS_PLAN_DETAIL_ACTION = "/city_plan_business_detail";

    /**
     * Uses a hyphen where the other paths use underscores, so a match needs "/guide-seller"
     * exactly.
     */
    public static final String CUSTOMER_GUIDE_SELLER_ACTION = "/guide-seller";


    /**
     * 收款相关
     */
    public static final String ORDER_ADVANCED_RECEPIT_LIST = "/receivable_expected_payback";
    /**
     * The four receivable paths, including the expected-payback one above, are all added to the
     * order list, after the commission entries.
     */
    public static final String ORDER_PAYBACK_RECEPIT_LIST = "/receivable_developer_payback";
    public static final String ORDER_INVOICE_RECEPIT_LIST = "/receivable_developer_ticket";
    public static final String ORDER_INCOME_REJECT_LIST = "/receivable_confirmation_reject_list";

    /**
     * 工作台
     */
    public static final String WORK_BENCH_ACTION = "/process_work_bench";
    /**
     * Together with WORK_BENCH_ACTION, these process paths go into the process list.
     */
    public static final String REVIEW_LIST_ACTION = "/process_review_list";
    public static final String MY_PROCESS_LIST_ACTION = "/process_my_process_list";

    /**
     * 退款
     **/
    public static final String DEV_REFUND = "/dev_refund";
    /**
     * Added to the process list, not beside DEV_REFUND.
     */
    public static final String BANK_LIST_ACTION = "/refund_bank_list";

    /*--------运营工具-----------*/
    /*首逛礼*/
    public static final String PROJECT_VISIT_GIFT = "/project_visit_gift";
    /**
     * Added to the project list right after PROJECT_VISIT_GIFT.
     */
    public static final String HOUSE_CHARACTER_ACTION = "/house_character";
    /**
     * 报备管理
     */
    public static final String REPORT_MANAGE_ACTION = "/report_mg";
    /**
     * 业绩信息
     */
    public static final String PROJECT_SALE_JOURNAL_ACTION = "/sale_journal";

    /**
     * The video select and play paths are added to the project list.
     */
    public static final String SELECT_VIDEO_ACTION = "/select_video";
    public static final String VIDEO_PLAY_ACTION = "/video_play";
    /**
     * Added to the project list. It is a different path from PROJECT_SALES_CENTER_CASH
     * "/sales_center_cash_coupon".
     */
    public static final String PROJECT_SALES_CENTER_COUPON = "/sales_center_coupon";

    /**
     * 项目微信
     */
    public static final String PROJECT_PROJECT_WEIXIN_ACTION = "/project_weixin";
    /**
     * Both project-weixin paths are added to the project list.
     */
    public static final String PROJECT_PROJECT_ADD_WEIXIN_ACTION = "/project_weixin_add";

    /**
     * 案场优惠券
     */
    public static final String PROJECT_COUPON = "/project_coupon";
    /**
     * These coupon paths differ from PROJECT_COUPON only in suffix, so each needs its own exact
     * match.
     */
    public static final String PROJECT_ADD_DEAL_COUPON = "/project_add_deal_coupon";
    public static final String PROJECT_SALES_CENTER_CASH = "/sales_center_cash_coupon";
    public static final String PROJECT_SELECT_MAIN_COUPON = "/project_select_main_coupon";
    /**
     * 设置
     */
    public static final String PROJECT_SETTING = "/project_setting";
    /**
     * Has its own path, separate from PROJECT_IM_FAQ_LIST "/im_faq_list".
     */
    public static final String PROJECT_FAQ_LIST = "/project_faq_list";
    public static final String PROJECT_FAQ_ADD = "/project_faq_add";
    public static final String PROJECT_IM_FAQ_LIST = "/im_faq_list";
    /**
     * 数据中心
     */
    public static final String DATA_CENTER_ACTION = "/app_data_center";
    /**
     * Differs from DATA_CENTER_ACTION only by the "_tab" suffix. Only DATA_CENTER_ACTION is added
     * to the common list.
     */
    public static final String DATA_CENTER_TAB_ACTION = "/app_data_center_tab";
    /**
     * Every DATA_ path in this block except the tab one is added to the common list.
     */
    public static final String DATA_PROJECT_LIST_ACTION = "/data_project_list";
    public static final String DATA_PROJECT_ACTION = "/data_project_detail";
    public static final String DATA_ORG_CHART_ACTION = "/app_org";
    public static final String DATA_PROJECT_LIST_FRAGMENT_ACTION = "/data_project_list_fragment";
    /**
     * 经营数据
     */
    public static final String DATA_OPERATION_ACTION = "/data_operation";
    /*
     * 通知列表
     */
    public static final String NOTICE_LIST_ACTION = "/notice_list";
    /**
     * Both notice paths are the last two entries of the common list.
     */
    public static final String NOTICE_LIST_TAB = "/notice_list_tab";
    /*
     * 业绩列表TabFragment
     */
    public static final String BOOK_TAB_ACTION = "/book_tab";
    /*
     * 业绩列表TabFragment
     */
    public static final String PURCHASE_TAB_ACTION = "/purchase_book";
    /**
     * Holds the same "/order_list" value as ORDER_LIST_ACTION, and both are added to the order
     * list.
     */
    public static final String PURCHASE_ORDER_LIST_ACTION = "/order_list";
    /*
     * 报备订单列表Fragment
     */
    public static final String BOOK_ORDER_LIST_ACTION = "/book_list";
    /*
     * 业绩明细
     */
    public static final String BOOK_ORDER_DETAIL_ACTION = "/book_detail";
    /**
     * Value "/order_detail". It is added to the order list after BOOK_ORDER_DETAIL_ACTION.
     */
    public static final String SUBSCRIBE_ORDER_DETAIL_ACTION = "/order_detail";

    /*
     * 认筹审核列表Fragment
     */
    public static final String ORDER_BOOK_RESULT_LIST_ACTION = "/book_reslut_list";
    /*
     * 签约审核列表Fragment
     */
    public static final String ORDER_PURCHASE_RESULT_LIST_ACTION = "/purchase_reslut_list";
    /*
     * 订单列表Fragment
     */
    public static final String ORDER_LIST_ACTION = "/order_list";
    /**
     * 套餐详情
     */
    public static final String ORDER_PACKAGE_DETAIL_ACTION = "/package_detail";
    /**
     * Different from the "/manage_sub_table" path below, so each needs its own exact match.
     */
    public static final String PROJECT_MANAGER_OPERATE_DATA = "/project_manager_operate_data";
    /**
     * 案场管理人管理子表单
     */
    public static final String PROJECT_MANAGER_SUB_TABLE = "/manage_sub_table";

    /**
     * Shares the "manage_sub_table" root with PROJECT_MANAGER_SUB_TABLE but adds an "add_" prefix,
     * so the two strings never match each other.
     */
    public static final String PROJECT_ADD_MANAGER_SUB_TABLE = "/add_manage_sub_table";
    /**
     * 认筹
     */
    public static final String ORDER_ENTRY_BOOK_ACTION = "/entry_book";
    /**
     * 申请佣金
     */
    public static final String APPLY_COMMISSION = "/apply_commission";
    /**
     * 申请快捷佣金
     */
    public static final String APPLY_QUICK_COMMISSION_ACTION = "/apply_quick_commission";

    /**
     * Added to the order list next to APPLY_QUICK_COMMISSION_ACTION.
     */
    public static final String COMMISSION_CONFIRM_COMPLETE_ACTION = "/commission_confirm_complete";

    /**
     * Added to the customer list despite its place among the project posters.
     */
    public static final String SCAN_GUIDE_ACTION = "/scan_guide";
    /**
     * Value "/create_visiting_card". This and the poster and card paths that follow are added to
     * the project list.
     */
    public static final String PROJECT_ADD_POSTERA_TEMPLATE = "/create_visiting_card";
    public static final String PROJECT_POSTERA_INVITE_TEMPLATE = "/invite_poster";
    public static final String PROJECT_WHOLE_PEOPLE_INVITE_TEMPLATE = "/invite_whole_people";
    public static final String PROJECT_INCOME_HOME = "/income_manager";
    public static final String PROJECT_MANAGER = "/project_manager";
    public static final String PROJECT_POSTERA_TEMPLATE = "/project_poster";
    public static final String PROJECT_LIVE_POSTERA_TEMPLATE = "/project_live_poster";
    /**
     * Value "/extend_visiting_card". It is different from H5_SHARE_ACTION "/share_visiting_card",
     * so each needs its own match.
     */
    public static final String MY_CARD_TEMPLATE = "/extend_visiting_card";
    /**
     * 我的
     */
    public static final String ADD_USER_FEEDBACK = "/feedback_add";
    /**
     * ADD_USER_FEEDBACK and USER_FEEDBACK_DETAIL are in the common list. This one is not.
     */
    public static final String USER_FEEDBACK = "/user_feedback";
    public static final String USER_FEEDBACK_DETAIL = "/feedback_detail";
    public static final String AVATAR_SETTING_ACTION = "/user_avatar";
    /**
     * 全局搜索
     */
    public static final String GLOBAL_SEARCH_ACTION = "/global_search";
    /**
     * Value "/record_list" despite the name. It is added to the customer list.
     */
    public static final String CUSTOMER_MAIN_ACTION = "/record_list";
    /**
     * 客户管理
     */
    public static final String NET_KING_CUSTOMER_MANAGER_ACTION = "/qwb_customer_main";
    /**
     * The qwb paths in this block, apart from CUSTOMER_MANAGER above, are the entries of the
     * net-king list. NET_KING_CHANGE_THEME uses a different prefix and is not among them.
     */
    public static final String NET_KING_CUSTOMER_DETAIL_ACTION = "/qwb_customer_details";
    public static final String NET_KING_CUSTOMER_TRANSFER_ACTION = "/qwb_customer_transfer_list";
    public static final String NET_KING_CUSTOMER_DATA_PANEL = "/qwb_data_panel";
    public static final String NET_KING_CUSTOMER_DATA_BOARD = "/qwb_customer_data_board";
    public static final String NET_KING_CUSTOMER_VISITOR_RECORD = "/qwb_customer_visitor_record";
    public static final String NETCUSTOMER_HOMR = "/qwb_customer_home";
    public static final String NET_KING_CHANGE_THEME = "/net_king_change_theme";
    public static final String NET_CUSTOMER_WX_DETAIL = "/qwb_customer_wx_detail";

    /**
     * Value "/customer_list". It is added to the customer list.
     */
    public static final String ALL_CUSTOMER_LIST_ACTION = "/customer_list";

    /**
     * Value "/synchronize_system" despite the name. It is added to the customer list.
     */
    public static final String BATCH_SHARE_ACTION = "/synchronize_system";

    public static final String CUSTOMER_GUIDE_ACTION = "/guide_list";

    /**
     * Both of these paths are added to the customer list.
     */
    public static final String CUSTOMER_SOJOURN_ACTION = "/sojourn";
    public static final String CUSTOMER_FEEDBACK_ACTION = "/agent_feedback";
    /**
     * 报备详情
     */
    public static final String CUSTOMER_DETAIL_ACTION = "/customer_detail";
    /**
     * Has its own path, separate from CUSTOMER_DETAIL_ACTION "/customer_detail".
     */
    public static final String CUSTOMER_MATERIAL_ACTION = "/customer_material";
    /*一键装逼*/
    public static final String BATCH_SHARE_COUPON = "/batch_share_coupon";
    /*
     *二维码
     */
    public static final String SCAN_QR_ACTION = "/scan_qr";
    /*
     *客户首次扫码逛导成功页面
     */
    public static final String CUSTOMER_GUIDE_DETAIL_ACTION = "/guide_detail";
    /*
     *成功后的优惠券页面
     */
    public static final String CUSTOMER_GUIDE_VOUCHER_ACTION = "/guide_voucher";
    /*
     *业务员扫我的二维码页面
     */
    public static final String SCAN_MY_QR_ACTION = "/scan_my_qr";
    /*
     *业务员扫我的二维码成功页面
     */
    public static final String CUSTOMER_GUIDE_SELF_VOUCHER_ACTION = "/guide_self_voucher";
    /**
     * 预约码
     */
    public static final String CUSTOMER_GUIDE_APPOINTMENT_CODE_ACTION = "/guide_appointment_code";
    /*
     *添加客户
     */
    public static final String CUSTOMER_GUIDE_ADD_ACTION = "/guide_add";
    /*
     *客户自助逛导资料中心
     */
    public static final String CUSTOMER_SELF_HELP_ACTION = "/self_guide_materials";

    /**
     * 更改单价
     */
    public static final String CHANGE_PRICE_ACTION = "/change_contract_price";

    /**
     * Added to the order list right after CHANGE_PRICE_ACTION. The two paths differ only in their
     * first word.
     */
    public static final String ADJUST_PRICE_ACTION = "/adjust_contract_price";
    /**
     * 更改代理人归属
     */
    public static final String CHANGE_AGENT_BELONG_ACTION = "/change_agent_belong";
    /*
     签约
     */
    public static final String ORDER_ENTRY_SUCSCRIBE_ACTION = "/entry_subscribe";
    /*
     退订详情
     */
    public static final String ORDER_REFOUND_DETAIL_ACTION = "/refound_detail";
    /**
     * 换手机号
     */
    public static final String ORDER_CHANGE_PHONE_MODULE_ACTION = "/change_phone_detail";
    /**
     * 换时间
     */
    public static final String ORDER_CHANGE_DATE_MODULE_ACTION = "/change_date_detail";
    /**
     * 取消订单详情
     */
    public static final String CANCEL_MODULE_ACTION = "/cancel_detail";
    /**
     * 服务费详情
     */
    public static final String ORDER_SERVER_DETAIL_ACTION = "/server_pay_detail";
    /*
     * 选择城市
     */
    public static final String ORDER_CHOOSE_CITY_ACTION = "/choose_city";

    /*
     * 查看完整手机号
     */
    public static final String VIEW_FULL_MOBILE = "/view_full_mobile";
    /**
     * 分享名片
     */
    public static final String H5_SHARE_ACTION = "/share_visiting_card";

    /*保理*/
    public static final String FACTORING_ACTION = "/process_factoring";
    /*保理佣金*/
    public static final String FACTORING_COMMISSION_ACTION = "/process_factoring_commission";

    /**
     * Together with the two factoring paths above, it forms the last three entries of the process
     * list.
     */
    public static final String FACTORING_LIST_ACTION = "/factoring_list";
    /**
     * 报备设置
     */
    public static final String REPORT_SETTING_ACTION = "/report_setting";
    /**
     * Its value "/report_robot" starts like the report paths, but it is the second entry of the
     * setting list.
     */
    public static final String ROBOT_SETTING_ACTION = "/report_robot";
    /*
    * 流程首页
    */
    public static final String PROCESS_MAIN_ACTION = "/process_main";

    /**
     * A separate string from PROCESS_MAIN_ACTION. Only the main path is in the process list.
     */
    public static final String PROCESS_LIST_ACTION = "/process_list";

    /**
     * Added to the project list, not the process list.
     */
    public static final String REVIEW_PACKAGE_ACTION = "/review_package";
    /*
    * 投诉
    * */
    public static final String MORE_COMPLAINT_ACTION = "/process_complaint";

    /**
     * Added to the process list after MORE_COMPLAINT_ACTION.
     */
    public static final String MORE_COUPON_ACTION = "/process_coupon";

    /*
    * IM跳转
    * */
    public static final String XF_CHAT_IM = "/im_tx_chat";
    /**
     * XF_CHAT_IM above is in the common list, but IM_SETTING and XF_CHAT_OPENFILE are not.
     */
    public static final String IM_SETTING = "/im_setting";

    public static final String XF_CHAT_OPENFILE = "/im_tx_openfile";

    /**
     * These three are plain keys without a slash ("id", "title", "type"), not routes.
     */
    public static final String CONVERSATION_ID = "id";
    public static final String CONVERSATION_NAME = "title";
    public static final String CONVERSATION_TYPE = "type";

    /**
     * 成员列表
     */
    public static final String GROUP_ASSISTANT_LIST = "/group_assistant_list";
    /**
     * 群发消息接受人列表
     */
    public static final String GROUP_RECEIVER_LIST = "/group_receiver_list";
    /**
     * 群发消息详情
     */
    public static final String XF_CHAT_IM_GROUP = "/im_tx_chat_group";
    /**
     * 获取所有运营商列表
     */
    public static final String CARRIER_LIST = "/carrier_list";
    /**
     * 离线图片预览
     */
    public static final String XF_CHAT_OFFLINE = "/im_offline";

    /**
     * 收入管理列表
     */
    public static final String INCOME_MANAGE  = "/income_manage_list";

    // 各模块路由列表，首次访问时创建
    private static ArrayList<String> ECP_COMMON_ACTION_LIST;
    /**
     * Like every list field here, it stays null until its getter runs for the first time.
     */
    private static ArrayList<String> COMMON_ACTION_LIST;
    private static ArrayList<String> CUSTOMER_ACTION_LIST;
    private static ArrayList<String> ORDER_ACTION_LIST;
    private static ArrayList<String> PROCESS_ACTION_LIST;
    private static ArrayList<String> PROJECT_ACTION_LIST;
    private static ArrayList<String> SETTING_ACTION_LIST;
    private static ArrayList<String> AGENT_ACTION_LIST;
    /**
     * Declared as List, unlike the ArrayList fields above, so its getter returns the interface
     * type.
     */
    private static List<String> NET_KING_ACTION_LIST;

    /**
     * Builds a one-entry list on the first call. That entry, H5_SHARE_ACTION, is also in the
     * common list.
     */
    public static ArrayList<String> getECPCommonActionList() {
        // Only a null check guards the build. If a caller clears the list, it stays empty and is
        // never refilled, because it is no longer null.
        if (ECP_COMMON_ACTION_LIST == null) {
            ECP_COMMON_ACTION_LIST = new ArrayList<>();
            ECP_COMMON_ACTION_LIST.add(H5_SHARE_ACTION);
        }
        // Returns the cached instance itself, so any change a caller makes is seen by every later
        // caller.
        return ECP_COMMON_ACTION_LIST;
    }

    /**
     * Builds the largest mixed group: 32 adds, covering webviews, data center, IM, feedback, home
     * and login.
     */
    public static ArrayList<String> getCommonActionList() {
        if (COMMON_ACTION_LIST == null) {
            COMMON_ACTION_LIST = new ArrayList<>();
            COMMON_ACTION_LIST.add(BRANCH_LIST_ACTION);
            COMMON_ACTION_LIST.add(PACKAGE_LIST_ACTION);
            COMMON_ACTION_LIST.add(COMMON_WEBVIEW_ACTION);
            COMMON_ACTION_LIST.add(COMMON_TAB_WEBVIEW_ACTION);
            COMMON_ACTION_LIST.add(MORE_MODULE_ACTION);
            COMMON_ACTION_LIST.add(DATA_CENTER_ACTION);
            COMMON_ACTION_LIST.add(DATA_OPERATION_ACTION);
            COMMON_ACTION_LIST.add(DATA_PROJECT_LIST_ACTION);
            COMMON_ACTION_LIST.add(DATA_PROJECT_LIST_FRAGMENT_ACTION);
            COMMON_ACTION_LIST.add(DATA_PROJECT_ACTION);
            COMMON_ACTION_LIST.add(DATA_ORG_CHART_ACTION);
            COMMON_ACTION_LIST.add(PROJECT_LIST_ACTION);
            COMMON_ACTION_LIST.add(APP_MAIN_ACTION);
            COMMON_ACTION_LIST.add(EMPTY_PAGE_ACTION);
            COMMON_ACTION_LIST.add(WEB_LOGIN_ACTION);
            COMMON_ACTION_LIST.add(APP_SERVICE_PUSH_ACTION);
            COMMON_ACTION_LIST.add(HOUSE_NO_DATA_ACTION);
            // The only plan path in the common list. The other plan paths go into the project
            // list.
            COMMON_ACTION_LIST.add(PROJECT_PLAN_COUPON_DETAIL_ACTION);
            COMMON_ACTION_LIST.add(XF_CHAT_IM);
            COMMON_ACTION_LIST.add(FUNCTION_UNOPEN_ACTION);
            COMMON_ACTION_LIST.add(COMMON_TITLE_TAB_WEBVIEW_ACTION);
            COMMON_ACTION_LIST.add(SHARE_VR);
            COMMON_ACTION_LIST.add(ADD_USER_FEEDBACK);
            COMMON_ACTION_LIST.add(USER_FEEDBACK_DETAIL);
            COMMON_ACTION_LIST.add(GROUP_ASSISTANT_LIST);
            COMMON_ACTION_LIST.add(XF_CHAT_IM_GROUP);
            COMMON_ACTION_LIST.add(CARRIER_LIST);
            COMMON_ACTION_LIST.add(HOME);
            COMMON_ACTION_LIST.add(LOGIN);
            // The same string also fills the ECP common list, so a check against either list
            // matches it.
            COMMON_ACTION_LIST.add(H5_SHARE_ACTION);
            COMMON_ACTION_LIST.add(NOTICE_LIST_ACTION);
            COMMON_ACTION_LIST.add(NOTICE_LIST_TAB);
        }
        // On later calls the block is skipped and this same 32-entry list comes back. Index 29
        // holds H5_SHARE_ACTION.
        return COMMON_ACTION_LIST;
    }

    /**
     * Builds 18 entries on the first call and returns the cached list after that.
     */
    public static ArrayList<String> getCustomerActionList() {
        if (CUSTOMER_ACTION_LIST == null) {
            CUSTOMER_ACTION_LIST = new ArrayList<>();
            CUSTOMER_ACTION_LIST.add(CUSTOMER_GUIDE_ACTION);
            CUSTOMER_ACTION_LIST.add(CUSTOMER_MAIN_ACTION);
            CUSTOMER_ACTION_LIST.add(CUSTOMER_DETAIL_ACTION);
            CUSTOMER_ACTION_LIST.add(ALL_CUSTOMER_LIST_ACTION);
            CUSTOMER_ACTION_LIST.add(SCAN_GUIDE_ACTION);
            CUSTOMER_ACTION_LIST.add(REPORT_MANAGE_ACTION);
            CUSTOMER_ACTION_LIST.add(BATCH_SHARE_ACTION);
            CUSTOMER_ACTION_LIST.add(CUSTOMER_FEEDBACK_ACTION);
            CUSTOMER_ACTION_LIST.add(CUSTOMER_SOJOURN_ACTION);
            CUSTOMER_ACTION_LIST.add(SCAN_QR_ACTION);
            CUSTOMER_ACTION_LIST.add(SCAN_MY_QR_ACTION);
            CUSTOMER_ACTION_LIST.add(CUSTOMER_GUIDE_DETAIL_ACTION);
            CUSTOMER_ACTION_LIST.add(CUSTOMER_GUIDE_VOUCHER_ACTION);
            CUSTOMER_ACTION_LIST.add(CUSTOMER_GUIDE_SELF_VOUCHER_ACTION);
            CUSTOMER_ACTION_LIST.add(CUSTOMER_GUIDE_APPOINTMENT_CODE_ACTION);
            // The one PROJECT-prefixed path in this list.
            CUSTOMER_ACTION_LIST.add(PROJECT_JOB_SWITCH_ACTION);
            CUSTOMER_ACTION_LIST.add(CUSTOMER_GUIDE_ADD_ACTION);
            CUSTOMER_ACTION_LIST.add(CUSTOMER_SELF_HELP_ACTION);
        }
        return CUSTOMER_ACTION_LIST;
    }

    /**
     * Makes 25 add calls, but "/order_list" is added twice, so there are 24 distinct paths.
     */
    public static ArrayList<String> getOrderActionList() {
        if (ORDER_ACTION_LIST == null) {
            ORDER_ACTION_LIST = new ArrayList<>();
            ORDER_ACTION_LIST.add(ORDER_PURCHASE_RESULT_LIST_ACTION);
            ORDER_ACTION_LIST.add(ORDER_BOOK_RESULT_LIST_ACTION);
            ORDER_ACTION_LIST.add(BOOK_ORDER_LIST_ACTION);
            // Adds "/order_list" at index 3. The next line adds the same string again at index 4,
            // so indexOf returns 3 and remove(Object) takes out only the first copy.
            ORDER_ACTION_LIST.add(PURCHASE_ORDER_LIST_ACTION);
            ORDER_ACTION_LIST.add(ORDER_LIST_ACTION);
            ORDER_ACTION_LIST.add(BOOK_ORDER_DETAIL_ACTION);
            ORDER_ACTION_LIST.add(SUBSCRIBE_ORDER_DETAIL_ACTION);
            ORDER_ACTION_LIST.add(ORDER_ENTRY_BOOK_ACTION);
            ORDER_ACTION_LIST.add(ORDER_ENTRY_SUCSCRIBE_ACTION);
            ORDER_ACTION_LIST.add(CHANGE_PRICE_ACTION);
            ORDER_ACTION_LIST.add(ADJUST_PRICE_ACTION);
            ORDER_ACTION_LIST.add(CHANGE_AGENT_BELONG_ACTION);
            ORDER_ACTION_LIST.add(ORDER_REFOUND_DETAIL_ACTION);
            ORDER_ACTION_LIST.add(ORDER_PACKAGE_DETAIL_ACTION);
            ORDER_ACTION_LIST.add(ORDER_SERVER_DETAIL_ACTION);
            ORDER_ACTION_LIST.add(CANCEL_MODULE_ACTION);
            ORDER_ACTION_LIST.add(ORDER_CHANGE_DATE_MODULE_ACTION);
            ORDER_ACTION_LIST.add(ORDER_CHANGE_PHONE_MODULE_ACTION);
            ORDER_ACTION_LIST.add(ORDER_CHOOSE_CITY_ACTION);
            ORDER_ACTION_LIST.add(COMMISSION_CONFIRM_COMPLETE_ACTION);
            ORDER_ACTION_LIST.add(APPLY_QUICK_COMMISSION_ACTION);
            ORDER_ACTION_LIST.add(ORDER_PAYBACK_RECEPIT_LIST);
            ORDER_ACTION_LIST.add(ORDER_INCOME_REJECT_LIST);
            ORDER_ACTION_LIST.add(ORDER_ADVANCED_RECEPIT_LIST);
            ORDER_ACTION_LIST.add(ORDER_INVOICE_RECEPIT_LIST);
        }
        // contains("/order_list") is true whichever of the two constants the caller had in mind.
        return ORDER_ACTION_LIST;
    }

    /**
     * Builds 10 entries: bank list, process main, complaint, coupon, workbench items and the
     * factoring paths.
     */
    public static ArrayList<String> getProcessActionList() {
        if (PROCESS_ACTION_LIST == null) {
            PROCESS_ACTION_LIST = new ArrayList<>();
            // The refund bank-list path is the first entry of the process list.
            PROCESS_ACTION_LIST.add(BANK_LIST_ACTION);
            PROCESS_ACTION_LIST.add(PROCESS_MAIN_ACTION);
            PROCESS_ACTION_LIST.add(MORE_COMPLAINT_ACTION);
            PROCESS_ACTION_LIST.add(MORE_COUPON_ACTION);
            PROCESS_ACTION_LIST.add(WORK_BENCH_ACTION);
            PROCESS_ACTION_LIST.add(REVIEW_LIST_ACTION);
            PROCESS_ACTION_LIST.add(MY_PROCESS_LIST_ACTION);
            PROCESS_ACTION_LIST.add(FACTORING_ACTION);
            PROCESS_ACTION_LIST.add(FACTORING_COMMISSION_ACTION);
            PROCESS_ACTION_LIST.add(FACTORING_LIST_ACTION);
        }
        return PROCESS_ACTION_LIST;
    }

    /**
     * Builds the longest module list, 48 entries, starting at ADD_BUILDING_RING_ACTION (index 0)
     * and ending at PROJECT_WHOLE_PEOPLE_INVITE_TEMPLATE (index 47).
     */
    public static ArrayList<String> getProjectActionList() {
        if (PROJECT_ACTION_LIST == null) {
            PROJECT_ACTION_LIST = new ArrayList<>();
            PROJECT_ACTION_LIST.add(ADD_BUILDING_RING_ACTION);
            PROJECT_ACTION_LIST.add(SELECT_VIDEO_ACTION);
            PROJECT_ACTION_LIST.add(VIDEO_PLAY_ACTION);
            PROJECT_ACTION_LIST.add(BUILDING_RING_DETAIL_ACTION);
            PROJECT_ACTION_LIST.add(BUILDING_RING_MESSAGE_ACTION);
            PROJECT_ACTION_LIST.add(PROJECT_PLAN_COUPON_DEAL_DETAIL_ACTION);
            PROJECT_ACTION_LIST.add(PROJECT_OPERATION_ACTION);
            PROJECT_ACTION_LIST.add(PROJECT_PROJECT_WEIXIN_ACTION);
            PROJECT_ACTION_LIST.add(PROJECT_PROJECT_ADD_WEIXIN_ACTION);
            PROJECT_ACTION_LIST.add(PROJECT_PLAN_LIST_ACTION);
            PROJECT_ACTION_LIST.add(PROJECT_MY_MINI_ACTION);
            PROJECT_ACTION_LIST.add(PROJECT_MY_MINI_ADD_PROJECT_ACTION);
            PROJECT_ACTION_LIST.add(PROJECT_PLAN_ADD_LIST_ACTION);
            PROJECT_ACTION_LIST.add(PROJECT_PLAN_EDIT_ACTION);
            PROJECT_ACTION_LIST.add(PROJECT_PLAN_DETAIL_ACTION);
            PROJECT_ACTION_LIST.add(PROJECT_PLAN_EXTEMD_CITY_ACTION);
            PROJECT_ACTION_LIST.add(PROJECT_PLAN_COMMION_PACKGE_ACTION);
            PROJECT_ACTION_LIST.add(PROJECT_PLAN_CHIOSE_CITY_ACTION);
            PROJECT_ACTION_LIST.add(PROJECT_HOUSE_MANAGE_DETAIL_UPDATE_ACTION);
            PROJECT_ACTION_LIST.add(PROJECT_MECHANT_OPERATE_ACTION);
            PROJECT_ACTION_LIST.add(PROJECT_PLAN_ADD_GOUPON_ACTION);
            PROJECT_ACTION_LIST.add(BUILDING_RING_LIST_ACTION);
            PROJECT_ACTION_LIST.add(FRAGMENT_BUILDING_RING_LIST_ACTION);
            PROJECT_ACTION_LIST.add(PROJECT_LIVE_SUCCESS_ACTION);
            PROJECT_ACTION_LIST.add(PROJECT_LIVE_LIST_ACTION);
            PROJECT_ACTION_LIST.add(PROJECT_BUILDING_RING_ACTION);
            PROJECT_ACTION_LIST.add(PROJECT_PACKAGE_ACTION);
            PROJECT_ACTION_LIST.add(PROJECT_SALE_JOURNAL_ACTION);
            PROJECT_ACTION_LIST.add(PROJECT_HOUSE_VIDEO_LIST_ACTION);
            PROJECT_ACTION_LIST.add(PROJECT_HOUSE_VIDEO_DETAIL_ACTION);
            PROJECT_ACTION_LIST.add(PROJECT_HOUSE_ADD_VIDEO_ACTION);
            PROJECT_ACTION_LIST.add(PROJECT_HOUSE_MANAGE_ACTION);
            PROJECT_ACTION_LIST.add(CITY_BUSINESS_PLAN_ACTION);
            // The review-package path belongs to this list even though its constant sits with the
            // process paths.
            PROJECT_ACTION_LIST.add(REVIEW_PACKAGE_ACTION);
            PROJECT_ACTION_LIST.add(PROJECT_SALES_CENTER_COUPON);
            PROJECT_ACTION_LIST.add(PROJECT_VISIT_GIFT);
            PROJECT_ACTION_LIST.add(HOUSE_CHARACTER_ACTION);
            PROJECT_ACTION_LIST.add(PROJECT_ADD_PACKAGE_RULE);
            PROJECT_ACTION_LIST.add(PROJECT_POSTERA_TEMPLATE);
            PROJECT_ACTION_LIST.add(PROJECT_LIVE_POSTERA_TEMPLATE);
            // Both income paths are added here: "/income_manage_list" and "/income_manager".
            PROJECT_ACTION_LIST.add(INCOME_MANAGE);
            PROJECT_ACTION_LIST.add(PROJECT_INCOME_HOME);
            PROJECT_ACTION_LIST.add(PROJECT_MARKETING_CENTER);
            PROJECT_ACTION_LIST.add(MY_CARD_TEMPLATE);
            PROJECT_ACTION_LIST.add(PROJECT_ADD_POSTERA_TEMPLATE);
            PROJECT_ACTION_LIST.add(PROJECT_POSTERA_INVITE_TEMPLATE);
            PROJECT_ACTION_LIST.add(PROJECT_CHOOSE_INVITE_TEMPLATE);
            PROJECT_ACTION_LIST.add(PROJECT_WHOLE_PEOPLE_INVITE_TEMPLATE);
        }
        return PROJECT_ACTION_LIST;
    }

    /**
     * Two entries: report setting, then robot setting.
     */
    public static ArrayList<String> getSettingActionList() {
        if (SETTING_ACTION_LIST == null) {
            SETTING_ACTION_LIST = new ArrayList<>();
            SETTING_ACTION_LIST.add(REPORT_SETTING_ACTION);
            SETTING_ACTION_LIST.add(ROBOT_SETTING_ACTION);
        }
        return SETTING_ACTION_LIST;
    }

    /**
     * Three map paths. AGENT_MAP_ACTION supplies "/agent_map", which is also
     * AGENT_SHOP_MAP_ACTION's value, so that string appears once here.
     */
    public static ArrayList<String> getAgentActionList() {
        if (AGENT_ACTION_LIST == null) {
            AGENT_ACTION_LIST = new ArrayList<>();
            AGENT_ACTION_LIST.add(AGENT_MAP_ACTION);
            AGENT_ACTION_LIST.add(PROJECT_AGENT_MAP_ACTION);
            AGENT_ACTION_LIST.add(SHOP_MAP_ACTION);
        }
        return AGENT_ACTION_LIST;
    }

    /**
     * Returns the List interface while the other getters return ArrayList, so callers get only the
     * List methods without a cast.
     */
    public static List<String> getNetKingActionList() {
        if (NET_KING_ACTION_LIST == null) {
            // The backing object is still an ArrayList, filled with the 8 qwb paths.
            NET_KING_ACTION_LIST = new ArrayList<>();
            NET_KING_ACTION_LIST.add(NET_KING_CUSTOMER_MANAGER_ACTION);
            NET_KING_ACTION_LIST.add(NET_KING_CUSTOMER_DETAIL_ACTION);
            NET_KING_ACTION_LIST.add(NET_KING_CUSTOMER_TRANSFER_ACTION);
            NET_KING_ACTION_LIST.add(NET_KING_CUSTOMER_DATA_PANEL);
            NET_KING_ACTION_LIST.add(NET_KING_CUSTOMER_DATA_BOARD);
            NET_KING_ACTION_LIST.add(NET_KING_CUSTOMER_VISITOR_RECORD);
            NET_KING_ACTION_LIST.add(NETCUSTOMER_HOMR);
            NET_KING_ACTION_LIST.add(NET_CUSTOMER_WX_DETAIL);
        }
        return NET_KING_ACTION_LIST;
    }
}
