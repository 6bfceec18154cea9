/*
 * One gift batch with its id, an int status code, its name, and start and expiry times held as
 * longs.
 */
package com.evrivo.project.entity;

import java.io.Serializable;

/**
 * A batch of visit gifts of a project; activityStatus 1 means issued.
 */
public class VisitGiftEntity implements Serializable {
    public long activityId;
    public int activityStatus;
    public String giftName;
    public long startTime;
    public long expireTime;
}
