/*
 * Turns an AwardStatisticsDto into display strings and flags for a coupon statistics card. setData
 * first resets every amount to "0.00" and every unit to "元". It then takes one of two paths. The
 * empty path runs when the entity, or all four of its statistics blocks, is null; otherwise the
 * money, guide, browse and share sections are filled from whichever blocks are present. Every
 * money amount follows one rule: values of 1000000 or more go through NumberUtil.changeF2W with
 * unit "万", smaller ones through changeF2Y with unit "元". Holding role 507 in ConfigData decides
 * which of the manager-related flags are on.
 */
package com.qualenor.mvvm.main.model;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.quavanor.mobile.mvvmcomponent.viewmodel.BaseAdapterViewModel;
import com.quavanor.mobile.utils.NumberUtil;
import com.prinonia.mobile.epc.entity.AwardStatisticsDto;
import com.prinonia.mobile.epc.manager.ConfigData;

//我的优惠券
public class HomeCouponSettingVM extends BaseAdapterViewModel<AwardStatisticsDto> {
    public ObservableBoolean showAddView = new ObservableBoolean(false);
    public ObservableField<AwardStatisticsDto> entity = new ObservableField<>();
    public ObservableField<String> budgetAmount = new ObservableField<>();//预算金额
    public ObservableField<String> budgetBalance = new ObservableField<>();//预算余额
    public ObservableField<String> exchangedAmount = new ObservableField<>();//已兑换金额
    public ObservableField<String> rechargeBalance = new ObservableField<>();//充值余额

    /**
     * Each unit pairs with the amount field of the same stem, and setAwardStatistics writes both
     * of a pair in the same branch so they cannot disagree.
     */
    public ObservableField<String> budgetAmountUnit = new ObservableField<>();//预算金额
    public ObservableField<String> budgetBalanceUnit = new ObservableField<>();//预算余额
    public ObservableField<String> exchangedAmountUnit = new ObservableField<>();//已兑换金额
    public ObservableField<String> rechargeBalanceUnit = new ObservableField<>();//充值余额
    /**
     * 导购优惠劵统计维度相关
     */
    public ObservableField<String> exchangedMoneyAmount = new ObservableField<>();     //兑换金额
    public ObservableField<String> perCostAmount = new ObservableField<>();//人均成本
    public ObservableField<String> actExchangedMoneyAmount = new ObservableField<>();     //兑换金额
    public ObservableField<String> shareExchangedMoneyAmount = new ObservableField<>();//分享兑换金额
    public ObservableField<String> validCouponCount = new ObservableField<>();//有效优惠券数
    public ObservableField<String> viewValidCouponCount = new ObservableField<>();//有效优惠券数
    public ObservableField<String> shareValidCouponCount = new ObservableField<>();//有效优惠券数

    /**
     * True when moneyStatistics is present; on the empty path it is instead the inverse of
     * isManager.
     */
    public ObservableBoolean isHasMoneyStatistics = new ObservableBoolean(false);  //是否有 财务统计

    public ObservableBoolean isHasGuidModule = new ObservableBoolean(false);  //是否有 导购模块
    public ObservableBoolean isHasActModule = new ObservableBoolean(false);  //是否有 浏览活动模块
    public ObservableBoolean isHasShareModule = new ObservableBoolean(false);  //是否有 分享模块

    public ObservableBoolean isHasTopAccess = new ObservableBoolean(false);//是否有 top 入口
    /**
     * Becomes true only on the empty path, and only for holders of role 507.
     */
    public ObservableBoolean isSettingDefaultManager = new ObservableBoolean(false);//是否使用默认管理员icon
    /**
     * exchangedMoneyAmountUnit is the unit of actExchangedMoneyAmount (browse section), while
     * guideExchangedMoneyAmountUnit is the unit of exchangedMoneyAmount (guide section).
     */
    public ObservableField<String> exchangedMoneyAmountUnit = new ObservableField<>("元");     //兑换金额单位
    public ObservableField<String> guideExchangedMoneyAmountUnit = new ObservableField<>("元");     //导购兑换金额单位
    public ObservableField<String> shareExchangedMoneyAmountUnit = new ObservableField<>("元");     //分享兑换金额单位
    public ObservableField<String> perCostAmountUnit = new ObservableField<>("元");//人均成本单位


