/*
 * Serializable bean for one row of a project list: ids, an EstateInfo, branch and manager names,
 * two flags, an online status, tags, a commission string, four Integer counts, a
 * ProjectListSopInfo block, and level and life-cycle labels. Every field goes through a plain
 * getter and setter without checks.
 */
package com.quavanor.nh.ddxf.option.output.project;

import java.io.Serializable;
import java.util.List;

public class ProjectListEntity implements Serializable {
    /**
     * projectId and branchId are primitive longs, so both read 0 when never set.
     */
    private long projectId;
    private EstateInfo estateInfo;
    private long branchId;
    private String branchName;
    private String projectManagerName;
    /**
     * The field keeps its is prefix and its accessors are getIsImportantProject and
     * setIsImportantProject, so bean introspection finds a property named isImportantProject, not
     * importantProject.
     */
    private boolean isImportantProject;
    /**
     * onlineStatus is an Integer code that is null when unset. This class gives its values no
     * meaning.
     */
    private Integer onlineStatus;
    /**
     * setTags stores the given list by reference, so the caller and this object share the same
     * list.
     */
    private List<String> tags;
    private String commissionStr;
    private boolean isSupportFactoring;
    /**
     * The four counts are Integers, so a missing count stays null rather than 0. Unboxing one into
     * an int without a null check throws NullPointerException.
     */
    private Integer referralCount;
    private Integer guideCount;
    private Integer purchaseCount;
    private Integer bookingCount;
    /**
     * The field name ends in Dto while its type is ProjectListSopInfo. The accessor names follow
     * the field, so renaming the field changes the bean property name.
     */
    private ProjectListSopInfo projectWeekSopDto;
    private String projectLevel;
    private String projectLifeCycle;

    public long getProjectId() {
        return projectId;
    }

    public void setProjectId(long projectId) {
        this.projectId = projectId;
    }

    public EstateInfo getEstateInfo() {
        return estateInfo;
    }

    public void setEstateInfo(EstateInfo estateInfo) {
        this.estateInfo = estateInfo;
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

    public String getProjectManagerName() {
        return projectManagerName;
    }

    public void setProjectManagerName(String projectManagerName) {
        this.projectManagerName = projectManagerName;
    }

    public boolean getIsImportantProject() {
        return isImportantProject;
    }

    public void setIsImportantProject(boolean isImportantProject) {
        this.isImportantProject = isImportantProject;
    }

    public Integer getOnlineStatus() {
        return onlineStatus;
    }

    public void setOnlineStatus(Integer onlineStatus) {
        this.onlineStatus = onlineStatus;
    }

    public List<String> getTags() {
        return tags;
    }

    public void setTags(List<String> tags) {
        this.tags = tags;
    }

    public String getCommissionStr() {
        return commissionStr;
    }

    public void setCommissionStr(String commissionStr) {
        this.commissionStr = commissionStr;
    }

    /**
     * The same is-prefix pattern applies here, so the derived property is isSupportFactoring.
     */
    public boolean getIsSupportFactoring() {
        return isSupportFactoring;
    }

    public void setIsSupportFactoring(boolean isSupportFactoring) {
        this.isSupportFactoring = isSupportFactoring;
    }

    public Integer getReferralCount() {
        return referralCount;
    }

    public void setReferralCount(Integer referralCount) {
        this.referralCount = referralCount;
    }

    public Integer getGuideCount() {
        return guideCount;
    }

    public void setGuideCount(Integer guideCount) {
        this.guideCount = guideCount;
    }

    public Integer getPurchaseCount() {
        return purchaseCount;
    }

    public void setPurchaseCount(Integer purchaseCount) {
        this.purchaseCount = purchaseCount;
    }

    public Integer getBookingCount() {
        return bookingCount;
    }

    public void setBookingCount(Integer bookingCount) {
        this.bookingCount = bookingCount;
    }

    public ProjectListSopInfo getProjectWeekSopDto() {
        return projectWeekSopDto;
    }

    public void setProjectWeekSopDto(ProjectListSopInfo projectWeekSopDto) {
        this.projectWeekSopDto = projectWeekSopDto;
    }

    public String getProjectLevel() {
        return projectLevel;
    }

    public void setProjectLevel(String projectLevel) {
        this.projectLevel = projectLevel;
    }

    public String getProjectLifeCycle() {
        return projectLifeCycle;
    }

    public void setProjectLifeCycle(String projectLifeCycle) {
        this.projectLifeCycle = projectLifeCycle;
    }
}
