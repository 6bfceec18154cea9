/*
 * Fills NetCustomerTransferActivity's clueId and projectId from the launching intent's long extras
 * "customerId" and "projectId".
 */
package com.quavanor.netking.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter locates this injector by its class name
class `NetCustomerTransferActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as NetCustomerTransferActivity
        // The field's current value is the default, so an absent extra leaves it at 0, which the
        // activity rejects.
        substitute.clueId = substitute.intent.getLongExtra("customerId", substitute.clueId)
        substitute.projectId = substitute.intent.getLongExtra("projectId", substitute.projectId)
    }
}
