package com.qualenor.main.logic.home;

import com.qualenor.fdd_net.CommonResponse;
import com.quavanor.mobile.iface.BaseModel;
import com.quavanor.mobile.iface.BasePresenter;
import com.quavanor.mobile.iface.BaseView;
import com.quavanor.nh.ddxf.option.input.report.ReportCommonInput;
import com.quavanor.nh.ddxf.option.output.report.ProjectSummaryOutput;

import io.reactivex.Flowable;

public interface IHouseOverviewContract {
    interface Model extends BaseModel {
        /**
         * 获取数据
         */
        Flowable<CommonResponse<ProjectSummaryOutput>> getProjectData(ReportCommonInput parameters);

    }

    /**
     * showProjectData and the Presenter's getProjectData both carry isNew, which separates a
     * further page from a first load.
     */
    interface View extends BaseView {
        /**
         * 显示数据
         */
        void showProjectData(ProjectSummaryOutput summary,boolean isNew);
        void finishLoading();
        void showEmptyView();


    }

    /**
     * getProjectData is package-private abstract, so the implementation has to sit in
     * com.qualenor.main.logic.home.
     */
    abstract class Presenter extends BasePresenter<Model, View> {
        /**
         * 获取数据
         */
        abstract void getProjectData(ReportCommonInput parameters,boolean isNew);
    }
}
