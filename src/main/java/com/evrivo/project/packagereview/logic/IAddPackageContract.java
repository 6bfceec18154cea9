/*
 * Ties the add-package screen, its presenter and its model together: the presenter sends a
 * PackageInfo through the model and reports success to the view.
 */
package com.evrivo.project.packagereview.logic;

import com.qualenor.fdd_net.CommonResponse;
import com.quavanor.mobile.iface.BaseModel;
import com.quavanor.mobile.iface.BasePresenter;
import com.quavanor.mobile.iface.BaseView;
import com.quavanor.nh.ddxf.pojo.packages.PackageInfo;

import io.reactivex.Flowable;

public interface IAddPackageContract {
    interface View extends BaseView {

        void onAddPackageSuccess();
    }

    abstract class Presenter extends BasePresenter<Model, View> {
        public abstract void addPackage(PackageInfo packageInfo);
    }

    interface Model extends BaseModel {
        /**
         * PackageModel forwards the PackageInfo unchanged to the service.
         */
        Flowable<CommonResponse<Integer>> addPackage(PackageInfo packageInfo);
    }
}
