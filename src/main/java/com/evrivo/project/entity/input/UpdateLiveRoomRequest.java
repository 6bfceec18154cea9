/*
 * Extends CreateLiveRoomRequest and adds only a public long roomID.
 */
package com.evrivo.project.entity.input;

/**
 * The fields of a new room plus the id of the room to change.
 */
public class UpdateLiveRoomRequest extends CreateLiveRoomRequest {
    public long roomID;
}
