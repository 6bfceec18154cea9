/*
 * Names the live room to delete by project id and room id.
 */
package com.evrivo.project.entity.input;

public class DeleteLiveRequest {
    private long projectId;

    public long getProjectId() {
        return projectId;
    }

    public void setProjectId(long projectId) {
        this.projectId = projectId;
    }

    private Long roomId;


    /**
     * The only constructor; the long room id is boxed into the Long field, so roomId is non-null
     * until setRoomId(null) is called.
     */
    public DeleteLiveRequest(long projectId, long roomId) {
        this.projectId = projectId;
        this.roomId = roomId;
    }


    public Long getRoomId() {
        return roomId;
    }

    public void setRoomId(Long roomId) {
        this.roomId = roomId;
    }
}
