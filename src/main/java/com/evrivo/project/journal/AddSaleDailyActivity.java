/*
 * Collects per-channel visit and deal counts for one day of a project and submits them. The
 * channel list builds one input row per channel. Moving between days fetches the month's records
 * only when the month changes, and each day's existing log id is then looked up through the
 * presenter. Submit sends that id, which is above 0 for a logged day, with all rows in channel
 * order; success returns RESULT_OK.
 */
package com.evrivo.project.journal;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.evrivo.project.R;
import com.evrivo.project.entity.input.sales.SalesDailyInput;
import com.evrivo.project.entity.output.sales.ProjectChannelOutput;
import com.evrivo.project.entity.output.sales.SalesDailyOutput;
import com.evrivo.project.journal.logic.AddSaleDailyPresenter;
import com.evrivo.project.journal.logic.IAddSaleDailyContract;
import com.evrivo.project.journal.logic.JournalModel;
import com.quavanor.mobile.base.BaseFrameActivity;
import com.quavanor.mobile.utils.DateUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 写日志: visits and deals of each project channel on one day. A day that already has a log is
 * updated.
 */
public class AddSaleDailyActivity extends BaseFrameActivity<AddSaleDailyPresenter, JournalModel>
        implements IAddSaleDailyContract.View {

    private long mProjectId;
    /** Start of the day being logged. */
    private long mDay;
    /**
     * Month whose records were last requested. It starts at 0, so the first showDay always
     * fetches.
     */
    private long mLoadedMonth;
    private final List<ProjectChannelOutput> mChannels = new ArrayList<>();
    private ViewGroup llChannels;

    @Override
    public int getViewById() {
        return R.layout.pro_activity_add_sale_daily;
    }

    @Override
    public void initViews() {
        super.initViews();
        mProjectId = getIntent().getLongExtra("projectId", 0);
        // A missing dailyDate means today.
        mDay = startOf(getIntent().getLongExtra("dailyDate", System.currentTimeMillis()), Calendar.DAY_OF_MONTH);
        mTitleBar.setTitleText("写日志");
        llChannels = findViewById(R.id.llChannels);
        findViewById(R.id.tvPrevDay).setOnClickListener(v -> changeDay(-1));
        findViewById(R.id.tvNextDay).setOnClickListener(v -> changeDay(1));
        findViewById(R.id.btnBottom).setOnClickListener(v -> submit());
        showDay();
        mPresenter.getProjectChannel(mProjectId);
    }

    /** Start of the day (field DAY_OF_MONTH) or of the month (field MONTH) holding time. */
    static long startOf(long time, int field) {
        Calendar c = DateUtils.getCalendarFromLong(time);
        // For MONTH the day is moved to the 1st before the time is cleared. So 14:30 on the 15th
        // gives midnight on the 1st, while DAY_OF_MONTH gives midnight on the 15th.
        if (field == Calendar.MONTH) c.set(Calendar.DAY_OF_MONTH, 1);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }

    private void changeDay(int days) {
        // showDay follows, so a step into another month triggers a new month fetch.
        mDay = DateUtils.getCalendarToDay(mDay, days);
        showDay();
    }

    private void showDay() {
        long month = startOf(mDay, Calendar.MONTH);
        // A day in an already fetched month is shown at once; a new month waits for
        // showMonthlyData to run showLogged.
        if (month != mLoadedMonth) {
            mLoadedMonth = month;
            mPresenter.getProjectSaleRecords(mProjectId, month);
        } else {
            showLogged();
        }
        ((TextView) findViewById(R.id.tvDailyDate)).setText(DateUtils.getDateFromTimestamp(mDay));
    }

    private void showLogged() {
        ((TextView) findViewById(R.id.tvDailyState)).setText(
                mPresenter.getMarketDailyIdByDate(mDay) > 0 ? "已填写，提交将覆盖" : "未填写");
    }

    private void submit() {
        SalesDailyInput input = new SalesDailyInput();
        // The id found for mDay goes with the input; a positive id marks the day as already
        // logged.
        input.setMarketDailyId(mPresenter.getMarketDailyIdByDate(mDay));
        input.setProjectId(mProjectId);
        input.setDailyDate(mDay);
        List<SalesDailyInput.ChannelData> channels = new ArrayList<>();
        // Row i belongs to channel i because updateChannels adds one row per channel in the same
        // order.
        for (int i = 0; i < mChannels.size(); i++) {
            View row = llChannels.getChildAt(i);
            SalesDailyInput.ChannelData data = new SalesDailyInput.ChannelData();
            data.channelId = mChannels.get(i).channelId;
            data.visitNum = number(row.findViewById(R.id.etVisitNum));
            data.dealNum = number(row.findViewById(R.id.etDealNum));
            channels.add(data);
        }
        input.setChannels(channels);
        mPresenter.addSaleDaily(input);
    }

    /**
     * Blank, non-numeric or out-of-int-range input becomes 0; surrounding spaces are trimmed
     * first.
     */
    private static int number(EditText editText) {
        try {
            return Integer.parseInt(editText.getText().toString().trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    @Override
    public void addDailySuccess() {
        showToast("提交成功");
        // RESULT_OK tells the caller the log was saved.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void updateChannels(List<ProjectChannelOutput> channels) {
        mChannels.clear();
        mChannels.addAll(channels);
        // Rows are rebuilt from scratch, so counts typed before a new channel list arrives are
        // lost.
        llChannels.removeAllViews();
        for (ProjectChannelOutput channel : channels) {
            View row = LayoutInflater.from(this).inflate(R.layout.pro_item_channel_input, llChannels, false);
            ((TextView) row.findViewById(R.id.tvChannelName)).setText(channel.channelName);
            llChannels.addView(row);
        }
    }

    @Override
    public void showMonthlyData(long monthTime, List<SalesDailyOutput> allSalesData) {
        // The arguments are unused; the state label is refreshed from the presenter's lookup for
        // mDay.
        showLogged();
    }
}
