/*
 * Pairs a user id with an avatar URL; both are passed to the only constructor, so no instance
 * exists without them, though setters can replace either.
 */
package com.quavanor.nh.ddxf.option.input.user;

import java.io.Serializable;

public class UserAvatarInput implements Serializable {
    private long userId;
    private String avatarUrl;

    public UserAvatarInput(long userId, String avatarUrl) {
        this.userId = userId;
        this.avatarUrl = avatarUrl;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }
}
