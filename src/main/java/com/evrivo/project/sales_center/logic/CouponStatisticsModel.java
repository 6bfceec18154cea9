/*
 * Fetches coupon statistics for a project, choosing the endpoint by show type: 5 is cash, 3 is
 * shared, and anything else is the general one. It also passes deal-coupon statistics and the
 * coupon dynamic text straight through from the common API.
 */
package com.evrivo.project.sales_center.logic;

import com.evrivo.project.entity.DealCouponStatisticInfo;
import com.evrivo.project.entity.output.CouponStatistics;
import com.evrivo.project.net.ProjectRequestModel;
import com.qualenor.fdd_net.CommonResponse;
import com.quavanor.mobile.entities.CouponDynamicText;

import io.reactivex.Flowable;

import org.jetbrains.annotations.NotNull;

public class CouponStatisticsModel extends ProjectRequestModel implements ICouponStatisticsContract.Model {
    @NotNull
    @Override
    public Flowable<CommonResponse<CouponStatistics>> getCouponStatistics(long projectId, int showType) {
        // 5: cash coupon, 3: shared coupon
        if (showType == 5) {
            return getCommonNewApi().getCashCouponStatistics(projectId/*projectId*/);
        } else if (showType == 3) {
            return getCommonNewApi().getShareCouponStatistics(projectId/*projectId*/);
        }
        // Any show type other than 5 or 3 falls through to the general statistics endpoint.
        return getCommonNewApi().getStatistics(projectId);
    }

    @NotNull
    @Override
    public Flowable<CommonResponse<DealCouponStatisticInfo>> getDealCouponStatistics(long projectId) {

        return getCommonNewApi().getDealCouponStatistic(projectId/*projectId*/);
    }

    @NotNull
    @Override
    public Flowable<CommonResponse<CouponDynamicText>> getCouponDynamicText() {
        // Takes no project id, so the same text request is made for every project.
        return getCommonNewApi().getCouponDynamicText();
    }
}
