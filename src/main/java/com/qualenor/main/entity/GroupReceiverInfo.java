/*
 * Serializable pairing of one receiver's id with their name.
 */
package com.qualenor.main.entity;

import java.io.Serializable;

public class GroupReceiverInfo implements Serializable {

    /**
     * 置业顾问ID
     */
    public long realtorId;
    /**
     * 置业顾问名
     */
    public String realtorName;
}
