/*
 * Route path strings for pages and services across the app's modules, in the slash-separated shape
 * ARouter uses. Most values follow /group/page/name. The first segment is the group the route is
 * filed under, and the middle segment is page for most routes and service for a few. The
 * *_PATH_HOST constants hold those first segments on their own. Every field is a compile-time
 * constant, including the two built from RouterPathConstants. Java therefore copies each value
 * into every class that reads it, and code compiled against an older value keeps it until it is
 * rebuilt.
 */
package com.prinonia.mobile.epc.router;

public class PageUrl {

    /**
     * This has the same value as RouterPathConstants.PAGE. This class never reads it;
     * COMMON_SERVICE_LOGOUT_PROVIDER is built from the other class's copy.
     */
    public static final String PAGE = "/page";
    /**
     * Only the two /net_king/service/ paths further down contain this segment, and they spell it
     * out instead of using this constant.
     */
    public static final String SERVICE = "/service";

    /**
     * The starting blank page is in the /common group; EMPTY_PAGE further down is a separate route
     * with its own path.
     */
    public static final String HOUSE_NO_DATA = "/common/page/app_no_data";//页面开始空白页
    /**
     * Both factoring routes are in the /process group, the same group held by PROCESS_PATH_HOST
     * for the approval routes.
     */
    public static final String FACTORING = "/process/page/process_factoring";
    public static final String FACTORING_CENTER = "/process/page/factoring_list";

    /**
     * Login, home, branch, VR share and org chart routes all share the /common group, so ARouter
     * looks them up in one group.
     */
    public static final String WEB_LOGIN = "/common/page/app_web_login";//H5登录
    public static final String HOME_PAGE = "/common/page/home";//首页
    public static final String BRANCH_LIST = "/common/page/app_branch_list";//公司信息
    public static final String SHARE_VR_PAGE = "/common/page/share_vr";//分享VR页面
    /**
     * This is the only route here in the /epc_common group, whose first segment is also held by
     * EPC_COMMON_PATH_HOST.
     */
    public static final String H5_SHARE = "/epc_common/page/share_visiting_card";//H5分享默认名片
    public static final String DATA_ORG_CHART = "/common/page/app_org";//组织架构
    public static final String LOGIN = "/common/page/login";//登录画面
    public static final String IM_SETTING = "/common/page/im_setting";//专属IM消息推送设置
    public static final String GLOBAL_SEARCH = "/common/page/global_search";//全局搜索
    /**
     * This route and COMMON_TABA_TITLE_WEBVIEW carry the same comment but have different last
     * segments, so they are two separate routes.
     */
    public static final String COMMON_TABA_WEBVIEW = "/common/page/combine_webview";//聚合H5
    public static final String COMMON_TABA_TITLE_WEBVIEW = "/common/page/title_webview";//聚合H5
    /**
     * COMMON_WEBVIEW and COMMON_WEBVIEW_PRIVACY are in the /webview group, while
     * COMMON_WEBVIEW_FRAGMENT below stays in /common and is looked up in a different group.
     */
    public static final String COMMON_WEBVIEW = "/webview/page/webview";//H5
    public static final String COMMON_WEBVIEW_PRIVACY = "/webview/page/webview_privacy";//H5
    public static final String COMMON_WEBVIEW_FRAGMENT = "/common/page/webview_fragment";//H5

    /**
     * The data center and data project routes are all in /common; the _FRAGMENT variant has a path
     * of its own, apart from DATA_PROJECT_LIST.
     */
    public static final String DATA_CENTER = "/common/page/app_data_center";
    public static final String DATA_CENTER_TAB = "/common/page/app_data_center_tab";
    public static final String DATA_PROJECT_LIST = "/common/page/data_project_list";
    public static final String DATA_PROJECT_LIST_FRAGMENT = "/common/page/data_project_list_fragment";
    public static final String DATA_PROJECT = "/common/page/data_project_detail";
    public static final String DATA_OPERATION = "/common/page/data_operation";


