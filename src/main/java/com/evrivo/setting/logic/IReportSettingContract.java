/*
 * Declares the parts for loading and updating record templates by process code. The model exposes
 * both requests as Flowables, but the presenter only requires the update; ReportSettingPresent
 * adds the load itself.
 */
package com.evrivo.setting.logic;

import com.qualenor.fdd_net.CommonResponse;
import com.quavanor.mobile.iface.BaseModel;
import com.quavanor.mobile.iface.BasePresenter;
import com.quavanor.mobile.iface.BaseView;
import com.quavanor.nh.ddxf.option.input.customer.RecordTemplateInput;
import com.quavanor.nh.ddxf.option.output.customer.RecordTemplateOutput;

import io.reactivex.Flowable;

import java.util.List;

public interface IReportSettingContract {

    public  interface  Model extends BaseModel{
        Flowable<CommonResponse<List<RecordTemplateOutput>>> getRecordConfig(long processCode);
        Flowable<CommonResponse<Boolean>> updateRecordConfig(long processCode, RecordTemplateInput templateInput);
    }

    public abstract class Presenter extends BasePresenter<Model,View>{
        /**
         * Has no access modifier, so implementations must be in this package.
         */
        abstract void updateRecordConfig(long processCode, RecordTemplateInput templateInput);
    }

    /**
     * ReportSettingPresent calls success for a loaded list and updateFail when the load fails;
     * after an update it calls updateSuccess, or failShow if the update fails.
     */
    public interface View extends BaseView{
        void success(List<RecordTemplateOutput> recordTemplateOutputList);
        void setWxRobot(int robot);
        void updateSuccess();
        void updateFail(String code,String msg);
        void failShow(String code,String msg);
    }
}
