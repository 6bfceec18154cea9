/*
 * Empty event class; its type alone is the signal it carries.
 */
package com.quavanor.mobile.event;

public class BuildingRingMessage {
}
