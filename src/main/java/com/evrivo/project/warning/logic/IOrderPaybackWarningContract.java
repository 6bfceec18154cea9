/*
 * Defines the model, view and presenter for a paged list of orders with receipt alerts. The model
 * fetches a page from a parameter map, and the view shows the rows and ends loading. The presenter
 * takes either a map, or a project id, factoring flag and page number.
 */
package com.evrivo.project.warning.logic;

import com.qualenor.fdd_net.CommonResponse;
import com.quavanor.mobile.iface.BaseModel;
import com.quavanor.mobile.iface.BasePresenter;
import com.quavanor.mobile.iface.BaseView;
import com.quavanor.nh.ddxf.constant.PageResultOutput;
import com.quavanor.nh.ddxf.option.output.alert.OrderReceiptAlertResp;

import io.reactivex.Flowable;

import java.util.List;
import java.util.Map;

public interface IOrderPaybackWarningContract {

    interface Model extends BaseModel {

        Flowable<CommonResponse<PageResultOutput<OrderReceiptAlertResp>>> getReceiptAlertOrders(Map<String, Object> params);
    }

    interface View extends BaseView {

        void showReceiptAlertOrders(List<OrderReceiptAlertResp> data, boolean isRefresh);

        void finishLoading();
    }

    abstract class Presenter extends BasePresenter<Model, View> {

        public abstract void getReceiptAlertOrders(Map<String, Object> params, boolean isRefresh);

        public abstract void getReceiptAlertOrders(Long projectId, Integer factoringFlag, Integer pageNo, boolean isRefresh);
    }
}
