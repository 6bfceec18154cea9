/*
 * Copies the projectId and type intent extras into the fields of a ShareInviteActivity when
 * ARouter injects it.
 */
package com.evrivo.project.mymini

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ShareInviteActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)

        val substitute = target as ShareInviteActivity

        // Passing the current field as the default leaves it unchanged, 0 at first, when the extra
        // is absent.
        substitute.projectId = substitute.intent.getLongExtra("projectId", substitute.projectId)

        substitute.type = substitute.intent.getIntExtra("type", substitute.type)
    }
}
