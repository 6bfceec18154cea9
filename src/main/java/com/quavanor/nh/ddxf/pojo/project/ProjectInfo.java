/*
 * Serializable holder of a project's id, name, commission text, cover photo, city and coordinates,
 * read and written as public fields.
 */
package com.quavanor.nh.ddxf.pojo.project;

import java.io.Serializable;

public class ProjectInfo implements Serializable {
    public long projectId;
    public String projectName;
    public String commissionStr;
    public String houseCoverPhoto;
    public Long cityId;
    public String cityName;
    public double lat;
    public double lon;
    private Long avgPrice;
}
