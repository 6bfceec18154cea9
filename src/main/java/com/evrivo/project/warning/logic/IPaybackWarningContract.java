/*
 * Defines the model, view and presenter for a paged list of projects with receipt alerts. The
 * model takes factoring flag, page number and page size. The presenter method takes only the flag
 * and a refresh flag, leaving page position to its implementations.
 */
package com.evrivo.project.warning.logic;

import com.qualenor.fdd_net.CommonResponse;
import com.quavanor.mobile.iface.BaseModel;
import com.quavanor.mobile.iface.BasePresenter;
import com.quavanor.mobile.iface.BaseView;
import com.quavanor.nh.ddxf.constant.PageResultOutput;
import com.quavanor.nh.ddxf.option.output.alert.ProjectReceiptAlertResp;

import io.reactivex.Flowable;

import java.util.List;

public interface IPaybackWarningContract {

    interface Model extends BaseModel {

        Flowable<CommonResponse<PageResultOutput<ProjectReceiptAlertResp>>>
        getProjectReceiptAlerts(Integer factoringFlag, int pageNo, int pageSize);
    }

    interface View extends BaseView {

        void showReceiptAlertProjects(List<ProjectReceiptAlertResp> projects, boolean isRefresh);

        void finishLoading();
    }

    abstract class Presenter extends BasePresenter<Model, View> {

        public abstract void getProjectReceiptAlerts(Integer factoringFlag, boolean isRefresh);
    }
}
