/*
 * Serializable pair of a boxed staff id and a name, both set by the constructor; the id may be
 * null.
 */
package com.qualenor.main.home.entity;

import java.io.Serializable;

public class ChannelStaff implements Serializable {
    public Long channelStaffId;
    public String name;

    public ChannelStaff(Long channelStaffId,String name){
        this.channelStaffId = channelStaffId;
        this.name = name;
    }
}
