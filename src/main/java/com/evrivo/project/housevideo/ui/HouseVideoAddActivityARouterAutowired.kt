/*
 * Copies the launch intent's projectId and houseName extras into a HouseVideoAddActivity when
 * ARouter injects it.
 */
package com.evrivo.project.housevideo.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `HouseVideoAddActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as HouseVideoAddActivity
        // projectId keeps its current value when the extra is missing. houseName becomes null in
        // that case, because getStringExtra returns null.
        substitute.projectId = substitute.intent.getLongExtra("projectId", substitute.projectId)
        substitute.houseName = substitute.intent.getStringExtra("houseName")
    }
}
