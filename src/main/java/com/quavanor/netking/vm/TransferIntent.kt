/*
 * Two one-shot screen intents: confirm the chosen agent, then report that the hand-over is done.
 */
package com.quavanor.netking.vm

import com.quavanor.netking.entity.NetAgentEntity

sealed class TransferIntent {
    /**
     * 确认转交给该经纪人
     */
    class TransferStart(val toWho: NetAgentEntity) : TransferIntent()

    /**
     * 转交完成
     */
    object TransferEnd : TransferIntent()
}
