/*
 * Passes the work message list and house permission requests straight to the common API;
 * getHouseShopList is served by the house permission endpoint.
 */
package com.qualenor.main.logic.home;

import com.qualenor.fdd_net.CommonResponse;
import com.qualenor.main.net.RequestModel;
import com.quavanor.nh.ddxf.option.output.user.OrgModel;
import com.quavanor.nh.ddxf.pojo.msg.CommonMessage;

import io.reactivex.Flowable;

import java.util.List;

public class WorkListModel  extends RequestModel implements IWorkListContract.Model {
    @Override
    public Flowable<CommonResponse<List<CommonMessage>>> getWorkMessageList() {
        return getCommonApi().getWorkMessageList();
    }

    @Override
    public Flowable<CommonResponse<List<OrgModel>>> getHouseShopList() {
        return getCommonApi().getHousePermission();
    }
}
