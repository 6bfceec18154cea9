/*
 * Fills ReportHandleActivity.projectId from the long extra "projectId" in the activity's intent.
 * It is run by the ARouter inject call in ReportHandleActivity.initExtras.
 */
package com.evrivo.customer.ui.report

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * @brief 参数注入自动生成类，请勿修改
 */
class `ReportHandleActivity$$ARouter$$Autowired` : ISyringe {
    /**
     * AutoWired对应的附属生成代码
     */
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as ReportHandleActivity
        // When the intent lacks the key, getLongExtra returns the field's current value, so
        // projectId keeps its default of 0.
        substitute.projectId = substitute.getIntent().getLongExtra("projectId", substitute.projectId)
    }
}
