package com.prinonia.mobile.epc.router

import com.alibaba.android.arouter.facade.template.IProvider
import com.quavanor.nh.ddxf.option.output.user.CompanyThemeResponse

/**
 * 更新app主题
 */
interface BaseThemeAction : IProvider {

    /**
     * 设置主题
     */
    fun updateTheme(theme: CompanyThemeResponse?)
}
