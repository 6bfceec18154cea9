/*
 * Declares the finance data screen. The Model returns the branch list as OrgModel items, and the
 * View receives it in showBranchList.
 */
package com.qualenor.main.logic.home;

import com.qualenor.fdd_net.CommonResponse;
import com.quavanor.mobile.iface.BaseModel;
import com.quavanor.mobile.iface.BasePresenter;
import com.quavanor.mobile.iface.BaseView;
import com.quavanor.nh.ddxf.option.output.user.OrgModel;

import io.reactivex.Flowable;

import java.util.List;

public interface IFinanceDataContract {

    interface Model extends BaseModel {
        /**
         * Returns the same List<OrgModel> type as IGroupContract's getGroupList.
         */
        Flowable<CommonResponse<List<OrgModel>>> getBranchList();
    }

    interface View extends BaseView {
        void showBranchList(List<OrgModel> branchList);
    }

    /**
     * getBranchList is package-private abstract, so any concrete presenter must live in
     * com.qualenor.main.logic.home.
     */
    abstract class Presenter extends BasePresenter<Model, View> {
        abstract void getBranchList();
    }
}
