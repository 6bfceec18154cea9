/*
 * Serializable pair of a dateRange value and a realtor count.
 */
package com.qualenor.main.entity;

import java.io.Serializable;

public class GroupReceiverListEntity  implements Serializable{

    public int dateRange;
    public long realtorsCount;
}
