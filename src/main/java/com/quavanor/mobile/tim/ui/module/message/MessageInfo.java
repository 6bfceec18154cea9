/*
 * Mutable record of one list entry: sender, direction, read and group flags, send status, display
 * type, time in seconds, a local file path, the display text and the wrapped SDK message.
 * getCustomElem and getCustomDataType read the SDK message's first element to get at custom
 * payloads.
 */
package com.quavanor.mobile.tim.ui.module.message;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMElem;
import com.tencent.imsdk.TIMMessage;

/**
 * One chat message as the chat list shows it, wrapping the SDK message.
 */
public class MessageInfo {
    public static final int MSG_TYPE_TEXT = 0;
    public static final int MSG_TYPE_IMAGE = 32;
    public static final int MSG_TYPE_AUDIO = 48;
    public static final int MSG_TYPE_VIDEO = 64;
    public static final int MSG_TYPE_FILE = 80;
    public static final int MSG_TYPE_CUSTOM = 128;
    /** Types from here on are tips (group events, revokes) that get no bubble. */
    public static final int MSG_TYPE_TIPS = 256;
    /**
     * 275 is above the tips threshold of 256, so a revoke entry falls in the tip range and gets no
     * bubble.
     */
    public static final int MSG_TYPE_REVOKE = 275;

    public static final int MSG_STATUS_SENDING = 1;
    public static final int MSG_STATUS_SEND_SUCCESS = 2;
    public static final int MSG_STATUS_SEND_FAIL = 3;
    /**
     * Equals MSG_TYPE_REVOKE; revoke entries set both the status and the type to this value.
     */
    public static final int MSG_STATUS_REVOKE = 275;

    /**
     * id and fromUser start empty rather than null, but the setters accept null, and
     * ChatProvider's id match skips a null id.
     */
    private String id = "";
    private String fromUser = "";
    private boolean self;
    private boolean read;
    private boolean group;
    /**
     * Zero until set, which matches none of the MSG_STATUS values.
     */
    private int status;
    private int msgType;
    /**
     * Seconds, not milliseconds: built messages divide the current millisecond time by 1000, and
     * the holder multiplies it back.
     */
    private long msgTime;
    /**
     * Local file path; only the image builders set it.
     */
    private String dataPath;
    private Object extra;
    private TIMMessage timMessage;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getFromUser() {
        return fromUser;
    }

    public void setFromUser(String fromUser) {
        this.fromUser = fromUser;
    }

    public boolean isSelf() {
        return self;
    }

    public void setSelf(boolean self) {
        this.self = self;
    }

    public boolean isRead() {
        return read;
    }

    public void setRead(boolean read) {
        this.read = read;
    }

    public boolean isGroup() {
        return group;
    }

    public void setGroup(boolean group) {
        this.group = group;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getMsgType() {
        return msgType;
    }

    public void setMsgType(int msgType) {
        this.msgType = msgType;
    }

    public long getMsgTime() {
        return msgTime;
    }

    public void setMsgTime(long msgTime) {
        this.msgTime = msgTime;
    }

    public String getDataPath() {
        return dataPath;
    }

    public void setDataPath(String dataPath) {
        this.dataPath = dataPath;
    }

    /**
     * The text shown for the message: its text, or a placeholder for other kinds.
     */
    public Object getExtra() {
        return extra;
    }

    public void setExtra(Object extra) {
        this.extra = extra;
    }

    public TIMMessage getTIMMessage() {
        return timMessage;
    }

    public void setTIMMessage(TIMMessage timMessage) {
        this.timMessage = timMessage;
    }

    /**
     * The custom element of the message, or null when its first element is not custom.
     */
    public TIMCustomElem getCustomElem() {
        if (timMessage == null || timMessage.getElementCount() == 0) {
            return null;
        }
        // Only the first element is looked at, so a custom element further along gives null.
        TIMElem elem = timMessage.getElement(0);
        return elem instanceof TIMCustomElem ? (TIMCustomElem) elem : null;
    }

    /**
     * The "type" of the custom element's JSON payload, 0 when there is none.
     */
    public int getCustomDataType() {
        TIMCustomElem elem = getCustomElem();
        if (elem == null || elem.getData() == null) {
            return 0;
        }
        try {
            // The payload bytes are decoded with the platform default charset and parsed as JSON;
            // for {"type":3} this returns 3.
            JsonObject json = new Gson().fromJson(new String(elem.getData()), JsonObject.class);
            return json != null && json.has("type") ? json.get("type").getAsInt() : 0;
        } catch (Exception e) {
            return 0;
        }
    }

    @Override
    public String toString() {
        // Leaves out the time, the read and group flags, the path and the SDK message.
        return "MessageInfo{id='" + id + "', fromUser='" + fromUser + "', msgType=" + msgType
                + ", status=" + status + ", self=" + self + ", extra=" + extra + "}";
    }
}
