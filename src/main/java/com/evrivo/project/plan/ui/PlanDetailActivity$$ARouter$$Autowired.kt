/*
 * Copies the "projectId" long extra from the launching intent into the projectId field of
 * PlanDetailActivity when ARouter injects into that activity.
 */
package com.evrivo.project.plan.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `PlanDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)

        val substitute = target as PlanDetailActivity
        // If the extra is absent, the field's current value is passed back as the default, so
        // projectId stays unchanged.
        substitute.projectId = substitute.intent.getLongExtra("projectId", substitute.projectId)

    }
}
