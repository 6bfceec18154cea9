/*
 * A stateless singleton click listener whose onClick does nothing when invoked.
 */
package com.qualenor.agent.ui

import android.view.View

/**
 * 商户点击监听，不做任何处理
 */

object ShopMapAgentStoreInfoClickListener : View.OnClickListener {
    override fun onClick(v: View) {
    }
}
