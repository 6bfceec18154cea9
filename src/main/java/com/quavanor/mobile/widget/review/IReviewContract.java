/*
 * Declares the approval contract, in which the view shows progress, toasts and an integer status,
 * and the model posts an AuditInput to the approve endpoint.
 */
package com.quavanor.mobile.widget.review;

import com.qualenor.fdd_net.CommonResponse;
import com.quavanor.mobile.iface.BasePresenter;
import com.quavanor.nh.ddxf.option.input.working.AuditInput;

import io.reactivex.Flowable;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface IReviewContract {

    interface View {

        void closeProgressMsg();

        void showProgressMsg(String msg);

        void showToast(String msg);

        void reviewSuccess(int status);

    }

    interface Model {


        /**
         * The leading slash makes Retrofit resolve this path from the host of the base URL,
         * dropping any path part the base URL has.
         */
        @POST("/trade/workflow/approve")
        Flowable<CommonResponse<Integer>> auditWorkFlow(@Body AuditInput input);

    }

    public abstract class Presenter extends BasePresenter<Model, View> {

        public abstract void auditWorkFlow(AuditInput input);

    }

}
