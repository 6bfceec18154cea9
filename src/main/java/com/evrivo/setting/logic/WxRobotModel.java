/*
 * Forwards three requests to the shared api: one fetches a QR code string, one fetches the group
 * list, and one saves a robot configuration through the same setRobotConfig call that
 * ReportDingModel uses. Each returns the api's Flowable as is, and the annotations declare the
 * results not null.
 */
package com.evrivo.setting.logic;

import androidx.annotation.NonNull;

import com.evrivo.setting.net.SettingRequestModel;
import com.qualenor.fdd_net.CommonResponse;
import com.quavanor.nh.ddxf.option.input.customer.RobotConfigInput;
import com.quavanor.nh.ddxf.option.output.customer.WxGroupOutput;

import io.reactivex.Flowable;

import org.jetbrains.annotations.NotNull;

public class
WxRobotModel extends SettingRequestModel implements IWxRobotSettingContract.Model {
    @NonNull
    @Override
    public Flowable<CommonResponse<String>> getWxQrCode() {
        return getCommonApi().getWxQrCode();
    }

    @NotNull
    @Override
    public Flowable<CommonResponse<WxGroupOutput>> getWxGroupList() {
        return getCommonApi().getWxGroupList();
    }

    @NotNull
    @Override
    public Flowable<CommonResponse<Long>> setRotbotConfig(@NotNull RobotConfigInput config) {
        return getCommonApi().setRobotConfig(config);
    }
}
