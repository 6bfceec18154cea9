/*
 * When ARouter.inject is called, copies the "projectName" and "projectId" intent extras into the
 * activity's fields.
 */
package com.evrivo.project.live.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter locates this injector by its class name
class `ProjectLiveListActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(o: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = o as ProjectLiveListActivity
        // houseName becomes null if the extra is missing; projectId keeps its current value as the
        // default.
        substitute.houseName = substitute.intent.getStringExtra("projectName")
        substitute.projectId = substitute.intent.getLongExtra("projectId", substitute.projectId)
    }
}
