/*
 * Supplies the request side of the plan screens by implementing IPlanContract.Model on top of
 * ProjectRequestModel. Every method calls the API object returned by getCommonNewApi() with its
 * arguments unchanged and returns that Flowable as is. It adds no caching, mapping, threading or
 * error handling, so subscribing and handling failures are up to the caller. Request objects and
 * parameter maps must already be fully built by the caller, since nothing here validates or fills
 * them.
 */
package com.evrivo.project.plan.logic;

import com.evrivo.project.entity.AddMarketCityInfo;
import com.evrivo.project.entity.DeleteMarketCityInfo;
import com.evrivo.project.entity.HousePlanInfo;
import com.evrivo.project.entity.ManualInfo;
import com.evrivo.project.entity.MarketACityListInfo;
import com.evrivo.project.entity.PlanBaseInfo;
import com.evrivo.project.entity.ProjectMarketInfo;
import com.evrivo.project.entity.ProjectPackageInfo;
import com.evrivo.project.entity.RuleGuideInfo;
import com.evrivo.project.entity.RuleReferralInfo;
import com.evrivo.project.entity.RuleSettlementInfo;
import com.evrivo.project.entity.SelectSellerInfo;
import com.evrivo.project.net.ProjectRequestModel;
import com.evrivo.project.plan.bean.AppProjectRuleDto;
import com.evrivo.project.plan.bean.GuideRuleDto;
import com.evrivo.project.plan.bean.RuleReferralEntity;
import com.qualenor.fdd_net.CommonResponse;
import com.prinonia.mobile.epc.entity.HintMobileEntity;

import io.reactivex.Flowable;

import java.util.List;
import java.util.Map;

public class PlanModel extends ProjectRequestModel implements IPlanContract.Model {
    /**
     * Queried by project id, not market id. The AppProjectRuleDto in the reply bundles the
     * referral rule, the guide rule, the city names and the market id.
     */
    @Override
    public Flowable<CommonResponse<AppProjectRuleDto>> queryProjectRule(final long projectId) {
        return getCommonNewApi().queryProjectRule(projectId);
    }

    @Override
    public Flowable<CommonResponse<List<ProjectMarketInfo>>> marketList(long dealId) {
        return getCommonNewApi().marketList(dealId);
    }

    @Override
    public Flowable<CommonResponse<Integer>> planAdd(HousePlanInfo housePlanInfo) {
        return getCommonNewApi().planAdd(housePlanInfo);
    }

    /**
     * The map goes to the API untouched, so its keys and values must match what the API expects;
     * the same holds for queryCities.
     */
    @Override
    public Flowable<CommonResponse<List<ProjectPackageInfo>>> queryProjectPackages(final Map<String, Object> param) {
        return getCommonNewApi().queryProjectPackages(param);
    }

    @Override
    public Flowable<CommonResponse<HousePlanInfo>> getMarketBaseInfo(long marketId) {
        return getCommonNewApi().getMarketBaseInfo(marketId);
    }

    @Override
    public Flowable<CommonResponse<Integer>> editMarket(final PlanBaseInfo planBaseInfo) {
        return getCommonNewApi().editMarket(planBaseInfo);
    }

    /**
     * Sends the market id, the city id and the whole entity in one call, including its public
     * assignedSellerIds and assignedSellerDtoList fields.
     */
    @Override
    public Flowable<CommonResponse<Boolean>> saveReferralRule(final long marketId, final long cityId,
            final RuleReferralEntity ruleReferralEntity) {
        return getCommonNewApi().saveReferralRule(marketId, cityId, ruleReferralEntity);
    }

    /**
     * Reads the rule back as RuleReferralInfo, a different type from the RuleReferralEntity used
     * for saving.
     */
    @Override
    public Flowable<CommonResponse<RuleReferralInfo>>
            getReferralRule(final long marketId) {
        return getCommonNewApi().getReferralRule(marketId);
    }

