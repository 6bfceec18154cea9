/*
 * Shows the robot's login QR code, then the groups that auto-reply applies to, and saves the
 * setting. The presenter drives the screen. showQrCode puts it in the waiting state,
 * showWxGroupList or showEmpty puts it in the logged-in state, and setWxRobotSuccess closes it.
 */
package com.evrivo.setting.ui

import android.graphics.Bitmap
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Route
import com.evrivo.setting.R
import com.evrivo.setting.logic.IWxRobotSettingContract
import com.evrivo.setting.logic.WxRobotModel
import com.evrivo.setting.logic.WxRobotPresenter
import com.quavanor.mobile.base.BaseFrameActivity
import com.quavanor.nh.ddxf.option.input.customer.RobotConfigInput

/**
 * 自动回复设置: the robot's WeChat account logs in by the QR code, then auto-reply is switched on.
 */
@Route(path = "/setting/page/report_robot")
class WxRobotSettingActivity : BaseFrameActivity<WxRobotPresenter, WxRobotModel>(), IWxRobotSettingContract.View {

    override fun getViewById(): Int = R.layout.activity_wx_robot_setting

    override fun initViews() {
        super.initViews()
        mTitleBar.setTitleText("自动回复设置")
        // Refresh asks for a new code, and the presenter stops polling for the old one first.
        findViewById<TextView>(R.id.tvRefresh).setOnClickListener { mPresenter.getQrCode() }
        // Save sends a RobotConfigInput made by its no-argument constructor.
        findViewById<TextView>(R.id.tvSave).setOnClickListener { mPresenter.setRotbotConfig(RobotConfigInput()) }
        // The first code is requested as soon as the views exist.
        mPresenter.getQrCode()
    }

    override fun showQrCode(bitmap: Bitmap) {
        findViewById<ImageView>(R.id.ivQrCode).apply {
            setImageBitmap(bitmap)
            visibility = View.VISIBLE
        }
        findViewById<TextView>(R.id.tvStatus).text = "请用机器人微信扫码登录"
        findViewById<TextView>(R.id.tvGroups).visibility = View.GONE
        // The save button stays hidden until the robot has logged in.
        findViewById<TextView>(R.id.tvSave).visibility = View.GONE
    }

    override fun showWxGroupList(groupList: MutableList<String>) {
        showLoggedIn("自动回复的群：\n" + groupList.joinToString("\n"))
    }

    override fun showEmpty() {
        showLoggedIn("暂无群聊")
    }

    /**
     * Both showWxGroupList and showEmpty end here, so either one counts as logged in.
     */
    private fun showLoggedIn(groups: String) {
        findViewById<ImageView>(R.id.ivQrCode).visibility = View.GONE
        findViewById<TextView>(R.id.tvStatus).text = "机器人已登录"
        findViewById<TextView>(R.id.tvGroups).apply {
            text = groups
            visibility = View.VISIBLE
        }
        findViewById<TextView>(R.id.tvSave).visibility = View.VISIBLE
    }

    override fun setWxRobotSuccess() {
        showToast("自动回复已开启")
        finish()
    }

    override fun showLoginFail(code: Int, msg: String) {
        // Only the status line changes, so the last QR code stays on screen.
        findViewById<TextView>(R.id.tvStatus).text = msg
    }
}
