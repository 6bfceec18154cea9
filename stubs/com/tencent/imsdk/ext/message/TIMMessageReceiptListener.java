// Stand-in for Tencent IM's TIM v4 API (com.tencent.imsdk, native SDK): read receipts.
package com.tencent.imsdk.ext.message;

import java.util.List;

public interface TIMMessageReceiptListener {
    void onRecvReceipt(List<TIMMessageReceipt> receipts);
}
