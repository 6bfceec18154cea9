/*
 * Serializable request body for a comment: the key of the dynamic it targets, a parent comment id,
 * the text and the commenting User. It has plain accessors with no checks.
 */
package com.quavanor.nh.ddxf.option.input.circle;

import com.quavanor.nh.ddxf.pojo.user.User;
import java.io.Serializable;

public class CommentInput implements Serializable {
    private String dynamicKey;
    private String commentParentId;
    private String commentContent;
    /**
     * The setter keeps the given User object itself.
     */
    private User user;

    public String getDynamicKey() {
        return dynamicKey;
    }

    public void setDynamicKey(String dynamicKey) {
        this.dynamicKey = dynamicKey;
    }

    public String getCommentParentId() {
        return commentParentId;
    }

    public void setCommentParentId(String commentParentId) {
        this.commentParentId = commentParentId;
    }

    public String getCommentContent() {
        return commentContent;
    }

    public void setCommentContent(String commentContent) {
        this.commentContent = commentContent;
    }

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }
}
