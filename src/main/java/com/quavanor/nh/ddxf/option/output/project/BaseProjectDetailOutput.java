/*
 * Collects a project's base details in one bean: its id, an embedded HouseEstateBasic, several
 * Byte-coded flags and types, two lists of Byte codes, a validity window and a primitive
 * importance flag. Setters assign and getters return, with no checks or derived values.
 */
package com.quavanor.nh.ddxf.option.output.project;

import java.io.Serializable;
import java.util.List;

public class BaseProjectDetailOutput implements Serializable {
    private Long projectId;
    /**
     * Held by reference, so later edits to that HouseEstateBasic object show through here.
     */
    private HouseEstateBasic houseEstateBasic;
    /**
     * Byte codes fit -128 through 127 and are boxed, so null means unset. What each code means is
     * decided outside this class.
     */
    private Byte isSupportFactoring;
    private Byte projectType;
    /**
     * The code lists are stored as given, keeping any duplicates and their order. No check ties
     * them to projectType.
     */
    private List<Byte> instockTypes;
    private Byte isExclusive;
    private List<Byte> marketingModes;
    /**
     * Nothing here checks that validBeginTime comes before validEndTime, and either may be null on
     * its own.
     */
    private Long validBeginTime;
    private Long validEndTime;
    /**
     * Primitive boolean, so it starts false and cannot be null, unlike the Byte-coded isExclusive.
     * Bean tools see the property as isImportantProject through the getIs/setIs pair.
     */
    private boolean isImportantProject;

    public Long getProjectId() {
        return projectId;
    }

    public void setProjectId(Long projectId) {
        this.projectId = projectId;
    }

    public HouseEstateBasic getHouseEstateBasic() {
        return houseEstateBasic;
    }

    public void setHouseEstateBasic(HouseEstateBasic houseEstateBasic) {
        this.houseEstateBasic = houseEstateBasic;
    }

    public Byte getIsSupportFactoring() {
        return isSupportFactoring;
    }

    public void setIsSupportFactoring(Byte isSupportFactoring) {
        this.isSupportFactoring = isSupportFactoring;
    }

    public Byte getProjectType() {
        return projectType;
    }

    public void setProjectType(Byte projectType) {
        this.projectType = projectType;
    }

    public List<Byte> getInstockTypes() {
        return instockTypes;
    }

    public void setInstockTypes(List<Byte> instockTypes) {
        this.instockTypes = instockTypes;
    }

    public Byte getIsExclusive() {
        return isExclusive;
    }

    public void setIsExclusive(Byte isExclusive) {
        this.isExclusive = isExclusive;
    }

    public List<Byte> getMarketingModes() {
        return marketingModes;
    }

    public void setMarketingModes(List<Byte> marketingModes) {
        this.marketingModes = marketingModes;
    }

    public Long getValidBeginTime() {
        return validBeginTime;
    }

    public void setValidBeginTime(Long validBeginTime) {
        this.validBeginTime = validBeginTime;
    }

    public Long getValidEndTime() {
        return validEndTime;
    }

    public void setValidEndTime(Long validEndTime) {
        this.validEndTime = validEndTime;
    }

    public boolean getIsImportantProject() {
        return isImportantProject;
    }

    public void setIsImportantProject(boolean isImportantProject) {
        this.isImportantProject = isImportantProject;
    }
}
