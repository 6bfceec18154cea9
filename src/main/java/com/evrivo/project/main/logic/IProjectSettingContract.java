/*
 * Contract for adding and removing a tag on an estate. The Presenter takes an estate id and a tag
 * type, the Model sends a ProjectTagRequest and gets back an untyped CommonResponse, and the View
 * hears back through three callbacks.
 */
package com.evrivo.project.main.logic;

import com.evrivo.project.entity.input.ProjectTagRequest;
import com.qualenor.fdd_net.CommonResponse;
import com.quavanor.mobile.iface.BaseModel;
import com.quavanor.mobile.iface.BasePresenter;
import com.quavanor.mobile.iface.BaseView;

import io.reactivex.Flowable;

public interface IProjectSettingContract {
    abstract class Presenter extends BasePresenter<Model, View> {
        public abstract void addProjectTag(long estateId, int type);

        public abstract void deleteProjectTag(long estateId, int type);
    }

    interface View extends BaseView {
        /**
         * All three callbacks take an int type first, so every outcome arrives tagged rather than
         * through separate per-action methods.
         */
        void onSuccess(int type, String msg, Object o);
        void onFail(int type, int code, String msg);
        void onComplete(int type);
    }

    interface Model extends BaseModel {
        Flowable<CommonResponse<Object>> addProjectTag(ProjectTagRequest request);

        Flowable<CommonResponse<Object>> deleteProjectTag(ProjectTagRequest request);
    }
}
