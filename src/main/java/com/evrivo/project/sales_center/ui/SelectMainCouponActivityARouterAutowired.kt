/*
 * Copies the mainCoupon and projectId intent extras into SelectMainCouponActivity, using each
 * field's current value as the default, so a missing extra leaves -1 and 0 unchanged.
 */
package com.evrivo.project.sales_center.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `SelectMainCouponActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws if the target is not a SelectMainCouponActivity.
        val activity = `object` as SelectMainCouponActivity
        activity.mMainCoupon = activity.intent.getIntExtra("mainCoupon", activity.mMainCoupon)
        activity.mProjectId = activity.intent.getLongExtra("projectId", activity.mProjectId)
    }
}
