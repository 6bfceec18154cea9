/*
 * Runs the login screen, which has two panels: an account-and-password panel and a
 * phone-and-verification-code panel, with only one shown at a time. Both panels share etPhone, and
 * one text watcher recomputes which buttons are enabled after every edit. Clicks on the login
 * buttons go to the presenter, which answers through loginResult, versionSuccess, enableBtnGetCode
 * and setBtnGetCodeText. A login request is sent only once the agreement icon is selected or the
 * privacy dialog is accepted. A hidden tap counter on llDev opens a dialog that saves a server
 * address into preferences and restarts the process.
 */
package com.qualenor.main.ui.login

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Handler
import android.os.Message
import android.text.Editable
import android.text.InputType
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.view.View

import com.alibaba.android.arouter.facade.annotation.Route
import com.qualenor.main.R
import com.qualenor.main.dialog.SetIpDialog
import com.qualenor.main.dialog.UpdateDialogFragment
import com.qualenor.main.logic.user.ILoginContract
import com.qualenor.main.logic.user.LoginModel
import com.qualenor.main.logic.user.LoginPresenter
import com.qualenor.main.notEmpty
import com.quavanor.mobile.analytics.StatisticUtil
import com.quavanor.mobile.base.BaseFrameActivity
import com.quavanor.mobile.basecore.util.ResUtil
import com.quavanor.mobile.dialog.ConfirmDialog
import com.quavanor.mobile.pop.commom.VersionUpgrade
import com.quavanor.mobile.utils.ARouterUtils
import com.quavanor.mobile.utils.AndroidUtils
import com.quavanor.mobile.utils.RegexUtils
import com.quavanor.mobile.utils.displayImage
import com.quavanor.mobile.utils.getResColor
import com.quavanor.mobile.utils.isVisible
import com.prinonia.mobile.epc.manager.ConfigData
import com.prinonia.mobile.epc.manager.HttpManager
import com.prinonia.mobile.epc.utils.Common
import com.prinonia.mobile.epc.utils.CustomizeStyleUtils
import com.prinonia.mobile.epc.utils.FWebViewUtil
import com.prinonia.mobile.epc.utils.LogUtils
import com.tencent.smtt.sdk.CookieManager

import kotlinx.android.synthetic.main.activity_login.*

import kotlin.jvm.JvmOverloads
import kotlin.system.exitProcess

/**
 * Registered under this ARouter path, so other screens can open it by path without referencing the
 * class.
 */