    public ObservableBoolean isManager = new ObservableBoolean(false);
    public ObservableField<String> viewGouponUrl = new ObservableField<>("");
    public ObservableField<String> shareGouponUrl = new ObservableField<>("");
    public ObservableField<String> commonParam = new ObservableField<>("");
    public ObservableField<String> addBudgetUrl = new ObservableField<>("");
    @Override
    public void setData(int position, AwardStatisticsDto entity) {
        // isManager is read first because both branches below derive other flags from it.
        isManager.set(ConfigData.getInstance().containRole(507));
        // Resetting before reading the entity keeps a view model that receives a second entity
        // from showing "万" or figures left over from the first. The guide and share branches only
        // ever write "万" and rely on this reset for "元".
        budgetAmountUnit.set("元");
        budgetBalanceUnit.set("元");
        exchangedAmountUnit.set("元");
        rechargeBalanceUnit.set("元");
        perCostAmountUnit.set("元");
        budgetAmount.set("0.00");
        budgetBalance.set("0.00");
        exchangedAmount.set("0.00");
        rechargeBalance.set("0.00");
        isHasTopAccess.set(false);
        // The URLs are copied whenever an entity exists, even one with no statistics; with a null
        // entity they keep their earlier values.
        if (entity != null) {
            viewGouponUrl.set(entity.browseCouponListUrl);
            addBudgetUrl.set(entity.budgetAddUrl);
        }
        isHasGuidModule.set(false);
        isHasActModule.set(false);
        isHasShareModule.set(false);
        exchangedMoneyAmountUnit.set("元");
        guideExchangedMoneyAmountUnit.set("元");
        shareExchangedMoneyAmountUnit.set("元");
        // Empty path. For a role 507 holder, isSettingDefaultManager becomes true and
        // isHasMoneyStatistics false; for anyone else it is the reverse, so the money section
        // shows the zeroed amounts.
        if (entity == null || (entity.moneyStatistics == null
                && entity.guideCouponStatistics == null
                && entity.browseCouponStatistics == null
                && entity.shareCouponStatistics == null)) {
            isSettingDefaultManager.set(isManager.get());
            isHasMoneyStatistics.set(!isManager.get());
            budgetAmount.set("0.00");
            budgetBalance.set("0.00");
            exchangedAmount.set("0.00");
            rechargeBalance.set("0.00");
        } else {
            isSettingDefaultManager.set(false);
            // With data present, the top entry is shown only to role 507 holders and the default
            // manager icon is turned off.
            isHasTopAccess.set(isManager.get());
            this.entity.set(entity);
            // This call overrides isHasMoneyStatistics from the presence of moneyStatistics alone,
            // independent of the role.
            setAwardStatistics(entity);
            //设置导购优惠券统计数据
            if (entity.guideCouponStatistics != null) {
                isHasGuidModule.set(true);
                // Example: a count of 3 gives "3批次正在发行中 " followed by the fixed suffix; 0 or less
                // gives "暂无发行中批次，去设置 " with the same suffix. The browse and share sections build
                // their text the same way.
                validCouponCount.set((entity.guideCouponStatistics.validCouponCount > 0 ? entity.guideCouponStatistics.validCouponCount + "批次正在发行中 " :
                        "暂无发行中批次，去设置 ") + "&#xe889;");
                // Example: 999999 goes through changeF2Y and keeps "元" from the reset; 1000000
                // goes through changeF2W and switches the unit to "万".
                if (entity.guideCouponStatistics.exchangedMoneyAmount >= 1000000L) {
                    guideExchangedMoneyAmountUnit.set("万");
                    exchangedMoneyAmount.set(NumberUtil.changeF2W(entity.guideCouponStatistics.exchangedMoneyAmount));
                } else {
                    exchangedMoneyAmount.set(NumberUtil.changeF2Y(entity.guideCouponStatistics.exchangedMoneyAmount));
                }
            }

            if (entity.browseCouponStatistics != null) {
                isHasActModule.set(true);
                viewValidCouponCount.set((entity.browseCouponStatistics.validCouponCount > 0 ? entity.browseCouponStatistics.validCouponCount + "批次正在发行中 " :
                        "暂无发行中批次，去设置 ") + "&#xe889;");
                // Unlike the other sections, perCostAmountUnit is written in both branches here.
                if (entity.browseCouponStatistics.perCostAmount >= 1000000L) {
                    perCostAmountUnit.set("万");
                    perCostAmount.set(NumberUtil.changeF2W(entity.browseCouponStatistics.perCostAmount));
                } else {
                    perCostAmountUnit.set("元");
                    perCostAmount.set(NumberUtil.changeF2Y(entity.browseCouponStatistics.perCostAmount));
                }
                if (entity.browseCouponStatistics.exchangedMoneyAmount >= 1000000L) {
                    exchangedMoneyAmountUnit.set("万");
                    actExchangedMoneyAmount.set(NumberUtil.changeF2W(entity.browseCouponStatistics.exchangedMoneyAmount));
                } else {
                    actExchangedMoneyAmount.set(NumberUtil.changeF2Y(entity.browseCouponStatistics.exchangedMoneyAmount));
                }
            }
            if (entity.shareCouponStatistics != null) {
                isHasShareModule.set(true);
                shareValidCouponCount.set((entity.shareCouponStatistics.validCouponCount > 0 ? entity.shareCouponStatistics.validCouponCount + "批次正在发行中 " :
                        "暂无发行中批次，去设置 ") + "&#xe889;");
                if (entity.shareCouponStatistics.exchangedMoneyAmount >= 1000000L) {
                    shareExchangedMoneyAmountUnit.set("万");
                    shareExchangedMoneyAmount.set(NumberUtil.changeF2W(entity.shareCouponStatistics.exchangedMoneyAmount));
                } else {
                    shareExchangedMoneyAmount.set(NumberUtil.changeF2Y(entity.shareCouponStatistics.exchangedMoneyAmount));
                }
            }
        }

    }

