/*
 * Holds the summary of one purchase order as a serializable bean. It carries identifiers, customer
 * and contributor contact text, contract area and amount, three settlement amounts, status codes
 * and the building, unit, household and floor parts of the unit bought. The contract and
 * settlement figures each have a String twin ending in Format. Each twin is stored and returned as
 * given and is never computed from its number, so callers must keep the pair in step. Every field
 * has a plain getter and setter. The one derived value is getBuildingStr, which joins three
 * address parts into a label and uses isNuberOrLeter to decide which parts get a suffix.
 */
package com.quavanor.nh.ddxf.option.output.order;

import android.text.TextUtils;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.regex.Pattern;

/**
 * Every field type here (Long, String, BigDecimal, Byte, int) is serializable, so an instance can
 * be written whole. Any field added later must keep that true, or serialization throws
 * NotSerializableException.
 */
public class PurchaseOrderBaseResp implements Serializable {


    /**
     * 订单ID，基本信息
     */
    private Long orderId;

    /**
     * 加密订单ID
     */
    private String hashOrderId;

    /**
     * 分行编号
     */
    private Long branchId;

    /**
     * 楼盘ID
     */
    private Long estateId;


    /**
     * 项目编号
     */
    private Long projectId;


    /*** 项目名称**/
    private String projectName;

    /**
     * 客户信息
     */
    private String customerName;

    /**
     * Kept as free text; nothing in this class checks its shape. The same holds for the ID card
     * field below.
     */
    private String customerMobile;

    private String customerIdCard;

    /**
     * 贡献者类型
     */
    private Byte contributorType;

    /**
     * 代理方ID
     */
    private Long contributorAgentId;

    /**
     * 代理方名称
     */
    private String contributorAgentName;

    /**
     * 代理方电话
     */
    private String contributorAgentMobile;

    /**
     * 门店ID
     */
    private Long contributorStoreId;

    /**
     * 门店名称
     */
    private String contributorStoreName;

    /**
     * 公司ID
     */
    private Long contributorCompanyId;

    /**
     * 公司名称
     */
    private String contributorCompanyName;


    /**
     * 员工
     */
    private String contributorStaffName;

    /**
     * Plain text like the other contact fields, with no validation or formatting applied.
     */
    private String contributorStaffMobile;

    /**
     * 合同面积及金额
     */
    private BigDecimal contractArea;

    /**
     * Display text for contractArea. It is set on its own, so changing contractArea through its
     * setter leaves this string unchanged.
     */
    private String contractAreaFormat;

    /**
     * Unlike the three settlement amounts below, this has no initializer and stays null until set.
     * Code that unboxes it must check for null first.
     */
    private Long contractAmount;

    private String contractAmountFormat;

    /**
     * 结佣金额
     */
    private Long develSettlementAmount = Long.valueOf(0L);

    /**
     * Starts null even though develSettlementAmount starts at zero, so a fresh object has a number
     * but no display text.
     */
    private String develSettlementAmountFormat;

    /**
     * 当前可结佣金额
     */
    private Long develPresentSettleableAmount = Long.valueOf(0L);

    /**
     * Text twin of the present settleable amount. It is filled only through its setter, never
     * derived from the Long.
     */
    private String develPresentSettleableAmountFormat;

    /**
     * 已结佣金额
     */
    private Long develSettledAmount = Long.valueOf(0L);

    /**
     * Same pattern as the other Format fields: independent of develSettledAmount, which defaults
     * to zero.
     */
    private String develSettledAmountFormat;


    /**
     * 订单状态
     */
    private Byte orderStatus;

    /**
     * 楼栋号
     */
    private String buildingNo;

    /**
     * 单元号
     */
    private String unitNo;

    /**
     * 门牌号
     */
    private String householdNo;

    /**
     * 楼层
     */
    private String floorNo;

    /**
     * 购买日期
     */
    private Long purchaseDate;

    /**
     * 创建时间
     */
    private Long createTime;

    /*** 合同状态**/
    private int contractStatus;

    public Long getOrderId() {
        return this.orderId;
    }

    public void setOrderId(Long orderId) {
        this.orderId = orderId;
    }

    public String getHashOrderId() {
        return this.hashOrderId;
    }

    public void setHashOrderId(String hashOrderId) {
        this.hashOrderId = hashOrderId;
    }

    public Long getBranchId() {
        return this.branchId;
    }

