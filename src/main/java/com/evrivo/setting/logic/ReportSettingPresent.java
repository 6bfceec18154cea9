/*
 * Runs the record template requests through addNewFlowable and turns each result into view
 * callbacks. The load reports the list, or a failure through updateFail; the update reports
 * updateSuccess, or failure through failShow; both then report completion. Failures pass the
 * integer code on as a string, and a null result is reported with code "10001".
 */
package com.evrivo.setting.logic;

import com.quavanor.mobile.iface.IRequestResult;
import com.quavanor.nh.ddxf.option.input.customer.RecordTemplateInput;
import com.quavanor.nh.ddxf.option.output.customer.RecordTemplateOutput;

import java.util.List;

public class  ReportSettingPresent  extends IReportSettingContract.Presenter{

    /**
     * Declared here rather than in the contract, so callers need this concrete type to start the
     * load.
     */
    public void getRecordConfig(long processCode){
        addNewFlowable(mModel.getRecordConfig(processCode),new IRequestResult<List<RecordTemplateOutput>>() {
            @Override
            public void onSuccess(List<RecordTemplateOutput> result) {
                if(result !=null) {
                    mView.success(result);
                } else {
                    // A null body counts as a failure with the code "10001", sent through the same
                    // callback as a network failure.
                    mView.updateFail("10001","操作失败");
                }
            }
            @Override
            public void onFail(int code, String message) {
                mView.updateFail(code + "", message);
            }

            @Override
            public void onComplete() {
                mView.onComplete();
            }
        });
    }



    @Override
    public void updateRecordConfig(long processCode, RecordTemplateInput templateInput) {
         addNewFlowable(mModel.updateRecordConfig(processCode,templateInput), new IRequestResult<Boolean>() {
             @Override
             public void onSuccess(Boolean result) {
                 // Any non-null Boolean counts as success, false included; only null reaches
                 // failShow.
                 if (result != null){
                     mView.updateSuccess();
                 } else {
                     mView.failShow("10001","操作失败");
                 }
             }

             @Override
             public void onFail(int code, String message) {
                 mView.failShow(code + "", message);
             }

             @Override
             public void onComplete() {
                 mView.onComplete();
             }
         });
    }
}
