/*
 * The single constructor needs the room id, so no instance is made without one.
 */
package com.evrivo.project.entity.input;

import java.io.Serializable;

public class StartLiveRequest implements Serializable {
    public long roomId;

    public StartLiveRequest(long roomId) {
        this.roomId = roomId;
    }
}
