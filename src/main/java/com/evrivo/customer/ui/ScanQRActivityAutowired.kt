/*
 * Copies the "fromType" int extra from a ScanQRActivity's intent into its fromType field, keeping
 * the field's current value when the extra is missing.
 */
package com.evrivo.customer.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ScanQRActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // Throws if the object is null or is not a ScanQRActivity.
        val substitute = `object` as ScanQRActivity?
        substitute!!.fromType = substitute.getIntent().getIntExtra("fromType", substitute.fromType)
    }
}
