/*
 * Declares the contract for a single day's sales journal detail. The presenter takes a
 * marketDailyId, the model fetches that day's SalesDailyDetailOutput and the view displays it
 * through showSaleDaily.
 */
package com.evrivo.project.journal.logic;

import com.evrivo.project.entity.output.sales.SalesDailyDetailOutput;
import com.qualenor.fdd_net.CommonResponse;
import com.quavanor.mobile.iface.BaseModel;
import com.quavanor.mobile.iface.BasePresenter;
import com.quavanor.mobile.iface.BaseView;

import io.reactivex.Flowable;

public interface ISaleDailyDetailContract {

    interface Model extends BaseModel {

        /**
         * 获取单天销售日志详情
         */
        Flowable<CommonResponse<SalesDailyDetailOutput>> getSaleDaily(long marketDailyId);
    }

    interface View extends BaseView {
        void showSaleDaily(SalesDailyDetailOutput sd);
    }

    abstract class Presenter extends BasePresenter<Model, View> {

        public abstract void getSaleDaily(long marketDailyId);

    }
}
