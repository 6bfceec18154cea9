package com.evrivo.customer.entity;

import java.util.List;

/**
 * A request body that carries clue ids, free text and tags. Unlike most of its neighbours, it is
 * not Serializable. The lists are stored and returned by reference, so the caller's later changes
 * show through.
 */
public class FeedbackRequest {

    private List<Long> clueIds;
    private String content;
    private List<String> tags;

    public List<Long> getClueIds() {
        return clueIds;
    }

    public void setClueIds(List<Long> clueIds) {
        this.clueIds = clueIds;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public List<String> getTags() {
        return tags;
    }

    public void setTags(List<String> tags) {
        this.tags = tags;
    }
}
