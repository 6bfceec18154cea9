/*
 * Groups the commission-statistics contract: Model returns a Flowable of the statistics response
 * for a broker id, View receives the statistics through showStatistics, and Presenter ties both
 * types together through BasePresenter and exposes getCommissionData for a broker id.
 */
package com.evrivo.project.commission.logic;

import com.qualenor.fdd_net.CommonResponse;
import com.quavanor.mobile.iface.BaseModel;
import com.quavanor.mobile.iface.BasePresenter;
import com.quavanor.mobile.iface.BaseView;
import com.quavanor.nh.ddxf.pojo.commission.CommissionStatisticsResp;

import io.reactivex.Flowable;

public interface ICommissionContract {

    interface Model extends BaseModel {
        Flowable<CommonResponse<CommissionStatisticsResp>> getCommissionData(long brokerId);
    }

    interface View extends BaseView{
        void showStatistics(CommissionStatisticsResp statistics);
    }

    abstract class  Presenter extends BasePresenter<Model,View> {
        public abstract void getCommissionData(long brokerId);
    }

}
