/*
 * Sends notification setting changes to the server and, on success, flips the matching local flag
 * in UserSpManager before telling the view. It also fires a logout request whose result is
 * dropped. The setting callbacks return early when the view is null.
 */
package com.qualenor.main.logic.home;

import com.quavanor.mobile.iface.IRequestResult;
import com.quavanor.nh.ddxf.option.input.push.DeviceReportInput;
import com.quavanor.nh.ddxf.option.input.user.UserConfigurationInput;
import com.prinonia.mobile.epc.manager.UserSpManager;

public class UserSettingPresenter extends IUserSettingContract.Presenter {

    @Override
    public void receivePushOperater(final UserConfigurationInput userConfigurationInput) {

        // With no model attached the request is skipped and the view gets no callback.
        if (mModel == null) {
            return;
        }
        super.addNewFlowable(mModel.receiveOperater(userConfigurationInput), new IRequestResult<Integer>() {
            @Override
            public void onComplete() {
                if (mView == null) {
                    return;
                }
                mView.onComplete();
            }

            @Override
            public void onSuccess(Integer result) {
                if (mView == null) {
                    return;
                }
                // The local flag is toggled, not taken from the input: a stored value above 0
                // becomes 0, and any other value becomes 1.
                if (result > 0) {
                    // businessType 1 selects the receive-notice flag; every other type toggles the
                    // guide-notice flag.
                    if (userConfigurationInput.getBusinessType() == 1) {
                        int isOn = UserSpManager.getInstance(mView.getMyContext()).isReceiveNoticeOn();
                        UserSpManager.getInstance(mView.getMyContext()).setIsReceiveNoticeOn(isOn > 0 ? 0 : 1);
                    } else {
                        int isOn = UserSpManager.getInstance(mView.getMyContext()).isReceiveGuideNoticeOn();
                        UserSpManager.getInstance(mView.getMyContext()).setIsReceiveGuideNoticeOn(isOn > 0 ? 0 : 1);
                    }

                    mView.pushSuccess();
                } else {
                    // A result of 0 or less is reported to the view with the code "-1".
                    mView.failShow("-1", "设置失败");
                }

            }

            @Override
            public void onFail(int code, String msg) {
                if (mView == null) {
                    return;
                }
                mView.failShow(code + "", msg);
            }

        });
    }

    @Override
    public void loginOut(DeviceReportInput input) {
        // All three callbacks are empty, so the logout outcome never reaches the view.
        addNewFlowable(mModel.loginOut(input), new IRequestResult<Boolean>() {
            @Override
            public void onComplete() {

            }

            @Override
            public void onSuccess(Boolean result) {

            }

            @Override
            public void onFail(int code, String msg) {

            }
        });
    }
}
