/*
 * Declares the group list roles. The Model returns OrgModel items wrapped in CommonResponse inside
 * a Flowable, and the abstract Presenter triggers the fetch.
 */
package com.qualenor.main.logic.home;

import com.qualenor.fdd_net.CommonResponse;
import com.quavanor.mobile.iface.BaseModel;
import com.quavanor.mobile.iface.BasePresenter;
import com.quavanor.mobile.iface.BaseView;
import com.quavanor.nh.ddxf.option.output.user.OrgModel;

import io.reactivex.Flowable;

import java.util.List;

public interface IGroupContract {

    interface Model extends BaseModel {
        public Flowable<CommonResponse<List<OrgModel>>> getGroupList();
    }

    /**
     * showGroupList is a callback that receives a non-empty list. emptyShow covers null or empty
     * results.
     */
    interface View extends BaseView {
        public void showGroupList(List<OrgModel> groupList);
        void emptyShow();
    }
    abstract class Presenter extends BasePresenter<Model, View> {
        /**
         * This method is package-private abstract; GroupLogicPresenter widens it to public when
         * overriding, which Java allows.
         */
        abstract void getGroupList();
    }
}
