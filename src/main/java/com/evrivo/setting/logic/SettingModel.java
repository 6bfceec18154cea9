/*
 * Implements the avatar model by forwarding the input to the shared api's updateUserAvatar and
 * returning its Flowable unchanged.
 */
package com.evrivo.setting.logic;

import com.evrivo.setting.net.SettingRequestModel;
import com.qualenor.fdd_net.CommonResponse;
import com.quavanor.nh.ddxf.option.input.user.UserAvatarInput;

import io.reactivex.Flowable;

public class SettingModel extends SettingRequestModel implements IUserAvatarContract.Model {
    @Override
    public Flowable<CommonResponse<Integer>> updateUserAvatar(UserAvatarInput input) {
        return getCommonApi().updateUserAvatar(input);
    }
}
