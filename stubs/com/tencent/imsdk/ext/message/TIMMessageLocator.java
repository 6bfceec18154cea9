// Stand-in for Tencent IM's TIM v4 API (com.tencent.imsdk, native SDK): which message was revoked, in which
// conversation.
package com.tencent.imsdk.ext.message;

public class TIMMessageLocator {
    private final String conversationId;
    private final String msgId;

    public TIMMessageLocator(String conversationId, String msgId) {
        this.conversationId = conversationId;
        this.msgId = msgId;
    }

    public String getConversationId() {
        return conversationId;
    }

    public String getMsgID() {
        return msgId;
    }
}
