/*
 * Empty marker event; its type alone is the whole message.
 */
package com.prinonia.mobile.epc.entity;

public class FinishMainEvent {
}
