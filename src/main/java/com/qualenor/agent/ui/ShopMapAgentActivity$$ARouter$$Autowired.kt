/*
 * Copies navigation extras from ShopMapAgentActivity's launching intent into its fields when
 * ARouter looks this class up by name and injects it. Long and double fields keep their current
 * value as the default when an extra is absent.
 */
package com.qualenor.agent.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * ARouter 按类名查找的参数注入类，名称需保持不变
 */
class `ShopMapAgentActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as ShopMapAgentActivity
        substitute.cityId = substitute.intent.getLongExtra("cityId",substitute.cityId)
        // cityName has no default, so a missing extra sets it to null.
        substitute.cityName = substitute.intent.getStringExtra("cityName")
        substitute.projectId = substitute.intent.getLongExtra("projectId",substitute.projectId)
        substitute.lat = substitute.intent.getDoubleExtra("lat",substitute.lat)
        substitute.lng = substitute.intent.getDoubleExtra("lng",substitute.lng)
    }
}
