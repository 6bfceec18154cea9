/*
 * Describes a ticket to raise: occurrence time, title and content, initiator id, name and group
 * id, a type and namespace id, and a map of extra parameters. Every field is a reference type, so
 * any of them can be null when unset.
 */
package com.quavanor.nh.ddxf.option.input.ticket;

import java.io.Serializable;
import java.util.Map;

public class TicketInput implements Serializable {
    private Long occurrenceTime;
    private String content;
    private Long initiatorId;
    private String initiatorName;
    private Integer type;
    private String title;
    private Integer namespaceId;
    private Long initiatorGroupId;
    /**
     * The map is stored and returned as the same instance, so entries added by the caller after
     * setParams, or by whoever calls getParams, change this object's contents; values are typed
     * Object, so their kinds are not checked here.
     */
    private Map<String, Object> params;

    public Long getOccurrenceTime() {
        return occurrenceTime;
    }

    public void setOccurrenceTime(Long occurrenceTime) {
        this.occurrenceTime = occurrenceTime;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public Long getInitiatorId() {
        return initiatorId;
    }

    public void setInitiatorId(Long initiatorId) {
        this.initiatorId = initiatorId;
    }

    public String getInitiatorName() {
        return initiatorName;
    }

    public void setInitiatorName(String initiatorName) {
        this.initiatorName = initiatorName;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Integer getNamespaceId() {
        return namespaceId;
    }

    public void setNamespaceId(Integer namespaceId) {
        this.namespaceId = namespaceId;
    }

    public Long getInitiatorGroupId() {
        return initiatorGroupId;
    }

    public void setInitiatorGroupId(Long initiatorGroupId) {
        this.initiatorGroupId = initiatorGroupId;
    }

    public Map<String, Object> getParams() {
        return params;
    }

    public void setParams(Map<String, Object> params) {
        this.params = params;
    }
}
