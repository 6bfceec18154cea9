/*
 * Carries a project id and a list of selling points for it, as a serializable bean with plain
 * accessors.
 */
package com.evrivo.project.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Replaces a project's selling points with the given list.
 */
public class SellingPointRequest implements Serializable {
    private int projectId;
    /**
     * The setter stores the given list itself, so later edits to that list show up here.
     */
    private List<SellPointInfo> sellingPointInfoList;

    public int getProjectId() {
        return projectId;
    }

    public void setProjectId(int projectId) {
        this.projectId = projectId;
    }

    public List<SellPointInfo> getSellingPointInfoList() {
        return sellingPointInfoList;
    }

    public void setSellingPointInfoList(List<SellPointInfo> sellingPointInfoList) {
        this.sellingPointInfoList = sellingPointInfoList;
    }
}
