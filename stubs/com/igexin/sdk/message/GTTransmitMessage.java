// Stand-in for the Getui SDK (not served): a pass-through push message.
package com.igexin.sdk.message;

public class GTTransmitMessage {
    /**
     * Only the payload is carried, unlike Getui's message, which also has task and message ids.
     */
    private final byte[] payload;

    public GTTransmitMessage(byte[] payload) {
        this.payload = payload;
    }

    public byte[] getPayload() {
        return payload;
    }
}
