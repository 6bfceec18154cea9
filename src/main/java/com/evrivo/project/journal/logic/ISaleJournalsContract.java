/*
 * Declares the contract for the paged sales journal list. The model queries one page of a
 * project's entries, and the view shows each page, shows an empty state or ends its loading
 * indicator.
 */
package com.evrivo.project.journal.logic;

import com.evrivo.project.entity.output.sales.SalesDailyListPageOutput;
import com.evrivo.project.entity.output.sales.SalesDailyPageOutput;
import com.qualenor.fdd_net.CommonResponse;
import com.quavanor.mobile.iface.BaseModel;
import com.quavanor.mobile.iface.BasePresenter;
import com.quavanor.mobile.iface.BaseView;

import io.reactivex.Flowable;

import java.util.List;

public interface ISaleJournalsContract {

    interface Model extends BaseModel {
        Flowable<CommonResponse<SalesDailyListPageOutput>> querySaleList(long projectId, int pageNo, int pageSize);
    }

    interface View extends BaseView {
        void showSaleList(List<SalesDailyPageOutput> saleDailySetPage, boolean firstEnter);

        void showEmpty();

        void finishLoading();
    }

    abstract class Presenter extends BasePresenter<Model, View> {

        /**
         * Takes neither projectId nor pageSize, so the implementing presenter must hold both
         * itself before it calls the model's querySaleList; firstEnter travels on to showSaleList.
         */
        public abstract void querySaleList(int pageNo, boolean firstEnter);

    }
}
