/*
 * Extends the room list entry with a nested Estate that holds an estate id and name.
 */
package com.evrivo.project.entity.output;

/**
 * A live room with the estate it presents.
 */
public class QueryLiveRoomDetailResponse extends QueryLiveRoomResponse {
    public Estate estate;

    public static class Estate implements java.io.Serializable {
        public long estateId;
        public String estateName;
    }
}
