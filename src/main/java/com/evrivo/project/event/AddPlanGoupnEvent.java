/*
 * An empty class with no fields; an instance carries nothing beyond its type.
 */
package com.evrivo.project.event;

public class AddPlanGoupnEvent {
}
