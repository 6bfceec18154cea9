/*
 * One shared instance receives the SDK's revoke notices and passes each locator, in registration
 * order, to every handler added with addHandler.
 */
package com.quavanor.mobile.tim.ui.module.message;

import com.tencent.imsdk.ext.message.TIMMessageLocator;
import com.tencent.imsdk.ext.message.TIMMessageRevokedListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Hands each revoked-message notice to every registered handler.
 */
public class MessageRevokedManager implements TIMMessageRevokedListener {
    private static final MessageRevokedManager instance = new MessageRevokedManager();
    private final List<MessageRevokeHandler> mHandlers = new ArrayList<>();

    public static MessageRevokedManager getInstance() {
        return instance;
    }

    @Override
    public void onMessageRevoked(TIMMessageLocator locator) {
        // Iterates over a copy, so a handler that registers another during dispatch causes no
        // ConcurrentModificationException; the new handler is first called on the next notice.
        for (MessageRevokeHandler handler : new ArrayList<>(mHandlers)) {
            handler.handleInvoke(locator);
        }
    }

    public void addHandler(MessageRevokeHandler handler) {
        // A handler equal to one already registered is not added again.
        if (!mHandlers.contains(handler)) {
            mHandlers.add(handler);
        }
    }

    public interface MessageRevokeHandler {
        void handleInvoke(TIMMessageLocator locator);
    }
}
