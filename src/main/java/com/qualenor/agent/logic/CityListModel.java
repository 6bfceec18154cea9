/*
 * Model that fetches the authorised map cities through the common API inherited from
 * AgentRequestModel, returning the request stream unchanged for the presenter to subscribe to.
 */
package com.qualenor.agent.logic;

import com.qualenor.agent.entity.AuthCityEntity;
import com.qualenor.agent.net.AgentRequestModel;
import com.qualenor.fdd_net.CommonResponse;

import io.reactivex.Flowable;

import java.util.List;

public class CityListModel extends AgentRequestModel implements ICityListContract.Model {
    @Override
    public Flowable<CommonResponse<List<AuthCityEntity>>> getCityList() {
        return getCommonApi().getMapAuthCities();
    }
}
