/*
 * One page of project events in pageData, plus a total count.
 */
package com.evrivo.project.entity.output;

import java.io.Serializable;
import java.util.List;

public class ProjectEventRsp implements Serializable {
    public int total;
    public List<ProjectEvent> pageData;
}
