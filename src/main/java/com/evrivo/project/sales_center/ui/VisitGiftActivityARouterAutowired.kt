/*
 * Copies the projectId intent extra into VisitGiftActivity, keeping the field's current value, 0
 * by default, when the extra is missing.
 */
package com.evrivo.project.sales_center.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `VisitGiftActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws if the target is not a VisitGiftActivity.
        val activity = `object` as VisitGiftActivity
        activity.projectId = activity.intent.getLongExtra("projectId", activity.projectId)
    }
}
