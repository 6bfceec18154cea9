/*
 * Copies the "ticketId" Long extra from the launching intent into FeedbackDetailActivity.mTicketId
 * when ARouter injects the activity, after looking up the SerializationService.
 */
package com.qualenor.main.ui.main

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `FeedbackDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)

        val substitute = target as FeedbackDetailActivity

        // Falls back to the current mTicketId, 0 by default, when the extra is absent.
        substitute.mTicketId = substitute.intent.getLongExtra("ticketId", substitute.mTicketId)
    }
}
