/*
 * Forwards each plan, market and city request to the model and reports its outcome to the view
 * under a fixed request code. The view tells responses apart by that code. Nearly every public
 * request method only builds parameters and hands the model's Flowable to pubRequest. pubRequest
 * optionally shows a progress message, subscribes through addNewFlowable, and relays success,
 * failure and completion to mView, skipping the call while no view is attached. The remaining
 * helpers are local: getFormatValue maps a hidden-number format to its stored description, and
 * initRulesInfo flattens each package's three rule lists into a single list.
 */
package com.evrivo.project.plan.logic;

import android.text.TextUtils;

import com.evrivo.project.entity.AddMarketCityInfo;
import com.evrivo.project.entity.CustReceivableRulesInfo;
import com.evrivo.project.entity.DeleteMarketCityInfo;
import com.evrivo.project.entity.DevelReceivableRulesInfo;
import com.evrivo.project.entity.HousePlanInfo;
import com.evrivo.project.entity.ManualInfo;
import com.evrivo.project.entity.PlanBaseInfo;
import com.evrivo.project.entity.ProjectPackageInfo;
import com.evrivo.project.entity.RuleSettlementInfo;
import com.evrivo.project.entity.RulesInfo;
import com.evrivo.project.entity.SettlementPayableRuleInfo;
import com.evrivo.project.plan.bean.GuideRuleDto;
import com.evrivo.project.plan.bean.RuleReferralEntity;
import com.qualenor.fdd_net.CommonResponse;
import com.quavanor.mobile.iface.FsPayLoad;
import com.quavanor.mobile.iface.IRequestResult;
import com.quavanor.mobile.utils.StringUtils;
import com.prinonia.mobile.epc.entity.HintMobileEntity;
import com.prinonia.mobile.epc.manager.UserSpManager;

