/*
 * Serializable card data for one property project: id, name, cover image, city, promotion and
 * commission text for the header image, average price, coordinates and three page links. Fields
 * are public and set directly. The two-argument constructor fills only projectId and projectName,
 * so strings and cityId stay null and numbers stay zero.
 */
package com.prinonia.mobile.epc.entity;

import java.io.Serializable;

public class ProjectCardDto implements Serializable {

	/**
	 * 楼盘ID(M端使用的id和PC的ModelId相同，用于跳转PC详情页使用)
	 */
	public long projectId;

	/**
	 * 楼盘名
	 */
	public String projectName;

	/**
	 * 封面图
	 */
	public String houseCoverPhoto;

	/**
	 * 楼盘所在城市的ID
	 */
	public Long cityId;

	/**
	 * 楼盘所在城市名称
	 */
	public String cityName;

	/**
	 * 老板要推广的消息
	 */
	public String commissionPlanDesc;

	/**
	 * 头图：未结算分佣(元)
	 */
	public String commissionStr;

	/**
	 * 头图：正在进行的分佣方案数(提示语使用)
	 */
	public String commissionPlanCountStr;
	/**
	 * 均价
	 */
	public int avgPrice;

	/**
	 * 楼盘坐标
	 */
	public double lat;

	/**
	 * 楼盘坐标
	 */
	public double lon;

	/**
	 * 跳转表单页
	 */
	public String commissionPageUrl;

	/**
	 * 跳转行情页
	 */
	public String projectPreviewUrl;
	/**
	 * 结算列表
	 */
	public String settlementListUrl;
	public ProjectCardDto() {

	}

	public ProjectCardDto(long projectId, String projectName) {
		this.projectId = projectId;
		this.projectName = projectName;
	}

	public String marketingDirector;
}
