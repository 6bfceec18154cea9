/*
 * Holds one comment's fields as a mutable bean. Each setter stores its argument unchanged and each
 * getter returns it, with no validation or derived values. Every field is a reference or boxed
 * type, so an unset field reads as null.
 */
package com.quavanor.nh.ddxf.option.output.circle;

import com.quavanor.nh.ddxf.pojo.user.User;
import java.io.Serializable;

public class CommentOutput implements Serializable {
    private String commentId;
    private String commentContent;
    private String houseCircleId;
    /**
     * Held by reference, not copied. Java serialization of this object also writes the User, so
     * that class must be serializable or writing fails with NotSerializableException.
     */
    private User user;
    /**
     * The reply name and reply id are separate fields that nothing here keeps in step, so setting
     * one leaves the other unchanged.
     */
    private String replyUserName;
    private Long replyUserId;

    public String getCommentId() {
        return commentId;
    }

    public void setCommentId(String commentId) {
        this.commentId = commentId;
    }

    public String getCommentContent() {
        return commentContent;
    }

    public void setCommentContent(String commentContent) {
        this.commentContent = commentContent;
    }

    public String getHouseCircleId() {
        return houseCircleId;
    }

    public void setHouseCircleId(String houseCircleId) {
        this.houseCircleId = houseCircleId;
    }

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public String getReplyUserName() {
        return replyUserName;
    }

    public void setReplyUserName(String replyUserName) {
        this.replyUserName = replyUserName;
    }

    public Long getReplyUserId() {
        return replyUserId;
    }

    public void setReplyUserId(Long replyUserId) {
        this.replyUserId = replyUserId;
    }
}
