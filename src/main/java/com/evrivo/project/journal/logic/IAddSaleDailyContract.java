/*
 * Declares the contract for adding or editing a sales daily entry. The model submits the entry,
 * loads the project's channels and fetches one month's sale records. The view receives a success
 * signal, the channel list and the monthly data together with the month time it belongs to.
 */
package com.evrivo.project.journal.logic;

import com.evrivo.project.entity.input.sales.SalesDailyInput;
import com.evrivo.project.entity.output.sales.ProjectChannelOutput;
import com.evrivo.project.entity.output.sales.SalesDailyOutput;
import com.qualenor.fdd_net.CommonResponse;
import com.quavanor.mobile.iface.BaseModel;
import com.quavanor.mobile.iface.BasePresenter;
import com.quavanor.mobile.iface.BaseView;

import io.reactivex.Flowable;

import java.util.List;

public interface IAddSaleDailyContract {

    interface Model extends BaseModel {
        Flowable<CommonResponse<Integer>> addSaleDaily(SalesDailyInput input);

        Flowable<CommonResponse<List<ProjectChannelOutput>>> getProjectChannel(long projectId);

        /**
         * JournalModel receives this second value as monthDate and forwards it unchanged to the
         * API's getProjectSaleRecords.
         */
        Flowable<CommonResponse<List<SalesDailyOutput>>> getProjectSaleRecords(long projectId, long dateId);
    }

    interface View extends BaseView {
        void addDailySuccess();

        void updateChannels(List<ProjectChannelOutput> channels);

        void showMonthlyData(long monthTime, List<SalesDailyOutput> allSalesData);
    }

    abstract class Presenter extends BasePresenter<Model, View> {
        public abstract void addSaleDaily(SalesDailyInput input);

        public abstract void getProjectChannel(long projectId);

        /**
         * Unlike the other presenter methods, this one returns its answer directly instead of
         * reporting it through the view.
         */
        public abstract long getMarketDailyIdByDate(long index);

        public abstract void getProjectSaleRecords(long projectId, long monthTime);
    }
}