    //工作台
    public static final String WORK_BENCH = "/process/page/process_work_bench";//工作台(首页)
    //审核流程
    public static final String PROCESS_PATH_HOST = "/process";
    /**
     * Most approval routes live in /process, matching PROCESS_PATH_HOST. Several in this section
     * use /project or /order instead, including REVIEW_PACKAGE, APPLY_QUICK_COMMISSION, the price
     * routes and most order-change routes. The section heading does not give the group; the first
     * segment does.
     */
    public static final String PROCESS_MAIN = "/process/page/process_main";
    public static final String PROCESS_LIST = "/process/page/process_list";
    public static final String REVIEW_LIST = "/process/page/process_review_list";//审核列表
    /**
     * This route is in the /project group even though it is listed with the process approval
     * routes.
     */
    public static final String REVIEW_PACKAGE = "/project/page/review_package";//审核列表-佣金

    //协议审核：提交 继续 作废 反驳 [佣金发放 佣金确认完成]
    public static final String APPLY_COMMISSION = "/process/page/apply_commission";
    //协议审核：快速发放 提交 继续 作废 反驳
    public static final String APPLY_QUICK_COMMISSION = "/order/page/apply_quick_commission";
    //协议审核：确认已发放
    public static final String COMMISSION_CONFIRM_COMPLETE = "/order/page/commission_confirm_complete";

    //协议审核 改价审核：提交 继续 作废 反驳
    public static final String CHANGE_PRICE = "/order/page/change_contract_price";
    //协议审核 调价审核：提交 继续 作废 反驳
    public static final String ADJUST_PRICE = "/order/page/adjust_contract_price";


    // 订单审核 变更经纪人：提交 继续 作废 反驳
    public static final String CHANGE_AGENT_BELONG = "/order/page/change_agent_belong";
    // 订单审核 变更号码：提交 继续 作废 反驳
    public static final String ORDER_CHANGE_PHONE_MODULE = "/order/page/change_phone_detail";
    // 订单审核 变更日期：提交 继续 作废 反驳
    public static final String PROCESS_ORDER_CHANGE_DATE = "/process/page/change_date_detail";
    // 订单审核 取消审核：提交 继续 作废 反驳
    public static final String CANCEL_MODULE = "/order/page/cancel_detail";
    // 订单审核 退房审核：提交 继续 作废 反驳
    public static final String ORDER_REFOUND_DETAIL = "/order/page/refound_detail";

    /**
     * The plan routes are in /project. PROJECT_PLAN_COUPON_MANAGER_DEAL_DETAIL has plan rather
     * than page as its middle segment, so it cannot be rebuilt from the PAGE constant and must be
     * copied exactly.
     */
    public static final String PROJECT_PLAN_LIST = "/project/page/plan_list";
    public static final String PROJECT_PLAN_DETAIL = "/project/page/plan_detail";
    public static final String PROJECT_PLAN_EDIT = "/project/page/plan_edit";
    public static final String PROJECT_PLAN_CHIOSE_CITY = "/project/page/plan_chiose_city";
    public static final String PROJECT_PLAN_EXTEMD_CITY = "/project/page/plan_extemd_city";
    public static final String PROJECT_PLAN_ADD_LIST = "/project/page/plan_add_list";
    public static final String PROJECT_PLAN_COUPON_DETAIL = "/project/page/plan_coupon_detail";
    public static final String PROJECT_PLAN_COUPON_MANAGER_DEAL_DETAIL = "/project/plan/coupon_manager_deal_detail";
    public static final String PROJECT_PLAN_COUPON_DEAL_DETAIL = "/project/page/plan_coupon_deal_detail";
    public static final String PROJECT_PLAN_COMMION_PACKGE = "/project/page/plan_commion_package";
    /**
     * The three feedback routes belong to the /common group, not /project, even though they are
     * listed among the plan routes.
     */
    public static final String ADD_USER_FEEDBACK = "/common/page/feedback_add";//常用反馈添加
    public static final String USER_FEEDBACK = "/common/page/user_feedback";//常用反馈列表
    public static final String USER_FEEDBACK_DETAIL = "/common/page/feedback_detail";//常用反馈详情
    /**
     * The coupon, complaint and factoring-commission review routes go back to the /process group.
     */
    public static final String MORE_COUPON = "/process/page/process_coupon";//优惠券、红包、返佣审核
    public static final String PROCESS_COUPON_COMMISSION = "/process/page/coupon_commission";//项目优惠券、红包审核
    public static final String MORE_COMPLAINT = "/process/page/process_complaint";//投诉发布、投诉处理审核
    public static final String FACTORING_COMMISSION = "/process/page/process_factoring_commission";// /factoring后去到佣金发放
    /**
     * The app entry configuration page is in /common.
     */
    public static final String APP_MAIN = "/common/page/app_main";//APP入口动态配置

