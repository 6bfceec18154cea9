/*
 * Serializable record of one banner referral entry: type, estate and agent names, display text, id
 * and creation time.
 */
package com.qualenor.main.entity;

import java.io.Serializable;

public class BannerReferralInfo implements Serializable {

    public int type;
    public String estateName;
    public String agentName;
    public String text;
    public boolean needReferralSeq;
    public long id;
    public long createTime;

}
