/*
 * Four long counters for shares, obtains, referrals and guides of visit gifts.
 */
package com.evrivo.project.entity;

import java.io.Serializable;

public class VisitGiftStatisticEntity implements Serializable {
    public long shareNum;
    public long obtainNum;
    public long referralNum;
    public long guideNum;
}
