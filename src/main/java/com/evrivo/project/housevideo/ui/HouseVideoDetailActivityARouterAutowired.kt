/*
 * Copies the "videoId" and "projectId" intent extras into a HouseVideoDetailActivity when ARouter
 * injects it.
 */
package com.evrivo.project.housevideo.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `HouseVideoDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val activity = target as HouseVideoDetailActivity
        // A missing extra leaves the field's current value, which starts at 0.
        activity.videoId = activity.intent.getIntExtra("videoId", activity.videoId)
        activity.projectId = activity.intent.getLongExtra("projectId", activity.projectId)
    }
}
