/*
 * A project used as a map marker. Its public boxed fields are null when absent.
 */
package com.qualenor.agent.entity;

/**
 * A project as a map marker, with its figures for the chosen day range.
 */
public class ProjectResp extends BaseMapMarkerEntity {
    public Long projectId;
    public String projectName;
    public Long cityId;
    public String cityName;
    public String address;
    public String marketingDirector;
    public Integer reportCount;
    public Integer guideCount;
    public Integer dealCount;
}
