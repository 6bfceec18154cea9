/*
 * One network model serves the list, confirm, detail and guide contracts. Every method gets a
 * CustomerServiceApi from the inherited getCommonNewApi and returns that endpoint's Flowable
 * unchanged, so presenters subscribe, handle errors and read the CommonResponse themselves. The
 * arrival and travel end calls first wrap the bare id in a TravelOrderConfirmArrivalReq.
 */
package com.evrivo.customer.logic.sojourn;

import com.evrivo.customer.entity.TravelGuideInfo;
import com.evrivo.customer.entity.TravelRespone;
import com.evrivo.customer.net.CustomerRequestModel;
import com.qualenor.fdd_net.CommonResponse;
import com.quavanor.nh.ddxf.option.input.customer.TravelOrderConfirmArrivalReq;
import com.quavanor.nh.ddxf.option.input.customer.TravelOrderConfirmReq;
import com.quavanor.nh.ddxf.option.output.customer.TravelOrderDetailResp;

import io.reactivex.Flowable;

import java.util.Map;

import org.jetbrains.annotations.NotNull;

public class SojournModel extends CustomerRequestModel implements ISojournContract.Model, IConfirmTravelContract.Model,
        ISojournDetailContract.Model, IConfirmGuideContract.Model {
    @Override
    public Flowable<CommonResponse<TravelRespone>> getSojournList(Map<String, Object> params) {
        return getCommonNewApi().querySojournList(params);
    }

    @Override
    public Flowable<CommonResponse<Integer>> doConfirmTravel(TravelOrderConfirmReq req) {
        return getCommonNewApi().doConfirmTravel(req);
    }

    @Override
    public Flowable<CommonResponse<TravelOrderDetailResp>> getSojournDetail(long travelOrderId) {
        // The id becomes a path segment: travelOrderId 88 requests /cross/invest_travel/order/88.
        return getCommonNewApi().getTravelDetail(travelOrderId);
    }

    @Override
    public Flowable<CommonResponse<Integer>> doConfirmArrive(long orderId) {
        // Arrival and travel end build the same request type from the id. Only the endpoint
        // differs: /order/confirm/arrive here and /order/end below.
        TravelOrderConfirmArrivalReq req = new TravelOrderConfirmArrivalReq(orderId);
        return getCommonNewApi().doConfirmArrive(req);
    }

    @Override
    public Flowable<CommonResponse<Integer>> doConfirmTravelEnd(long orderId) {
        TravelOrderConfirmArrivalReq req = new TravelOrderConfirmArrivalReq(orderId);
        return getCommonNewApi().doConfirmTravelEnd(req);
    }

    @Override
    @NotNull
    public Flowable<CommonResponse<Integer>> doConfirmGuide(@NotNull TravelGuideInfo info) {
        return getCommonNewApi().guideTravelOrderProject(info);
    }
}
