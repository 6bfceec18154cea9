/*
 * Supplies the network calls for posting, editing and sharing house circle entries, and for
 * loading circle themes. Each method passes its arguments unchanged to the matching endpoint on
 * getCommonNewApi() and returns that Flowable for the caller to subscribe to.
 */
package com.evrivo.project.husecircle.logic;

import com.evrivo.project.net.ProjectRequestModel;
import com.qualenor.fdd_net.CommonResponse;
import com.quavanor.mobile.entities.HouseCircleShareInfo;
import com.quavanor.nh.ddxf.option.input.circle.HouseCircleInput;
import com.quavanor.nh.ddxf.pojo.circle.HouseCircleThemeVo;

import io.reactivex.Flowable;

import java.util.List;

public class AddPostBuildingModel extends ProjectRequestModel implements IAddPostBuildingListContract.Model {


    @Override
    public Flowable<CommonResponse<Integer>> postBuildingRing(long newHouseProjectId, HouseCircleInput houseCircleInput) {
        // Posting yields the new entry's id as an Integer, while the edit call below yields a
        // String id.
        return getCommonNewApi().postNewHouseCircle(newHouseProjectId,houseCircleInput);
    }


    @Override
    public Flowable<CommonResponse<String>> editBuildingRing(long newHouseProjectId, String houseCircleId, HouseCircleInput houseCircleInput) {
        return getCommonNewApi().editNewHouseCircle(newHouseProjectId,houseCircleId, houseCircleInput);
    }

    @Override
    public Flowable<CommonResponse<List<HouseCircleThemeVo>>> getHouseCircleTheme() {
        return getCommonNewApi().getHouseCircleThemeList();
    }

    @Override
    public Flowable<CommonResponse<HouseCircleShareInfo>> queryProjectDynamicShare(long id, String houseCircleId) {
        return getCommonNewApi().queryProjectDynamicShare(id, houseCircleId);
    }
}