    /**
     * The budget, cost, advance receipt and refund approval routes all use the /process group,
     * each with its own last segment.
     */
    public static final String PROCESS_PROJECT_BUDGET = "/process/page/process_budget";//预算审核
    public static final String PROCESS_PROJECT_SUPER_BUDGET = "/process/page/project_super_budget";
    public static final String PROCESS_PROJECT_COST_PAY = "/process/page/project_cost_pay";
    public static final String PROCESS_PROJECT_COST_REPORT = "/process/page/project_cost_report";
    public static final String PROCESS_ADVANCE_RECEIPT = "/process/page/advance_receipt";
    public static final String PROCESS_DEV_REFUND = "/process/page/dev_refund";
    public static final String MY_PROCESS_LIST = "/process/page/process_my_process_list";//我的审核列表

    /**
     * Both QR routes are in the /customer group, while the order detail routes right after them
     * use /order.
     */
    public static final String SCAN_MY_QR = "/customer/page/scan_my_qr";//我的二维码扫描结构显示界面
    public static final String SCAN_QR = "/customer/page/scan_qr";//扫描二维码界面
    public static final String SUBSCRIBE_ORDER_DETAIL = "/order/page/order_detail";//订单详情
    public static final String BOOK_ORDER_DETAIL = "/order/page/book_detail";//预约订单详情
    public static final String ORDER_PACKAGE_DETAIL = "/order/page/package_detail";//返佣
    public static final String PROCESS_FULL_MOBILE = "/process/page/view_full_mobile";
    /**
     * The empty page has its own route in /common, distinct from HOUSE_NO_DATA at the top.
     */
    public static final String EMPTY_PAGE = "/common/page/app_empty";//空页面
    /**
     * This holds the same string as PURCHASE_ORDER_LIST, so both constants open one route, and
     * editing only one of them splits them apart.
     */
    public static final String ORDER_LIST = "/order/page/order_list";
    public static final String BOOK_ORDER_LIST = "/order/page/book_list";//预约订单列表
    public static final String PURCHASE_ORDER_LIST = "/order/page/order_list";//订单列表
    /**
     * The book and purchase result lists have separate paths, so each is looked up on its own.
     */
    public static final String ORDER_BOOK_RESULT_LIST = "/order/page/book_reslut_list";//预约订单入账管理列表
    public static final String ORDER_PURCHASE_RESULT_LIST = "/order/page/purchase_reslut_list";//认购订单入账管理列表
    public static final String ORDER_INCOME_REJECT_LIST = "/order/page/receivable_confirmation_reject_list";//入账确认驳回表

    /**
     * The three receivable record routes share the receivable_ prefix in their last segment under
     * /order.
     */
    public static final String ORDER_ADVANCED_RECEPIT_LIST = "/order/page/receivable_expected_payback";//预计返点记录
    public static final String ORDER_INVOICE_RECEPIT_LIST = "/order/page/receivable_developer_ticket";//要票记录
    public static final String ORDER_PAYBACK_RECEPIT_LIST = "/order/page/receivable_developer_payback";//返点记录
    /**
     * BOOK_TAB and PURCHASE_TAB are two distinct /order routes.
     */
    public static final String BOOK_TAB = "/order/page/book_tab";//订单 预约 tab切换
    public static final String PURCHASE_TAB = "/order/page/purchase_book";//订单 认购 tab切换

