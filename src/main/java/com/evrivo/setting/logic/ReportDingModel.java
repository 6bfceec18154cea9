/*
 * Implements the robot configuration model by handing the input to the shared api's setRobotConfig
 * and returning its Flowable unchanged, with no mapping or scheduling added here.
 */
package com.evrivo.setting.logic;

import com.evrivo.setting.net.SettingRequestModel;
import com.qualenor.fdd_net.CommonResponse;
import com.quavanor.nh.ddxf.option.input.customer.RobotConfigInput;

import io.reactivex.Flowable;

public class ReportDingModel extends SettingRequestModel implements IReportDingContract.Model {
    @Override
    public Flowable<CommonResponse<Long>> setRotbotConfig(RobotConfigInput config) {
        return getCommonApi().setRobotConfig(config);
    }
}
