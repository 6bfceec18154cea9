/*
 * Holds a building's id, its name and the unit numbers, kept as strings.
 */
package com.evrivo.project.entity;

import java.io.Serializable;
import java.util.List;

/**
 * A building of a project with the unit numbers it holds.
 */
public class HouseBuildingVo implements Serializable {
    public int buildingId;
    public String buildingName;
    public List<String> unitNos;
}
