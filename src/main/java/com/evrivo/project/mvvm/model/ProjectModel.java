/*
 * Network model for share coupons. Each method gets a ProjectService through getServiceV2 and
 * passes the call, together with the caller's LoadingObserver, to makeSubscribe. Results therefore
 * arrive at the observer rather than as return values. Exchanging and rejecting wrap the same list
 * of gain record ids in a ShareCouponExchangeRequest and differ only in the endpoint they call.
 */
package com.evrivo.project.mvvm.model;

import com.evrivo.project.entity.output.GuideGainRecordDto;
import com.evrivo.project.net.ProjectService;
import com.quavanor.mobile.mvvmcomponent.network.LoadingObserver;
import com.quavanor.nh.ddxf.constant.PageBusinessResultOutput;
import com.quavanor.nh.ddxf.pojo.project.ShareCouponExchangeRequest;
import com.prinonia.mobile.epc.model.NetBaseService;

import java.util.List;
import java.util.Map;

public class ProjectModel extends NetBaseService {
    /**
     * Description : 获取项目优惠券
     */
    public void getShareCouponList(long projectId, Map<String, String> params, LoadingObserver<PageBusinessResultOutput<GuideGainRecordDto>> observer) {
        // The params map is forwarded unchanged, so paging and filter keys come entirely from the
        // caller.
        makeSubscribe(getServiceV2(ProjectService.class).getShareCouponList(projectId, params), observer);
    }

    /**
     * Description : 兑换
     */
    public void exchangeShareCoupon(long projectId, List<Long> gainRecordIds, LoadingObserver<Boolean> observer) {
        ShareCouponExchangeRequest request = new ShareCouponExchangeRequest();
        request.setGainRecordIds(gainRecordIds);

        // The exchange goes through the handShareCoupon endpoint.
        makeSubscribe(getServiceV2(ProjectService.class).handShareCoupon(projectId, request), observer);
    }

    /**
     * Description : 拒绝
     */
    public void rejectShareCoupon(long projectId, List<Long> gainRecordIds, LoadingObserver<Boolean> observer) {
        ShareCouponExchangeRequest request = new ShareCouponExchangeRequest();
        request.setGainRecordIds(gainRecordIds);

        makeSubscribe(getServiceV2(ProjectService.class).rejectShareCoupon(projectId, request), observer);
    }
}