    public void setBranchId(Long branchId) {
        this.branchId = branchId;
    }

    public Long getEstateId() {
        return this.estateId;
    }

    public void setEstateId(Long estateId) {
        this.estateId = estateId;
    }

    public Long getProjectId() {
        return this.projectId;
    }

    public void setProjectId(Long projectId) {
        this.projectId = projectId;
    }

    public String getProjectName() {
        return this.projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public String getCustomerName() {
        return this.customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getCustomerMobile() {
        return this.customerMobile;
    }

    public void setCustomerMobile(String customerMobile) {
        this.customerMobile = customerMobile;
    }

    public String getCustomerIdCard() {
        return this.customerIdCard;
    }

    public void setCustomerIdCard(String customerIdCard) {
        this.customerIdCard = customerIdCard;
    }

    public Byte getContributorType() {
        return this.contributorType;
    }

    public void setContributorType(Byte contributorType) {
        this.contributorType = contributorType;
    }

    public Long getContributorAgentId() {
        return this.contributorAgentId;
    }

    public void setContributorAgentId(Long contributorAgentId) {
        this.contributorAgentId = contributorAgentId;
    }

    public String getContributorAgentName() {
        return this.contributorAgentName;
    }

    public void setContributorAgentName(String contributorAgentName) {
        this.contributorAgentName = contributorAgentName;
    }

    public String getContributorAgentMobile() {
        return this.contributorAgentMobile;
    }

    public void setContributorAgentMobile(String contributorAgentMobile) {
        this.contributorAgentMobile = contributorAgentMobile;
    }

    public Long getContributorStoreId() {
        return this.contributorStoreId;
    }

    public void setContributorStoreId(Long contributorStoreId) {
        this.contributorStoreId = contributorStoreId;
    }

    public String getContributorStoreName() {
        return this.contributorStoreName;
    }

    public void setContributorStoreName(String contributorStoreName) {
        this.contributorStoreName = contributorStoreName;
    }

    public Long getContributorCompanyId() {
        return this.contributorCompanyId;
    }

    public void setContributorCompanyId(Long contributorCompanyId) {
        this.contributorCompanyId = contributorCompanyId;
    }

    public String getContributorCompanyName() {
        return this.contributorCompanyName;
    }

    public void setContributorCompanyName(String contributorCompanyName) {
        this.contributorCompanyName = contributorCompanyName;
    }

    public String getContributorStaffName() {
        return this.contributorStaffName;
    }

    public void setContributorStaffName(String contributorStaffName) {
        this.contributorStaffName = contributorStaffName;
    }

    public String getContributorStaffMobile() {
        return this.contributorStaffMobile;
    }

    public void setContributorStaffMobile(String contributorStaffMobile) {
        this.contributorStaffMobile = contributorStaffMobile;
    }

    public BigDecimal getContractArea() {
        return this.contractArea;
    }

    public void setContractArea(BigDecimal contractArea) {
        this.contractArea = contractArea;
    }

    public String getContractAreaFormat() {
        return this.contractAreaFormat;
    }

    public void setContractAreaFormat(String contractAreaFormat) {
        this.contractAreaFormat = contractAreaFormat;
    }

    public Long getContractAmount() {
        return this.contractAmount;
    }

    public void setContractAmount(Long contractAmount) {
        this.contractAmount = contractAmount;
    }

    public String getContractAmountFormat() {
        return this.contractAmountFormat;
    }

    public void setContractAmountFormat(String contractAmountFormat) {
        this.contractAmountFormat = contractAmountFormat;
    }

    public Long getDevelSettlementAmount() {
        return this.develSettlementAmount;
    }

    public void setDevelSettlementAmount(Long develSettlementAmount) {
        this.develSettlementAmount = develSettlementAmount;
    }

    public String getDevelSettlementAmountFormat() {
        return this.develSettlementAmountFormat;
    }

    public void setDevelSettlementAmountFormat(String develSettlementAmountFormat) {
        this.develSettlementAmountFormat = develSettlementAmountFormat;
    }

    public Long getDevelPresentSettleableAmount() {
        return this.develPresentSettleableAmount;
    }

    public void setDevelPresentSettleableAmount(Long develPresentSettleableAmount) {
        this.develPresentSettleableAmount = develPresentSettleableAmount;
    }

    public String getDevelPresentSettleableAmountFormat() {
        return this.develPresentSettleableAmountFormat;
    }

    public void setDevelPresentSettleableAmountFormat(String develPresentSettleableAmountFormat) {
        this.develPresentSettleableAmountFormat = develPresentSettleableAmountFormat;
    }

    public Long getDevelSettledAmount() {
        return this.develSettledAmount;
    }

    public void setDevelSettledAmount(Long develSettledAmount) {
        this.develSettledAmount = develSettledAmount;
    }

    public String getDevelSettledAmountFormat() {
        return this.develSettledAmountFormat;
    }

    public void setDevelSettledAmountFormat(String develSettledAmountFormat) {
        this.develSettledAmountFormat = develSettledAmountFormat;
    }

    public Byte getOrderStatus() {
        return this.orderStatus;
    }

    public void setOrderStatus(Byte orderStatus) {
        this.orderStatus = orderStatus;
    }

    public String getBuildingNo() {
        return this.buildingNo;
    }

    public void setBuildingNo(String buildingNo) {
        this.buildingNo = buildingNo;
    }

    public String getUnitNo() {
        return this.unitNo;
    }

    public void setUnitNo(String unitNo) {
        this.unitNo = unitNo;
    }

    public String getHouseholdNo() {
        return this.householdNo;
    }

    public void setHouseholdNo(String householdNo) {
        this.householdNo = householdNo;
    }

    public String getFloorNo() {
        return this.floorNo;
    }

    public void setFloorNo(String floorNo) {
        this.floorNo = floorNo;
    }

    public Long getPurchaseDate() {
        return this.purchaseDate;
    }

    public void setPurchaseDate(Long purchaseDate) {
        this.purchaseDate = purchaseDate;
    }

    public Long getCreateTime() {
        return this.createTime;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    /**
     * Builds a label from buildingNo, unitNo and householdNo in that order, with no separators. A
     * part is skipped when it is null, empty or exactly "0". A kept part gets a suffix only if it
     * is purely ASCII letters and digits. Example: building "3", unit "A", household "0" gives
     * "3栋A单元". Building "12-1" is appended bare, because the hyphen fails the pattern. When all
     * three parts are skipped, the result is the empty string, not null. floorNo is not used.
     */
    public String getBuildingStr() {
        StringBuilder stringBuilder = new StringBuilder();
        // TextUtils.isEmpty is true for both null and "", so the equals call never runs on null. A
        // padded value such as " 0" is not equal to "0", so it would still be appended.
        if (!TextUtils.isEmpty(this.buildingNo) && !this.buildingNo.equals("0")) {
            stringBuilder.append(this.buildingNo);
            // A part that already holds non-alphanumeric text, for example one with its own
            // suffix, is appended without 栋. This avoids doubling the unit word.
            if (this.isNuberOrLeter(this.buildingNo)) {
                stringBuilder.append("栋");
            }
        }
        // Same rule as the building part, but the suffix is 单元.
        if (!TextUtils.isEmpty(this.unitNo) && !this.unitNo.equals("0")) {
            stringBuilder.append(this.unitNo);
            if (this.isNuberOrLeter(this.unitNo)) {
                stringBuilder.append("单元");
            }
        }
        // Same rule again, with the suffix 号 for the household part.
        if (!TextUtils.isEmpty(this.householdNo) && !this.householdNo.equals("0")) {
            stringBuilder.append(this.householdNo);
            if (this.isNuberOrLeter(this.householdNo)) {
                stringBuilder.append("号");
            }
        }
        // Returns "" when no part qualifies. Callers that test for a missing label should test for
        // emptiness, not null.
        return stringBuilder.toString();
    }

    /**
     * Returns true only when the whole string is one or more of a–z, A–Z or 0–9. Because of the +
     * quantifier, an empty string would return false, though getBuildingStr never passes one.
     */
    private boolean isNuberOrLeter(String str) {
        // The pattern is compiled on every call. matches() tests the whole input, so "12A" is true
        // and "12栋" is false.
        return Pattern.compile("^[a-z0-9A-Z]+$").matcher(str).matches();
    }

    /**
     * A primitive int, so an unset status reads as 0, never null. The detail output in this
     * package keeps contract status as a nullable Byte.
     */
    public int getContractStatus() {
        return this.contractStatus;
    }

    public void setContractStatus(int contractStatus) {
        this.contractStatus = contractStatus;
    }
}
