/*
 * Holds one message's title, content and creation time as a serializable value, listed a page at a
 * time by CommonMessageOutput.
 */
package com.quavanor.nh.ddxf.pojo.msg;

import java.io.Serializable;

public class CommonMessage implements Serializable {
    private String title;
    private String content;
    /**
     * Primitive long, so a message with no time set reads 0.
     */
    private long createTime;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }
}
