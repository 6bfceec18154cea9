/*
 * Public-field request body for adding a visit note: agent and dynamic id lists, visit type, note
 * text and two ids.
 */
package com.qualenor.main.entity.request;

import java.util.List;

public class AddImVisitNoteRequest {
    public List<Long> agentIds;
    public List<Long> dynamicIds;
    public Integer visitType;
    public String visitNote;
    public Long carrierId;
    public Long estateId;
}
