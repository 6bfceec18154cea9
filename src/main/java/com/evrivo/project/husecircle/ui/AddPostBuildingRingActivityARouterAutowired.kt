/*
 * Fills AddPostBuildingRingActivity's routed fields from its intent. projectName and projectId
 * keep their current values when absent. entity is parsed from a string extra by the
 * SerializationService found through ARouter.
 */
package com.evrivo.project.husecircle.ui

import android.util.Log
import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.quavanor.nh.ddxf.option.output.circle.HouseCircleOutput

// ARouter resolves this injector by its class name
class `AddPostBuildingRingActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        // Looks the service up on every injection.
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as AddPostBuildingRingActivity
        substitute.houseName = substitute.intent.getStringExtra("projectName") ?: substitute.houseName
        substitute.projectId = substitute.intent.getLongExtra("projectId", substitute.projectId)
        // Without a serialization service, entity is left unchanged and only an error is logged.
        if (null != serializationService) {
            substitute.entity = serializationService!!.parseObject<HouseCircleOutput>(substitute.intent.getStringExtra("entity"), object : TypeWrapper<HouseCircleOutput>() {

            }.type)
        } else {
            Log.e("ARouter::", "You want automatic inject the field 'entity' in class 'AddPostBuildingRingActivity' , then you should implement 'SerializationService' to support object auto inject!")
        }
    }
}
