/*
 * Field-less event extending BaseEvent, so posting it carries no data beyond its type.
 */
package com.qualenor.main.event;

import com.quavanor.mobile.entities.BaseEvent;

public class GesturePwdEvent extends BaseEvent  {

    public GesturePwdEvent() {
    }
}
