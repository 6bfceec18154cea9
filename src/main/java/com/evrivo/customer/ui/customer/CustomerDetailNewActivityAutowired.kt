package com.evrivo.customer.ui.customer

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Fills the @Autowired fields of CustomerDetailNewActivity from its launch intent.
 * ARouter finds this class by its name.
 */

class `CustomerDetailNewActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null;

    override fun inject(target: Any) {
        this.serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)

        // The cast throws ClassCastException for any other target type.
        val substitute = target as CustomerDetailNewActivity
        // An absent extra keeps the field's current value, 0 by default. That 0 lets initExtras
        // apply its projectId fallback.
        substitute.projectId =  substitute.intent.getLongExtra("projectId", substitute.projectId)
        substitute.customerId = substitute.intent.getLongExtra("customerId", substitute.customerId)
    }

}
