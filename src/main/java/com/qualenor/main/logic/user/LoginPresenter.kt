/*
 * Drives the login screen: it validates input, sends an account or phone login through the model,
 * and after a successful login chains a carrier lookup and then a user-info fetch. Login saves the
 * account name, user id and token in UserSpManager. The carrier step keeps only carriers that
 * allow app login. With several it reports result 1; with one it stores that carrier and goes on
 * to user info, which reports result 2. A 60-second timer locks the get-code button after a code
 * is sent and is cancelled in onDestroy.
 */
package com.qualenor.main.logic.user

import android.os.CountDownTimer
import android.text.TextUtils

import com.quavanor.mobile.iface.IRequestResult
import com.quavanor.mobile.model.PermissionModel
import com.quavanor.mobile.pop.commom.VersionUpgrade
import com.quavanor.mobile.utils.notEmpty
import com.quavanor.nh.ddxf.option.input.user.LoginInput
import com.quavanor.nh.ddxf.option.output.user.CarrierResponse
import com.quavanor.nh.ddxf.option.output.user.UserInfoOutput
import com.quavanor.nh.ddxf.option.output.user.UserLoginOutput
import com.prinonia.mobile.epc.manager.ConfigData
import com.prinonia.mobile.epc.manager.UserSpManager
import com.prinonia.mobile.epc.utils.FWebViewUtil

class LoginPresenter : ILoginContract.Presenter() {

    /**
     * Kept so that a new countdown or onDestroy can cancel the running one; it is null when no
     * countdown is active.
     */
    private var countDownTimer: CountDownTimer? = null
    /**
     * Set when a countdown starts and cleared only in onFinish, so cancelling the timer early
     * leaves it true.
     */
    private var isAuthCodeSending = false

    override fun getVerificationCode(mobile: String) {
        mView.showProgressMsg("正在获取验证码...")
        addNewFlowable(mModel.getVerificationCode(mobile), object : IRequestResult<Any> {
            override fun onSuccess(result: Any?) {
                // The untyped result is cast to Int and passed to the overload below, where only
                // the value 1 counts as a sent code.
                onSuccess(result as Int)
            }

            fun onSuccess(result: Int) {
                if (result == 1) {
                    mView.showToast("验证码已发送")
                    startCountDown()
                } else {
                    mView.showToast("获取验证码失败")
                }

            }

            override fun onFail(rspCode: Int, rspMsg: String) {
                mView.showToast(rspMsg)
            }

            override fun onComplete() {
                mView.closeProgressMsg()
            }

        })
    }

    override fun userLogin(userName: String, password: String) {
        if (TextUtils.isEmpty(userName)) {
            mView.showToast("用户名不能为空")
            return
        }
        if (TextUtils.isEmpty(password)) {
            mView.showToast("密码不能为空")
            return
        }

        mView.showProgressMsg("正在登录...")
        val loginInput = LoginInput()
        // Type 1 marks a name-and-password login; phoneLogin sends type 2 with an auth code and no
        // password.
        loginInput.loginType = 1
        loginInput.password = password
        loginInput.accountName = userName
        login(loginInput)
    }

    override fun phoneLogin(phone: String, authCode: String) {
        if (TextUtils.isEmpty(phone)) {
            mView.showToast("手机号不能为空")
            return
        }
        if (TextUtils.isEmpty(authCode)) {
            mView.showToast("验证码不能为空")
            return
        }

        mView.showProgressMsg("正在登录...")
        val loginInput = LoginInput()
        loginInput.loginType = 2
        loginInput.accountName = phone
        loginInput.authCode = authCode
        login(loginInput)
    }

    override fun getVersion(map: HashMap<String, String>) {
        super.addNewFlowable(mModel.getNewVersion(map), object : IRequestResult<VersionUpgrade> {
            override fun onFail(rspCode: Int, rspMsg: String) {
            }

            override fun onComplete() {
            }

            override fun onSuccess(result: VersionUpgrade) {
                // The version result reaches the view only on success; the failure and completion
                // callbacks are empty.
                if (mView != null) {
                    mView.versionSuccess(result)
                }
            }
        })
    }

    override fun isAuthCodeSending(): Boolean {
        return isAuthCodeSending
    }

    override fun onDestroy() {
        cancelCountDownTimer()
    }

