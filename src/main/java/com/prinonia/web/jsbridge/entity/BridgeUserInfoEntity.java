/*
 * Serializable user record with public fields for id, profile, phone, default city, gender, token
 * and app version. It has no accessors or checks, so unset numbers are 0 and unset strings are
 * null.
 */
package com.prinonia.web.jsbridge.entity;

import java.io.Serializable;

public class BridgeUserInfoEntity implements Serializable {
    public long userId;
    /**
     * 头像
     */
    public String avatar;
    /**
     * 昵称
     */
    public String userName;
    /**
     * 手机号
     */
    public String mobile;
    /**
     * 出房东id(加密之后)
     */
    public String hashFddUserId;
    /**
     * 默认城市Id
     */
    public long cityId;
    /**
     * 默认城市
     */
    public String cityName;
    /**
     * 0男 1女
     */
    public int gender;
    public String userToken;
    public String appVersion;
}
