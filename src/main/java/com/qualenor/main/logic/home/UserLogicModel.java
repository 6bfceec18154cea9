/*
 * Forwards the logout, notification configuration, version check and user resource requests
 * straight to the common API, with inputs unchanged, serving both the user logic and user setting
 * model contracts. Each method returns the API's Flowable unsubscribed.
 */
package com.qualenor.main.logic.home;

import com.qualenor.fdd_net.CommonResponse;
import com.qualenor.main.net.RequestModel;
import com.quavanor.mobile.pop.commom.VersionUpgrade;
import com.quavanor.nh.ddxf.option.input.push.DeviceReportInput;
import com.quavanor.nh.ddxf.option.input.user.UserConfigurationInput;
import com.prinonia.mobile.epc.entity.UserAppResourceResponse;

import io.reactivex.Flowable;

import java.util.HashMap;

public class UserLogicModel extends RequestModel implements IUserLogicContract.Model, IUserSettingContract.Model {

    @Override
    public Flowable<CommonResponse<Boolean>> loginOut(DeviceReportInput input) {
        return getCommonApi().logout(input);
    }

    /**
     * UserSettingPresenter treats a result above 0 from this call as success.
     */
    @Override
    public Flowable<CommonResponse<Integer>> receiveOperater(UserConfigurationInput input) {
        return getCommonApi().config(input);
    }

    @Override
    public Flowable<CommonResponse<VersionUpgrade>> getNewVersion(HashMap<String, String> map) {
        return getCommonApi().getNewVersion(map);
    }

    @Override
    public Flowable<CommonResponse<UserAppResourceResponse>> getUserResource(String timeStamp) {
        return getCommonApi().getUserResource(timeStamp);
    }
}
