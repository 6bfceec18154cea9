/*
 * Copies launching-intent extras into AddGuideActivity's routed fields when ARouter injection runs
 * on it. Each extra is read by the same key as its field, and a missing extra keeps the field's
 * current value.
 */
package com.evrivo.customer.ui.guide

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `AddGuideActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The target must be an AddGuideActivity; any other object makes this cast throw.
        val substitute = target as AddGuideActivity
        substitute.agentMobile = substitute.intent.getStringExtra("agentMobile") ?: substitute.agentMobile
        substitute.customerName = substitute.intent.getStringExtra("customerName") ?: substitute.customerName
        substitute.customerMobile = substitute.intent.getStringExtra("customerMobile") ?: substitute.customerMobile
        substitute.customerGender = substitute.intent.getIntExtra("customerGender", substitute.customerGender)
        substitute.projectName = substitute.intent.getStringExtra("projectName") ?: substitute.projectName
        substitute.projectId = substitute.intent.getLongExtra("projectId", substitute.projectId)
    }
}
