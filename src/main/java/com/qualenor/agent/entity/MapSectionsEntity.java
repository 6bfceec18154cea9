/*
 * Public-field map record for one section of a district, with house, agent and store counts; its
 * type defaults to 2.
 */
package com.qualenor.agent.entity;

public class MapSectionsEntity extends MapBaseEntity {
    public Long districtId;
    public String districtName;
    public String pinyin;
    public Long sectionId;
    public String sectionName;
    public int houses;
    public int agents;
    public int stores;
    public int type = 2;
}
