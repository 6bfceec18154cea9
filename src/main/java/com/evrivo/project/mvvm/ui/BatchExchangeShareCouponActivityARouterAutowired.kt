/*
 * Fills BatchExchangeShareCouponActivity.projectId from the launch intent's long extra of that
 * name, keeping the field's current value when the extra is missing.
 */
package com.evrivo.project.mvvm.ui

import com.alibaba.android.arouter.facade.template.ISyringe

/**
 * Copies the "projectId" intent extra into BatchExchangeShareCouponActivity; ARouter finds this class by name.
 */
class `BatchExchangeShareCouponActivity$$ARouter$$Autowired` : ISyringe {
    override fun inject(`object`: Any?) {
        val activity = `object` as BatchExchangeShareCouponActivity
        activity.projectId = activity.intent.getLongExtra("projectId", activity.projectId)
    }
}
