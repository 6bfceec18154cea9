/*
 * Turns a ReportCommonInput into a string query map and fetches house summaries through the model.
 * The summary list goes to the view, and failure and completion go to onFail and onComplete.
 */
package com.qualenor.main.logic.home;

import com.quavanor.mobile.iface.IRequestResult;
import com.quavanor.nh.ddxf.option.input.report.ReportCommonInput;
import com.quavanor.nh.ddxf.option.output.report.SummaryOutput;
import com.quavanor.nh.ddxf.pojo.report.HouseSummary;

import java.util.HashMap;
import java.util.List;

public class HomePresenter extends IHomeContract.Presenter {

    @Override
    public void getHouseOverViewList(final ReportCommonInput parameters) {
        mRxManager.clear();
        HashMap<String, String> map = new HashMap<>();
        // Numbers become strings by concatenation with "", so a pageNo of 2 is sent as "2".
        map.put("startTime", parameters.getStartTime()+"");
        map.put("endTime", parameters.getEndTime()+"");
        // branchId is sent only when it is positive. With 0, the map holds just startTime,
        // endTime, pageNo and pageSize.
        if (parameters.getBranchId() > 0) {
            map.put("branchId", parameters.getBranchId()+"");
        }
        map.put("pageNo", parameters.getPageNo()+"");
        map.put("pageSize", parameters.getPageSize()+"");

        // With no model attached, the method returns after clearing mRxManager, sends nothing and
        // gives the view no callback.
        if (mModel != null) {
            super.addNewFlowable(this.mModel.getHouseOverViewList(map), new IRequestResult<SummaryOutput>() {
                @Override
                public void onSuccess(SummaryOutput houseSummaryList) {//summary

                    //presenter 中处理数据
                    List<HouseSummary> oldData = houseSummaryList.getHouseSummaryList();
                    // The view receives a fixed 10 as the page size, independent of
                    // parameters.getPageSize().
                    mView.showHouseOverViewList(oldData, 10);
                }

                @Override
                public void onFail(int code, String msg) {
                    //加载失败
                    mView.onFail(code, msg);
                }

                @Override
                public void onComplete() {
                    mView.onComplete();
                }
            });
        }
    }
}
