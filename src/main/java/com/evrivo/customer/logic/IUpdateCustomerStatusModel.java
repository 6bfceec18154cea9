/*
 * Model contract with one call, which sends a CustomerStatusInput and returns the Integer result
 * as a Flowable of CommonResponse.
 */
package com.evrivo.customer.logic;

import com.qualenor.fdd_net.CommonResponse;
import com.quavanor.mobile.iface.BaseModel;
import com.quavanor.nh.ddxf.option.input.customer.CustomerStatusInput;

import io.reactivex.Flowable;

public interface IUpdateCustomerStatusModel extends BaseModel {

    Flowable<CommonResponse<Integer>> updateCustomerStatus(final CustomerStatusInput input);


}
