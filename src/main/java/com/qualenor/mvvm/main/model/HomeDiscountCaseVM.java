/*
 * Builds a commission plan card from an AwardCenterCommissionDto. setData hides the card
 * (isHasData false) when the plan count is below one. Otherwise it clears the text fields and
 * picks one of two layouts: a single figure, which is either a fixed amount or a percentage, or a
 * fixed amount plus a percentage joined by isSingleOp. ruleEnd carries the suffix with the plan
 * count, and settleRule carries the rules text, or "--" when StringUtils.isNull reports it
 * missing.
 */
package com.qualenor.mvvm.main.model;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.quavanor.mobile.mvvmcomponent.viewmodel.BaseAdapterViewModel;
import com.quavanor.mobile.utils.NumberUtil;
import com.quavanor.mobile.utils.StringUtils;
import com.prinonia.mobile.epc.entity.AwardCenterCommissionDto;

//佣金方案
public class HomeDiscountCaseVM extends BaseAdapterViewModel<AwardCenterCommissionDto> {
    public ObservableBoolean showAddView = new ObservableBoolean(false);
    public ObservableBoolean isHasData = new ObservableBoolean(false);

    public ObservableField<String> rate = new ObservableField<>();//百分比/总数
    public ObservableField<String> price = new ObservableField<>();//固定数
    public ObservableField<String> ruleEnd = new ObservableField<>();
    public ObservableBoolean isSingleDiscount = new ObservableBoolean();//是否单一的百分比或固定数
    public ObservableField<String> isSingleOp = new ObservableField<>();//加减
    public ObservableField<String> settleRule = new ObservableField<>();    //结算规则

    public ObservableField<String> jumpUrl = new ObservableField<>();  //跳转地址
    public ObservableField<AwardCenterCommissionDto> entity = new ObservableField<>();

    public HomeDiscountCaseVM() {
    }

    @Override
    public void setData(int position, AwardCenterCommissionDto entity) {
        this.entity.set(entity);
        if (entity != null) {
            long price = entity.settleableAmount;
            String rate = entity.settleablePercentOfPrice;
            int planNum = entity.commissionPlanCount;
            // jumpUrl is set before the plan count check, so even a card without data gets it; a
            // null URL becomes "".
            jumpUrl.set(entity.commissionPageUrl != null ? entity.commissionPageUrl : "");
            // Returning here skips the resets below, so price, rate and the rule strings are not
            // written for this entity.
            if (planNum < 1) {
                isHasData.set(false);
                return;
            }
            isHasData.set(true);
            String price_e = "";
            String rate_e = "";
            String settleRule_e = "";
            ruleEnd.set(price_e);
            settleRule.set(settleRule_e);
            this.price.set(price_e);
            this.rate.set(rate_e);
            isSingleOp.set("");
            String settlementRules = entity.settlementRules;
            settlementRules = StringUtils.isNull(settlementRules) ? "--" : settlementRules;
            StringBuilder end = new StringBuilder();
            // Example with planNum 2: price 0 and rate "5" give rate "5%" and ruleEnd "/套(2个方案)".
            // Price 500 and a null rate give a price from changeF2FitUnit(500, false) and ruleEnd
            // "元/套(2个方案)".
            if (price == 0 || StringUtils.isNull(rate)) {//单一固定数或百分比
                //判断是固定数还是百分比
                if (price > 0) {//固定数
                    this.price.set(NumberUtil.changeF2FitUnit(price, false));
                    end.append("元");
                    price_e = "/套(" + planNum + "个方案)";
                    end.append(price_e);
                } else if (!StringUtils.isNull(rate)) {//百分比
                    price_e = "/套(" + planNum + "个方案)";
                    end.append(price_e);
                    this.rate.set(rate + "%");
                } else {
                    // With neither figure present, the card is marked empty, ruleEnd ends up "",
                    // and isSingleDiscount is still set true.
                    isHasData.set(false);
                }
                isSingleDiscount.set(true);
            } else {//固定数与百分比的结合结算
                // Example: price 300, rate "3" and planNum 1 give the formatted price, "+", "3%"
                // and ruleEnd "元/套(1个方案)". A negative price leaves isSingleOp as "".
                this.price.set(NumberUtil.changeF2FitUnit(price, false));
                this.isSingleOp.set(price > 0 ? "+" : "");
                end.append("元");
                price_e = "/套(" + planNum + "个方案)";
                end.append(price_e);
                this.rate.set(rate + "%");
                isSingleDiscount.set(false);
            }
            ruleEnd.set(end.toString());
            settleRule.set(settlementRules);
        }

    }

    public void setShowAddView(boolean isVisible) {
        showAddView.set(isVisible);
    }
}
