package com.qualenor.agent.entity;

public class MapDistrictsEntity extends MapBaseEntity {
	/**
	 * Starts at 1 unless a response or caller overwrites it.
	 */
	public int type = 1;
	public Long districtId;		//区域id
	public String districtName;	//区域名称
	public String pinyin;		//区域名称拼音
	public int houses;			//区域楼盘数量
	public int stores;			//区域门店数量
	public int agents;			//区域经纪人数量
}
