/*
 * Provides the building message list request by passing the caller's query map unchanged to
 * getHouseCircleMessage on getCommonApi() and returning that Flowable for the presenter to
 * subscribe to.
 */
package com.evrivo.project.husecircle.logic;

import com.evrivo.project.net.ProjectRequestModel;
import com.qualenor.fdd_net.CommonResponse;
import com.quavanor.nh.ddxf.option.output.circle.MessageListResultOutput;

import io.reactivex.Flowable;

import java.util.HashMap;

public class BuildingMessageListModel extends ProjectRequestModel implements IBuildingMessageListContract.Model {
    @Override
    public Flowable<CommonResponse<MessageListResultOutput>> getBuildingMessageList(HashMap<String, String> map) {
        return getCommonApi().getHouseCircleMessage(map);
    }
}
