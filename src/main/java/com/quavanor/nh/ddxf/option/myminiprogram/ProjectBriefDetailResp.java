/*
 * Public fields for a project's id, estate name, city, advantage and recommend value, read and
 * written directly.
 */
package com.quavanor.nh.ddxf.option.myminiprogram;

import java.io.Serializable;

public class ProjectBriefDetailResp implements Serializable {
    public long projectId;
    public String estateName;
    public String city;
    public String advantage;
    public int recommend;
}