import io.reactivex.Flowable;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PlanPresenter extends IPlanContract.Presenter {

    /**
     * Request codes handed back in onSuccess, onFail and onComplete so the view can dispatch on
     * them; every value in this class, queryProjectRule included, is distinct, so a new code must
     * avoid all of them.
     */
    public static final int REQUEST_PACKAGE_REFERRALRULE_QUERY = 1;
    public static final int REQUEST_PACKAGE_GUIDE_RULE_QUERY = 2;
    public static final int REQUEST_PACKAGE_SETTLEMENT_RULE_QUERY = 3;
    public static final int REQUEST_PACKAGE_MANUAL_QUERY = 4;
    public static final int REQUEST_PACKAGE_CITIES = 5;
    public static final int REQUEST_PACKAGE_BASE_INFO = 0;
    public static final int REQUEST_PACKAGE_REFERRALRULE_SAVE = 105;
    public static final int REQUEST_PACKAGE_BASE_EDIT = 104;
    public static final int REQUEST_PACKAGE_LIST = 102;
    public static final int REQUEST_MARKET_LIST = 100;
    public static final int REQUEST_MARKET_ADD = 101;
    public static final int REQUEST_PACKAGE_GUIDE_RULE_SAVE = 108;
    public static final int REQUEST_PACKAGE_SETTLEMENT_RULE_SAVE = 109;
    public static final int REQUEST_PACKAGE_MANUAL_SAVE = 112;
    public static final int REQUEST_QUERY_CITIE_LIST = 114;
    public static final int REQUEST_QUERY_MARKET_DETAIL = 115;
    public static final int REQUEST_OPERATE = 116;
    public static final int REQUEST_SETDEFAULTMARKET = 117;
    public static final int REQUEST_ADD_MARKET_CITY = 118;
    public static final int REQUEST_DELETE_MARKET_CITY = 119;
    public static final int REQUEST_QUERY_MARKET_CITY_INFO = 120;
    public static final int REQUEST_QUERY_MARKET_CITY_AUDIT = 121;
    public static final int REQUEST_HINT_MOBILE_LIST = 122;
    public static final int REQUEST_GET_SELLER_LIST = 123;

    // 隐号列表数据
    public static HashMap<String, String> hiddenMobile;
    // 隐号格式化列表数据
    public static HashMap<String, String> hiddenMobileToformat;

    // 案场查询
    @Override
    public void marketList(long projectId) {
        pubRequest(REQUEST_MARKET_LIST, mModel.marketList(projectId), "");
    }

    // 新增案场
    @Override
    public void planAdd(HousePlanInfo info) {
        pubRequest(REQUEST_MARKET_ADD, mModel.planAdd(info), "正在提交...");
    }

    // 查询销售案场所有佣金套餐
    @Override
    public void queryProjectPackages(int projectId) {
        // The parameters go to the model as a map, so the key name "projectId" is part of the
        // request contract.
        Map<String, Object> map = new HashMap<>();
        map.put("projectId", projectId);
        pubRequest(REQUEST_PACKAGE_LIST, mModel.queryProjectPackages(map), "");
    }


    // 获取佣金套餐头部信息（基本信息）
    @Override
    public void getMarketBaseInfo(long marketId) {
        pubRequest(REQUEST_PACKAGE_BASE_INFO, mModel.getMarketBaseInfo(marketId), "");
    }

    // 保存佣金套餐头部信息（基本信息）
    @Override
    public void editMarket(PlanBaseInfo info) {
        pubRequest(REQUEST_PACKAGE_BASE_EDIT, mModel.editMarket(info), "正在保存...");
    }


    // 保存佣金套餐---（推荐规则）
    public void saveReferralRule(long marketId, long commissionId, RuleReferralEntity entity) {
        pubRequest(REQUEST_PACKAGE_REFERRALRULE_SAVE, mModel.saveReferralRule(marketId, commissionId, entity), "正在保存...");
    }

    // 获取佣金套餐---（推荐规则）
    @Override
    public void getReferralRule(long commissionId) {
        pubRequest(REQUEST_PACKAGE_REFERRALRULE_QUERY, mModel.getReferralRule(commissionId), "");
    }


    // 获取佣金套餐—(引导到访规则)
    @Override
    public void getGuideRule(long commissionId) {
        pubRequest(REQUEST_PACKAGE_GUIDE_RULE_QUERY, mModel.getGuideRule(commissionId), "");
    }

    // 保存佣金套餐—(引导到访规则)
    public void saveGuideRule(long marketId, long commissionId, GuideRuleDto dto) {
        pubRequest(REQUEST_PACKAGE_GUIDE_RULE_SAVE, mModel.saveGuideRule(marketId, commissionId, dto), "正在保存...");
    }

    // 设置结算设置
    @Override
    public void saveSettlementRule(RuleSettlementInfo info) {
        pubRequest(REQUEST_PACKAGE_SETTLEMENT_RULE_SAVE, mModel.saveSettlementRule(info), "正在保存...");
    }

    // 获取佣金套餐—（结算设置）
    @Override
    public void getSettlementRule(long commissionId) {
        pubRequest(REQUEST_PACKAGE_SETTLEMENT_RULE_QUERY, mModel.getSettlementRule(commissionId), "");
    }


    // 获取佣金套餐—（案场接带看使用手册规则）
    @Override
    public void getManual(long commissionId) {
        pubRequest(REQUEST_PACKAGE_MANUAL_QUERY, mModel.getManual(commissionId), "");
    }

    // 保存案场接带看使用手册（约定条款）
    @Override
    public void saveManual(ManualInfo info) {
        pubRequest(REQUEST_PACKAGE_MANUAL_SAVE, mModel.saveManual(info), "正在保存...");
    }


    // 案场城市查询接口（负责城市列表） （案场id）
    @Override
    public void marketCities(long marketId) {
        pubRequest(REQUEST_PACKAGE_CITIES, mModel.marketCities(marketId), "");
    }

    // 全部城市查询
    @Override
    public void queryCities(int projectId) {
        // Sends ifGetall as false together with the project id, so the query is scoped to that
        // project instead of asking for everything.
        Map<String, Object> map = new HashMap<>();
        map.put("ifGetall", false);
        map.put("projectId", projectId);

        pubRequest(REQUEST_QUERY_CITIE_LIST, mModel.queryCities(map), "");
    }

    // 案场详情
    @Override
    public void getMarketDetail(long marketId) {
        pubRequest(REQUEST_QUERY_MARKET_DETAIL, mModel.getMarketDetail(marketId), "正在加载...");
    }

    // 运营操作案场
    @Override
    public void operateMarket(long projectId, int status) {
        pubRequest(REQUEST_OPERATE, mModel.operateMarket(projectId, status), "正在提交...");
    }

    // 设置为默认案场
    @Override
    public void setDefaultMarket(long marketId) {
        pubRequest(REQUEST_SETDEFAULTMARKET, mModel.setDefaultMarket(marketId), "正在提交...");
    }

    // 运营批量添加案场城市
    @Override
    public void setMarketCities(long marketId, List<Long> cityIds) {
        // The model takes a single AddMarketCityInfo, so the market id and the whole id list are
        // packed into it and sent as one request.
        AddMarketCityInfo info = new AddMarketCityInfo();
        info.setMarketId(marketId);
        info.setCityIds(cityIds);
        pubRequest(REQUEST_ADD_MARKET_CITY, mModel.setMarketCities(info), "正在提交...");
    }


    // 运营删合作城市
    @Override
    public void delMarketCities(long marketId, long companyId) {
        DeleteMarketCityInfo info = new DeleteMarketCityInfo();

        // The request body expects a list of target ids, so the single company id is wrapped in a
        // one-element list; deleting two companies takes two calls.
        List<Long> companyIds = new ArrayList<>();
        companyIds.add(companyId);

        info.setMarketId(marketId);
        info.setTargetIds(companyIds);

        pubRequest(REQUEST_DELETE_MARKET_CITY, mModel.delMarketCities(info), "正在提交...");
    }

    // 查询案场城市详情
    @Override
    public void marketCities(long marketId, int type) {
        pubRequest(REQUEST_QUERY_MARKET_CITY_INFO, mModel.marketCities(marketId, type), "");
    }

    // 审核案场城市
    @Override
    public void auditMarketCitie(long marketCityId, int type, int marketId) {
        pubRequest(REQUEST_QUERY_MARKET_CITY_AUDIT, mModel.auditMarketCitie(marketCityId, type, marketId), "正在提交...");
    }


    /**
     * Uses the code 1000 declared below; a field can be referenced inside a method before its
     * declaration.
     */
    public void queryProjectRule(long projectId) {
        pubRequest(queryProjectRule, mModel.queryProjectRule(projectId), "");
    }

    /*************************************** 案场接带看查询规则 *******************************/
    public static final int queryProjectRule = 1000;

    @Override
    public void getHintMobileList() {
        pubRequest(REQUEST_HINT_MOBILE_LIST, mModel.getHintMobileList(), "正在获取隐号格式...");
    }

    @Override
    public void getSellerData( long projectId) {
        pubRequest(REQUEST_GET_SELLER_LIST, mModel.getSellerList(projectId), "");
    }

    @Override
    public <T> Function<CommonResponse<T>, T> initDisposableMap(Flowable<CommonResponse<T>> commonResponseFlowable) {
        return new FsPayLoad<>();
    }

    /**
     * Progress handling depends on isShowValue: a value that StringUtils.isNull accepts as present
     * shows that text now, and the same check in onComplete closes it, so callers passing "" get
     * no dialog. Every callback checks mView first, so a response that arrives after the view is
     * detached is dropped rather than throwing.
     */
    public <T> void pubRequest(final int requestCode, Flowable<CommonResponse<T>> flowable, String isShowValue) {
        if (!StringUtils.isNull(isShowValue) && mView != null) {
            mView.showProgressMsg(isShowValue);
        }
        addNewFlowable(flowable, new IRequestResult<T>() {
            @Override
            public void onSuccess(T data) {
                if (mView != null) {
                    // The message argument is always "", so the view reads only the request code
                    // and the data.
                    mView.onSuccess(requestCode, "", data);
                }
            }

            @Override
            public void onFail(int errorCode, String errorMsg) {
                if (mView != null) {
                    mView.onFail(requestCode, errorCode, errorMsg);
                }
            }

            @Override
            public void onComplete() {
                if (mView != null) {
                    mView.onComplete(requestCode);
                    // The same test used when opening decides whether to close, so close is only
                    // called after a matching show.
                    if (!StringUtils.isNull(isShowValue)) {
                        mView.closeProgressMsg();
                    }
                }
            }
        });
    }

    /**
     * Unlike pubRequest this dereferences mView directly, so it needs an attached view. It scans
     * the stored hint list and takes the first entry whose hiddenFormat equals formatValue. For
     * example, an entry with format "A" and description "B" turns "A" into "B". If the list is
     * null, nothing matches, or the matched description is empty, the input is returned unchanged.
     */
    public String getFormatValue(String formatValue) {
        String desc = "";
        List<HintMobileEntity> hintMobileList = UserSpManager.getInstance(mView.getMyContext()).getHintMobileList();
        if (hintMobileList != null) {
            for (HintMobileEntity hintMobileEntity : hintMobileList) {
                if (hintMobileEntity.hiddenFormat.equals(formatValue)) {
                    desc = hintMobileEntity.desc;
                    break;
                }
            }
        }
        if (StringUtils.isNull(desc)) {
            return formatValue;
        } else {
            return desc;
        }

    }

    /**
     * A null or empty list gives ""; otherwise the items are joined with commas and no spaces, so
     * ["a","b"] becomes "a,b".
     */
    public String listToString(List<String> list) {
        if (list == null || list.size() == 0) return "";
        return TextUtils.join(",", list);
    }


    /**
     * Replaces each package's rules list in place with a newly built one, so it must run after the
     * package lists arrive and before anything reads getmRulesList. A null argument is ignored.
     */
    public void initRulesInfo(List<ProjectPackageInfo> mProjectPackages) {
        if (mProjectPackages == null) return;
        for (ProjectPackageInfo projectPackage : mProjectPackages) {
            List<SettlementPayableRuleInfo> rulesSettlements = projectPackage.getSettlementPayableRules();
            List<CustReceivableRulesInfo> rulesCust = projectPackage.getCustReceivableRules();
            List<DevelReceivableRulesInfo> rulesDevel = projectPackage.getDevelReceivableRules();

            projectPackage.setmRulesList(initRules(rulesSettlements, rulesCust, rulesDevel));
        }

    }

    /**
     * Wraps each rule in its own RulesInfo with exactly one of the three setters called. The
     * result always keeps this order: customer receivable, developer receivable, then settlement
     * payable. For example, two customer rules, one developer rule and no settlement rules give
     * three entries: cust, cust, devel. Null or empty inputs add nothing, so the result is never
     * null.
     */
    private List<RulesInfo> initRules(List<SettlementPayableRuleInfo> rulesSettlements,
                                      List<CustReceivableRulesInfo> rulesCust,
                                      List<DevelReceivableRulesInfo> rulesDevel) {
        List<RulesInfo> rulesList = new ArrayList<>();
        if (rulesCust != null && !rulesCust.isEmpty()) {
            for (CustReceivableRulesInfo info : rulesCust) {
                RulesInfo rulesInfo = new RulesInfo();
                rulesInfo.setCustReceivableRulesInfo(info);
                rulesList.add(rulesInfo);
            }
        }

        if (rulesDevel != null && !rulesDevel.isEmpty()) {
            for (DevelReceivableRulesInfo info : rulesDevel) {
                RulesInfo rulesInfo = new RulesInfo();
                rulesInfo.setDevelReceivableRulesInfo(info);
                rulesList.add(rulesInfo);
            }
        }

        if (rulesSettlements != null && !rulesSettlements.isEmpty()) {
            for (SettlementPayableRuleInfo info : rulesSettlements) {
                RulesInfo rulesInfo = new RulesInfo();
                rulesInfo.setSettlementPayableRules(info);
                rulesList.add(rulesInfo);
            }
        }

        return rulesList;
    }
}
