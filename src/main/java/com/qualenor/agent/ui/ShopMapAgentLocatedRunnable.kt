/*
 * Deferred step after the first store-centred locate: shows a loading message, then calls
 * requestData.
 */
package com.qualenor.agent.ui

class ShopMapAgentLocatedRunnable(private val listener: com.qualenor.agent.ui.ShopMapAgentLocatedListener) : Runnable {
    override fun run() {
        listener.activity.showProgressMsg("正在加载数据...")
        listener.activity.requestData()
    }
}
