/*
 * Fills a GuideDetailActivity's guideId and projectId fields from the long extras of its launching
 * intent when ARouter calls inject with that activity.
 */
package com.evrivo.customer.ui.guide

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter finds this injector by its class name
class `GuideDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // Any other target type makes this cast throw ClassCastException.
        val substitute = target as GuideDetailActivity
        // Passing the current field as the default leaves it unchanged when the extra is absent.
        substitute.guideId = substitute.intent.getLongExtra("guideId", substitute.guideId)
        substitute.projectId = substitute.intent.getLongExtra("projectId", substitute.projectId)
    }
}
