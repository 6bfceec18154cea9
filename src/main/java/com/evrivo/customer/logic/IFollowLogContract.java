/*
 * Declares the follow-log screen's view, presenter and model types. The view receives the log list
 * and the outcome of adding a log. The abstract presenter, built on BasePresenter with this model
 * and view, exposes query and add operations. The model returns a Flowable of CommonResponse for
 * both operations.
 */
package com.evrivo.customer.logic;

import com.qualenor.fdd_net.CommonResponse;
import com.quavanor.mobile.iface.BaseModel;
import com.quavanor.mobile.iface.BasePresenter;
import com.quavanor.mobile.iface.BaseView;
import com.quavanor.nh.ddxf.option.input.customer.CustomerFollowInput;
import com.quavanor.nh.ddxf.option.output.customer.CustomerFollowLogOutput;

import io.reactivex.Flowable;

import java.util.List;
import java.util.Map;

public interface IFollowLogContract {

    interface View extends BaseView {
        void showFollowLog(List<CustomerFollowLogOutput> outputList);

        /**
         * postSuccess and postFail report the add-follow outcome; FollowLogPresenter calls
         * postFail only when the request itself fails.
         */
        void postSuccess();

        void postFail();
    }

    abstract class Presenter extends BasePresenter<IFollowLogContract.Model, IFollowLogContract.View> {
        public abstract void queryFollowLog(long customerId, String customerMobile);
        public abstract void addFollowLog(long customerId, String customerMobile, String followContent);
    }

    interface Model extends BaseModel {
        Flowable<CommonResponse<Boolean>> addFollowLog(CustomerFollowInput params);
        /**
         * The raw Map leaves keys and value types unchecked; FollowLogPresenter puts
         * customerMobile and customerId.
         */
        Flowable<CommonResponse<List<CustomerFollowLogOutput>>> queryFollowLog(Map params);
    }

}
