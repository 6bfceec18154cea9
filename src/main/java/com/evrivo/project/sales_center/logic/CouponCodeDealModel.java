/*
 * Picks which coupon-code endpoint to call based on the page type. Type 3 is a shared coupon and
 * type 5 is a cash coupon; any other type goes to the generic endpoints. List, exchange and reject
 * calls build a different request shape for shared coupons, while the deal-coupon calls pass
 * straight through.
 */
package com.evrivo.project.sales_center.logic;

import com.evrivo.project.entity.output.DealCouponCodeInfo;
import com.evrivo.project.entity.output.GuideGainRecordDto;
import com.evrivo.project.net.ProjectRequestModel;
import com.qualenor.fdd_net.CommonResponse;
import com.quavanor.nh.ddxf.constant.PageBusinessResultOutput;
import com.quavanor.nh.ddxf.pojo.project.CouponExchangeRequest;
import com.quavanor.nh.ddxf.pojo.project.ShareCouponExchangeRequest;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.HashMap;

import org.jetbrains.annotations.NotNull;

public class CouponCodeDealModel extends ProjectRequestModel implements ICouponCodeDealContract.Model {
    @NotNull
    @Override
    public Flowable<CommonResponse<PageBusinessResultOutput<GuideGainRecordDto>>> getCouponCodeList(int pageType, long couponId, @NotNull HashMap<String, String> condition) {
        // 5: cash coupon, 3: shared coupon
        if (pageType == 5) {
            return getCommonNewApi().getCashCouponCodeList(couponId, condition);
        } else if (pageType == 3) {

            return getCommonNewApi().getShareCouponCodeList(couponId, condition);
        }
        // Any page type other than 5 or 3 falls through to the generic list endpoint.
        return getCommonNewApi().getCouponCodeList(couponId, condition);
    }

    @NotNull
    @Override
    public Flowable<CommonResponse<Boolean>> exchange(int pageType, long id, long couponId) {
        // 3: shared coupon
        if (pageType == 3) {
            ShareCouponExchangeRequest couponExchangeRequest = new ShareCouponExchangeRequest();
            // Shared-coupon calls take a list of gain-record ids; here it always holds exactly one
            // id, couponId.
            couponExchangeRequest.setGainRecordIds(new ArrayList<>());
            couponExchangeRequest.getGainRecordIds().add(couponId);
            // id is sent as the project id and couponId as the gain record; in the else branch,
            // couponId goes to the endpoint as a separate path argument.
            return getCommonNewApi().handShareCoupon(id/*projectId*/, couponExchangeRequest);
        } else {
            CouponExchangeRequest request = new CouponExchangeRequest();
            // Exchange way 1 marks an exchange, while rejectCoupon sends 0 together with a reason.
            request.setExchangeWay(1);
            return getCommonNewApi().handCoupon(id/*projectId*/, couponId, request);
        }
    }

    @NotNull
    @Override
    public Flowable<CommonResponse<PageBusinessResultOutput<DealCouponCodeInfo>>> getDealCouponCodeList(@NotNull HashMap<String, String> condition) {
        return getCommonNewApi().getDealCouponCodeList(condition);
    }

    @NotNull
    @Override
    public Flowable<CommonResponse<Boolean>> exchangeDealCoupon(long dealId, @NotNull CouponExchangeRequest couponExchangeRequest) {
        return getCommonNewApi().exchangeDealCoupon(dealId, couponExchangeRequest);
    }

    @NotNull
    @Override
    public Flowable<CommonResponse<Boolean>> rejectCoupon(int pageType, long projectId, long id, @NotNull String reason) {
        // 3: shared coupon
        if (pageType == 3) {
            ShareCouponExchangeRequest couponExchangeRequest = new ShareCouponExchangeRequest();
            couponExchangeRequest.setGainRecordIds(new ArrayList<>());
            couponExchangeRequest.getGainRecordIds().add(id);
            // The shared-coupon reject sends only the one-element id list; reason is not part of
            // this request.
            return getCommonNewApi().rejectShareCoupon(projectId, couponExchangeRequest);

        } else {
            CouponExchangeRequest request = new CouponExchangeRequest();
            request.setExchangeWay(0);
            request.setReason(reason);
            // A rejection goes through the same guide-coupon exchange endpoint, marked as a reject
            // by exchange way 0 and carrying the reason.
            return getCommonNewApi().exchangeGuideCoupon(projectId, id/*couponId*/, request);
        }
    }
}
