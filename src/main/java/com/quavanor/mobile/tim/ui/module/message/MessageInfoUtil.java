/*
 * The build methods wrap one new SDK element in a new message and fill a MessageInfo marked as
 * sent by this user, with the current time and a display text. The converters go the other way:
 * they map each received message's status and first element to a status, a display type and a
 * text, and drop kinds the list does not show. isTyping recognises a peer's typing signal by the
 * userAction field in a custom element's JSON.
 */
package com.quavanor.mobile.tim.ui.module.message;

import android.net.Uri;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMElem;
import com.tencent.imsdk.TIMElemType;
import com.tencent.imsdk.TIMImageElem;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMMessageStatus;
import com.tencent.imsdk.TIMTextElem;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds SDK messages for sending and turns received SDK messages into MessageInfo.
 */
public class MessageInfoUtil {
    /** userAction of the custom message a peer sends while typing. */
    private static final int USER_ACTION_TYPING = 14;

    public static MessageInfo buildTextMessage(String text) {
        TIMMessage message = new TIMMessage();
        TIMTextElem elem = new TIMTextElem();
        elem.setText(text);
        message.addElement(elem);
        MessageInfo info = buildSelfMessage(message, MessageInfo.MSG_TYPE_TEXT);
        info.setExtra(text);
        return info;
    }

    /**
     * An image message of the file at uri; compressed asks the SDK to send the compressed size.
     */
    public static MessageInfo buildImageMessage(Uri uri, boolean compressed) {
        TIMMessage message = new TIMMessage();
        TIMImageElem elem = new TIMImageElem();
        elem.setPath(uri.getPath());
        elem.setLevel(compressed ? 1 : 0);
        message.addElement(elem);
        MessageInfo info = buildSelfMessage(message, MessageInfo.MSG_TYPE_IMAGE);
        info.setDataPath(uri.getPath());
        info.setExtra("[图片]");
        return info;
    }

    public static MessageInfo buildCustomMessage(String data) {
        TIMMessage message = new TIMMessage();
        TIMCustomElem elem = new TIMCustomElem();
        // getBytes uses the platform default charset, the same one the readers in MessageInfo and
        // isTyping decode with.
        elem.setData(data.getBytes());
        message.addElement(elem);
        MessageInfo info = buildSelfMessage(message, MessageInfo.MSG_TYPE_CUSTOM);
        info.setExtra("[自定义消息]");
        return info;
    }

    private static MessageInfo buildSelfMessage(TIMMessage message, int msgType) {
        // Status is left at 0, so a built message is in none of the MSG_STATUS states until the
        // caller sets one.
        MessageInfo info = new MessageInfo();
        info.setTIMMessage(message);
        info.setSelf(true);
        info.setMsgType(msgType);
        // Whole seconds, the unit MessageEmptyHolder multiplies back to milliseconds; 5,999 ms
        // becomes 5, so the fraction is dropped.
        info.setMsgTime(System.currentTimeMillis() / 1000);
        info.setId(message.getMsgId());
        return info;
    }

    /**
     * True for the custom message a peer sends while typing.
     */
    public static boolean isTyping(TIMMessage msg) {
        // Only a first element that is custom can be a typing signal; text messages and messages
        // without elements return false at once.
        if (msg == null || msg.getElementCount() == 0 || !(msg.getElement(0) instanceof TIMCustomElem)) {
            return false;
        }
        try {
            byte[] data = ((TIMCustomElem) msg.getElement(0)).getData();
            JsonObject json = new Gson().fromJson(new String(data), JsonObject.class);
            // Matches only when userAction is exactly USER_ACTION_TYPING; a missing field, a
            // non-numeric value or unparsable JSON all give false.
            return json != null && json.has("userAction") && json.get("userAction").getAsInt() == USER_ACTION_TYPING;
        } catch (Exception e) {
            return false;
        }
    }

    public static List<MessageInfo> TIMMessages2MessageInfos(List<TIMMessage> msgs, boolean isGroup) {
        List<MessageInfo> list = new ArrayList<>();
        // A null input gives an empty list rather than null.
        if (msgs == null) {
            return list;
        }
        for (TIMMessage msg : msgs) {
            // Each message contributes zero or one entry, so unshowable messages drop out and the
            // order of the rest is kept.
            list.addAll(TIMMessage2MessageInfo(msg, isGroup));
        }
        return list;
    }

    /**
     * One MessageInfo for a message the list can show; empty for a message without elements or
     * of a kind it does not show (e.g. system notices).
     */
    public static List<MessageInfo> TIMMessage2MessageInfo(TIMMessage msg, boolean isGroup) {
        List<MessageInfo> list = new ArrayList<>();
        // Checked before getElement(0), which would otherwise have no element to return.
        if (msg == null || msg.getElementCount() == 0) {
            return list;
        }
        MessageInfo info = new MessageInfo();
        info.setTIMMessage(msg);
        info.setId(msg.getMsgId());
        info.setFromUser(msg.getSender());
        info.setSelf(msg.isSelf());
        info.setRead(msg.isRead());
        info.setGroup(isGroup);
        info.setMsgTime(msg.timestamp());
        TIMMessageStatus status = msg.status();
        // Any status other than Sending or SendFail, including HasRevoked, starts as success;
        // revoked messages are overwritten just below.
        if (status == TIMMessageStatus.Sending) {
            info.setStatus(MessageInfo.MSG_STATUS_SENDING);
        } else if (status == TIMMessageStatus.SendFail) {
            info.setStatus(MessageInfo.MSG_STATUS_SEND_FAIL);
        } else {
            info.setStatus(MessageInfo.MSG_STATUS_SEND_SUCCESS);
        }
        TIMElem elem = msg.getElement(0);
        TIMElemType type = elem.getType();
        // Checked before the element type, so a revoked message of any kind shows as a revoke
        // entry.
        if (status == TIMMessageStatus.HasRevoked) {
            info.setStatus(MessageInfo.MSG_STATUS_REVOKE);
            info.setMsgType(MessageInfo.MSG_TYPE_REVOKE);
            info.setExtra("消息被撤回");
        } else if (type == TIMElemType.Text) {
            info.setMsgType(MessageInfo.MSG_TYPE_TEXT);
            // Only the first element is converted; any further elements of the same message are
            // ignored.
            info.setExtra(((TIMTextElem) elem).getText());
        } else if (type == TIMElemType.Image) {
            info.setMsgType(MessageInfo.MSG_TYPE_IMAGE);
            info.setDataPath(((TIMImageElem) elem).getPath());
            info.setExtra("[图片]");
        } else if (type == TIMElemType.Sound) {
            info.setMsgType(MessageInfo.MSG_TYPE_AUDIO);
            info.setExtra("[语音]");
        } else if (type == TIMElemType.Video) {
            info.setMsgType(MessageInfo.MSG_TYPE_VIDEO);
            info.setExtra("[视频]");
        } else if (type == TIMElemType.File) {
            info.setMsgType(MessageInfo.MSG_TYPE_FILE);
            info.setExtra("[文件]");
        } else if (type == TIMElemType.Custom) {
            info.setMsgType(MessageInfo.MSG_TYPE_CUSTOM);
            info.setExtra("[自定义消息]");
        } else if (type == TIMElemType.GroupTips) {
            info.setMsgType(MessageInfo.MSG_TYPE_TIPS);
            info.setExtra("[群消息]");
        } else {
            // Unhandled element types return the empty list, so the half-filled info is discarded
            // rather than shown.
            return list;
        }
        list.add(info);
        return list;
    }
}
