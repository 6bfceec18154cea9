/*
 * Supplies the commission contract's Model by passing a broker id to
 * getCommonApi().getCommissionStatistics and returning that Flowable unchanged, so scheduling and
 * error handling fall to whoever subscribes.
 */
package com.evrivo.project.commission.logic;

import com.evrivo.project.net.ProjectRequestModel;
import com.qualenor.fdd_net.CommonResponse;
import com.quavanor.nh.ddxf.pojo.commission.CommissionStatisticsResp;

import io.reactivex.Flowable;

public class CommissionModel extends ProjectRequestModel implements ICommissionContract.Model {


    @Override
    public Flowable<CommonResponse<CommissionStatisticsResp>> getCommissionData(long brokerId) {
        return getCommonApi().getCommissionStatistics(brokerId);
    }
}
