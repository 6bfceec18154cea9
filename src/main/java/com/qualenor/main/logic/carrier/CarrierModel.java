/*
 * Fulfills ICarrierContract.Model by returning the carrier-list Flowable from the common API held
 * by RequestModel, without transforming it.
 */
package com.qualenor.main.logic.carrier;

import com.qualenor.fdd_net.CommonResponse;
import com.qualenor.main.net.RequestModel;
import com.quavanor.nh.ddxf.option.output.user.CarrierResponse;

import io.reactivex.Flowable;

import java.util.List;

public class CarrierModel extends RequestModel implements ICarrierContract.Model {
    @Override
    public Flowable<CommonResponse<List<CarrierResponse>>> getCarrierList() {
        return getCommonApi().getCarrierList();
    }
}
