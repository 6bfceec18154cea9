/*
 * Supplies the follow-log contract's two network calls, posting a new follow record and querying
 * existing ones. Each is a direct pass-through to getCommonNewApi() that returns the Flowable
 * without subscribing.
 */
package com.evrivo.customer.logic;

import com.evrivo.customer.net.CustomerRequestModel;
import com.qualenor.fdd_net.CommonResponse;
import com.quavanor.nh.ddxf.option.input.customer.CustomerFollowInput;
import com.quavanor.nh.ddxf.option.output.customer.CustomerFollowLogOutput;

import io.reactivex.Flowable;

import java.util.List;
import java.util.Map;

public class FollowLogModel extends CustomerRequestModel implements IFollowLogContract.Model {
    @Override
    public Flowable<CommonResponse<Boolean>> addFollowLog(CustomerFollowInput input) {
        return getCommonNewApi().postFollow(input);
    }

    /**
     * The raw Map from the contract is passed straight on; FollowLogPresenter fills it with String
     * values.
     */
    @Override
    public Flowable<CommonResponse<List<CustomerFollowLogOutput>>> queryFollowLog(Map params) {
        return getCommonNewApi().queryFollows(params);
    }
}
