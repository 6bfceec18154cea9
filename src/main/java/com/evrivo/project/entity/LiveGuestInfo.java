/*
 * Holds the room id with the guest's name and introduction text.
 */
package com.evrivo.project.entity;

import java.io.Serializable;

/**
 * The guest host of a live room.
 */
public class LiveGuestInfo implements Serializable {
    public long roomId;
    public String guestName;
    public String guestIntroduction;
}
