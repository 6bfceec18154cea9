/*
 * Public-field map record for one estate or project, carrying ids, names, location text and a
 * start time on top of MapBaseEntity.
 */
package com.qualenor.agent.entity;

public class MapPropertyEntity extends MapBaseEntity {
    public Long estateId;
    public Long projectId;
    public Long officeId;
    public String estateName;
    public String estateAddress;
    public String districtName;
    public Long cityId;
    public Long districtId;
    /**
     * Defaults to 3, where the section entity uses 2 and the store entity 4.
     */
    public int type = 3;
    public String sectionName;
    public String developerName;
    public String cityName;
    public long projectStartTime;
}
