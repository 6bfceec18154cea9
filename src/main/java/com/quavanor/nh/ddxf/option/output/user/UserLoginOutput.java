/*
 * Returns a user id with a token string as a serializable pair; the id is a primitive long, so it
 * defaults to 0 and never holds null.
 */
package com.quavanor.nh.ddxf.option.output.user;

import java.io.Serializable;

public class UserLoginOutput implements Serializable {
    private long userId;
    private String token;

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
