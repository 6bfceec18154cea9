/*
 * Implements the record template model as two direct forwards to the shared api, one loading the
 * templates for a process code and one sending an updated template. Each returns the api's
 * Flowable as is, with no mapping, threading or error handling.
 */
package com.evrivo.setting.logic;

import com.evrivo.setting.net.SettingRequestModel;
import com.qualenor.fdd_net.CommonResponse;
import com.quavanor.nh.ddxf.option.input.customer.RecordTemplateInput;
import com.quavanor.nh.ddxf.option.output.customer.RecordTemplateOutput;

import io.reactivex.Flowable;

import java.util.List;

public class ReportSettingModel extends SettingRequestModel implements IReportSettingContract.Model {
    @Override
    public Flowable<CommonResponse<List<RecordTemplateOutput>>> getRecordConfig(long processCode) {
        return getCommonApi().recordConfigOutput(processCode);
    }

    @Override
    public Flowable<CommonResponse<Boolean>> updateRecordConfig(long processCode, RecordTemplateInput templateInput) {
        return getCommonApi().updateRecordConfig(processCode,templateInput);
    }
}
