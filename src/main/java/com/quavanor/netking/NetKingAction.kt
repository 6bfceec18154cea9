/*
 * Routed theme service registered under the ARouter path; theme updates are passed straight to
 * NetKingUtil.updateTheme, and initialization does nothing.
 */
package com.quavanor.netking

import android.content.Context

import com.alibaba.android.arouter.facade.annotation.Route
import com.quavanor.netking.util.NetKingUtil
import com.quavanor.nh.ddxf.option.output.user.CompanyThemeResponse
import com.prinonia.mobile.epc.router.BaseThemeAction

@Route(path = "/net_king/service/net_king_change_theme")
class NetKingAction : BaseThemeAction {
    override fun init(context: Context?) {
    }

    override fun updateTheme(theme: CompanyThemeResponse?) {
        NetKingUtil.updateTheme(theme);
    }
}
