/*
 * Holds a group id, the group's name, and the URL string of its join code.
 */
package com.evrivo.project.entity.output;

import java.io.Serializable;

/**
 * A WeChat group of a project with its join QR code.
 */
public class WechatGroup implements Serializable {
    public long wechatGroupId;
    public String wechatGroupName;
    public String qrCodeUrl;
}
