/*
 * Holds a project id and a shareType code, both public.
 */
package com.evrivo.project.event;

public class ShareCouponEvent {
    public long projectId;
    public int shareType;
}
