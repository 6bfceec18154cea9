/*
 * Copies the routed extras onto a ProjectManagerSubTableActivity: each field is read from the
 * intent under its key, and a missing extra leaves the field's current value unchanged.
 */
package com.evrivo.project.businessplan.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ProjectManagerSubTableActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // Any other object type makes this cast throw.
        val substitute = `object` as ProjectManagerSubTableActivity
        substitute.mProcessId = substitute.intent.getLongExtra("businessId", substitute.mProcessId);
        substitute.mProcessMonth = substitute.intent.getLongExtra("plan_month", substitute.mProcessMonth);
        substitute.mCanAudit = substitute.intent.getBooleanExtra("canReview", substitute.mCanAudit);
    }

}
