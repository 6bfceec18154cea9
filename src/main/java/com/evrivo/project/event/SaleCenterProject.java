/*
 * Carries one project id, set through the constructor or the public field.
 */
package com.evrivo.project.event;

/**
 * The project chosen in the marketing centre.
 */
public class SaleCenterProject {
    public long projectId;

    public SaleCenterProject(long projectId) {
        this.projectId = projectId;
    }
}
