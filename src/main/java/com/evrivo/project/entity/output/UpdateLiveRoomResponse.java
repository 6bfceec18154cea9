/*
 * Adds no fields to LiveRoom; the response is a plain LiveRoom.
 */
package com.evrivo.project.entity.output;

import com.evrivo.project.entity.LiveRoom;

public class UpdateLiveRoomResponse extends LiveRoom {
}
