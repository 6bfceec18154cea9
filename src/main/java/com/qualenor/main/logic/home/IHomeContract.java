/*
 * Declares the house overview list. The Model fetches a SummaryOutput from a string map, and the
 * View shows HouseSummary items with a page size.
 */
package com.qualenor.main.logic.home;

import com.qualenor.fdd_net.CommonResponse;
import com.quavanor.mobile.iface.BaseModel;
import com.quavanor.mobile.iface.BasePresenter;
import com.quavanor.mobile.iface.BaseView;
import com.quavanor.nh.ddxf.option.input.report.ReportCommonInput;
import com.quavanor.nh.ddxf.option.output.report.SummaryOutput;
import com.quavanor.nh.ddxf.pojo.report.HouseSummary;

import io.reactivex.Flowable;

import java.util.HashMap;
import java.util.List;

public interface IHomeContract {
    /**
     * HomePresenter builds the map with the keys startTime, endTime, pageNo and pageSize, plus
     * branchId when the id is positive.
     */
    interface Model extends BaseModel {
        /**
         * 获取房源列表
         */
        Flowable<CommonResponse<SummaryOutput>> getHouseOverViewList(HashMap<String, String> map);
    }

    interface View extends BaseView {
        /**
         * 显示房源列表
         */
        void showHouseOverViewList(List<HouseSummary> houseSummaryList, int pageSize);
    }

    /**
     * getHouseOverViewList is package-private and declares ClassNotFoundException. HomePresenter
     * overrides it as public without a throws clause, which Java allows.
     */
    abstract class Presenter extends BasePresenter<Model, View> {
        /**
         * 获取房源列表
         */
        abstract void getHouseOverViewList(ReportCommonInput parameters) throws ClassNotFoundException;
    }
}