    public static final String PROJECT_OPERATION = "/project/page/project_detail";//项目运营（点击项目块）
    /**
     * Project search is in /common rather than /project, unlike PROJECT_OPERATION just above it.
     */
    public static final String PROJECT_LIST = "/common/page/project_list_status";//项目搜索
    public static final String PROJECT_LIVE_POSTER_TEMPLATE = "/project/page/project_live_poster";//直播海报
    public static final String PROJECT_LIVE_SUCCESS = "/project/page/live_success";//直播成功
    public static final String PROJECT_LIVE_PIC_PREVIEW = "/project/page/live_pic_preview";//直播图片预览
    public static final String PROJECT_LIVE_LIST = "/project/page/live_room_list";//直播间

    /**
     * This has the same string as AGENT_MAP below, so both names reach the same route.
     */
    public static final String NEW_AGENT_SHOP_MAP = "/agent/page/agent_map";//地图功能
    public static final String APP_SERVICE_PUSH = "/common/page/provider_push";//下线推送服务

    // 经纪人模块
    public static final String AGENT_PATH_HOST = "/agent";
    /**
     * AGENT_MAP, SHOP_MAP and CHOOSE_AGENT_CITY are in the /agent group held by AGENT_PATH_HOST.
     */
    public static final String AGENT_MAP = "/agent/page/agent_map";//地图功能
    public static final String SHOP_MAP = "/agent/page/shop_map";//地图功能
    public static final String CHOOSE_AGENT_CITY = "/agent/page/choose_city";//选择城市
    // 项目模块
    public static final String PROJECT_PATH_HOST = "/project";
    /**
     * The project module routes use the /project group held by PROJECT_PATH_HOST.
     */
    public static final String PROJECT_COUPON = "/project/page/project_coupon";//红包领取查询
    public static final String PROJECT_SELECT_MAIN_COUPON = "/project/page/project_select_main_coupon";//我去领取
    public static final String PROJECT_MANAGER = "/project/page/project_manager";//项目列表
    public static final String PROJECT_SETTING = "/project/page/project_setting";//项目列表设置
    /**
     * This route is in the /agent group even though it is listed with the project routes.
     */
    public static final String PROJECT_AGENT_MAP = "/agent/page/agent_project_map";//经纪人地图
    public static final String PROJECT_VISIT_GIFT = "/project/page/project_visit_gift";//带看礼
    public static final String PROJECT_FAQ_LIST = "/project/page/project_faq_list";//app faq列表
    public static final String PROJECT_FAQ_ADD = "/project/page/project_faq_add";//app faq添加
    public static final String PROJECT_IM_FAQ_LIST = "/project/page/im_faq_list";//im faq列表

    /**
     * The settlement rules route keeps the /project group; its last segment differs from the
     * constant's name, so only the string value decides where it goes.
     */
    public static final String PROJECT_PACKAGE = "/project/page/settlement_rules";//佣金结算规则
    public static final String PROJECT_BUSINESS_PLAN = "/project/page/project_plan_business";//商业方案

    /**
     * The poster and visiting card routes all share the /project group.
     */
    public static final String PROJECT_POSTERA_TEMPLATE = "/project/page/project_poster";//海报系统
    public static final String PROJECT_POSTERA_INVITE_TEMPLATE = "/project/page/invite_poster";//邀请业绩海报
    public static final String PROJECT_WHOLE_PEOPLE_INVITE_TEMPLATE = "/project/page/invite_whole_people";//全民经纪人海报
    public static final String PROJECT_CHOOSE_INVITE_TEMPLATE = "/project/page/choose_invite_poster";//选择邀请业绩海报
    public static final String MY_CARD_TEMPLATE = "/project/page/extend_visiting_card";//优质经纪人名片
    public static final String PROJECT_ADD_POSTERA_TEMPLATE = "/project/page/create_visiting_card";//创建优质经纪人名片

