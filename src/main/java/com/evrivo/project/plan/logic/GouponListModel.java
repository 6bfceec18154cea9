/*
 * Backs the Model contract of the coupon list screen. The list and delete calls forward a single
 * id to the API from getCommonNewApi() and return its Flowable unchanged.
 */
package com.evrivo.project.plan.logic;

import com.evrivo.order.logic.customer.IGouponListContract;
import com.evrivo.project.entity.projo.CouponInfoResp;
import com.evrivo.project.entity.projo.CouponStatusReq;
import com.evrivo.project.net.ProjectRequestModel;
import com.qualenor.fdd_net.CommonResponse;

import io.reactivex.Flowable;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class GouponListModel extends ProjectRequestModel implements IGouponListContract.Model {
    
    /**
     * Takes a deal id, not a coupon id, and forwards it to getCouponList.
     */
    @NotNull
    @Override
    public Flowable<CommonResponse<List<CouponInfoResp>>> getGouponList(final long dealId) {
        return getCommonNewApi().getCouponList(dealId);
    }

    /**
     * Deletes by coupon id through delCouponInfo and passes the Boolean in the response through
     * untouched.
     */
    @NotNull
    @Override
    public Flowable<CommonResponse<Boolean>> delGouponList(final long couponId) {
        return getCommonNewApi().delCouponInfo(couponId);
    }

    @NotNull
    @Override
    public Flowable<CommonResponse<Boolean>> updateCouponStatus(final long couponId, final int status,
            final long marketId) {
        final CouponStatusReq couponStatusReq = new CouponStatusReq();
        couponStatusReq.setMarketId(marketId);
        couponStatusReq.setCouponId(couponId);
        couponStatusReq.setStatus(status);
        return null;
    }
}
