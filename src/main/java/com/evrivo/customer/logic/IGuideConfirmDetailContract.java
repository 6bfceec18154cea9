/*
 * Declares the guide-confirmation screen's view, presenter and model types. The view shows one
 * detail output, and the presenter loads that detail and then confirms or rejects it. The model
 * fetches the detail and sends a status input whose result comes back as an Integer.
 */
package com.evrivo.customer.logic;

import com.qualenor.fdd_net.CommonResponse;
import com.quavanor.mobile.iface.BaseModel;
import com.quavanor.mobile.iface.BasePresenter;
import com.quavanor.mobile.iface.BaseView;
import com.quavanor.nh.ddxf.option.input.customer.CustomerStatusInput;
import com.quavanor.nh.ddxf.option.output.customer.GuideConfirmDetailOutput;

import io.reactivex.Flowable;

public interface IGuideConfirmDetailContract {

    interface View extends BaseView {

        void showDetail(GuideConfirmDetailOutput output);
    }

    abstract class Presenter extends BasePresenter<Model, View> {
        /**
         * These abstract methods are package-private, so implementations and callers must live in
         * this package.
         */
        abstract void getGuideConfirmDetail(long guideId);

        abstract void submitGuide(GuideConfirmDetailOutput params);

        abstract void rejectGuide(GuideConfirmDetailOutput output);
    }


    interface Model extends BaseModel {
        Flowable<CommonResponse<GuideConfirmDetailOutput>> getGuideConfirmDetail(long guideId);

        Flowable<CommonResponse<Integer>> handleGuide(CustomerStatusInput input);
    }
}
