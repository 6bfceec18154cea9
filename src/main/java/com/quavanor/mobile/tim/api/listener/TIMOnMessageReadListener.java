/*
 * Callback that receives batches of read receipts from the IM SDK as a list.
 */
package com.quavanor.mobile.tim.api.listener;

import com.tencent.imsdk.ext.message.TIMMessageReceipt;

import java.util.List;

public interface TIMOnMessageReadListener {
    /**
     * 已读回执
     * @param msgInfos 回执列表
     */
    void onRecvReceipt(List<TIMMessageReceipt> msgInfos);
}