@Route(path = "/common/page/login")
class LoginActivity : BaseFrameActivity<LoginPresenter, LoginModel>(), ILoginContract.View {
    companion object {
        private val REQUEST_CODE_CHANGE_PWD_FORCE = 4097
        /**
         * The Message.what value that mHandler reacts to by resetting the debug tap counter.
         */
        private val MSG_RESET_CLICK_COUNT = 17

        /**
         * Clears ConfigData before launching. FLAG_ACTIVITY_CLEAR_TOP removes any activities above
         * an existing LoginActivity in the task. A null requestCode uses a plain start, and any
         * other value starts for result.
         */
        @JvmOverloads
        fun toHere(activity: Activity, fromLogOut: Boolean? = false, requestCode: Int? = null) {
            //清理用户数据
            ConfigData.getInstance().clearData()
            val intent = Intent()
            intent.setClass(activity, LoginActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.putExtra("isRelogin", fromLogOut)
            if (requestCode != null) {
                activity.startActivityForResult(intent, requestCode)
            } else
                activity.startActivity(intent)
        }

        /**
         * Lives in the companion, so the count is shared by all instances and survives recreation
         * of the activity until mHandler resets it.
         */
        private var cntClick = 0
        /**
         * The no-argument Handler constructor binds to the looper of the thread that initializes
         * the companion.
         */
        private val mHandler = object : Handler() {
            override fun handleMessage(msg: Message) {
                if (msg.what == MSG_RESET_CLICK_COUNT) {
                    cntClick = 0;
                }
            }
        }

    }

    private var mUpgradeInfo: VersionUpgrade? = null
    private var updateDialogFragment: UpdateDialogFragment? = null

    override fun getViewById(): Int {
        return R.layout.activity_login
    }

    override fun isAppThemeForceWhite(): Boolean {
        return true
    }

    override fun initExtras() {
        super.initExtras()
        spManager.clear()
    }

    override fun initViews() {
        super.initViews()
        llDev.setOnClickListener {
            onDebugClick()
        }
        if (spManager.carrierLogo.notEmpty()) {
            iv_avatar.displayImage(activity, spManager.carrierLogo, R.mipmap.ic_launcher)
        }
        initUserLoginView()
        initUserPhoneView()
        // CHANGE_PWD_SUCCESS works as a one-shot switch: true shows the account panel and false
        // shows the phone panel. It is set back to false right after, so later entries default to
        // the phone panel.
        llUserLogin.isVisible(ConfigData.CHANGE_PWD_SUCCESS)
        llPhoneLogin.isVisible(!ConfigData.CHANGE_PWD_SUCCESS)
        CustomizeStyleUtils.settingStyleTextColor(btnChangePhoneLogin)
        CustomizeStyleUtils.settingStyleTextColor(btnChangeUserLogin)
        ConfigData.CHANGE_PWD_SUCCESS = false

        checkVersionCode();
        spManager.setSplashProvicy(true)
        // This registration is paired with unregisterReceiver in onDestroy.
        registerReceiver(mReceiver, intentFilter)

        // With a saved login name, both agreement icons start selected through the same call the
        // agreement toggles use.
        if (spManager.loginUserName.notEmpty()) {
            CustomizeStyleUtils.settingStyleTextColor(iconReadAgreement, true, getResColor(R.color.color_dedede))
            CustomizeStyleUtils.settingStyleTextColor(iconReadAgreement1, true, getResColor(R.color.color_dedede))
        }
        tvUserAgreement.text = Common.userAgreement(ResUtil.getString(R.string.privacy_login_hint))
        tvUserAgreement.movementMethod = LinkMovementMethod.getInstance()
        tvUserAgreement1.text = Common.userAgreement(ResUtil.getString(R.string.privacy_login_hint))
        tvUserAgreement1.movementMethod = LinkMovementMethod.getInstance()
        // Runs last so button states reflect any text already filled in from preferences.
        updateLoginEnabled()
    }

    private fun initUserLoginView() {
        // etPhone is shared with the phone panel. It gets the saved mobile here, and focus moves
        // to the password field.
        if (spManager.loginUserName.notEmpty()) {
            etPhone.setText(spManager.userMobile)
            etPassword.requestFocus()
        }
        if (spManager.userName.notEmpty()) {
            tvUserName.text = spManager.userName + "，欢迎回来"
        }
        // Stays disabled until updateLoginEnabled finds both fields non-empty.
        tvLogin.isEnabled = false
        tvLogin.setOnClickListener {
            onEvent("user_login")
            // Without agreement, the privacy dialog opens instead, and its confirm button performs
            // the same login.
            if (iconReadAgreement.isSelected) {
                mPresenter.userLogin(etPhone.text.toString(), etPassword.text.toString())
            } else {
                showPrivacyDialog()
            }
        }
        tvUserAgreement.setOnClickListener {
            CustomizeStyleUtils.settingStyleTextColor(iconReadAgreement, !iconReadAgreement.isSelected, getResColor(R.color.color_dedede))
        }
        tvPwdControl.setOnClickListener {
            onPwdControlClick()
        }
        btnForgetPwd.setOnClickListener {
            ForgetPwdActivity.toHere(activity)
        }
        btnChangePhoneLogin.setOnClickListener {
            llUserLogin.isVisible(false)
            llPhoneLogin.isVisible(true)
            updateLoginEnabled()
        }

        // Only the password field is watched here. etPhone and etAuthCode get the same watcher in
        // initUserPhoneView.
        etPassword.addTextChangedListener(mTextWatcher)
    }

    private fun initUserPhoneView() {
        if (spManager.userMobile.notEmpty()) {
            etPhone.setText(spManager.userMobile)
        }
        etPhone.addTextChangedListener(mTextWatcher)
        etAuthCode.addTextChangedListener(mTextWatcher)
        tvUserAgreement1.setOnClickListener {
            CustomizeStyleUtils.settingStyleTextColor(iconReadAgreement1, !iconReadAgreement1.isSelected, getResColor(R.color.color_dedede))
        }
        btnSendCode.setOnClickListener {
            // Sending a code requires the stricter checks of checkPhone. Enabling the button uses
            // RegexUtils.isCellPhone.
            if (checkPhone()) {
                mPresenter.getVerificationCode(etPhone.text.toString())
            }
        }
        // The send-code and phone-login buttons start disabled until updateLoginEnabled evaluates
        // the input.
        enableBtnGetCode(false)
        tvPhoneLogin.isEnabled = false
        tvPhoneLogin.setOnClickListener {
            onEvent("phone_login")
            if (iconReadAgreement1.isSelected) {
                mPresenter.phoneLogin(etPhone.text.toString(), etAuthCode.text.toString())
            } else {
                showPrivacyDialog()
            }
        }
        btnChangeUserLogin.setOnClickListener {
            llPhoneLogin.isVisible(false)
            llUserLogin.isVisible(true)
            updateLoginEnabled()
        }
    }

    /**
     * Shows a toast and returns false for an empty number, then the same for a number that fails
     * RegexUtils.isPhone. Only input that passes both checks returns true.
     */
    private fun checkPhone(): Boolean {
        if (etPhone.text.toString().isEmpty()) {
            showToast("请输入手机号")
            return false
        }
        if (!RegexUtils.isPhone(etPhone.text.toString())) {
            showToast("手机号格式不正确")
            return false
        }
        return true
    }

    /**
     * Cookies are cleared in the X5 CookieManager and through FWebViewUtil before leaving. Type 2
     * opens /home directly. Any other type first sets the statistics user id, logs a login event
     * and clears ConfigData, then opens /carrier_list.
     */
    override fun loginResult(type: Int) {
        CookieManager.getInstance().removeAllCookie()
        FWebViewUtil.clearWebViewCookies()
        if (type == 2) {
            ARouterUtils.open(activity, "/home")
            finish()
        } else {
            StatisticUtil.initUserId(activity)
            onEvent("login")
            ConfigData.getInstance().clearData()
            ARouterUtils.open(activity, "/carrier_list")
            finish()
        }
    }

    /**
     * A null result is ignored, and nothing happens unless the installed version code is below the
     * server's. For example, with installed 10 and server 12: status "MUST" stores true, shows the
     * forced dialog and records 12. Any other status stores false and shows no dialog.
     */
    override fun versionSuccess(appUpgrade: VersionUpgrade?) {
        if (appUpgrade != null) {
            this.mUpgradeInfo = appUpgrade
            val curVer = AndroidUtils.getCurrentAppVersionCode(this)
            if (curVer < appUpgrade.versionCode) {
                val isForceUpgrade = "MUST" == appUpgrade.status
                spManager.setVersionNew(isForceUpgrade)
                if (isForceUpgrade) {
                    showUpdateDialog(appUpgrade)
                    spManager.setSpfLastUpgradeCode(appUpgrade.versionCode)
                }
            }
        }
    }

    /**
     * Joins the intro text, the clickable agreement spans from Common.userAgreement and the
     * closing notice into one span builder for the dialog body.
     */
    private fun getPrivacyStr(): SpannableStringBuilder {
        val ssb = SpannableStringBuilder("感谢您信任并使用房云！我们依据最新法律法规及监管政策要求，更新了")
        ssb.append(Common.userAgreement(ResUtil.getString(R.string.privacy_login_hint)))
        ssb.append("。").append("\n").append("请您务必仔细阅读并透彻理解相关条款内容，在确认充分理解并同意后使用房云产品或服务，点击同意代表您已阅读并同意《房云用户协议》和《房云隐私协议》，如果您不同意将可能影响使用房云产品或服务。如有疑问请咨询示例公司客服400-000-0000。")
        return ssb;
    }

    /**
     * Touches outside don't dismiss it. On confirm, both agreement icons are selected, and the
     * login that matches the visible panel is sent with the current field values.
     */
    private fun showPrivacyDialog() {
        ConfirmDialog.Builder(this)
                .setTitle("房云隐私政策")
                .setContentSpanneble(getPrivacyStr())
                .setCancelText("不同意")
                .setGravity(Gravity.LEFT)
                .setOnConfirmListener(View.OnClickListener {
                    CustomizeStyleUtils.settingStyleTextColor(iconReadAgreement, true, getResColor(R.color.color_dedede))
                    CustomizeStyleUtils.settingStyleTextColor(iconReadAgreement1, true, getResColor(R.color.color_dedede))
                    if (llPhoneLogin.isVisible()) {
                        mPresenter.phoneLogin(etPhone.text.toString(), etAuthCode.text.toString())
                    } else {
                        mPresenter.userLogin(etPhone.text.toString(), etPassword.text.toString())
                    }
                })
                .setAutoDismiss(true)
                .setSubmitText("同意")
                .settouchOutside(false)
                .create()
                .show(supportFragmentManager, "privacy_dialog")
    }

    /**
     * Also called by the presenter, so enabling and colouring stay in step.
     */
    override fun enableBtnGetCode(enable: Boolean) {
        btnSendCode.isEnabled = enable
        CustomizeStyleUtils.settingStyleTextColor(btnSendCode, enable, getResColor(R.color.cm_text_06))
    }

    override fun setBtnGetCodeText(value: CharSequence?) {
        btnSendCode.text = value
    }

    /**
     * On the account panel, login is enabled only when phone and password are both non-empty. On
     * the phone panel, send-code needs a valid cell number and no code request in progress, and
     * login needs a valid number plus a non-empty code. A partial number therefore keeps both
     * buttons disabled.
     */
    private fun updateLoginEnabled(isTextChange: Boolean = false) {
        if (llUserLogin.isVisible()) {
            tvLogin.isEnabled = etPhone.text.isNotEmpty() && etPassword.text.isNotEmpty()
        } else {
            enableBtnGetCode(!mPresenter.isAuthCodeSending() && RegexUtils.isCellPhone(etPhone.text.toString()))
            tvPhoneLogin.isEnabled = RegexUtils.isCellPhone(etPhone.text.toString()) && etAuthCode.text.isNotEmpty()
        }
    }

    /**
     * Compares inputType to exactly the visible-password variation, so any other value switches to
     * visible. The selection is reset to the end so the cursor stays after the text once the input
     * type changes.
     */
    private fun onPwdControlClick() {
        if (etPassword.inputType == InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD) {
            etPassword.inputType = (InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD)
            tvPwdControl.text = getString(R.string.icon_hide)
        } else {
            etPassword.inputType = (InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD)
            tvPwdControl.text = getString(R.string.icon_display)
        }
        etPassword.setSelection(etPassword.text.toString().length)
    }

    private val mTextWatcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable) {

        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

        }

