/*
 * Adapter item view model for a statistics card with two panels: a trend line chart and a
 * breakdown of agent contribution by area. Two binding adapters draw these panels into
 * LinearLayouts. setData splits an AreaDirectorReportResp into its two parts. setTrendEntity and
 * setContributeEntity can also be called on their own; each publishes its part and writes it back
 * into mAreaDirectorReportResp, so that object holds the latest value of both. Both binding
 * adapters rebuild their layout from scratch on every call and show an empty-state view when there
 * is no list to draw.
 */
package com.qualenor.mvvm.main.model;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.BindingAdapter;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.qualenor.main.R;
import com.qualenor.main.home.entity.AgentContributeDistributionReportResp;
import com.qualenor.main.home.entity.AgentContributeDistributionResp;
import com.qualenor.main.home.entity.AreaDirectorReportResp;
import com.qualenor.main.home.entity.TrendAnalysisReportResp;
import com.qualenor.main.home.entity.TrendAnalysisResp;
import com.qualenor.main.layout.OrgTrendChartHelper;
import com.quavanor.mobile.mvvmcomponent.viewmodel.BaseAdapterViewModel;
import com.quavanor.mobile.utils.AndroidUtils;
import com.quavanor.mobile.utils.CollectionUtils;
import com.quavanor.mobile.widget.TimeChooseLayout;
import com.quavanor.mobile.widget.VariableProgressView;
import com.quavanor.nh.ddxf.option.output.report.TrendOutput;
import com.prinonia.mobile.epc.MyContext;
import com.prinonia.mobile.epc.utils.LogUtils;
import com.github.mikephil.charting.charts.LineChart;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * 趋势分析 & 经纪人贡献分布 统计
 */
public class HomeTrendAndContributeVM extends BaseAdapterViewModel<AreaDirectorReportResp> {
    /**
     * Start values for the selected contribution and trend types. setTrendEntity replaces
     * trendType with the response's trend type; contributeType, trendUnit and dayType are not
     * changed anywhere in this class.
     */
    public ObservableInt contributeType = new ObservableInt(1);
    public ObservableInt trendType = new ObservableInt(18);

    public ObservableField<String> trendUnit = new ObservableField<>(""); //单位
    public ObservableInt dayType = new ObservableInt(2);

    //entity  & trend 对象实体
    public ObservableField<AgentContributeDistributionReportResp> entity = new ObservableField<>();
    public ObservableField<TrendAnalysisReportResp> trendEntity = new ObservableField<>();
    public ObservableField<TimeChooseLayout.IDayChooseEvent> dayChooseEvent = new ObservableField<>();
    public AreaDirectorReportResp mAreaDirectorReportResp = null;  //实例，应传递的data 对象


    @Override
    public void setData(int position, AreaDirectorReportResp eneity) {
        // A null response is swapped for a new empty one, so the getters below need no null check
        // and mAreaDirectorReportResp is set from here on.
        if (eneity == null) {
            eneity = new AreaDirectorReportResp();
        }
        mAreaDirectorReportResp = eneity;

        setContributeEntity(eneity.getAgentContributeDistributionReportResp());
        setTrendEntity(eneity.getTrendAnalysisReportResp());
    }

    public void setTrendEntity(TrendAnalysisReportResp eneity) {

        // A null trend part keeps the last trendType but is still published; the trend binding
        // adapter renders it as the empty view.
        if (eneity != null) {
            trendType.set(eneity.getTrendAnalysisType());
        }
        trendEntity.set(eneity);

        // Created here when this method runs before setData.
        if (mAreaDirectorReportResp == null) {
            mAreaDirectorReportResp = new AreaDirectorReportResp();
        }
        mAreaDirectorReportResp.setTrendAnalysisReportResp(eneity);//立即替换，实例对象是最终返回的 data 对象

    }

    public void setContributeEntity(AgentContributeDistributionReportResp eneity) {

        entity.set(eneity);
        if (mAreaDirectorReportResp == null) {
            mAreaDirectorReportResp = new AreaDirectorReportResp();
        }
        mAreaDirectorReportResp.setAgentContributeDistributionReportResp(eneity);//立即替换，实例对象是最终返回的 data 对象
    }


