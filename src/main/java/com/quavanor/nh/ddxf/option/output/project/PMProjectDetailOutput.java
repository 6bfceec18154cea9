/*
 * Serializable holder for a list of ProjectPackageInfoWithSummary entries, read and written
 * through a plain getter and setter pair.
 */
package com.quavanor.nh.ddxf.option.output.project;

import java.io.Serializable;
import java.util.List;

public class PMProjectDetailOutput implements Serializable {
    /**
     * Null until setRule is called; the setter keeps the caller's list reference rather than a
     * copy.
     */
    private List<ProjectPackageInfoWithSummary> rule;

    public List<ProjectPackageInfoWithSummary> getRule() {
        return rule;
    }

    public void setRule(List<ProjectPackageInfoWithSummary> rule) {
        this.rule = rule;
    }
}
