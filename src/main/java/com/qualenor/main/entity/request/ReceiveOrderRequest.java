/*
 * Request body that holds one primitive invite event id, which is zero when unset.
 */
package com.qualenor.main.entity.request;

public class ReceiveOrderRequest {
    public long inviteEventId;
}
