/*
 * Presenter for the page that adds or edits a day's log. getProjectChannel gives the view the
 * project's channels. getProjectSaleRecords loads one month's logged days into a cache, and
 * getMarketDailyIdByDate looks a day up in that cache, so lookups only reflect the last month
 * loaded. addSaleDaily refuses a log with no channels. Otherwise it submits, and counts the
 * submission as successful only when the server returns a positive number.
 */
package com.evrivo.project.journal.logic;

import com.evrivo.project.entity.input.sales.SalesDailyInput;
import com.evrivo.project.entity.output.sales.ProjectChannelOutput;
import com.evrivo.project.entity.output.sales.SalesDailyOutput;
import com.quavanor.mobile.iface.IRequestResult;
import com.quavanor.mobile.utils.DateUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Adds or edits a day's sales log. The days already logged in the shown month are kept, so a day
 * that has a log is edited instead of added twice.
 */
public class AddSaleDailyPresenter extends IAddSaleDailyContract.Presenter {

    /**
     * Replaced wholly on each month load and empty until the first one returns.
     */
    private final List<SalesDailyOutput> mMonthRecords = new ArrayList<>();

    @Override
    public void addSaleDaily(SalesDailyInput input) {
        // A log with no channels is stopped before any progress message is shown.
        if (input.getChannels() == null || input.getChannels().isEmpty()) {
            mView.showToast("请先添加渠道");
            return;
        }
        mView.showProgressMsg("正在提交...");
        addNewFlowable(mModel.addSaleDaily(input), new IRequestResult<Integer>() {
            @Override
            public void onSuccess(Integer result) {
                // A null, zero or negative reply is routed through this callback's own onFail, so
                // it shows 提交失败 the same way a server error shows its message.
                if (result != null && result > 0) {
                    mView.addDailySuccess();
                } else {
                    onFail(-1, "提交失败");
                }
            }

            @Override
            public void onFail(int code, String msg) {
                mView.showToast(msg);
            }

            @Override
            public void onComplete() {
                mView.closeProgressMsg();
            }
        });
    }

    @Override
    public void getProjectChannel(long projectId) {
        addNewFlowable(mModel.getProjectChannel(projectId), new IRequestResult<List<ProjectChannelOutput>>() {
            @Override
            public void onSuccess(List<ProjectChannelOutput> result) {
                mView.updateChannels(result == null ? new ArrayList<>() : result);
            }

            @Override
            public void onFail(int code, String msg) {
                mView.showToast(msg);
            }

            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * The log id of the day holding the given time among the loaded month, 0 when that day has none.
     */
    @Override
    public long getMarketDailyIdByDate(long index) {
        // Days are compared as formatted date strings, so a morning and an evening timestamp of
        // the same day match the same record.
        String day = DateUtils.getDateFromTimestamp(index);
        for (SalesDailyOutput record : mMonthRecords) {
            if (day.equals(DateUtils.getDateFromTimestamp(record.dailyDate))) {
                return record.marketDailyId;
            }
        }
        return 0;
    }

    @Override
    public void getProjectSaleRecords(long projectId, final long monthTime) {
        addNewFlowable(mModel.getProjectSaleRecords(projectId, monthTime), new IRequestResult<List<SalesDailyOutput>>() {
            @Override
            public void onSuccess(List<SalesDailyOutput> result) {
                // Cleared first so days of a previously loaded month cannot match.
                mMonthRecords.clear();
                if (result != null) mMonthRecords.addAll(result);
                // monthTime is passed back so the view knows which month the records belong to.
                mView.showMonthlyData(monthTime, mMonthRecords);
            }

            @Override
            public void onFail(int code, String msg) {
                mView.showToast(msg);
            }

            @Override
            public void onComplete() {
            }
        });
    }
}