    private fun startCountDown() {
        // Cancelling first keeps a single timer alive when a code is requested again while a
        // countdown is still running.
        cancelCountDownTimer()
        isAuthCodeSending = true
        mView.enableBtnGetCode(false)
        mView.setBtnGetCodeText("重新获取（60）")

        // The timer runs 60000 ms with a tick every 1000 ms; onTick divides the remaining ms by
        // 1000, so 42500 ms left shows as 42.
        countDownTimer = object : CountDownTimer(60000, 1000) {
            override fun onFinish() {
                if (mView != null) {
                    isAuthCodeSending = false
                    mView.enableBtnGetCode(true)
                    mView.setBtnGetCodeText("获取验证码")
                }
            }

            override fun onTick(millisUntilFinished: Long) {
                val seconds = millisUntilFinished / 1000
                if (mView != null) {
                    mView.setBtnGetCodeText("重新获取（$seconds）")
                }
            }
        }
        countDownTimer?.start()
    }

    private fun cancelCountDownTimer() {
        countDownTimer?.let {
            it.cancel()
            countDownTimer = null
        }
    }

    /**
     *  获取用户信息
     */
    private fun getUserInfo() {
        mView.showProgressMsg("正在获取客户信息...")
        PermissionModel().getUserInfo(object : IRequestResult<UserInfoOutput> {
            override fun onSuccess(userInfo: UserInfoOutput) {
                val roleInfoList = userInfo.roles
                // A user with no roles is reported as a failure, and nothing is stored in
                // ConfigData.
                if (roleInfoList == null || roleInfoList.isEmpty()) {
                    mView.showToast("获取用户信息失败")
                } else {
                    ConfigData.getInstance().userInfo = userInfo
                    // Result 2 tells the view that login finished for a single carrier;
                    // getCarrierList sends 1 when several carriers are available.
                    mView.loginResult(2)
                }
            }

            override fun onFail(rspCode: Int, rspMsg: String) {
                // Any failure at this step logs out and clears the stored preferences before the
                // message is shown.
                PermissionModel().logout()
                UserSpManager.getInstance().clear()

                // Codes above 1000 show the server message, and lower codes get a generic retry
                // message.
                if (rspCode > 1000) {
                    mView.showToast(rspMsg)
                } else {
                    mView.showToast("系统开小差了, 请稍后重试～")
                }
            }

            override fun onComplete() {
                mView.closeProgressMsg()
            }
        })
    }

    /**
     * 登录接口
     */
    private fun login(loginInput: LoginInput) {
        addNewFlowable(mModel.login(loginInput), object : IRequestResult<UserLoginOutput> {
            override fun onSuccess(resultInfo: UserLoginOutput) {
                if (mView != null) {
                    // A negative user id counts as a failed login and goes through the same onFail
                    // path, which shows the message and closes the progress dialog.
                    if (resultInfo.userId < 0) {
                        onFail(-1, "登录失败")
                    } else {
                        UserSpManager.getInstance().loginUserName = loginInput.accountName
                        UserSpManager.getInstance().userId = resultInfo.userId
                        UserSpManager.getInstance().token = resultInfo.token
                        // The carrier lookup starts only after the user id and token have been
                        // saved.
                        getCarrierList()
                    }
                }
            }

            override fun onFail(rspCode: Int, rspMsg: String) {
                if (mView != null) {
                    mView.showToast(rspMsg)
                    mView.closeProgressMsg()
                }
            }

            override fun onComplete() {
                mView.closeProgressMsg()
            }
        })
    }

    /**
     * 获取开发商信息
     */
    private fun getCarrierList() {
        addNewFlowable(mModel.getCarrierList(), object : IRequestResult<List<CarrierResponse>> {
            override fun onSuccess(result: List<CarrierResponse>) {
                // Only carriers flagged appCanLogin count. For example, three returned with two
                // flagged gives carrierNum 2 and result 1.
                val carrierList = result.filter { it.appCanLogin }
                if (carrierList.notEmpty()) {
                    UserSpManager.getInstance().carrierNum = carrierList.size
                    if (carrierList.size > 1) {
                        mView.loginResult(1)
                    } else {
                        val carrier = carrierList[0]
                        // A missing carrier id falls back to -1 and a missing type to 0.
                        UserSpManager.getInstance().carrierId = carrier.carrierId ?: -1 // 开发商Id
                        UserSpManager.getInstance().carrierType = carrier.carrierType?.toInt() ?: 0 // 开发商类型

                        // Web view cookies and cached config are cleared before the user-info
                        // fetch, which then stores its result into the cleared ConfigData.
                        FWebViewUtil.clearWebViewCookies()
                        ConfigData.getInstance().clearData()
                        getUserInfo()
                    }
                } else {
                    // An empty filtered list, including an empty response, ends login with this
                    // message and stores no carrier.
                    mView.showToast("您的岗位不需要使用App")
                }
            }

            override fun onFail(rspCode: Int, rspMsg: String?) {
                mView.showToast(rspMsg ?: "获取开发商信息失败")
            }

            override fun onComplete() {
            }
        })
    }
}