    /**
     * The sale journal, income and merchant commission routes are /project pages.
     */
    public static final String PROJECT_SALE_JOURNAL = "/project/page/sale_journal";//销售日志
    public static final String PROJECT_INCOME_HOME = "/project/page/income_manager";//收益管理（月收入,本月预计）
    public static final String INCOME_MANAGE = "/project/page/income_manage_list";//收益管理（收益筛选列表）
    public static final String MERCHANT_COMMISSION = "/project/page/merchant_commission";//商户结佣

    /**
     * This route is separate from PROJECT_BUSINESS_PLAN above; the two last segments differ.
     */
    public static final String CITY_BUSINESS_PLAN = "/project/page/plan_business";
    public static final String CITY_BUSINESS_PLAN_DETAIL = "/project/page/city_plan_business_detail";
    public static final String PROJECT_PROJECT_WEIXIN = "/project/page/project_weixin";//项目微信详情
    public static final String PROJECT_PROJECT_ADD_WEIXIN = "/project/page/project_weixin_add";//项目微信添加修改
    /**
     * Building ring creation, detail and list routes are separate /project paths;
     * BUILDING_RING_LIST and FRAGMENT_BUILDING_RING_LIST below are two more.
     */
    public static final String PROJECT_BUILDING_RING = "/project/page/house_circle";//楼盘圈
    public static final String BUILDING_RING_DETAIL = "/project/page/building_ring_detail";//楼盘圈圈子详情
    public static final String ADD_BUILDING_RING = "/project/page/update_add_building";//新建圈子
    public static final String PROJECT_ADD_PACKAGE_RULE = "/project/page/add_package_rule";//项目佣金规则新建
    public static final String PROJECT_ADD_DEAL_COUPON = "/project/page/project_add_deal_coupon";//发放签约红包
    public static final String PROJECT_ADD_MANAGER_SUB_TABLE = "/project/page/add_manage_sub_table";//管家考核表
    public static final String PROJECT_MANAGER_SUB_TABLE = "/project/page/manage_sub_table";//管家考核表

    /**
     * The batch coupon management route is in /project, separate from BATCH_SHARE in /customer
     * below.
     */
    public static final String BATCH_SHARE_COUPON = "/project/page/batch_share_coupon";// H5派发签约红包批量管理

    public static final String BUILDING_RING_LIST = "/project/page/building_ring";//楼盘圈列表
    public static final String HOUSE_CHARACTER = "/project/page/house_character";//楼盘圈详情-楼盘特色
    /**
     * The house content, video and payback warning routes are all /project pages with their own
     * last segments.
     */
    public static final String PROJECT_HOUSE_MANAGE = "/project/page/house_manage";//楼盘管理内容
    public static final String PROJECT_HOUSE_MANAGE_DETAIL_UPDATE = "/project/page/house_detail_update";//楼盘管理内容修改
    public static final String PROJECT_HOUSE_VIDEO_DETAIL = "/project/page/house_video_detail";//楼盘视频详情
    public static final String PROJECT_HOUSE_VIDEO_LIST = "/project/page/house_video";//楼盘视频列表
    public static final String PROJECT_HOUSE_ADD_VIDEO = "/project/page/video_add";//楼盘视频添加
    public static final String VIDEO_PLAY = "/project/page/video_play";//楼盘视频播放
    public static final String SELECT_VIDEO = "/project/page/select_video";//视频选择
    public static final String PAYBACK_WARNING = "/project/page/payback_warning";//APP 回款预警
    public static final String PROJECT_PAYBACK_WARNING = "/project/page/project_payback_warning";//项目回款预警
    /**
     * The marketing center's last segment differs from the constant's name, so callers must use
     * the constant rather than a spelled-out guess.
     */
    public static final String PROJECT_SALES_CENTER = "/project/page/marketing_center";//营销中心（运营主管线）

