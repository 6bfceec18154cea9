/*
 * Contract for the older package detail screen, built on PackageInfoOutput and AddAgentInfoInput:
 * the presenter loads the detail, switches the package on or off and changes agent display, and
 * PackageModel implements the model.
 */
package com.evrivo.project.packagereview.logic;

import com.evrivo.project.event.AddAgentInfoInput;
import com.qualenor.fdd_net.CommonResponse;
import com.quavanor.mobile.iface.BaseModel;
import com.quavanor.mobile.iface.BasePresenter;
import com.quavanor.mobile.iface.BaseView;
import com.quavanor.nh.ddxf.option.output.packages.PackageInfoOutput;

import io.reactivex.Flowable;

public interface IPackageDetailContract {
    interface View extends BaseView {
        void showAgentDisplayStatus(AddAgentInfoInput addAgentInfoInput);

        void showPackageReviewDetail(PackageInfoOutput result);

        void showPackageStatus(boolean isEnable);
    }

    /**
     * Three abstract methods here have no access modifier, so only presenters in this same package
     * can override them.
     */
    abstract class Presenter extends BasePresenter<Model, View> {
        abstract void changeAgentDisplayStatus(long settlementId, AddAgentInfoInput addAgentInfoInput);

        abstract void enablePackage(long settlementId, boolean status);

        public abstract void getPackageReviewDetail(long packageId);

        abstract void updateAgentInfo(long settlementId, AddAgentInfoInput addAgentInfoInput);
    }

    interface Model extends BaseModel {

        Flowable<CommonResponse<PackageInfoOutput>> getPackageDetail(long settlementId);

        /**
         * PackageModel turns the boolean into 1 or 0 before sending it.
         */
        Flowable<CommonResponse<Integer>> enablePackage(long settlementId, boolean status);

        Flowable<CommonResponse<Integer>> changeAgentDisplayStatus(long settlementId, AddAgentInfoInput addAgentInfoInput);

    }
}