    @BindingAdapter("loadTrendData")
    public static void loadTrendData(LinearLayout linearLayout, TrendAnalysisReportResp entity) {
        // Empty-state path: a null entity or an empty list shows a placeholder view inflated from
        // the application context.
        if (entity == null || CollectionUtils.isEmpty(entity.getTrendAnalysisRespList())) {
            View inflate = LayoutInflater.from(MyContext.get())
                    .inflate(R.layout.item_home_module_empty, null);
            TextView tvTitle = inflate.findViewById(R.id.tv_empty_title);
            TextView tvRemark = inflate.findViewById(R.id.tv_remark);
            tvTitle.setText("暂无数据");
            tvRemark.setText("别着急，经纪人正在赶来的路上...");
            linearLayout.removeAllViews();
            linearLayout.addView(inflate);
        } else {
            linearLayout.removeAllViews();
            int trendAnalysisType = entity.getTrendAnalysisType();
            // Types 18 and 19 get a label with the unit ten thousand yuan, type 20 gets a percent
            // label, and any other type gets no label.
            switch (trendAnalysisType) {
                case 18:
                case 19:

                    TextView wanYuanUnitLabel = new TextView(linearLayout.getContext());
                    wanYuanUnitLabel.setText("单位：万元");
                    wanYuanUnitLabel.setTextColor(ContextCompat.getColor(linearLayout.getContext(), R.color.cm_text_01));
                    wanYuanUnitLabel.setTextSize(12);
                    wanYuanUnitLabel.setPadding(AndroidUtils.dip2px(15), AndroidUtils.dip2px(10), 0, 0);
                    linearLayout.addView(wanYuanUnitLabel);
                    break;
                case 20:
                    TextView percentUnitLabel = new TextView(linearLayout.getContext());
                    percentUnitLabel.setText("单位：%");
                    percentUnitLabel.setTextColor(ContextCompat.getColor(linearLayout.getContext(), R.color.cm_text_01));
                    percentUnitLabel.setTextSize(12);
                    percentUnitLabel.setPadding(AndroidUtils.dip2px(15), AndroidUtils.dip2px(10), 0, 0);
                    linearLayout.addView(percentUnitLabel);
                    break;
            }
            LineChart lineChart =
                    new LineChart(linearLayout.getContext());
            linearLayout.addView(lineChart);
            // The params can be read right after addView because LinearLayout.addView gives the
            // child default layout params; only their height is changed here, to 200dp.
            ViewGroup.LayoutParams layoutParams = lineChart.getLayoutParams();
            layoutParams.height = AndroidUtils.dip2px(linearLayout.getContext(), 200);

            List<TrendOutput> trendOutputs = new ArrayList<>();
            int timeType = entity.getTimeType();
            for (TrendAnalysisResp trendAnalysisResp : entity.getTrendAnalysisRespList()) {
                float value;
                // The value of each point depends on the trend type. Types 18 and 19 use the
                // amount times 100, so an amount of 1.25 becomes 125.0. Type 20 uses the rate, and
                // any other type uses the count. A null amount throws here for types 18 and 19.
                switch (trendAnalysisType) {
                    case 18:
                    case 19:
                        value = trendAnalysisResp.getAmount().multiply(new BigDecimal(100)).floatValue();
                        break;
                    case 20:
                        value = trendAnalysisResp.getRate();
                        break;
                    default:
                        value = trendAnalysisResp.getCount();
                        break;
                }
                LogUtils.e("trend", value + "==" + trendAnalysisResp.getAmount());
                // Each point takes the response's time type and its own start and end times.
                TrendOutput output = new TrendOutput(timeType,trendAnalysisResp.getStartTime(),trendAnalysisResp.getEndTime(),value);
                trendOutputs.add(output);
            }

            // The last argument tells the chart helper whether this is an amount trend (type 18 or
            // 19).
            OrgTrendChartHelper chartHelper =
                    new OrgTrendChartHelper(lineChart, timeType, trendOutputs, trendAnalysisType == 18 || trendAnalysisType == 19);
            chartHelper.updateChart();
        }
    }

    @SuppressLint("WrongViewCast")
    @BindingAdapter("loadContributeData")
    public static void loadContributeData(LinearLayout linearLayout, AgentContributeDistributionReportResp entity) {
        // Cleared first on every call, so each rebind replaces the rows instead of adding to them.
        linearLayout.removeAllViews();
        if (entity == null || CollectionUtils.isEmpty(entity.getAgentContributeDistributionRespList())) {
            View inflate = LayoutInflater.from(MyContext.get())
                    .inflate(R.layout.item_home_module_empty, null);
            TextView tvTitle = inflate.findViewById(R.id.tv_empty_title);
            TextView tvRemark = inflate.findViewById(R.id.tv_remark);
            tvTitle.setText("暂无数据");
            tvRemark.setText("别着急，经纪人正在赶来的路上...");
            linearLayout.addView(inflate);
        } else {
            List<AgentContributeDistributionResp> entityList = entity.getAgentContributeDistributionRespList();
            // One row per area in list order, each inflated from the application context with a
            // null parent.
            for (int i = 0; i < entityList.size(); i++) {
                AgentContributeDistributionResp data = entityList.get(i);
                View inflate = LayoutInflater.from(MyContext.get())
                        .inflate(R.layout.item_home_contribute_distribution_item, null);
                // A null area shows "--". The progress bar takes the rate cut to an int, so 37.8
                // gives 37, and it takes 0 when the rate is null.
                String area = data.getArea();

                ((TextView) inflate.findViewById(R.id.tvDistrict)).setText(null == area ? "--" : area);
                ((TextView) inflate.findViewById(R.id.tvAgentNum)).setText(data.getCount() + "人");
                ((TextView) inflate.findViewById(R.id.tvAgentPercent)).setText(data.getRate() + "%");
                ((VariableProgressView) inflate.findViewById(R.id.pbAgent)).setProgress(null != data.getRate() ? data.getRate().intValue() : 0);

                linearLayout.addView(inflate);

            }
        }
    }
}
