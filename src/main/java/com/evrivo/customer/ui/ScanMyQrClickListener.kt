/*
 * One shared instance: a click builds an ARouter route to PageUrl.SCAN_MY_QR and navigates with
 * the clicked view's context.
 */
package com.evrivo.customer.ui

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.prinonia.mobile.epc.router.PageUrl

/**
 * "我的二维码" on the scanner opens the page of the user's own code.
 */
internal object ScanMyQrClickListener : View.OnClickListener {
    override fun onClick(v: View) {
        ARouter.getInstance().build(PageUrl.SCAN_MY_QR).navigation(v.context)
    }
}
