/*
 * Holds a project id and estate name, an online status code, and the commission and settled
 * amounts as long integers.
 */
package com.evrivo.project.entity.output;

import java.io.Serializable;

/**
 * Merchant commission of one project of a branch, in fen.
 */
public class MerchantCommissionInfo implements Serializable {
    public long projectId;
    public String estateName;
    /** 0: 已下线, 1: 在线 */
    public int onlineStatus;
    public long commissionAmount;
    public long settledAmount;
}
