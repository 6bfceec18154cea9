/*
 * Fixed set of share channel constants; the private constructor means these nine are the only
 * instances, so callers may compare them with ==.
 */
package com.quavanor.mobile.dialog.share;

/**
 * Share channels; type is the code sent with ShareSuccessEvent, desc the channel's name. A class
 * of constants, so callers' when statements need not list every channel.
 */
public final class ShareEnum {
    public static final ShareEnum WEIXIN = new ShareEnum(1, "微信好友");
    public static final ShareEnum WEIXINCIRCLE = new ShareEnum(2, "微信朋友圈");
    public static final ShareEnum WEIXINSMALL = new ShareEnum(3, "微信小程序");
    public static final ShareEnum MSG = new ShareEnum(4, "短信");
    public static final ShareEnum COPY = new ShareEnum(5, "复制链接");
    public static final ShareEnum DOWN = new ShareEnum(6, "保存图片");
    public static final ShareEnum DINGDING = new ShareEnum(7, "钉钉");
    public static final ShareEnum QQ = new ShareEnum(8, "QQ");
    /**
     * The only negative type; every channel above uses a positive code from 1 to 8.
     */
    public static final ShareEnum FAIL = new ShareEnum(-1, "分享失败");

    /**
     * Each constant has its own type value, so a code maps back to exactly one instance.
     */
    public final int type;
    public final String desc;

    private ShareEnum(int type, String desc) {
        this.type = type;
        this.desc = desc;
    }
}
