/*
 * Holds the contribution record of an order: who brought the deal in, as agent, store, company and
 * staff ids, each paired with a display name and, for agent and staff, a mobile number. It also
 * keeps referral and guide ids with their times, a city, several timestamps and the user who
 * confirmed the record. Every field is a nullable wrapper type with a plain getter and setter and
 * no checks, so an unset value reads back as null. OrderDetailBase carries one of these per order,
 * and toString gives a one-line log form.
 */
package com.quavanor.nh.ddxf.pojo.order;

import java.io.Serializable;

public class OrderContrib implements Serializable{
	/**
	 * Kept fixed so that forms serialized earlier still deserialize after compatible changes such
	 * as added fields; changing it breaks reading of stored or transmitted objects.
	 */
	private static final long serialVersionUID = 5595747275429198096L;
	/**
	 * The contributor type is a small numeric code; nothing in this class ties it to which of the
	 * id fields below must be filled.
	 */
	private Byte contributorType;
	private Long contributorAgentId;
	private String agentName;
	private Long contributorStoreId;
	private String storeName;
	private Long contributorCompanyId;
	private String companyName;
	private Long contributorStaffId;
	private String staffName;
	private String staffMobile;
	private String agentMobile;
	/**
	 * Referral and guide each pair an id with a Long time; the unit of the times is not fixed
	 * here, so keep it consistent with whatever writes them.
	 */
	private Long referralId;
	private Long referralTime;
	private Long guideId;
	private Long guideTime;
	private Integer cityId;
	private String cityName;
	private Long createTime;
	private Long belongTime;
	private Long protectTime;
	
	
	/**
	 * The confirming user is stored as an id plus a name kept alongside it; setting one does not
	 * update the other.
	 */
	private Long confirmUserId;
	
	private String confirmUserName;

	/**
	 * Leaves every field null; callers build the object through the setters.
	 */
	public OrderContrib() {
	}



	public Byte getContributorType() {
		return contributorType;
	}

	public void setContributorType(Byte contributorType) {
		this.contributorType = contributorType;
	}

	public Long getContributorAgentId() {
		return contributorAgentId;
	}

	public void setContributorAgentId(Long contributorAgentId) {
		this.contributorAgentId = contributorAgentId;
	}

	public String getAgentName() {
		return agentName;
	}

	public void setAgentName(String agentName) {
		this.agentName = agentName;
	}

	public Long getContributorStoreId() {
		return contributorStoreId;
	}

	public void setContributorStoreId(Long contributorStoreId) {
		this.contributorStoreId = contributorStoreId;
	}

	public String getStoreName() {
		return storeName;
	}

	public void setStoreName(String storeName) {
		this.storeName = storeName;
	}

	public Long getContributorCompanyId() {
		return contributorCompanyId;
	}

	public void setContributorCompanyId(Long contributorCompanyId) {
		this.contributorCompanyId = contributorCompanyId;
	}

	public String getCompanyName() {
		return companyName;
	}

	public void setCompanyName(String companyName) {
		this.companyName = companyName;
	}

	public Long getContributorStaffId() {
		return contributorStaffId;
	}

	public void setContributorStaffId(Long contributorStaffId) {
		this.contributorStaffId = contributorStaffId;
	}

	public String getStaffName() {
		return staffName;
	}

	public void setStaffName(String staffName) {
		this.staffName = staffName;
	}

	public Long getReferralId() {
		return referralId;
	}

	public void setReferralId(Long referralId) {
		this.referralId = referralId;
	}

	public String getStaffMobile() {
		return staffMobile;
	}

	public void setStaffMobile(String staffMobile) {
		this.staffMobile = staffMobile;
	}

	public Long getGuideId() {
		return guideId;
	}

	public void setGuideId(Long guideId) {
		this.guideId = guideId;
	}

	public Integer getCityId() {
		return cityId;
	}

	public void setCityId(Integer cityId) {
		this.cityId = cityId;
	}

	public String getCityName() {
		return cityName;
	}

	public void setCityName(String cityName) {
		this.cityName = cityName;
	}

	public String getAgentMobile() {
		return agentMobile;
	}

	public void setAgentMobile(String agentMobile) {
		this.agentMobile = agentMobile;
	}

	public Long getReferralTime() {
		return referralTime;
	}

	public void setReferralTime(Long referralTime) {
		this.referralTime = referralTime;
	}

	public Long getGuideTime() {
		return guideTime;
	}

	public void setGuideTime(Long guideTime) {
		this.guideTime = guideTime;
	}

	public Long getCreateTime() {
		return createTime;
	}

	public void setCreateTime(Long createTime) {
		this.createTime = createTime;
	}

	public Long getBelongTime() {
		return belongTime;
	}

	public void setBelongTime(Long belongTime) {
		this.belongTime = belongTime;
	}

	/**
	 * Prints under the label OrderContribResp, not the class name, and leaves out protectTime,
	 * confirmUserId and confirmUserName, so those values never appear in its output; null fields
	 * print as null, and string fields print inside single quotes.
	 */
	@Override
	public String toString() {
		return "OrderContribResp{" +
				"contributorType=" + contributorType +
				", contributorAgentId=" + contributorAgentId +
				", agentName='" + agentName + '\'' +
				", agentMobile='" + agentMobile + '\'' +
				", contributorStoreId=" + contributorStoreId +
				", storeName='" + storeName + '\'' +
				", cityId=" + cityId +
				", cityName='" + cityName + '\'' +
				", contributorCompanyId=" + contributorCompanyId +
				", companyName='" + companyName + '\'' +
				", contributorStaffId=" + contributorStaffId +
				", staffName='" + staffName + '\'' +
				", staffMobile='" + staffMobile + '\'' +
				", referralId=" + referralId +
				", referralTime=" + referralTime +
				", guideId=" + guideId +
				", guideTime=" + guideTime +
				", createTime="+createTime+"" +
				", belongTime="+belongTime+"" +
				'}';
	}

	public Long getProtectTime() {
		return protectTime;
	}

	public void setProtectTime(Long protectTime) {
		this.protectTime = protectTime;
	}



	public Long getConfirmUserId() {
		return confirmUserId;
	}



	public void setConfirmUserId(Long confirmUserId) {
		this.confirmUserId = confirmUserId;
	}



	public String getConfirmUserName() {
		return confirmUserName;
	}



	public void setConfirmUserName(String confirmUserName) {
		this.confirmUserName = confirmUserName;
	}
}