    public static final String PROJECT_SALES_CENTER_COUPON = "/project/page/sales_center_coupon";//签约红包
    public static final String PROJECT_SALES_CENTER_CASH = "/project/page/sales_center_cash_coupon";//现金红包
    /**
     * These two sale-center routes have sale_center as their middle segment in place of page.
     */
    public static final String SALE_CENTER_ADD_GOUPON = "/project/sale_center/add_goupon";
    public static final String SALE_CENTER_GOUPON_QUERY = "/project/sale_center/query_goupon";

    //商务
    public static final String PROJECT_MECHANT_OPERATE = "/project/page/mechant_operate";
    /**
     * The MINI, building ring message and payback search routes stay in /project.
     */
    public static final String PROJECT_MY_MINI = "/project/page/my_mini";//我的MINI
    public static final String PROJECT_MY_MINI_ADD_PROJECT = "/project/page/my_mini_add";//MINI业务员添加
    public static final String BUILDING_RING_MESSAGE = "/project/page/message_building_ring";//圈子消息
    public static final String SEARCH_ORDER_PAYBACK_WARNING = "/project/page/search_payback_warning_order";//回款预警订单搜索
    /**
     * CUSTOMER_DETAIL uses /customer, and the notice, package, project manager, group and
     * function-unopen routes after it use /common.
     */
    public static final String CUSTOMER_DETAIL = "/customer/page/customer_detail";//客户详情
    public static final String NOTICE_LIST = "/common/page/notice_list";
    public static final String NOTICE_LIST_TAB = "/common/page/notice_list_tab";
    public static final String PACKAGE_LIST = "/common/page/package_list";
    public static final String PROJECT_MANAGER_MORE = "/common/page/project_manager_module_more";
    public static final String PROJECT_MANAGER_DATA_OPERATION = "/common/page/project_manager_operate_data";
    public static final String GROUP_RECEIVER_LIST = "/common/page/group_receiver_list";
    public static final String GROUP_ASSISTANT_LIST = "/common/page/group_assistant_list";//集团助理
    public static final String FUNCTION_UNOPEN = "/common/page/function_unopen";// 功能未开通页
    /**
     * This has the same trailing comment as BUILDING_RING_LIST but its own path, so the two are
     * separate routes.
     */
    public static final String FRAGMENT_BUILDING_RING_LIST = "/project/page/building_ring_fragment";//楼盘圈列表


    // 个人中心信息路由协议

    public static final String SETTING_PATH_HOST = "/setting";
    /**
     * The settings routes use the /setting group held by SETTING_PATH_HOST.
     */
    public static final String REPORT_SETTING = "/setting/page/report_setting";//动态报备
    public static final String ROBOT_SETTING = "/setting/page/report_robot";//自动回复设置
    public static final String AVATAR_SETTING = "/setting/page/user_avatar";//签名头像设置

    //IM
    public static final String TIM_CHAT_IM = "/common/page/im_tx_chat";
    /**
     * The IM routes stay in the /common group rather than a group of their own.
     */
    public static final String TIM_CHAT_IM_GROUP = "/common/page/im_tx_chat_group";
    public static final String TIM_CHAT_OFFLINE = "/common/page/im_offline";
    public static final String TIM_CHAT_OPENFILE = "/common/page/im_tx_openfile";
    /**
     * This route and ACTION_NET_CUSTOMER_WX_DETAIL use the service middle segment;
     * ACTION_NET_VISITOR_RECORD, also in /net_king, is a page path.
     */
    public static final String ACTION_NET_KING_CHANGE_THEME = "/net_king/service/net_king_change_theme";
    public static final String ACTION_NET_CUSTOMER_WX_DETAIL = "/net_king/service/qwb_customer_wx_detail";
    public static final String ACTION_NET_VISITOR_RECORD = "/net_king/page/qwb_customer_visitor_record";

    /**
     * The nearby carrier list is a /common page.
     */
    public static final String CARRIER_LIST = "/common/page/carrier_list";//附近运营商


