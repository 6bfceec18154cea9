/*
 * Extends LiveRoom with a nested Anchor record and a LiveDataInfo object. anchorId is a boxed
 * Long, so it may be null.
 */
package com.evrivo.project.entity.output;

import com.evrivo.project.entity.LiveRoom;

/**
 * A live room in a project's room list, with its anchor and viewing data.
 */
public class QueryLiveRoomResponse extends LiveRoom {
    public Anchor anchor;
    public LiveDataInfo liveDataInfo;

    public static class Anchor implements java.io.Serializable {
        public Long anchorId;
        public String anchorName;
        public String anchorRole;
    }
}
