/*
 * Fetches the flat list for a house id from the common API and returns the Flowable unsubscribed
 * for the presenter.
 */
package com.qualenor.main.logic.house;

import com.qualenor.fdd_net.CommonResponse;
import com.qualenor.main.net.RequestModel;
import com.quavanor.nh.ddxf.pojo.house.Flat;

import io.reactivex.Flowable;

import java.util.List;

public class HouseTypeListModel extends RequestModel implements IHouseTypeListContract.Model {
    @Override
    public Flowable<CommonResponse<List<Flat>>> getFlatList(int houseId) {
        return getCommonApi().getFlatList(houseId);
    }
}
