/*
 * Copies the projectId, tabIndex and tabInnerIndex Intent extras into a CashModuleActivity;
 * ARouter runs this when the activity calls inject.
 */
package com.evrivo.project.sales_center.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `CashModuleActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance()
            .navigation(SerializationService::class.java)
        // Passing any other object type throws ClassCastException.
        val substitute = `object` as CashModuleActivity
        // Each field's current value is the default, so a missing extra keeps the 0 it was
        // declared with.
        substitute.projectId = substitute.intent.getLongExtra("projectId", substitute.projectId)
        substitute.tabIndex = substitute.intent.getIntExtra("tabIndex", substitute.tabIndex)
        substitute.tabInnerIndex = substitute.intent.getIntExtra("tabInnerIndex", substitute.tabInnerIndex)
    }
}
