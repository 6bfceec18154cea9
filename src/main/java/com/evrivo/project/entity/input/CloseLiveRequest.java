/*
 * The only constructor takes the room id, so every instance is created with one.
 */
package com.evrivo.project.entity.input;

import java.io.Serializable;

public class CloseLiveRequest implements Serializable {
    public long roomId;

    public CloseLiveRequest(long roomId) {
        this.roomId = roomId;
    }
}
