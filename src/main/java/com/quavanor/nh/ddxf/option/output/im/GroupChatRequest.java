/*
 * Carries an agent id and a project id, which the two-argument constructor sets together and the
 * no-arg constructor leaves at 0.
 */
package com.quavanor.nh.ddxf.option.output.im;

public class GroupChatRequest {
    public GroupChatRequest(long agentId, long projectId) {
        this.agentId = agentId;
        this.projectId = projectId;
    }

    public GroupChatRequest() {
    }


    public long agentId;
    public long projectId;
}
