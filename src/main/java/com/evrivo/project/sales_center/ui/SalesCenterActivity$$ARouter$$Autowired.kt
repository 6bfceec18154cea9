/*
 * ARouter injector for SalesCenterActivity: inject casts the target, then overwrites projectId
 * with the intent's "projectId" long extra, keeping the current field value when that extra is
 * absent.
 */
package com.evrivo.project.sales_center.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `SalesCenterActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as SalesCenterActivity

        substitute.projectId = substitute.intent.getLongExtra("projectId", substitute.projectId)

    }
}
