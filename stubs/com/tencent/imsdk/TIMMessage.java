// Stand-in for Tencent IM's TIM v4 API (com.tencent.imsdk, native SDK): a message, kept by the in-memory IM cloud
// (ImCloud) once sent; what it says about being one's own or read is seen by the user logged in now.
package com.tencent.imsdk;

import com.tencent.imsdk.ext.message.TIMMessageLocator;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class TIMMessage {
    final String msgId = Long.toString(ImCloud.next());
    final List<TIMElem> elems = new ArrayList<>();
    long timeMillis = System.currentTimeMillis();
    TIMMessageStatus status = TIMMessageStatus.Sending;
    /** Set when the cloud keeps it: sequence, sender, type, receiver (user or group) and who may see it. */
    long seq;
    String sender;
    TIMConversationType type;
    String to;
    Set<String> parties;
    final Set<String> hiddenFor = new HashSet<>();
    private int customInt;

    public int addElement(TIMElem elem) {
        elems.add(elem);
        return 0;
    }

    public TIMElem getElement(int i) {
        return i < elems.size() ? elems.get(i) : null;
    }

    public int getElementCount() {
        return elems.size();
    }

    public String getMsgId() {
        return msgId;
    }

    public String getSender() {
        return sender == null ? "" : sender;
    }

    public boolean isSelf() {
        return sender == null || sender.equals(TIMManager.getInstance().user());
    }

    public boolean isRead() {
        return isSelf() || ImCloud.readSeq(TIMManager.getInstance().user(), this) >= seq;
    }

    /** For one's own one-to-one message: whether the peer has read it. */
    public boolean isPeerReaded() {
        return sender != null && type == TIMConversationType.C2C && isSelf() && ImCloud.readSeq(to, this) >= seq;
    }

    /** Seconds. */
    public long timestamp() {
        return timeMillis / 1000;
    }

    public TIMMessageStatus status() {
        return status;
    }

    /** The conversation as the logged-in user sees it; null before it is sent. */
    public TIMConversation getConversation() {
        if (sender == null) {
            return null;
        }
        String user = TIMManager.getInstance().user();
        return new TIMConversation(type, type == TIMConversationType.Group || sender.equals(user) ? to : sender);
    }

    /** Deletes it from the logged-in user's local messages. */
    public boolean remove() {
        return sender == null || ImCloud.hide(TIMManager.getInstance().user(), this);
    }

    public boolean checkEquals(TIMMessageLocator locator) {
        return locator != null && msgId.equals(locator.getMsgID());
    }

    public int getCustomInt() {
        return customInt;
    }
}
