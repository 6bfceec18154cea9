/*
 * Exposes a public list of project ids with no accessors or copying.
 */
package com.quavanor.nh.ddxf.option.myminiprogram;

import java.io.Serializable;

public class AddProjectReq implements Serializable {
    public java.util.List<Long> projectIds;
}