    //客户
    public static final String CUSTOMER_PATH_HOST = "/customer";



    /**
     * The customer record list and feedback are in the /customer group held by CUSTOMER_PATH_HOST.
     */
    public static final String CUSTOMER_MAIN = "/customer/page/record_list";
    public static final String CUSTOMER_FEEDBACK = "/customer/page/agent_feedback";

    //上门签到码

    public static final String CUSTOMER_GUIDE_APPOINTMENT_CODE = "/customer/page/guide_appointment_code";

    //CRM

    public static final String REPORT_MANAGE = "/customer/page/report_mg";//动态报备

    //带看管理
    public static final String CUSTOMER_SOJOURN = "/customer/page/sojourn";//带看客户详情

    //线上投放
    public static final String CUSTOMER_GUIDE = "/customer/page/guide_list";//线上投放列表
    /**
     * The guide routes share the guide_ prefix under /customer.
     */
    public static final String CUSTOMER_GUIDE_SELF_VOUCHER = "/customer/page/guide_self_voucher";//报单
    public static final String CUSTOMER_GUIDE_ADD = "/customer/page/guide_add";//添加
    /**
     * This is the only path here with a hyphen in its last segment, so it must be matched
     * character for character.
     */
    public static final String CUSTOMER_GUIDE_SELLER = "/customer/page/guide-seller";//营销员
    public static final String CUSTOMER_GUIDE_VOUCHER = "/customer/page/guide_voucher";//签约券
    public static final String CUSTOMER_GUIDE_DETAIL = "/customer/page/guide_detail";//详情

    //线下活动报名
    public static final String CUSTOMER_SELF_HELP = "/customer/page/self_guide_materials";//线下活动报名和二维码推广
    public static final String BATCH_SHARE = "/customer/page/synchronize_system";//批量分享
    // 网络经纪人
    public static final String NET_KING_PATH_HOST = "/net_king";
    /**
     * The network agent routes sit under /net_king, held by NET_KING_PATH_HOST, with qwb_ as a
     * shared last-segment prefix.
     */
    public static final String NET_CUSTOMER_HOME = "/net_king/page/qwb_customer_home";
    public static final String NET_KING_CUSTOMER_MANAGER = "/net_king/page/qwb_customer_main";
    public static final String NET_KING_CUSTOMER_DETAIL = "/net_king/page/qwb_customer_details";

    public static final String NET_KING_DATA_BOARD = "/net_king/page/qwb_customer_data_board";
    public static final String NET_KING_DATA_PANEL = "/net_king/page/qwb_data_panel";
    public static final String NET_KING_CUSTOMER_TRANSFER = "/net_king/page/qwb_customer_transfer_list";


    //收款
    public static final String TL_POS_PAY = "/order/page/tl_pos_pay";//收款码
    /**
     * The payment and bank list routes live in the /order group held by ORDER_PATH_HOST.
     */
    public static final String ORDER_ENTRY_BOOK = "/order/page/entry_book";
    public static final String ORDER_ENTRY_SUCSCRIBE = "/order/page/entry_subscribe";
    public static final String ORDER_SERVER_DETAIL = "/order/page/server_pay_detail";
    public static final String BANK_LIST = "/order/page/refund_bank_list";


    /**
     * This is a constant expression taken from RouterPathConstants, so its value is fixed when
     * this class is compiled.
     */
    public static final String COMMON_PATH_HOST = RouterPathConstants.COMMON_PATH_HOST;
    /**
     * Concatenation gives /common/page/logout_provider; the middle segment comes from PAGE, not
     * SERVICE.
     */
    public static final String COMMON_SERVICE_LOGOUT_PROVIDER = COMMON_PATH_HOST + RouterPathConstants.PAGE + "/logout_provider";
    public static final String ORDER_PATH_HOST = "/order";
    //通用
    public static final String CITY_BRANCH_LIST = "/common/page/city_branch";//城市公司
    public static final String EPC_COMMON_PATH_HOST = "/epc_common";
}
