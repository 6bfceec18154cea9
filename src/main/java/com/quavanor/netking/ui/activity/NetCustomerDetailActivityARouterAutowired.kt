/*
 * Copies the long extra "customerId" from the activity's launch intent into its customerId field,
 * keeping the field's current value, 0 by default, when the extra is absent.
 */
package com.quavanor.netking.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `NetCustomerDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as NetCustomerDetailActivity
        substitute.customerId = substitute.intent.getLongExtra("customerId", substitute.customerId)
    }
}
