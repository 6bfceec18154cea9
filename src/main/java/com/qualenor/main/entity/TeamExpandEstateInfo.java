/*
 * Serializable wrapper around a list of ExpandEstateEntity rows.
 */
package com.qualenor.main.entity;

import java.io.Serializable;
import java.util.List;

public class TeamExpandEstateInfo implements Serializable{

    public List<ExpandEstateEntity> dataList;
}
