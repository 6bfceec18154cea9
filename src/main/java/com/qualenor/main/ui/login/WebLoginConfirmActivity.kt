/*
 * Confirms a login on the web side using a token passed in as an extra. Pressing the confirm
 * button logs an event and hands the token to the presenter. The presenter then calls back
 * onComplete, which shows a success toast and closes the screen, or onFail, which shows the server
 * message and keeps the screen open. Both cancel buttons only finish the activity.
 */
package com.qualenor.main.ui.login

import com.alibaba.android.arouter.facade.annotation.Route
import com.qualenor.main.R
import com.qualenor.main.logic.user.IWebLoginContract
import com.qualenor.main.logic.user.LoginModel
import com.qualenor.main.logic.user.WebLoginPresenter
import com.quavanor.mobile.base.BaseFrameActivity

import kotlinx.android.synthetic.main.main_activity_web_login_confirm.*

@Route(path = "/common/page/app_web_login")
class WebLoginConfirmActivity : BaseFrameActivity<WebLoginPresenter, LoginModel>(), IWebLoginContract.View {

    private lateinit var mToken: String

    override fun isAppThemeForceWhite(): Boolean = true

    override fun initExtras() {
        super.initExtras()
        // A missing "token" extra gives an empty string, so the lateinit field is still set.
        mToken = getExtras("token", "") as String
    }

    override fun getViewById(): Int = R.layout.main_activity_web_login_confirm

    override fun initViews() {
        super.initViews()
        btnCancel.setOnClickListener {
            finish()
        }
        btnCancelLogin.setOnClickListener {
            finish()
        }
        btnConfirmLogin.setOnClickListener {
            onEvent("web_login")
            mPresenter.doWebLogin(mToken)
        }
    }

    override fun onComplete() {
        super.onComplete()
        showToast("网页端登录成功")
        finish()
    }

    override fun onFail(rspCode: Int, rspMsg: String?) {
        // Failure leaves the activity open so the user can retry or cancel.
        showToast(rspMsg)
    }

}
