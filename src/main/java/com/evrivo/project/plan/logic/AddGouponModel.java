/*
 * Implements the coupon-adding Model contract by handing each call to the API object from
 * getCommonNewApi(). Each method returns that Flowable unchanged and adds no mapping, threading or
 * error handling of its own.
 */
package com.evrivo.project.plan.logic;

import com.evrivo.order.logic.customer.IGouponAddContract;
import com.evrivo.project.entity.ProjectProgressInfo;
import com.evrivo.project.entity.projo.CouponInfoReq;
import com.evrivo.project.net.ProjectRequestModel;
import com.qualenor.fdd_net.CommonResponse;

import io.reactivex.Flowable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class AddGouponModel extends ProjectRequestModel implements IGouponAddContract.Model {
    
    /**
     * Despite its name, this posts to addGuideActivity with the project id and the coupon request.
     */
    @NotNull
    @Override
    public Flowable<CommonResponse<Boolean>> postGoupon(final long projectId, @NotNull final CouponInfoReq req) {
        return getCommonNewApi().addGuideActivity(projectId, req);
    }

    /**
     * AddDealCouponRequest is not imported, so it comes from this same package.
     */
    @NotNull
    @Override
    public Flowable<CommonResponse<Boolean>> addDealCoupon(
            @NotNull final AddDealCouponRequest addDealCouponRequest) {
        return getCommonNewApi().postDealCoupon(addDealCouponRequest);
    }

    @NotNull
    @Override
    public Flowable<CommonResponse<ProjectProgressInfo>> getProjectProgressInfo(final long projectId) {
        return getCommonNewApi().getProjectProgressInfo(projectId);
    }

    @NotNull
    @Override
    public Flowable<CommonResponse<Boolean>> addShareActivity(long projectId, @Nullable CouponInfoReq req) {
        return getCommonNewApi().addShareActivity(projectId, req);
    }
}
