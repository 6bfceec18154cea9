/*
 * Carries one message entry as a mutable bean whose setters store arguments as given and whose
 * getters return them. It refers to a comment and a house circle only through the string ids
 * commentId and houseCircleId. It refers to a sender through the embedded User object.
 */
package com.quavanor.nh.ddxf.option.output.circle;

import com.quavanor.nh.ddxf.pojo.user.User;
import java.io.Serializable;

public class MessageOutput implements Serializable {
    /**
     * Stored by reference, so later changes to that User show through here. Java serialization of
     * a MessageOutput also needs User to be serializable.
     */
    private User sourceUser;
    private String commentId;
    private String houseCircleId;
    private String messageTitle;
    /**
     * Boxed Integer, so null tells an unset type apart from any numeric code. Unboxing a null into
     * an int throws NullPointerException.
     */
    private Integer messageType;
    private String content;
    private String houseName;
    /**
     * Raw Long with no unit or zone applied here. Any conversion to a date happens outside this
     * class.
     */
    private Long createTime;
    private String image;
    private String circleAbstract;

    public User getSourceUser() {
        return sourceUser;
    }

    public void setSourceUser(User sourceUser) {
        this.sourceUser = sourceUser;
    }

    public String getCommentId() {
        return commentId;
    }

    public void setCommentId(String commentId) {
        this.commentId = commentId;
    }

    public String getHouseCircleId() {
        return houseCircleId;
    }

    public void setHouseCircleId(String houseCircleId) {
        this.houseCircleId = houseCircleId;
    }

    public String getMessageTitle() {
        return messageTitle;
    }

    public void setMessageTitle(String messageTitle) {
        this.messageTitle = messageTitle;
    }

    public Integer getMessageType() {
        return messageType;
    }

    public void setMessageType(Integer messageType) {
        this.messageType = messageType;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getHouseName() {
        return houseName;
    }

    public void setHouseName(String houseName) {
        this.houseName = houseName;
    }

    public Long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getCircleAbstract() {
        return circleAbstract;
    }

    public void setCircleAbstract(String circleAbstract) {
        this.circleAbstract = circleAbstract;
    }
}
