/*
 * Pairs a list of MessageOutput items with a separately set total count.
 */
package com.quavanor.nh.ddxf.option.output.circle;

import java.io.Serializable;
import java.util.List;

public class MessageListResultOutput implements Serializable {
    private List<MessageOutput> content;
    /**
     * Primitive int, so it reads 0 when unset and never follows the list's size. For example, a
     * ten-item list may carry 37 here.
     */
    private int totalElements;

    public List<MessageOutput> getContent() {
        return content;
    }

    public void setContent(List<MessageOutput> content) {
        this.content = content;
    }

    public int getTotalElements() {
        return totalElements;
    }

    public void setTotalElements(int totalElements) {
        this.totalElements = totalElements;
    }
}
