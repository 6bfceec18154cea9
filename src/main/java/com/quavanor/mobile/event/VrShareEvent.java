/*
 * Empty event class whose type alone is the signal.
 */
package com.quavanor.mobile.event;

public class VrShareEvent {
}
