/*
 * Serves as the model for both the coupon-open and cash-coupon-open contracts, so one instance
 * answers both presenters. Every method returns the common API's Flowable without changing it,
 * except two: updateCouponStatus picks a shared-coupon endpoint for page type 3, and
 * queryProjectResource builds its query map before calling.
 */
package com.evrivo.project.sales_center.logic;

import com.evrivo.project.entity.projo.CouponInfoResp;
import com.evrivo.project.entity.projo.CouponStatusReq;
import com.evrivo.project.entity.projo.DealCouponInfo;
import com.evrivo.project.entity.projo.DealCouponInfoResp;
import com.evrivo.project.net.ProjectRequestModel;
import com.qualenor.fdd_net.CommonResponse;
import com.quavanor.mobile.entities.SharePreView;
import com.quavanor.nh.ddxf.constant.PageBusinessResultOutput;
import com.prinonia.mobile.epc.entity.UserDirectResourceResponse;
import com.prinonia.mobile.epc.manager.UserSpManager;

import io.reactivex.Flowable;

import java.util.HashMap;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class CouponOpenModel extends ProjectRequestModel implements ICouponOpenContract.Model, ICashCouponOpenContract.Model {

    @NotNull
    @Override
    public Flowable<CommonResponse<Boolean>> updateCouponStatus(int pageType, long couponId, long projectId, @NotNull CouponStatusReq couponStatusReq) {
        // 3: shared coupon
        if (pageType == 3) {
            // Both branches pass couponId before projectId; only the endpoint differs between
            // shared and other coupons.
            return getCommonNewApi().updateShareCouponStatus(couponId, projectId/*projectId*/, couponStatusReq);
        } else {
            return getCommonNewApi().updateCouponStatus(couponId, projectId/*projectId*/, couponStatusReq);
        }
    }

    @NotNull
    @Override
    public Flowable<CommonResponse<PageBusinessResultOutput<DealCouponInfoResp>>> getCashCouponList(long projectId, @NotNull HashMap<String, String> condition) {
        return getCommonNewApi().getCashCouponList(projectId/*projectId*/, condition);
    }

    @NotNull
    @Override
    public Flowable<CommonResponse<PageBusinessResultOutput<CouponInfoResp>>> getCouponListByPage(long projectId, @NotNull HashMap<String, String> condition) {
        // The coupon page list is fetched from the guide-activity endpoint.
        return getCommonNewApi().getGuideActivityListByPage(projectId/*projectId*/, condition);
    }

    @Nullable
    @Override
    public Flowable<CommonResponse<SharePreView>> queryShareInfo(int style, @Nullable HashMap<String, String> condition) {
        // The condition map is declared nullable and is passed on as it is.
        return getCommonNewApi().queryShareInfo(style, condition);
    }

    @NotNull
    @Override
    public Flowable<CommonResponse<PageBusinessResultOutput<DealCouponInfo>>> getDealCouponList(@NotNull HashMap<String, String> condition) {
        return getCommonNewApi().getDealCouponList(condition);
    }

    @NotNull
    @Override
    public Flowable<CommonResponse<Boolean>> updateDealCouponStatus(long id, @NotNull CouponStatusReq couponStatusReq) {
        // Deal-coupon status is changed by the record id alone, with no project id.
        return getCommonNewApi().updateDealCouponStatus(id/*id*/, couponStatusReq);
    }

    @NotNull
    @Override
    public Flowable<CommonResponse<PageBusinessResultOutput<CouponInfoResp>>> getShareCouponList(long projectId,
                                                                                                 @NotNull HashMap<String, String> condition) {
        return getCommonNewApi().getShareActivities(projectId, condition);
    }

    @NotNull
    @Override
    public Flowable<CommonResponse<List<UserDirectResourceResponse>>> queryProjectResource(long projectId) {
        // Builds the same query as SalesCenterModel.queryProjectResource. projectId is added as a
        // string only when it is positive, so 0 or a negative value leaves it out of the query
        // entirely.
        HashMap<String, Object> params = new HashMap<>();
        if (projectId > 0) {
            params.put("projectId", "" + projectId);
        }

        params.put("assigned", true);
        // The user id is read from the stored user session on every call, not passed in by the
        // caller.
        params.put("userId", UserSpManager.getInstance().getUserId());
        // assigned and perType keep their Boolean and Integer types in the map, which is why its
        // values are Object.
        params.put("perType", 2);

        return getCommonNewApi().listProjectUserDirectResource(params);
    }
}
