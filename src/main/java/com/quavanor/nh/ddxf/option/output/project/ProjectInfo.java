/*
 * Serializable bean that describes one project: ids, a HouseEstateBasic, branch and team, flags,
 * two lists of Byte codes, a validity window, and level and life-cycle labels. Every field goes
 * through a matching getter and setter with no check or conversion, so values pass through
 * unchanged.
 */
package com.quavanor.nh.ddxf.option.output.project;

import java.io.Serializable;
import java.util.List;

public class ProjectInfo implements Serializable {
    /**
     * The id is a primitive long that reads 0 if never set, so an unset id cannot be told apart
     * from 0. teamId is a Long instead and stays null.
     */
    private long projectId;
    private HouseEstateBasic houseEstateBasic;
    private long branchId;
    private String branchName;
    private Long teamId;
    /**
     * supportFactoring and importantProject are primitives that default to false. exclusive is a
     * Boolean, so null gives it a third, unset state.
     */
    private boolean supportFactoring;
    /**
     * instockTypes and marketingModes hold Byte codes. The setters keep the caller's list
     * reference, so later changes the caller makes to that list show through the getters.
     */
    private List<Byte> instockTypes;
    private Boolean exclusive;
    private List<Byte> marketingModes;
    /**
     * validBeginTime and validEndTime are plain longs that read 0 if never set. Nothing checks
     * that the begin time comes before the end time.
     */
    private long validBeginTime;
    private long validEndTime;
    private boolean importantProject;
    private String projectLifeCycle;
    private String projectLevel;

    public long getProjectId() {
        return projectId;
    }

    public void setProjectId(long projectId) {
        this.projectId = projectId;
    }

    public HouseEstateBasic getHouseEstateBasic() {
        return houseEstateBasic;
    }

    public void setHouseEstateBasic(HouseEstateBasic houseEstateBasic) {
        this.houseEstateBasic = houseEstateBasic;
    }

    public long getBranchId() {
        return branchId;
    }

    public void setBranchId(long branchId) {
        this.branchId = branchId;
    }

    public String getBranchName() {
        return branchName;
    }

    public void setBranchName(String branchName) {
        this.branchName = branchName;
    }

    public Long getTeamId() {
        return teamId;
    }

    public void setTeamId(Long teamId) {
        this.teamId = teamId;
    }

    /**
     * The boolean getters use the get prefix, which JavaBeans accepts, so the derived property
     * names are supportFactoring and importantProject.
     */
    public boolean getSupportFactoring() {
        return supportFactoring;
    }

    public void setSupportFactoring(boolean supportFactoring) {
        this.supportFactoring = supportFactoring;
    }

    public List<Byte> getInstockTypes() {
        return instockTypes;
    }

    public void setInstockTypes(List<Byte> instockTypes) {
        this.instockTypes = instockTypes;
    }

    public Boolean getExclusive() {
        return exclusive;
    }

    public void setExclusive(Boolean exclusive) {
        this.exclusive = exclusive;
    }

    public List<Byte> getMarketingModes() {
        return marketingModes;
    }

    public void setMarketingModes(List<Byte> marketingModes) {
        this.marketingModes = marketingModes;
    }

    public long getValidBeginTime() {
        return validBeginTime;
    }

    public void setValidBeginTime(long validBeginTime) {
        this.validBeginTime = validBeginTime;
    }

    public long getValidEndTime() {
        return validEndTime;
    }

    public void setValidEndTime(long validEndTime) {
        this.validEndTime = validEndTime;
    }

    public boolean getImportantProject() {
        return importantProject;
    }

    public void setImportantProject(boolean importantProject) {
        this.importantProject = importantProject;
    }

    public String getProjectLifeCycle() {
        return projectLifeCycle;
    }

    public void setProjectLifeCycle(String projectLifeCycle) {
        this.projectLifeCycle = projectLifeCycle;
    }

    public String getProjectLevel() {
        return projectLevel;
    }

    public void setProjectLevel(String projectLevel) {
        this.projectLevel = projectLevel;
    }
}
