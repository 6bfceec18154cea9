/*
 * Serializable summary for one house: its id and name, four integer counts, a role key string and
 * the owning project id, all stored and returned unchanged by plain accessors.
 */
package com.quavanor.nh.ddxf.pojo.report;

import java.io.Serializable;

public class HouseSummary implements Serializable {

	/**
	 * Fixed version id checked on deserialization; changing it makes bytes serialized with the old
	 * id fail to load with InvalidClassException.
	 */
	private static final long serialVersionUID = -4111157723660598181L;
	private int houseId;
	private String houseName;
	/**
	 * The four counts are primitive ints, so unset ones read 0 and none can be null.
	 */
	private int recordNum;
	private int guideNum;
	private int bookNum;
	private int subscribeNum;
	private String maxRoleKey;
	private long projectId;

	public int getHouseId() {
		return houseId;
	}

	public void setHouseId(int houseId) {
		this.houseId = houseId;
	}

	public String getHouseName() {
		return houseName;
	}

	public void setHouseName(String houseName) {
		this.houseName = houseName;
	}

	public int getRecordNum() {
		return recordNum;
	}

	public void setRecordNum(int recordNum) {
		this.recordNum = recordNum;
	}

	public int getGuideNum() {
		return guideNum;
	}

	public void setGuideNum(int guideNum) {
		this.guideNum = guideNum;
	}

	public int getBookNum() {
		return bookNum;
	}

	public void setBookNum(int bookNum) {
		this.bookNum = bookNum;
	}

	public int getSubscribeNum() {
		return subscribeNum;
	}

	public void setSubscribeNum(int subscribeNum) {
		this.subscribeNum = subscribeNum;
	}

	public String getMaxRoleKey() {
		return maxRoleKey;
	}

	public void setMaxRoleKey(String maxRoleKey) {
		this.maxRoleKey = maxRoleKey;
	}

	public long getProjectId() {
		return projectId;
	}

	public void setProjectId(long projectId) {
		this.projectId = projectId;
	}

}
