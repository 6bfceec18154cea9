package com.evrivo.customer.logic;

import com.qualenor.fdd_net.CommonResponse;
import com.quavanor.mobile.iface.BaseModel;
import com.quavanor.mobile.iface.BasePresenter;
import com.quavanor.mobile.iface.BaseView;
import com.quavanor.nh.ddxf.option.output.customer.CustomerListOutOption;
import com.quavanor.nh.ddxf.option.output.customer.CustomerListOutput;

import io.reactivex.Flowable;

import java.util.List;
import java.util.Map;

/**
 * Declares the customer-search view, presenter and model. The presenter searches either from
 * individual criteria or from a prebuilt parameter map. The view receives the resulting list, a
 * total count, an empty state and a loading-finished signal.
 */
public interface ISearchCustomerContract {

    interface View extends BaseView {
        void finishLoading();
        void showCustomerList(List<CustomerListOutput> customerList,boolean isLoadMore);
        void updateTotalHint(int totalCount);
        void showEmptyView();
    }

    abstract class Presenter extends BasePresenter<Model,View>{
        /**
         * Both overloads are package-private, so implementations must sit in this package; each
         * takes the isLoadMore flag that showCustomerList also receives.
         */
        abstract void searchCustomerList(int page, long projectId, int pageSize, String customerMobile,int queryType, boolean isLoadMore);
        abstract void searchCustomerList(Map<String,String> params,boolean isLoadMore);
    }


    interface Model extends BaseModel{
        Flowable<CommonResponse<CustomerListOutOption>> searchCustomerList(Map<String,String> params);
    }



}
