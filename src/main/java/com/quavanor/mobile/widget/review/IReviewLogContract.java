/*
 * Declares the approval-log contract: a model with four Retrofit endpoints, a view that takes
 * progress, toasts, string entries or ApproveNode logs, and a presenter with one method per
 * endpoint.
 */
package com.quavanor.mobile.widget.review;

import com.qualenor.fdd_net.CommonResponse;
import com.quavanor.mobile.iface.BasePresenter;
import com.quavanor.nh.ddxf.option.input.flow.WorkPressInput;
import com.quavanor.nh.ddxf.option.output.flow.WorkFlowNode;
import com.quavanor.nh.ddxf.pojo.packages.ApproveNode;

import io.reactivex.Flowable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface IReviewLogContract {

    interface View {

        void closeProgressMsg();

        void showProgressMsg(String msg);

        void showToast(String msg);

        /**
         * Takes strings while getWorkFlow yields WorkFlowNode objects, so the presenter must map
         * the nodes to strings before calling this.
         */
        void showWorkFlow(List<String> logs);

        void showLog(List<ApproveNode> logs);

    }

    interface Model {

        /**
         * Takes type before id, but getWorkFlowLog takes id before type; the query names fix the
         * keys sent, so only the Java argument order differs.
         */
        @GET("/trade/workflow/node")
        Flowable<CommonResponse<List<WorkFlowNode>>> getWorkFlow(@Query("businessType") int businessType, @Query("businessId") long businessId);


        /**
         * The WorkPressInput is serialized as the request body by the Retrofit converter.
         */
        @POST("/ddxf/work/press")
        Flowable<CommonResponse<Integer>> doWorkPress(@Body WorkPressInput input);

        @GET("/ddxf/work/message/read")
        Flowable<CommonResponse<Integer>> readWorkMessage(@Query("messageId") long messageId);

        /**
         * 获取审批记录
         */
        @GET("/trade/workflow/log")
        Flowable<CommonResponse<List<ApproveNode>>> getWorkFlowLog(@Query("businessId") long businessId, @Query("businessType") int businessType);

    }

    public abstract class Presenter extends BasePresenter<Model, View> {

        /**
         * These abstract methods are package-private, so only a subclass in this package can
         * implement them.
         */
        abstract void getWorkFlow(int businessType, long businessId);

        /**
         * Takes type and id while the model's doWorkPress takes a WorkPressInput, so the
         * implementation must build that input from them.
         */
        abstract void doWorkPress(int businessType, long businessId);

        abstract void readWorkMessage(long messageId);

        /**
         * 获取审批记录
         */
        abstract void getWorkFlowLog(int businessType, long businessId);

    }

}
