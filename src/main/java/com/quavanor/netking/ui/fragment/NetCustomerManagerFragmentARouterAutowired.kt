package com.quavanor.netking.ui.fragment

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter finds this injector by its class name
class `NetCustomerManagerFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = `object` as NetCustomerManagerFragment
        // Without arguments (declared in the activity's layout) initialIndex is kept. A missing
        // "tabIndex" key reads as 0, the first tab.
        substitute.initialIndex = substitute.arguments?.getInt("tabIndex") ?: substitute.initialIndex
    }
}
