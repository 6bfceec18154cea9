/*
 * Ties together the three roles of the plan screens. View receives results, Model exposes requests
 * as Flowable of CommonResponse, and Presenter, bound to both by BasePresenter<Model, View>, turns
 * user actions into Model calls. Presenter methods return void, so their results can only reach
 * the screen through the View callbacks. Several Presenter methods take raw ids where the matching
 * Model method wants a request object or a parameter map, so implementations must build those
 * first.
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
import com.evrivo.project.plan.bean.AppProjectRuleDto;
import com.evrivo.project.plan.bean.GuideRuleDto;
import com.evrivo.project.plan.bean.RuleReferralEntity;
import com.qualenor.fdd_net.CommonResponse;
import com.quavanor.mobile.iface.BaseModel;
import com.quavanor.mobile.iface.BasePresenter;
import com.quavanor.mobile.iface.BaseView;
import com.prinonia.mobile.epc.entity.HintMobileEntity;

import io.reactivex.Flowable;

import java.util.List;
import java.util.Map;

public interface IPlanContract {

    abstract class Presenter extends BasePresenter<Model, View> {

        public abstract void saveManual(ManualInfo manualInfo);

        /**
         * Takes an int market id, while Model.queryCities wants a Map of parameters, so an
         * implementation must build that map.
         */
        public abstract void queryCities(int marketId);

        public abstract void getHintMobileList();

        /**
         * Takes a city id; the matching Model.getSellerList names its argument sellerId, but
         * PlanModel forwards it as a city id.
         */
        public abstract void getSellerData(long cityId);

        public abstract void saveSettlementRule(RuleSettlementInfo info);

        public abstract void getSettlementRule(long marketId);

        public abstract void editMarket(PlanBaseInfo planBaseInfo);

        public abstract void getMarketBaseInfo(long dealId);

        public abstract void queryProjectPackages(int marketId);

        public abstract void getGuideRule(long marketId);

        public abstract void getReferralRule(long marketId);

        public abstract void marketCities(long marketId);

        /**
         * Overload for a single city. Its Model pair returns one MarketACityListInfo here, against
         * a list for the whole market.
         */
        public abstract void marketCities(long marketId, int cityId);

        public abstract void marketList(long dealId);

        public abstract void planAdd(HousePlanInfo housePlanInfo);

        public abstract void getMarketDetail(long marketId);

        /**
         * Takes two ids, whereas Model.delMarketCities expects a DeleteMarketCityInfo.
         */
        public abstract void delMarketCities(long marketId, long cityId);

        public abstract void auditMarketCitie(long marketId, int auditStauts, int cityId);

        public abstract void setDefaultMarket(long marketId);

        public abstract void operateMarket(long marketId, int status);

        /**
         * The city id list must be wrapped in an AddMarketCityInfo for Model.setMarketCities.
         */
        public abstract void setMarketCities(long marketId, List<Long> cityIds);

        public abstract void getManual(long marketId);
    }

    /**
     * Every method returns a Flowable of CommonResponse. Most writes yield an Integer, while the
     * referral and guide rule saves yield a Boolean.
     */
    interface Model extends BaseModel {
        Flowable<CommonResponse<Integer>> saveManual(ManualInfo manualInfo);

        Flowable<CommonResponse<List<MarketACityListInfo>>> marketCities(long marketId);

        Flowable<CommonResponse<MarketACityListInfo>> marketCities(long marketId, int cityId);

        Flowable<CommonResponse<List<MarketACityListInfo>>> queryCities(Map<String, Object> param);

        Flowable<CommonResponse<List<ProjectMarketInfo>>> marketList(long dealId);

        Flowable<CommonResponse<HousePlanInfo>> getMarketDetail(long marketId);

        Flowable<CommonResponse<HousePlanInfo>> getMarketBaseInfo(long marketId);

        Flowable<CommonResponse<Integer>> editMarket(PlanBaseInfo planBaseInfo);

        Flowable<CommonResponse<Integer>> planAdd(HousePlanInfo housePlanInfo);

        Flowable<CommonResponse<Integer>> delMarketCities(DeleteMarketCityInfo cityMarketId);

        Flowable<CommonResponse<Integer>> auditMarketCitie(long marketId, int auditStauts, int cityId);

        Flowable<CommonResponse<Integer>> setDefaultMarket(long marketId);

        Flowable<CommonResponse<Integer>> operateMarket(long marketId, int status);

        Flowable<CommonResponse<Integer>> setMarketCities(AddMarketCityInfo addMarketCityInfo);

        Flowable<CommonResponse<List<ProjectPackageInfo>>> queryProjectPackages(Map<String, Object> param);

        Flowable<CommonResponse<RuleReferralInfo>>
                getReferralRule(long marketId);

        Flowable<CommonResponse<RuleGuideInfo>> getGuideRule(long marketId);

        /**
         * saveReferralRule, saveGuideRule and queryProjectRule have no Presenter counterpart in
         * this contract.
         */
        Flowable<CommonResponse<Boolean>> saveReferralRule(long marketId, long cityId, RuleReferralEntity ruleReferralEntity);

        Flowable<CommonResponse<Boolean>> saveGuideRule(long marketId, long cityId, GuideRuleDto guideRuleDto);

        Flowable<CommonResponse<Integer>> saveSettlementRule(RuleSettlementInfo ruleSettlementInfo);

        Flowable<CommonResponse<RuleSettlementInfo>> getSettlementRule(long marketId);

        Flowable<CommonResponse<ManualInfo>> getManual(long marketId);

        /**
         * Keyed by project id rather than market id, it returns both rule sets with their cities
         * in one AppProjectRuleDto.
         */
        Flowable<CommonResponse<AppProjectRuleDto>> queryProjectRule(long projectId);

        Flowable<CommonResponse<List<HintMobileEntity>>> getHintMobileList();

        Flowable<CommonResponse<List<SelectSellerInfo>>> getSellerList(long sellerId);
    }

    interface View extends BaseView {

        /**
         * All three callbacks take the requestCode of the call they answer. onFail adds a response
         * code and error text; onSuccess adds tip text and the payload as Object, which the view
         * must cast according to requestCode.
         */
        void onComplete(int requestCode);

        void onFail(int requestCode, int responseCode, String error);

        void onSuccess(int requestCode, String tips, Object data);

    }

}
