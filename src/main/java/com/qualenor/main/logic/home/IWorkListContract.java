/*
 * Defines the work screen's data. The presenter asks for work messages and for the user's house
 * shop organizations. Messages go straight to showWorkMessageList, while the view has no method
 * that takes OrgModel, only updatePermissionView.
 */
package com.qualenor.main.logic.home;

import com.qualenor.fdd_net.CommonResponse;
import com.quavanor.mobile.iface.BaseModel;
import com.quavanor.mobile.iface.BasePresenter;
import com.quavanor.mobile.iface.BaseView;
import com.quavanor.nh.ddxf.option.output.user.OrgModel;
import com.quavanor.nh.ddxf.pojo.msg.CommonMessage;

import io.reactivex.Flowable;

import java.util.List;

public interface IWorkListContract {

    interface Model extends BaseModel {
        Flowable<CommonResponse<List<CommonMessage>>> getWorkMessageList();

        Flowable<CommonResponse<List<OrgModel>>> getHouseShopList();
    }

    interface View extends BaseView {
        void showWorkMessageList(List<CommonMessage> commonMessages);

        void updatePermissionView();
    }

    abstract class Presenter extends BasePresenter<Model, View> {
        public abstract void getWorkMessageList();

        public abstract void getHouseShopList();
    }
}
