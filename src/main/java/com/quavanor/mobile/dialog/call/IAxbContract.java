/*
 * Defines the view, model and presenter contract for the axb phone dialog. The presenter passes
 * the called and caller numbers to Model.getAxbPhone and reports the returned number, completion
 * or a toast message through View.
 */
package com.quavanor.mobile.dialog.call;

import com.qualenor.fdd_net.CommonResponse;
import com.quavanor.mobile.iface.BasePresenter;

import io.reactivex.Flowable;

/**
 *  axb电话弹框 相关请求
 */
public interface IAxbContract {

    interface View{

        void showAxbPhone(String phoneNumber);

        void onComplete();

        void toShowToast(String msg);

    }

    interface Model{
        Flowable<CommonResponse<String>> getAxbPhone(String called,String caller);
    }

    abstract class Presenter extends BasePresenter<Model, View> {
        public abstract void getAxbPhone(String called,String caller);
    }


}
