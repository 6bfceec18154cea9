/*
 * Copies the "sellerName", "projectId" and "guideId" intent extras into GuideSellerListActivity's
 * fields when ARouter.inject runs. A missing extra leaves the field unchanged: a null string falls
 * back to the old value, and each long read uses the current value as its default.
 */
package com.evrivo.customer.ui.guide

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `GuideSellerListActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

   override fun inject(target: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as GuideSellerListActivity
    
    substitute.sellerName = substitute.intent.getStringExtra("sellerName") ?: substitute.sellerName
    substitute.projectId = substitute.intent.getLongExtra("projectId", substitute.projectId)
    substitute.guideId = substitute.intent.getLongExtra("guideId", substitute.guideId)
  }
}
