/*
 * Declares the QR-code web login contract: one Model call that posts the scanned code, an empty
 * View that relies on BaseView, and a Presenter with a single action.
 */
package com.qualenor.main.logic.user;

import com.qualenor.fdd_net.CommonResponse;
import com.quavanor.mobile.iface.BaseModel;
import com.quavanor.mobile.iface.BasePresenter;
import com.quavanor.mobile.iface.BaseView;

import io.reactivex.Flowable;

public interface IWebLoginContract {
    interface Model extends BaseModel {
        Flowable<CommonResponse<Integer>> qrCodeLogin(String qrCode);
    }

    interface View extends BaseView {

    }

    abstract class Presenter extends BasePresenter<Model, View> {

        public abstract void doWebLogin(String qrCode);
    }
}
