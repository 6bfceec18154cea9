/*
 * Reports one project's operation plan process as a flat serializable bean. It holds identity and
 * location, business and plan status codes, a time window, and counts and amounts for guides,
 * purchases, income, costs and gross profit. It also holds competitor data, commission increment
 * and deal award settings, monthly expectations, free-text notes, an event list and an approval
 * flag. Every field is boxed or a reference, so each reads null until set. Setters assign and
 * getters return with no checks, and no total is derived here, so the producer must fill each
 * field consistently.
 */
package com.quavanor.nh.ddxf.option.output.project;

import java.io.Serializable;
import java.util.List;

public class OperationPlanProcessResp implements Serializable {
    /**
     * Status codes are boxed Integer values: null marks an unset status, and unboxing it into an
     * int throws NullPointerException.
     */
    private Integer processStatus;
    /**
     * projectId, projectName and estateId are separate fields, and nothing here verifies that the
     * id and the name refer to the same project.
     */
    private Long projectId;
    private String projectName;
    private Long estateId;
    private String cityName;
    private String branchName;
    private Integer businessStatus;
    /**
     * Single Byte codes, whereas BaseProjectDetailOutput keeps marketingModes and instockTypes as
     * lists. Copying from there means picking one list element.
     */
    private Byte marketingMode;
    private Byte instockType;
    /**
     * Boolean here but a Byte in BaseProjectDetailOutput, so moving the value across needs an
     * explicit mapping. The getIsExclusive/setIsExclusive pair gives the bean property name
     * isExclusive.
     */
    private Boolean isExclusive;
    /**
     * The arranged dates, processMonth and the data window are raw Long values with no unit
     * applied. No check ensures that a begin value precedes its end.
     */
    private Long businessArrangedBeginDate;
    private Long businessArrangedEndDate;
    private Long processMonth;
    private Long dataStartTime;
    private Long dataEndTime;
    private Integer operationPlanStatus;
    /**
     * Counts are Integer and amounts are Long, so a count tops out at 2147483647 while an amount
     * can go far higher. Mixing the two in arithmetic promotes the result to long.
     */
    private Integer carrierAgentGuide;
    private Integer developerHousehold;
    private Integer developerPurchase;
    private Integer developerPurchaseChannel;
    /**
     * carrierTotalPurchase is stored as given and is not computed from developerPurchase or
     * developerPurchaseChannel.
     */
    private Integer carrierTotalPurchase;
    private Long carrierIncomeAmount;
    /**
     * Gross profit is not derived from carrierIncomeAmount and the cost fields. For example,
     * income 100 and costs 30 yield 70 here only if the producer sets 70.
     */
    private Long carrierGrossProfitAmount;
    /**
     * agentGuideNum and enterPurchaseNum are counts held apart from carrierAgentGuide and
     * carrierTotalPurchase, and this class does not relate them.
     */
    private Integer agentGuideNum;
    private Integer enterPurchaseNum;
    private Long enterPurchaseAmount;
    /**
     * The four cost amounts are separate Long fields with no total field. Summing their unboxed
     * values throws NullPointerException if any is null, so callers must check each one first.
     */
    private Long costAgentCommissionAmount;
    private Long costGuideCouponAmount;
    private Long costProjectDealAwardAmount;
    private Long costProjectOperationAmount;
    /**
     * monthGrossProfit is independent of carrierGrossProfitAmount, and nothing here relates the
     * two.
     */
    private Long monthGrossProfit;
    /**
     * totalPurchaseNum is not computed from channelPurchaseNum and carrierPurchaseNum. A total of
     * 12 with parts 8 and 4 is stored exactly as given, and so is a total of 5 with the same
     * parts.
     */
    private Integer totalPurchaseNum;
    private Integer channelPurchaseNum;
    private Integer carrierPurchaseNum;
    private Integer onsiteCompetitorNum;
    /**
     * carrierRanking has no bound tied to onsiteCompetitorNum, so a ranking of 9 among 3
     * competitors is stored without complaint.
     */
    private Integer carrierRanking;
    /**
     * The competitor list is stored by reference and returned unchanged. Java serialization writes
     * its elements too, so ProjectOperatePlanProcessCompetitorResp must be serializable.
     */
    private List<ProjectOperatePlanProcessCompetitorResp> processCompetitorResps;
    /**
     * The commission increment status, purchase count, exceed count and check date are each set on
     * their own, and none of them is computed here.
     */
    private Integer commissionIncreamentStatus;
    private Integer commissionIncreamentPurchaseNum;
    private Integer commissionIncreamentExceedPurchaseNum;
    private Long commissionIncreamentCheckDate;
    private Integer projectDealAwardStatus;
    /**
     * The deal award amount is kept here only as a preformatted String, while
     * costProjectDealAwardAmount is a Long. Nothing keeps the two in step, and parsing this string
     * back into a number is left to the caller.
     */
    private String projectDealAwardAmountFormat;
    private Integer projectDealAwardGrantCondition;
    private Integer projectDealAwardGrantTarget;
    /**
     * The cost attribution id and name are set separately, and the name is not looked up from the
     * id here.
     */
    private Long projectDealAwardCostAttributionId;
    private String projectDealAwardCostAttributionName;
    /**
     * The monthly expected count and amount are Integer and Long, like the actual figures above.
     * unExpectReason is free text with no link to whether an expectation was met.
     */
    private Integer monthExpectPurchaseNum;
    private Long monthExpectPurchaseAmount;
    private String unExpectReason;
    private String operationStrategy;
    private String remark;
    /**
     * Events are held as the given list of OperationPlanProcessEventResp, in the order supplied,
     * with no sorting by createTime.
     */
    private List<OperationPlanProcessEventResp> operationPlanEventResps;
    /**
     * Boxed Boolean with three states: true, false, and null for unset. Using it directly as an if
     * condition throws NullPointerException when it is unset.
     */
    private Boolean approveFlag;

