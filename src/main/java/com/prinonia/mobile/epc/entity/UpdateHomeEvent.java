/*
 * Carries no data; its type alone is the signal to receivers.
 */
package com.prinonia.mobile.epc.entity;

public class UpdateHomeEvent {
}
