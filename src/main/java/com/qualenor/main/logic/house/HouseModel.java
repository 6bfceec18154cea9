/*
 * Forwards the house resource lookup, house list and house collection requests to the common API
 * unchanged, implementing both the house resource and the collect house model contracts.
 */
package com.qualenor.main.logic.house;

import com.qualenor.fdd_net.CommonResponse;
import com.qualenor.main.net.RequestModel;
import com.quavanor.nh.ddxf.option.input.house.CollectionInput;
import com.quavanor.nh.ddxf.option.output.house.HouseResourceOutput;
import com.quavanor.nh.ddxf.pojo.house.House;

import io.reactivex.Flowable;

import java.util.List;

public class HouseModel extends RequestModel implements IHouseResourceContract.Model, ICollectHouseContract.Model {

    @Override
    public Flowable<CommonResponse<HouseResourceOutput>> getHouseResource(int houseId) {
        return getCommonApi().getHouseResource(houseId);
    }

    @Override
    public Flowable<CommonResponse<List<House>>> getHouseList() {
        return getCommonApi().getHouseList();
    }

    @Override
    public Flowable<CommonResponse<Integer>> collectHouse(CollectionInput input) {
        return getCommonApi().collectHouse(input);
    }
}