        // Each keystroke in any watched field re-evaluates the button states.
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            updateLoginEnabled(true)
        }
    }


    private fun toMainTabActivity() {
        this.setResult(Activity.RESULT_OK)
        finish()
    }

    /**
     * The version map goes to the presenter, and the reply arrives through versionSuccess.
     */
    private fun checkVersionCode() {
        if (mPresenter != null) {
            val map = AndroidUtils.getVersionCheckMap(activity)
            mPresenter?.getVersion(map)
        }
    }

    /**
     * 显示是否更新对话框
     */
    private fun showUpdateDialog(mUpdateResponse: VersionUpgrade) {
        // The dialog is built once and reused on later calls. Any exception while building or
        // showing it is logged instead of propagating.
        try {
            if (updateDialogFragment == null) {
                updateDialogFragment = UpdateDialogFragment.Builder(this)
                        .setForce("MUST" == mUpdateResponse.status)
                        .setUpdateResponse(mUpdateResponse)
                        .create()
            }
            updateDialogFragment!!.show(supportFragmentManager, "dialog")
            spManager.isVersionNew = true
        } catch (e: Exception) {
            LogUtils.logException(e)
        }

    }


    private val intentFilter: IntentFilter
        get() {
            return IntentFilter()
        }

    private val mReceiver = object : BroadcastReceiver() {

        override fun onReceive(context: Context?, intent: Intent?) {
            val action = intent!!.action
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels a pending counter reset and unregisters the receiver registered in initViews.
        mHandler.removeMessages(MSG_RESET_CLICK_COUNT)
        unregisterReceiver(mReceiver)
    }


    /**
     * 调试包直接打开地址设置，否则需连续快速点击多次
     */
    private fun onDebugClick() {
        // Debug builds open the address dialog on the first tap. In other builds each tap
        // reschedules the 2000 ms reset, so taps must come within 2 seconds of each other. On the
        // 16th tap the count exceeds 15, resets to 0 and opens the dialog.
        if (AndroidUtils.isDebug(activity)) {
            showSetIpDialog()
            return
        }
        ++cntClick;
        if (cntClick > 15) { // 点击次数已达上限
            cntClick = 0
            showSetIpDialog()
        }
        mHandler.removeMessages(MSG_RESET_CLICK_COUNT)
        mHandler.sendEmptyMessageDelayed(MSG_RESET_CLICK_COUNT, 2000)
    }


    private fun showSetIpDialog() {
        // The field starts with the current base URL. The confirm button reads the entered address
        // from view.tag, and an empty tag does nothing. The negative button saves a fixed address
        // and does not restart.
        SetIpDialog.Builder(activity)
                .setEditText(HttpManager.getHttpBaseUrlV2())
                .setPositiveButton("确定", 0xFFDF4919.toInt(), View.OnClickListener { view ->
                    if (view.tag != null && view.tag.toString().notEmpty()) {
                        setIps(view.tag.toString())
                        showToast("成功设置地址:" + view.tag.toString())
                        reStartApp()
                    }
                })
                .setNegativeButton("线上", 0xFF808080.toInt(), View.OnClickListener { setIps("https://api.example") })
                .create()
                .show(supportFragmentManager, "");
    }

    private fun setIps(ip: String) {

        if (ip.startsWith("http://", false) || ip.startsWith("https://", false)) {
            // 前缀中有HTTP
            spManager.setIP(ip)
        } else if (ip.split(":").size == 1 && RegexUtils.isIP(ip)) {

            // 前缀中没有http(S)带端口号
            spManager.setIP("http://" + ip + ":" + 12008)

        } else if (ip.split(":").size == 2) {

            spManager.setIP("http://" + ip)
        } else {
            toShowToast("URL不合法，请重新设置");
            return;
        }
        // Reached only for accepted addresses.
        spManager.setPort(12008)
    }

    /**
     * Relaunches the app in a fresh task, then ends the process so in-memory state, including
     * companion fields such as the tap counter, starts over.
     */
    private fun reStartApp() {
        val intent = packageManager.getLaunchIntentForPackage(application.packageName)
        intent!!.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
        finish()
        exitProcess(0)
    }


}
