/*
 * Declares the model, presenter and view for saving a robot configuration. The model returns the
 * request as a Flowable with a Long result, and the view is told of success, of completion, or of
 * a failure with a string code and message.
 */
package com.evrivo.setting.logic;

import com.qualenor.fdd_net.CommonResponse;
import com.quavanor.mobile.iface.BaseModel;
import com.quavanor.mobile.iface.BasePresenter;
import com.quavanor.nh.ddxf.option.input.customer.RobotConfigInput;

import io.reactivex.Flowable;

public interface IReportDingContract {

    interface Model extends BaseModel{
        Flowable<CommonResponse<Long>> setRotbotConfig(RobotConfigInput config);
    }

    public abstract class Presenter extends BasePresenter<Model,View>{
         /**
          * Has no access modifier, so only presenters in this package can implement it.
          */
         abstract void setRotbotConfig(RobotConfigInput config);
    }

    interface View{
        void success(Long resu);
        void onComplete();
        void failShow(String code,String msg);

    }
}
