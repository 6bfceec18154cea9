/*
 * Pairs a project id with a myHouseResource int, both set by the only constructor, so an instance
 * is never built without them.
 */
package com.quavanor.nh.ddxf.option.input.project;

import java.io.Serializable;

public class ProjectDataInput implements Serializable {
    private long projectId;
    /**
     * Stored as a primitive int; the setters may later replace either value.
     */
    private int myHouseResource;

    public ProjectDataInput(long projectId, int myHouseResource) {
        this.projectId = projectId;
        this.myHouseResource = myHouseResource;
    }

    public long getProjectId() {
        return projectId;
    }

    public void setProjectId(long projectId) {
        this.projectId = projectId;
    }

    public int getMyHouseResource() {
        return myHouseResource;
    }

    public void setMyHouseResource(int myHouseResource) {
        this.myHouseResource = myHouseResource;
    }
}
