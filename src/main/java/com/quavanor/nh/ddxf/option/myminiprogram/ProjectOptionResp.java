/*
 * Describes one selectable project by id, estate name and city, with an isCheck flag that defaults
 * to false.
 */
package com.quavanor.nh.ddxf.option.myminiprogram;

import java.io.Serializable;

public class ProjectOptionResp implements Serializable {
    private Long projectId;
    private String estateName;
    private String city;
    /**
     * The accessors are getIsCheck and setIsCheck, so tools that derive property names from
     * accessors see the name isCheck.
     */
    private boolean isCheck;

    public Long getProjectId() {
        return projectId;
    }

    public void setProjectId(Long projectId) {
        this.projectId = projectId;
    }

    public String getEstateName() {
        return estateName;
    }

    public void setEstateName(String estateName) {
        this.estateName = estateName;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public boolean getIsCheck() {
        return isCheck;
    }

    public void setIsCheck(boolean isCheck) {
        this.isCheck = isCheck;
    }
}
