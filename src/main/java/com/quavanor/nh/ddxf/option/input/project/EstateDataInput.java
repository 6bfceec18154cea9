/*
 * Pairs a project id with a houseResourceNum count, both given to the only constructor and
 * changeable later through setters.
 */
package com.quavanor.nh.ddxf.option.input.project;

import java.io.Serializable;

public class EstateDataInput implements Serializable {
    private long projectId;
    /**
     * A primitive int, so it can never be null; no range is enforced on it here.
     */
    private int houseResourceNum;

    public EstateDataInput(long projectId, int houseResourceNum) {
        this.projectId = projectId;
        this.houseResourceNum = houseResourceNum;
    }

    public long getProjectId() {
        return projectId;
    }

    public void setProjectId(long projectId) {
        this.projectId = projectId;
    }

    public int getHouseResourceNum() {
        return houseResourceNum;
    }

    public void setHouseResourceNum(int houseResourceNum) {
        this.houseResourceNum = houseResourceNum;
    }
}
