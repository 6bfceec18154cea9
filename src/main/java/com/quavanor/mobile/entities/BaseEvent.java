package com.quavanor.mobile.entities;

/**
 * Base of the EventBus events.
 */
public class BaseEvent {
}
