/*
 * Carries one customer's changed state as an event object: the customer id, a boolean flag, an int
 * flag and the customer's latest detail entity. NetCustomerWxActivity builds one after a status
 * change and posts it on EventBus.
 */
package com.quavanor.netking.event;

import com.quavanor.netking.entity.NetCustomerDetailEntity;

/**
 * 修改客户状态
 */
public class ChangeCustomStatus {
    private long customerId;
    private boolean copyOrTl;
    /**
     * Stored as an int rather than a boolean; the one post in NetCustomerWxActivity passes 0.
     */
    private int isCopyWechat;
    private NetCustomerDetailEntity latelyCustomerAllocate;

    /**
     * @param customerId             客户id
     */
    public ChangeCustomStatus(long customerId, boolean copyOrTl, int isCopyWechat, NetCustomerDetailEntity latelyCustomerAllocate) {
        this.customerId = customerId;
        this.isCopyWechat = isCopyWechat;
        this.latelyCustomerAllocate = latelyCustomerAllocate;
        this.copyOrTl = copyOrTl;
    }

    public long getCustomerId() {
        return customerId;
    }

    public void setCustomerId(long customerId) {
        this.customerId = customerId;
    }

    public boolean isCopyOrTl() {
        return copyOrTl;
    }

    public void setCopyOrTl(boolean copyOrTl) {
        this.copyOrTl = copyOrTl;
    }

    public NetCustomerDetailEntity getLatelyCustomerAllocate() {
        return latelyCustomerAllocate;
    }

    public void setLatelyCustomerAllocate(NetCustomerDetailEntity latelyCustomerAllocate) {
        this.latelyCustomerAllocate = latelyCustomerAllocate;
    }

    public int getIsCopyWechat() {
        return isCopyWechat;
    }

    public void setIsCopyWechat(int isCopyWechat) {
        this.isCopyWechat = isCopyWechat;
    }
}