    /**
     * Called only from the data path of setData, with a non-null entity. Each of the four amounts
     * is scaled on its own. For example, a budgetAmount of 2000000 shows with "万" while a
     * budgetBalance of 50000 shows with "元".
     */
    private void setAwardStatistics(AwardStatisticsDto entity) {
        isHasMoneyStatistics.set(entity.moneyStatistics != null);
        if (entity.moneyStatistics != null) {
            if (entity.moneyStatistics.budgetAmount >= 1000000L) {
                budgetAmount.set(NumberUtil.changeF2W(entity.moneyStatistics.budgetAmount));
                budgetAmountUnit.set("万");
            } else {
                budgetAmount.set(NumberUtil.changeF2Y(entity.moneyStatistics.budgetAmount));
                budgetAmountUnit.set("元");
            }
            if (entity.moneyStatistics.budgetBalance >= 1000000L) {
                budgetBalance.set(NumberUtil.changeF2W(entity.moneyStatistics.budgetBalance));
                budgetBalanceUnit.set("万");
            } else {
                budgetBalance.set(NumberUtil.changeF2Y(entity.moneyStatistics.budgetBalance));
                budgetBalanceUnit.set("元");
            }
            if (entity.moneyStatistics.exchangedAmount >= 1000000L) {
                exchangedAmount.set(NumberUtil.changeF2W(entity.moneyStatistics.exchangedAmount));
                exchangedAmountUnit.set("万");
            } else {
                exchangedAmount.set(NumberUtil.changeF2Y(entity.moneyStatistics.exchangedAmount));
                exchangedAmountUnit.set("元");
            }
            if (entity.moneyStatistics.rechargeBalance >= 1000000L) {
                rechargeBalance.set(NumberUtil.changeF2W(entity.moneyStatistics.rechargeBalance));
                rechargeBalanceUnit.set("万");
            } else {
                rechargeBalance.set(NumberUtil.changeF2Y(entity.moneyStatistics.rechargeBalance));
                rechargeBalanceUnit.set("元");
            }
        }
    }

    public void setShowAddView(boolean isVisible) {
        showAddView.set(isVisible);
    }
}
