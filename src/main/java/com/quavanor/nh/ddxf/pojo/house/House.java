/*
 * Describes a project record: ids, names, cooperation and marketing settings, business date range,
 * level, life cycle, team and factoring flag. Most methods copy one field in or out. The crossed
 * int is also exposed as a boolean, the important-project flag has two getter names, and
 * projectLevel and projectLifeCycle read back as "" instead of null. No serialVersionUID is
 * declared, so the serialization runtime derives one from the class's shape.
 */
package com.quavanor.nh.ddxf.pojo.house;

import com.quavanor.nh.ddxf.pojo.staff.StaffConfig;

import java.io.Serializable;

public class House implements Serializable {
    private int houseId;
    private String houseName;
    private int cityId;
    private int cooperationType;
    private int cooperationStatus;
    private long projectId;
    private String cityName;
    private long createTime;
    /**
     * Stored as an int. getIsCrossed and setIsCrossed give a boolean view in which only 1 means
     * true.
     */
    private int crossed;
    private long branchId;
    private String branchName;
    //入库方式
    private Byte instockType;
    /**
     * A boxed Boolean with three states: true, false, or null while unset.
     */
    private Boolean isExclusive;
    private Byte marketingMode;
    private String maxRoleKey;
    /**
     * Begin and end are boxed Longs, so either bound can be null when it was never set.
     */
    private Long businessArrangedBeginDate;
    private Long businessArrangedEndDate;
    /**
     * A primitive, so it defaults to false. Both isImportantProject and getImportantProject read
     * it.
     */
    private boolean isImportantProject;
    private String projectLevel;
    private int isCollection;
    private String projectLifeCycle;
    private Long teamId;
    private StaffConfig staffConfig;
    private Byte isSupportFactoring;


    /**
     * A boxed Byte, so this returns null until setIsSupportFactoring runs.
     */
    public Byte getIsSupportFactoring() {
        return isSupportFactoring;
    }

    public void setIsSupportFactoring(Byte isSupportFactoring) {
        this.isSupportFactoring = isSupportFactoring;
    }

    public House() {
    }

    /**
     * Takes projectId as an int and widens it into the long field. houseId, cityId and the rest
     * keep their defaults: 0, null or false.
     */
    public House(int projectId, String houseName) {
        this.houseName = houseName;
        this.projectId = projectId;
    }


    public int getHouseId() {
        return houseId;
    }

    public void setHouseId(int houseId) {
        this.houseId = houseId;
    }

    public String getHouseName() {
        return houseName;
    }

    public void setHouseName(String houseName) {
        this.houseName = houseName;
    }

    public int getCityId() {
        return cityId;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public int getCooperationType() {
        return cooperationType;
    }

    public void setCooperationType(int cooperationType) {
        this.cooperationType = cooperationType;
    }

    public long getProjectId() {
        return projectId;
    }

    public void setProjectId(long projectId) {
        this.projectId = projectId;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public int getCooperationStatus() {
        return cooperationStatus;
    }

    public void setCooperationStatus(int cooperationStatus) {
        this.cooperationStatus = cooperationStatus;
    }

    public int getCrossed() {
        return crossed;
    }

    public void setCrossed(int crossed) {
        this.crossed = crossed;
    }

    /**
     * Only the exact value 1 counts as crossed: 1 gives true, while 0 or any other number, such as
     * 2, gives false.
     */
    public boolean getIsCrossed() {
        return crossed == 1;
    }

    public void setIsCrossed(boolean isCrossed) {
        // Normalises to 0 or 1, so after this call getCrossed returns one of those two values.
        this.crossed = isCrossed ? 1 : 0;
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

    public Byte getInstockType() {
        return instockType;
    }

    public void setInstockType(Byte instockType) {
        this.instockType = instockType;
    }

    public Boolean getIsExclusive() {
        return isExclusive;
    }

    public void setIsExclusive(Boolean isExclusive) {
        this.isExclusive = isExclusive;
    }

    public Byte getMarketingMode() {
        return marketingMode;
    }

    public void setMarketingMode(Byte marketingMode) {
        this.marketingMode = marketingMode;
    }

    public Long getBusinessArrangedBeginDate() {
        return businessArrangedBeginDate;
    }

    public void setBusinessArrangedBeginDate(Long businessArrangedBeginDate) {
        this.businessArrangedBeginDate = businessArrangedBeginDate;
    }

    public Long getBusinessArrangedEndDate() {
        return businessArrangedEndDate;
    }

    public void setBusinessArrangedEndDate(Long businessArrangedEndDate) {
        this.businessArrangedEndDate = businessArrangedEndDate;
    }

    public boolean isImportantProject() {
        return isImportantProject;
    }

    public void setImportantProject(boolean importantProject) {
        isImportantProject = importantProject;
    }

    /**
     * Returns the same field as isImportantProject(), so either name reads one value.
     */
    public boolean getImportantProject() {
        return isImportantProject;
    }

    public String getProjectLevel() {
        // Turns null into "", so callers need no null check. A stored "" and an unset level look
        // the same from here.
        return projectLevel == null ? "" : projectLevel;
    }

    public void setProjectLevel(String projectLevel) {
        this.projectLevel = projectLevel;
    }

    public String getProjectLifeCycle() {
        // Follows the same null-to-empty rule as getProjectLevel.
        return projectLifeCycle == null ? "" : projectLifeCycle;
    }

    public void setProjectLifeCycle(String projectLifeCycle) {
        this.projectLifeCycle = projectLifeCycle;
    }

    public Long getTeamId() {
        return teamId;
    }

    public void setTeamId(Long teamId) {
        this.teamId = teamId;
    }
}
