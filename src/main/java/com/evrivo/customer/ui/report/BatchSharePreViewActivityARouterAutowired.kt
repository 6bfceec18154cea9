package com.evrivo.customer.ui.report

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Injects the @Autowired extras of BatchSharePreViewActivity; ARouter finds this class by its name.
 */
class `BatchSharePreViewActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        // The service is looked up but never used by the assignments below.
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)

        val substitute = target as BatchSharePreViewActivity

        // A missing long extra keeps the field's current value, 0 by default.
        substitute.projectId = substitute.intent.getLongExtra("projectId", substitute.projectId)

        substitute.referralId = substitute.intent.getLongExtra("referralId", substitute.referralId)

        // A missing string extra keeps the field's current value too.
        substitute.reportNumberSuffix = substitute.intent.getStringExtra("prefix") ?: substitute.reportNumberSuffix

        substitute.reportNumber = substitute.intent.getStringExtra("postNumber") ?: substitute.reportNumber

    }
}
