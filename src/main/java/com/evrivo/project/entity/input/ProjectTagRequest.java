/*
 * Pairs a project id with one tag id, both public fields.
 */
package com.evrivo.project.entity.input;

import java.io.Serializable;

public class ProjectTagRequest implements Serializable {
    public long projectId;
    public int tagId;
}
