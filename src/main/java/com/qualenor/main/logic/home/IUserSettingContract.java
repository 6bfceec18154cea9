/*
 * Defines two settings actions: signing out with a device report and changing the push
 * configuration. The model returns a Boolean for sign-out and an Integer for the configuration
 * change. The view hears only of a push success, or of a failure with a string code and a message.
 */
package com.qualenor.main.logic.home;

import com.qualenor.fdd_net.CommonResponse;
import com.quavanor.mobile.iface.BaseModel;
import com.quavanor.mobile.iface.BasePresenter;
import com.quavanor.mobile.iface.BaseView;
import com.quavanor.nh.ddxf.option.input.push.DeviceReportInput;
import com.quavanor.nh.ddxf.option.input.user.UserConfigurationInput;

import io.reactivex.Flowable;

public interface IUserSettingContract {

    interface Model extends BaseModel {
        Flowable<CommonResponse<Boolean>> loginOut(DeviceReportInput input);

        Flowable<CommonResponse<Integer>> receiveOperater(UserConfigurationInput input);
    }

    interface View extends BaseView {
        void pushSuccess();

        void failShow(String code, String msg);
    }

    abstract class Presenter extends BasePresenter<Model, View> {
        public abstract void receivePushOperater(UserConfigurationInput userConfigurationInput);

        public abstract void loginOut(DeviceReportInput input);
    }
}
