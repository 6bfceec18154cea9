/*
 * Supplies the sales-center screen's data: marketing, visit-gift, developer-discount, award and
 * cash statistics for one project, plus commission cards, project overview and the user's project
 * resources. Almost every method passes its arguments straight to the common API.
 * queryProjectResource is the exception and first builds a query map from the project id and the
 * stored user id. setMainCoupon is the only write call, and its response body is typed Object.
 */
package com.evrivo.project.sales_center.logic;

import androidx.annotation.NonNull;

import com.evrivo.project.entity.DeveloperDiscountStatisticEntity;
import com.evrivo.project.entity.VisitGiftStatisticEntity;
import com.evrivo.project.entity.input.MainCouponRequest;
import com.evrivo.project.entity.output.MarketCenterStatisticsDataResp;
import com.evrivo.project.net.ProjectRequestModel;
import com.qualenor.fdd_net.CommonResponse;
import com.prinonia.mobile.epc.entity.AwardCenterCommissionDto;
import com.prinonia.mobile.epc.entity.AwardStatisticsDto;
import com.prinonia.mobile.epc.entity.CashStatisticsDto;
import com.prinonia.mobile.epc.entity.UserDirectResourceResponse;
import com.prinonia.mobile.epc.manager.UserSpManager;

import io.reactivex.Flowable;

import java.util.HashMap;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class SalesCenterModel extends ProjectRequestModel implements ISalesCenterContract.Model {

    @Override
    @NotNull
    public Flowable<CommonResponse<MarketCenterStatisticsDataResp>> getMarketingCenterStatistics(long projectId) {
        return getCommonNewApi().getMarketingCenterStatistics(projectId/*projectId*/);
    }

    @NotNull
    @Override
    public Flowable<CommonResponse<VisitGiftStatisticEntity>> getProjectVisitGiftStatistic(long projectId) {
        return getCommonNewApi().getProjectVisitGiftStatistic(projectId/*projectId*/);
    }

    @NotNull
    @Override
    public Flowable<CommonResponse<DeveloperDiscountStatisticEntity>> getDeveloperDiscountStatistic(long projectId) {
        return getCommonNewApi().getDeveloperDiscountStatistic(projectId/*projectId*/);
    }

    @NotNull
    @Override
    public Flowable<CommonResponse<Object>> setMainCoupon(long couponId, @NotNull MainCouponRequest mainCouponRequest) {
        // Marks a coupon as the main one; the untyped body means callers can only rely on the
        // response wrapper.
        return getCommonNewApi().setMainCoupon(couponId, mainCouponRequest);
    }

    @NotNull
    @Override
    public Flowable<CommonResponse<AwardCenterCommissionDto>> getProjectCards(long projectId) {
        // Commission cards are fetched from the commission-card endpoint and share the
        // AwardCenterCommissionDto type with getProjectGeneral.
        return getCommonNewApi().getCommisonCards(projectId);
    }

    @NotNull
    @Override
    public Flowable<CommonResponse<AwardStatisticsDto>> getAwardStatistics(long projectId) {
        return getCommonNewApi().getAwardStatistics(projectId);
    }

    @NotNull
    @Override
    public Flowable<CommonResponse<List<UserDirectResourceResponse>>> queryProjectResource(long projectId) {
        // The projectId entry is a string and is left out for non-positive ids; assigned is true
        // and perType is 2, the same query CouponOpenModel builds.
        HashMap<String, Object> params = new HashMap<>();
        if (projectId > 0) {
            params.put("projectId", "" + projectId);
        }

        params.put("assigned", true);
        // The user id is read from the stored session at call time.
        params.put("userId", UserSpManager.getInstance().getUserId());
        params.put("perType", 2);

        return getCommonNewApi().listProjectUserDirectResource(params);
    }

    @NonNull
    @Override
    public Flowable<CommonResponse<AwardCenterCommissionDto>> getProjectGeneral(long projectId) {
        // Returns the same DTO type as getProjectCards, but from the project-overview endpoint.
        return getCommonNewApi().getProjectGeneral(projectId);
    }


    @NotNull
    @Override
    public Flowable<CommonResponse<CashStatisticsDto>> getCashStatistics(long projectId) {
        // Cash statistics are requested by project id alone, with no extra filters.
        return getCommonNewApi().getCashStatistics(projectId);
    }
}
