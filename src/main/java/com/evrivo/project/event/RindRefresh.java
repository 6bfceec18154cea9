/*
 * Holds a projectId and a houseCricleId string in public, mutable fields, with no behavior.
 */
package com.evrivo.project.event;

public class RindRefresh  {
    public  long  projectId;
    public String  houseCricleId;
}