    public Integer getProcessStatus() {
        return processStatus;
    }

    public void setProcessStatus(Integer processStatus) {
        this.processStatus = processStatus;
    }

    public Long getProjectId() {
        return projectId;
    }

    public void setProjectId(Long projectId) {
        this.projectId = projectId;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public Long getEstateId() {
        return estateId;
    }

    public void setEstateId(Long estateId) {
        this.estateId = estateId;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getBranchName() {
        return branchName;
    }

    public void setBranchName(String branchName) {
        this.branchName = branchName;
    }

    public Integer getBusinessStatus() {
        return businessStatus;
    }

    public void setBusinessStatus(Integer businessStatus) {
        this.businessStatus = businessStatus;
    }

    public Byte getMarketingMode() {
        return marketingMode;
    }

    public void setMarketingMode(Byte marketingMode) {
        this.marketingMode = marketingMode;
    }

    public Byte getInstockType() {
        return instockType;
    }

    public void setInstockType(Byte instockType) {
        this.instockType = instockType;
    }

    public Boolean getIsExclusive() {
        return isExclusive;
    }

    public void setIsExclusive(Boolean isExclusive) {
        this.isExclusive = isExclusive;
    }

    public Long getBusinessArrangedBeginDate() {
        return businessArrangedBeginDate;
    }

    public void setBusinessArrangedBeginDate(Long businessArrangedBeginDate) {
        this.businessArrangedBeginDate = businessArrangedBeginDate;
    }

    public Long getBusinessArrangedEndDate() {
        return businessArrangedEndDate;
    }

    public void setBusinessArrangedEndDate(Long businessArrangedEndDate) {
        this.businessArrangedEndDate = businessArrangedEndDate;
    }

    public Long getProcessMonth() {
        return processMonth;
    }

    public void setProcessMonth(Long processMonth) {
        this.processMonth = processMonth;
    }

    public Long getDataStartTime() {
        return dataStartTime;
    }

    public void setDataStartTime(Long dataStartTime) {
        this.dataStartTime = dataStartTime;
    }

    public Long getDataEndTime() {
        return dataEndTime;
    }

    public void setDataEndTime(Long dataEndTime) {
        this.dataEndTime = dataEndTime;
    }

    public Integer getOperationPlanStatus() {
        return operationPlanStatus;
    }

    public void setOperationPlanStatus(Integer operationPlanStatus) {
        this.operationPlanStatus = operationPlanStatus;
    }

    public Integer getCarrierAgentGuide() {
        return carrierAgentGuide;
    }

    public void setCarrierAgentGuide(Integer carrierAgentGuide) {
        this.carrierAgentGuide = carrierAgentGuide;
    }

    public Integer getDeveloperHousehold() {
        return developerHousehold;
    }

    public void setDeveloperHousehold(Integer developerHousehold) {
        this.developerHousehold = developerHousehold;
    }

    public Integer getDeveloperPurchase() {
        return developerPurchase;
    }

    public void setDeveloperPurchase(Integer developerPurchase) {
        this.developerPurchase = developerPurchase;
    }

    public Integer getDeveloperPurchaseChannel() {
        return developerPurchaseChannel;
    }

    public void setDeveloperPurchaseChannel(Integer developerPurchaseChannel) {
        this.developerPurchaseChannel = developerPurchaseChannel;
    }

    public Integer getCarrierTotalPurchase() {
        return carrierTotalPurchase;
    }

    public void setCarrierTotalPurchase(Integer carrierTotalPurchase) {
        this.carrierTotalPurchase = carrierTotalPurchase;
    }

    public Long getCarrierIncomeAmount() {
        return carrierIncomeAmount;
    }

    public void setCarrierIncomeAmount(Long carrierIncomeAmount) {
        this.carrierIncomeAmount = carrierIncomeAmount;
    }

    public Long getCarrierGrossProfitAmount() {
        return carrierGrossProfitAmount;
    }

    public void setCarrierGrossProfitAmount(Long carrierGrossProfitAmount) {
        this.carrierGrossProfitAmount = carrierGrossProfitAmount;
    }

    public Integer getAgentGuideNum() {
        return agentGuideNum;
    }

    public void setAgentGuideNum(Integer agentGuideNum) {
        this.agentGuideNum = agentGuideNum;
    }

    public Integer getEnterPurchaseNum() {
        return enterPurchaseNum;
    }

    public void setEnterPurchaseNum(Integer enterPurchaseNum) {
        this.enterPurchaseNum = enterPurchaseNum;
    }

    public Long getEnterPurchaseAmount() {
        return enterPurchaseAmount;
    }

    public void setEnterPurchaseAmount(Long enterPurchaseAmount) {
        this.enterPurchaseAmount = enterPurchaseAmount;
    }

    public Long getCostAgentCommissionAmount() {
        return costAgentCommissionAmount;
    }

    public void setCostAgentCommissionAmount(Long costAgentCommissionAmount) {
        this.costAgentCommissionAmount = costAgentCommissionAmount;
    }

    public Long getCostGuideCouponAmount() {
        return costGuideCouponAmount;
    }

    public void setCostGuideCouponAmount(Long costGuideCouponAmount) {
        this.costGuideCouponAmount = costGuideCouponAmount;
    }

    public Long getCostProjectDealAwardAmount() {
        return costProjectDealAwardAmount;
    }

    public void setCostProjectDealAwardAmount(Long costProjectDealAwardAmount) {
        this.costProjectDealAwardAmount = costProjectDealAwardAmount;
    }

    public Long getCostProjectOperationAmount() {
        return costProjectOperationAmount;
    }

    public void setCostProjectOperationAmount(Long costProjectOperationAmount) {
        this.costProjectOperationAmount = costProjectOperationAmount;
    }

    public Long getMonthGrossProfit() {
        return monthGrossProfit;
    }

    public void setMonthGrossProfit(Long monthGrossProfit) {
        this.monthGrossProfit = monthGrossProfit;
    }

    public Integer getTotalPurchaseNum() {
        return totalPurchaseNum;
    }

    public void setTotalPurchaseNum(Integer totalPurchaseNum) {
        this.totalPurchaseNum = totalPurchaseNum;
    }

    public Integer getChannelPurchaseNum() {
        return channelPurchaseNum;
    }

    public void setChannelPurchaseNum(Integer channelPurchaseNum) {
        this.channelPurchaseNum = channelPurchaseNum;
    }

    public Integer getCarrierPurchaseNum() {
        return carrierPurchaseNum;
    }

    public void setCarrierPurchaseNum(Integer carrierPurchaseNum) {
        this.carrierPurchaseNum = carrierPurchaseNum;
    }

    public Integer getOnsiteCompetitorNum() {
        return onsiteCompetitorNum;
    }

    public void setOnsiteCompetitorNum(Integer onsiteCompetitorNum) {
        this.onsiteCompetitorNum = onsiteCompetitorNum;
    }

    public Integer getCarrierRanking() {
        return carrierRanking;
    }

    public void setCarrierRanking(Integer carrierRanking) {
        this.carrierRanking = carrierRanking;
    }

    public List<ProjectOperatePlanProcessCompetitorResp> getProcessCompetitorResps() {
        return processCompetitorResps;
    }

    /**
     * Stores the caller's list itself, so later edits to that list show through this object.
     */
    public void setProcessCompetitorResps(List<ProjectOperatePlanProcessCompetitorResp> processCompetitorResps) {
        this.processCompetitorResps = processCompetitorResps;
    }

    public Integer getCommissionIncreamentStatus() {
        return commissionIncreamentStatus;
    }

    public void setCommissionIncreamentStatus(Integer commissionIncreamentStatus) {
        this.commissionIncreamentStatus = commissionIncreamentStatus;
    }

    public Integer getCommissionIncreamentPurchaseNum() {
        return commissionIncreamentPurchaseNum;
    }

    public void setCommissionIncreamentPurchaseNum(Integer commissionIncreamentPurchaseNum) {
        this.commissionIncreamentPurchaseNum = commissionIncreamentPurchaseNum;
    }

    public Integer getCommissionIncreamentExceedPurchaseNum() {
        return commissionIncreamentExceedPurchaseNum;
    }

    public void setCommissionIncreamentExceedPurchaseNum(Integer commissionIncreamentExceedPurchaseNum) {
        this.commissionIncreamentExceedPurchaseNum = commissionIncreamentExceedPurchaseNum;
    }

    public Long getCommissionIncreamentCheckDate() {
        return commissionIncreamentCheckDate;
    }

    public void setCommissionIncreamentCheckDate(Long commissionIncreamentCheckDate) {
        this.commissionIncreamentCheckDate = commissionIncreamentCheckDate;
    }

    public Integer getProjectDealAwardStatus() {
        return projectDealAwardStatus;
    }

    public void setProjectDealAwardStatus(Integer projectDealAwardStatus) {
        this.projectDealAwardStatus = projectDealAwardStatus;
    }

    public String getProjectDealAwardAmountFormat() {
        return projectDealAwardAmountFormat;
    }

    public void setProjectDealAwardAmountFormat(String projectDealAwardAmountFormat) {
        this.projectDealAwardAmountFormat = projectDealAwardAmountFormat;
    }

    public Integer getProjectDealAwardGrantCondition() {
        return projectDealAwardGrantCondition;
    }

    public void setProjectDealAwardGrantCondition(Integer projectDealAwardGrantCondition) {
        this.projectDealAwardGrantCondition = projectDealAwardGrantCondition;
    }

    public Integer getProjectDealAwardGrantTarget() {
        return projectDealAwardGrantTarget;
    }

    public void setProjectDealAwardGrantTarget(Integer projectDealAwardGrantTarget) {
        this.projectDealAwardGrantTarget = projectDealAwardGrantTarget;
    }

    public Long getProjectDealAwardCostAttributionId() {
        return projectDealAwardCostAttributionId;
    }

    public void setProjectDealAwardCostAttributionId(Long projectDealAwardCostAttributionId) {
        this.projectDealAwardCostAttributionId = projectDealAwardCostAttributionId;
    }

    public String getProjectDealAwardCostAttributionName() {
        return projectDealAwardCostAttributionName;
    }

    public void setProjectDealAwardCostAttributionName(String projectDealAwardCostAttributionName) {
        this.projectDealAwardCostAttributionName = projectDealAwardCostAttributionName;
    }

    public Integer getMonthExpectPurchaseNum() {
        return monthExpectPurchaseNum;
    }

    public void setMonthExpectPurchaseNum(Integer monthExpectPurchaseNum) {
        this.monthExpectPurchaseNum = monthExpectPurchaseNum;
    }

    public Long getMonthExpectPurchaseAmount() {
        return monthExpectPurchaseAmount;
    }

    public void setMonthExpectPurchaseAmount(Long monthExpectPurchaseAmount) {
        this.monthExpectPurchaseAmount = monthExpectPurchaseAmount;
    }

    public String getUnExpectReason() {
        return unExpectReason;
    }

    public void setUnExpectReason(String unExpectReason) {
        this.unExpectReason = unExpectReason;
    }

    public String getOperationStrategy() {
        return operationStrategy;
    }

    public void setOperationStrategy(String operationStrategy) {
        this.operationStrategy = operationStrategy;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public List<OperationPlanProcessEventResp> getOperationPlanEventResps() {
        return operationPlanEventResps;
    }

    public void setOperationPlanEventResps(List<OperationPlanProcessEventResp> operationPlanEventResps) {
        this.operationPlanEventResps = operationPlanEventResps;
    }

    public Boolean getApproveFlag() {
        return approveFlag;
    }

    public void setApproveFlag(Boolean approveFlag) {
        this.approveFlag = approveFlag;
    }
}
