/*
 * Defines version checks and user resources. The presenter passes a parameter map and an isManual
 * flag, and the view gets the VersionUpgrade together with that flag, so it can tell a
 * user-started check from an automatic one. The model can also fetch user app resources by
 * timestamp.
 */
package com.qualenor.main.logic.home;

import com.prinonia.mobile.epc.entity.UserAppResourceResponse;
import com.qualenor.fdd_net.CommonResponse;
import com.quavanor.mobile.iface.BaseModel;
import com.quavanor.mobile.iface.BasePresenter;
import com.quavanor.mobile.iface.BaseView;
import com.quavanor.mobile.pop.commom.VersionUpgrade;

import io.reactivex.Flowable;

import java.util.HashMap;

public interface IUserLogicContract {

    interface Model extends BaseModel {
        Flowable<CommonResponse<VersionUpgrade>> getNewVersion(HashMap<String, String> map);

        Flowable<CommonResponse<UserAppResourceResponse>> getUserResource(String timeStamp);
    }

    interface View extends BaseView {
        void versionSuccess(VersionUpgrade appUpgrade, boolean isManual);
    }

    abstract class Presenter extends BasePresenter<Model, View> {
        public abstract void getVersion(HashMap<String, String> map, boolean isManual);
    }
}
