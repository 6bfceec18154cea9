/*
 * Contract for checking a package: the presenter passes a PackageInfo to the model and hands the
 * view a PackageInfo on success.
 */
package com.evrivo.project.packagereview.logic;

import com.qualenor.fdd_net.CommonResponse;
import com.quavanor.mobile.iface.BaseModel;
import com.quavanor.mobile.iface.BasePresenter;
import com.quavanor.mobile.iface.BaseView;
import com.quavanor.nh.ddxf.pojo.packages.PackageInfo;

import io.reactivex.Flowable;

public interface ICheckPackageContract {
    interface View extends BaseView {
        void onCheckPackageSuccess(PackageInfo result);

    }

    abstract class Presenter extends BasePresenter<Model, View> {
        public abstract void checkPackage(PackageInfo packageInfo);
    }

    interface Model extends BaseModel {

        /**
         * Emits an Integer-wrapping response, a different type from the PackageInfo the view
         * callback takes.
         */
        Flowable<CommonResponse<Integer>> checkPackage(PackageInfo packageInfo);
    }
}
