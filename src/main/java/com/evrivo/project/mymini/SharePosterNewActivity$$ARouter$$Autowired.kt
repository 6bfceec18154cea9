/*
 * Generated ARouter injector that sets SharePosterNewActivity's projectId from the launching
 * intent's "projectId" long extra. When that extra is absent, the field keeps its current value,
 * which starts at 0.
 */
package com.evrivo.project.mymini

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// This "helper class" is generate by ARouter
class `SharePosterNewActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as SharePosterNewActivity
        substitute.projectId = substitute.intent.getLongExtra("projectId", substitute.projectId)
    }
}