    /**
     * Likewise returns RuleGuideInfo, while saving takes GuideRuleDto.
     */
    @Override
    public Flowable<CommonResponse<RuleGuideInfo>> getGuideRule(final long marketId) {
        return getCommonNewApi().getGuideRule(marketId);
    }

    @Override
    public Flowable<CommonResponse<Boolean>> saveGuideRule(final long marketId, final long cityId,
            final GuideRuleDto guideRuleDto) {
        return getCommonNewApi().saveGuideRule(marketId, cityId, guideRuleDto);
    }

    /**
     * Unlike the referral and guide saves, this takes no separate market or city id, only what
     * RuleSettlementInfo carries, and answers with an Integer.
     */
    @Override
    public Flowable<CommonResponse<Integer>> saveSettlementRule(final RuleSettlementInfo ruleSettlementInfo) {
        return getCommonNewApi().saveSettlementRule(ruleSettlementInfo);
    }

    @Override
    public Flowable<CommonResponse<RuleSettlementInfo>> getSettlementRule(final long marketId) {
        return getCommonNewApi().getSettlementRule(marketId);
    }

    @Override
    public Flowable<CommonResponse<ManualInfo>> getManual(final long marketId) {
        return getCommonNewApi().getManual(marketId);
    }

    @Override
    public Flowable<CommonResponse<Integer>> saveManual(final ManualInfo manualInfo) {
        return getCommonNewApi().saveManual(manualInfo);
    }

    /**
     * Returns the market's city list; the overload below that also takes a city id returns a
     * single entry.
     */
    @Override
    public Flowable<CommonResponse<List<MarketACityListInfo>>> marketCities(long marketId) {
        return getCommonNewApi().marketCities(marketId);
    }

    @Override
    public Flowable<CommonResponse<List<MarketACityListInfo>>> queryCities(final Map<String, Object> param) {
        return getCommonNewApi().queryCities(param);
    }

    @Override
    public Flowable<CommonResponse<HousePlanInfo>> getMarketDetail(long marketId) {
        return getCommonNewApi().getMarketDetail(marketId);
    }

    /**
     * Forwards the int status unchecked; its meaning is set by the API.
     */
    @Override
    public Flowable<CommonResponse<Integer>> operateMarket(long marketId, int status) {
        return getCommonNewApi().operateMarket(marketId, status);
    }

    @Override
    public Flowable<CommonResponse<Integer>> setDefaultMarket(long marketId) {
        return getCommonNewApi().setDefaultMarket(marketId);
    }

    @Override
    public Flowable<CommonResponse<Integer>> setMarketCities(AddMarketCityInfo addMarketCityInfo) {
        return getCommonNewApi().setMarketCities(addMarketCityInfo);
    }

    /**
     * The DeleteMarketCityInfo must already be filled by the caller, since it is passed on as is.
     */
    @Override
    public Flowable<CommonResponse<Integer>> delMarketCities(DeleteMarketCityInfo deleteMarketCityInfo) {
        return getCommonNewApi().delMarketCities(deleteMarketCityInfo);
    }

    /**
     * Forwards the audit status and both ids unchanged, with no range check on the status.
     */
    @Override
    public Flowable<CommonResponse<Integer>> auditMarketCitie(long marketId, int auditStauts, int cityId) {
        return getCommonNewApi().auditMarketCitie(marketId, auditStauts, cityId);
    }

    @Override
    public Flowable<CommonResponse<MarketACityListInfo>> marketCities(long marketId, int cityId) {
        return getCommonNewApi().marketCities(marketId, cityId);
    }

    @Override
    public Flowable<CommonResponse<List<HintMobileEntity>>> getHintMobileList() {
        return getCommonNewApi().getHintMobileList();
    }

    /**
     * The only method here whose API call has a different name: it forwards the city id to
     * getSelectSellerList.
     */
    @Override
    public Flowable<CommonResponse<List<SelectSellerInfo>>> getSellerList(long cityId) {
        return getCommonNewApi().getSelectSellerList(cityId);
    }
}
