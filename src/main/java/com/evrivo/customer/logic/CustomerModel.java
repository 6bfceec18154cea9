/*
 * Serves both the customer-search and the guide-confirmation model contracts. Each call is
 * forwarded unchanged to the client returned by getCommonNewApi(), and that client's Flowable is
 * returned as is. No state is kept here, and subscribing and handling results are left to the
 * presenters that hold this model.
 */
package com.evrivo.customer.logic;

import com.evrivo.customer.net.CustomerRequestModel;
import com.qualenor.fdd_net.CommonResponse;
import com.quavanor.nh.ddxf.option.input.customer.CustomerStatusInput;
import com.quavanor.nh.ddxf.option.output.customer.CustomerListOutOption;
import com.quavanor.nh.ddxf.option.output.customer.GuideConfirmDetailOutput;

import io.reactivex.Flowable;

import java.util.Map;

public class CustomerModel extends CustomerRequestModel implements
        ISearchCustomerContract.Model,IGuideConfirmDetailContract.Model{

    @Override
    public Flowable<CommonResponse<CustomerListOutOption>> searchCustomerList(Map<String, String> params) {
        return getCommonNewApi().searchCustomerList(params);
    }

    @Override
    public Flowable<CommonResponse<GuideConfirmDetailOutput>> getGuideConfirmDetail(long guideId) {
        return getCommonNewApi().getGuideConfirmDetail(guideId);
    }

    /**
     * Guide handling has no endpoint of its own here: the input goes to the customer status
     * update, so GuideConfirmPresenter must fill it completely.
     */
    @Override
    public Flowable<CommonResponse<Integer>> handleGuide(CustomerStatusInput input) {
        return getCommonNewApi().updateCustomerStatus(input);
    }
}
