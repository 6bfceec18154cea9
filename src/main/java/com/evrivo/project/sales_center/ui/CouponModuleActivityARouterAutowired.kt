/*
 * Injects route parameters into CouponModuleActivity, which ARouter finds by this class's name
 * when inject is called. Each of the four fields reads its intent extra and falls back to the
 * field's current value, so an absent extra keeps the default: 0, or 1 for couponType.
 */
package com.evrivo.project.sales_center.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * 注入路由参数，ARouter 按类名查找此类
 */
 class `CouponModuleActivity$$ARouter$$Autowired` : ISyringe {

    private  var serializationService: SerializationService? = null

    override fun inject(`object`: Any) {
        // Looked up on every injection and kept in this field.
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // Throws ClassCastException if given any object other than CouponModuleActivity.
        val targetCouponModuleActivity = `object` as CouponModuleActivity
        targetCouponModuleActivity.couponType = targetCouponModuleActivity.intent.getIntExtra("couponType", targetCouponModuleActivity.couponType)
        targetCouponModuleActivity.projectId = targetCouponModuleActivity.intent.getLongExtra("projectId", targetCouponModuleActivity.projectId)
        targetCouponModuleActivity.tabIndex = targetCouponModuleActivity.intent.getIntExtra("tabIndex", targetCouponModuleActivity.tabIndex)
        targetCouponModuleActivity.tabInnerIndex = targetCouponModuleActivity.intent.getIntExtra("tabInnerIndex", targetCouponModuleActivity.tabInnerIndex)
    }
}
