/*
 * Collects the parts of a project detail response into one serializable object: project info, an
 * icon block, operational and summary data, a trend block, a rebate policy, a commission string
 * and a KeyWaitSettlementInfo. The fields are public and have no accessors, so callers assign and
 * read them directly.
 */
package com.quavanor.nh.ddxf.option.output.project;

import com.quavanor.nh.ddxf.option.output.report.GuideNumTrend;
import com.quavanor.nh.ddxf.option.output.report.OperationalDataOutput;
import com.quavanor.nh.ddxf.option.output.report.PurchaseNumTrend;
import com.quavanor.nh.ddxf.option.output.report.ReferralNumTrend;
import com.quavanor.nh.ddxf.option.output.report.SummaryDataOutput;
import java.io.Serializable;
import java.util.List;

public class ProjectDetailEntity implements Serializable {
    public ProjectInfo projectInfo;
    public ProjectDetailIcon projectDetailIcon;
    public OperationalDataOutput operationData;
    public SummaryDataOutput summaryData;
    public BusinessTrend businessTrend;
    public ProjectRebatePolicy projectRebatePolicy;
    public String commissionStr;
    public KeyWaitSettlementInfo keyWaitSettlement;

    /**
     * BusinessTrend groups three trend lists. Each list is null until assigned, and nothing here
     * keeps their lengths or ordering in step.
     */
    public static class BusinessTrend implements Serializable {
        public List<ReferralNumTrend> referralNumTrends;
        public List<GuideNumTrend> guideNumTrends;
        public List<PurchaseNumTrend> purchaseNumTrends;
    }
}
