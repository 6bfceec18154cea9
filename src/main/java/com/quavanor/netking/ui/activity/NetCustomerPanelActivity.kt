/*
 * Shows a single ARouter-resolved fragment under a title bar, with the whole layout built in code
 * rather than from XML. The saved state is cleared before the superclass restores anything, then a
 * vertical LinearLayout with a title bar and a weighted FrameLayout is set as content. The
 * fragment is then added into that frame by its generated id.
 */
package com.quavanor.netking.ui.activity

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.quavanor.mobile.basecore.widget.BaseTitleBar
import com.quavanor.mobile.mvvmcomponent.viewmodel.BaseViewModel
import com.quavanor.netking.BaseNetKingActivity
import com.vellavex.android.fdd_netking.R

/**
 * ARouter opens this activity when navigation targets this path.
 */
@Route(path = "/net_king/page/qwb_data_panel")
class NetCustomerPanelActivity : BaseNetKingActivity<BaseViewModel>() {

    /**
     * Supplies the plain BaseViewModel, since this screen keeps no view-model logic of its own.
     */
    override fun getViewModelType() = BaseViewModel::class.java

    override fun onCreate(savedInstanceState: Bundle?) {
        // 丢弃保存的状态，fragment 每次重新创建
        savedInstanceState?.clear()

        // The cleared bundle means the superclass finds no saved fragments to restore, so the add
        // below never stacks a second copy on a restored one.
        super.onCreate(savedInstanceState)
        // No XML defines the frame, so a generated id is the handle the fragment transaction uses
        // to find it.
        val containerId = View.generateViewId()
        with(this) {
            val container = LinearLayout(this)
                .apply {
                    orientation = LinearLayout.VERTICAL
                    layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                    )
                }
            container.addView(BaseTitleBar(this).apply {
                initTitleBar(this, false)
                setTitleBarWithTitleAndDefaultLeft(getString(R.string.qwb_data), null)
                rootLayout.setBackgroundColor(Color.TRANSPARENT)
                setBackgroundColor(Color.WHITE)
                fitsSystemWindows = true
            })
            container.addView(FrameLayout(this).apply {
                id = containerId
                // A height of 0 with weight 1 makes the frame take all height left below the title
                // bar.
                layoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    0
                ).apply {
                    weight = 1f
                }
            })
            setContentView(container)
        }

        // The cast requires that this path resolves to a Fragment route.
        val fragment = ARouter.getInstance()
            .build("/net_king/page/qwb_customer_data_board").navigation() as Fragment
        // The commit runs asynchronously after setContentView, so the container already exists
        // when the fragment attaches.
        supportFragmentManager.beginTransaction().apply {
            this.add(containerId, fragment)
            commit()
        }
    }
}
