/*
 * Lets the logged-in user change their password by first confirming a four-character verification
 * code sent to their stored mobile number, then entering the new password twice. initExtras reads
 * the title and the mobile number, and initViews uses that number, so initExtras must run first.
 * initViews wires the four one-character code boxes and requests a code at once. When the fourth
 * box fills, the joined code goes to the presenter's verifyAuthCode, and verifySuccess swaps the
 * code panel for the password panel. Submit runs checkParam before changePassword, and
 * onChangePwdSuccess may broadcast an app exit before closing.
 */
package com.qualenor.main.ui.login

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import com.qualenor.main.R
import com.qualenor.main.logic.user.ForgetModel
import com.qualenor.main.logic.user.ForgetPresenter
import com.qualenor.main.logic.user.IForgetContract
import com.qualenor.main.notEmpty
import com.quavanor.mobile.base.BaseFrameActivity
import com.quavanor.mobile.utils.AndroidUtils
import com.quavanor.mobile.utils.RegexUtils
import com.quavanor.mobile.utils.getResColor
import com.quavanor.mobile.utils.isVisible
import com.quavanor.mobile.widget.DetectDelEventEditText
import com.quavanor.mobile.widget.VariableTextView
import com.prinonia.mobile.epc.manager.ConfigData
import com.prinonia.mobile.epc.utils.CustomizeStyleUtils
import com.prinonia.mobile.epc.widget.FontIconView

class ForgetPwdActivity : BaseFrameActivity<ForgetPresenter, ForgetModel>(), IForgetContract.View {

    /**
     * Empty when no user info is stored, which closes the screen in initExtras.
     */
    private lateinit var mMobile: String
    private lateinit var mTitle: String
    /**
     * The four code boxes in order, set up by initCodeView; index 0 is etCode1 and index 3 is
     * etCode4.
     */
    private var etCodeArray: Array<DetectDelEventEditText?>? = null
    /**
     * Last joined code, rebuilt when the fourth box changes and on every delete in refreshCode.
     */
    private var code = ""

    companion object {
        /**
         * The default title here matches the fallback in initExtras, so both entry paths show the
         * same heading.
         */
        fun toHere(activity: Activity, title: String = "修改密码") {
            val intent = Intent()
            intent.setClass(activity, ForgetPwdActivity::class.java)
            intent.putExtra("title", title)
            activity.startActivity(intent)
        }
    }

    override fun getViewById(): Int {
        return R.layout.activity_forget_pwd
    }

    override fun initExtras() {
        mTitle = getExtras("title", "修改密码")
        //默认取登录用户手机号
        mMobile = ConfigData.getInstance().userInfo?.mobile ?: ""
        // Every request on this screen is keyed on the mobile number, so an empty one ends the
        // screen with a message.
        if (mMobile.isEmpty()) {
            showToast("无法获取用户手机号")
            finish()
        }
    }

    override fun initViews() {
        super.initViews()
        arrayOf(
                findViewById<TextView>(R.id.tvPhone),
                findViewById<DetectDelEventEditText>(R.id.etCode1),
                findViewById<DetectDelEventEditText>(R.id.etCode2),
                findViewById<DetectDelEventEditText>(R.id.etCode3),
                findViewById<DetectDelEventEditText>(R.id.etCode4),
                findViewById<TextView>(R.id.tvPwdHint)
        ).forEach {
            CustomizeStyleUtils.settingStyleTextColor(it)
        }
        arrayOf(
                findViewById<View>(R.id.bgCode1),
                findViewById<View>(R.id.bgCode2),
                findViewById<View>(R.id.bgCode3),
                findViewById<View>(R.id.bgCode4)
        ).forEach {
            CustomizeStyleUtils.settingStyleBgColor(it)
        }
        findViewById<TextView>(R.id.tvPhone).text = mMobile

        // Both password fields share mTextWatcher, so an edit to either one re-evaluates whether
        // submit is enabled.
        arrayOf(
                findViewById<EditText>(R.id.etNewPwd),
                findViewById<EditText>(R.id.etNewPwd2)
        ).map {
            it.addTextChangedListener(mTextWatcher)
        }

        initCodeView()
        // Clears all four boxes and focuses the first before asking for a new code, so a stale
        // partial code never joins the new one.
        findViewById<VariableTextView>(R.id.btnGetCode).setOnClickListener {
            findViewById<DetectDelEventEditText>(R.id.etCode1).setText("")
            findViewById<DetectDelEventEditText>(R.id.etCode2).setText("")
            findViewById<DetectDelEventEditText>(R.id.etCode3).setText("")
            findViewById<DetectDelEventEditText>(R.id.etCode4).setText("")
            findViewById<DetectDelEventEditText>(R.id.etCode1).requestFocus()
            mPresenter.getVerificationCode(mMobile)
        }
        // Sends the first code request as soon as the views are built, without a tap.
        findViewById<VariableTextView>(R.id.btnGetCode).performClick()

        findViewById<FontIconView>(R.id.tvPwdControl).setOnClickListener {
            onPwdControlClick(findViewById<EditText>(R.id.etNewPwd), findViewById<FontIconView>(R.id.tvPwdControl))
        }
        findViewById<FontIconView>(R.id.tvPwdControl2).setOnClickListener {
            onPwdControlClick(findViewById<EditText>(R.id.etNewPwd2), findViewById<FontIconView>(R.id.tvPwdControl2))
        }
        findViewById<VariableTextView>(R.id.btnSubmit).setOnClickListener {
            if (checkParam()) {
                // Only the first field is sent, because checkParam has already confirmed that both
                // fields match.
                mPresenter.changePassword(mMobile, findViewById<EditText>(R.id.etNewPwd).text.toString())
            }
        }
    }

    override fun initViewsValue() {
        super.initViewsValue()
        mTitleBar.setStyleType(1)
        mTitleBar.setTitleText(mTitle)
    }

    private fun initCodeView() {
        etCodeArray = arrayOf(findViewById<DetectDelEventEditText?>(R.id.etCode1), findViewById<DetectDelEventEditText>(R.id.etCode2), findViewById<DetectDelEventEditText>(R.id.etCode3), findViewById<DetectDelEventEditText>(R.id.etCode4))
        // Boxes 0 to 2 move focus forward as they fill; box 3 has its own watcher below that
        // submits the code instead.
        for (i in 0..2) {
            etCodeArray?.get(i)?.addTextChangedListener(CodeTextWatcher(i))
        }
        // Boxes 1 to 3 route delete events to refreshCode; the first box is left without this
        // listener.
        for (i in 1..3) {
            etCodeArray?.get(i)?.let { codeView ->
                codeView.setDelListener(object : DetectDelEventEditText.DelEventListener {
                    override fun delEvent(): Boolean {
                        refreshCode()
                        return true
                    }
                })
            }
        }
        findViewById<DetectDelEventEditText>(R.id.etCode4).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                val etCode4 = findViewById<DetectDelEventEditText>(R.id.etCode4)
                // Acts only when the last box holds exactly one character, so clearing it never
                // triggers a submit.
                if (etCode4.text?.length == 1) {
                    code = findViewById<DetectDelEventEditText>(R.id.etCode1).text.toString() + findViewById<DetectDelEventEditText>(R.id.etCode2).text.toString() + findViewById<DetectDelEventEditText>(R.id.etCode3).text.toString() + etCode4.text
                    // Example: boxes "1","2","3","4" give "1234" and are sent for verification;
                    // boxes "1","2","","4" give "124", so every box is cleared and entry restarts.
                    if (code.length == 4) {
                        mPresenter.verifyAuthCode(code)
                    } else {
                        findViewById<DetectDelEventEditText>(R.id.etCode1).requestFocus()
                        findViewById<DetectDelEventEditText>(R.id.etCode1).setText("")
                        findViewById<DetectDelEventEditText>(R.id.etCode2).setText("")
                        findViewById<DetectDelEventEditText>(R.id.etCode3).setText("")
                        etCode4.setText("")
                    }
                }
            }
        })
    }

    //输入显示
    private inner class CodeTextWatcher(private val index: Int) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

        }

        /**
         * Once the box at index holds one character, focus moves to the next box and every later
         * box is emptied. Example: filling index 1 focuses index 2 and clears indexes 2 and 3.
         * Clearing fires those boxes' own watchers, but their length is 0, so nothing cascades.
         */
        override fun afterTextChanged(s: Editable?) {
            if (etCodeArray?.get(index)?.length() == 1) {
                etCodeArray?.get(index + 1)?.requestFocus()
                (0..3).filter { it > index }.forEach {
                    etCodeArray?.get(it)?.setText("")
                    // The boxes were just emptied, so this always clears the selected state.
                    etCodeArray?.get(it)?.isSelected = !(etCodeArray?.get(it)?.text.isNullOrEmpty())
                }
            }
        }
    }

    //输入删除
    private fun refreshCode() {
        // Drops the last character of the joined code and writes the rest back left-aligned.
        // Example: "1","2","3","" gives "123", so length is 2, the boxes become "1","2","","", and
        // focus goes to index 2. An empty code gives length 0, which clears every box and focuses
        // the first.
        code = findViewById<DetectDelEventEditText>(R.id.etCode1).text.toString() + findViewById<DetectDelEventEditText>(R.id.etCode2).text.toString() + findViewById<DetectDelEventEditText>(R.id.etCode3).text.toString() + findViewById<DetectDelEventEditText>(R.id.etCode4).text
        // The code is at most four characters long, so length stays within 0 to 3 and is always a
        // valid box index for the focus below.
        val length = if (code.isNotEmpty()) code.length - 1 else 0
        (0..3).forEach {
            if (it < length) {
                // These writes fire the forward watchers, which move focus and clear later boxes;
                // the requestFocus at the end sets the final position.
                etCodeArray?.get(it)?.setText(code[it].toString())
            } else {
                etCodeArray?.get(it)?.setText("")
            }
        }
        etCodeArray?.get(length)?.requestFocus()
    }

    /**
     * Called by the presenter to lock or unlock the code button; the text style follows the
     * enabled state.
     */
    override fun enableBtnGetCode(enable: Boolean) {
        findViewById<VariableTextView>(R.id.btnGetCode).isEnabled = enable
        CustomizeStyleUtils.settingStyleTextColor(findViewById<VariableTextView>(R.id.btnGetCode), enable, getResColor(this, R.color.cm_text_09))
    }

    override fun setBtnGetCodeText(value: CharSequence?) {
        findViewById<VariableTextView>(R.id.btnGetCode).text = value
    }

    override fun isAppThemeForceWhite(): Boolean {
        return true
    }


    /**
     * Property initializers run during construction, before initViews, so this watcher already
     * exists when initViews attaches it.
     */
    private val mTextWatcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable) {

        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            updateSubmitEnabled()
        }
    }


    override fun verifySuccess(result: String) {
        // updateSubmitEnabled checks this visibility switch, so password edits affect submit only
        // after the code is verified.
        isVisible(findViewById<LinearLayout>(R.id.llAuthCode), false)
        isVisible(findViewById<LinearLayout>(R.id.llPwd), true)
    }


    private fun updateSubmitEnabled() {
        // While the code panel is still showing, edits leave the submit button's state as it is.
        if (!isVisible(findViewById<LinearLayout>(R.id.llAuthCode))) {
            findViewById<VariableTextView>(R.id.btnSubmit).isEnabled = (findViewById<EditText>(R.id.etNewPwd).text.isNotEmpty() && findViewById<EditText>(R.id.etNewPwd2).text.isNotEmpty())
        }
    }

    override fun onChangePwdSuccess() {
        // The toast and the app_exit broadcast happen only when a token is stored; in both cases
        // the flag is set and the screen closes.
        if (getSpManager().token.notEmpty()) {
            showToast("密码设置成功，请重新登录")
            val intent = Intent()
            intent.action = "app_exit"
            activity.sendBroadcast(intent) //关闭退出登录
        }
        ConfigData.CHANGE_PWD_SUCCESS = true
        finish()
    }

    private fun checkParam(): Boolean {
        // Checks run in order: a length of 8 to 16, then the RegexUtils.isPwdOk result, then
        // whether both fields match. Example: a seven-character entry fails the first check and
        // returns without clearing either field.
        val length = findViewById<EditText>(R.id.etNewPwd).text.length
        var flag = false
        if (!(length in 8..16)) {
            findViewById<EditText>(R.id.etNewPwd).requestFocus()
            toShowToast("密码由8-16位大/小写字母、数字及特殊字符中至少3种组合")
            showKeyboard()
            return flag//必须为8-16字符
        }
        // A result of 0 or -1 clears both fields with its own message; any other result goes on to
        // the match check.
        if (RegexUtils.isPwdOk(findViewById<EditText>(R.id.etNewPwd).text.toString()) == 0) {
            flag = false
            findViewById<EditText>(R.id.etNewPwd).requestFocus()
            findViewById<EditText>(R.id.etNewPwd2).setText("")
            findViewById<EditText>(R.id.etNewPwd).setText("")
            toShowToast("密码由8-16位大/小写字母、数字及特殊字符中至少3种组合")
        } else if (RegexUtils.isPwdOk(findViewById<EditText>(R.id.etNewPwd).text.toString()) == -1) {
            flag = false
            findViewById<EditText>(R.id.etNewPwd).requestFocus()
            findViewById<EditText>(R.id.etNewPwd2).setText("")
            findViewById<EditText>(R.id.etNewPwd).setText("")
            toShowToast("密码中存在不符合规范的字符")
        } else {
            // On a mismatch only the confirmation field is cleared, so the user retypes just that
            // one.
            if (findViewById<EditText>(R.id.etNewPwd).text.toString() != findViewById<EditText>(R.id.etNewPwd2).text.toString()) {
                flag = false
                findViewById<EditText>(R.id.etNewPwd2).setText("")
                findViewById<EditText>(R.id.etNewPwd2).requestFocus()
                toShowToast("密码输入不一致，请重新输入")
            } else {
                flag = true
            }
        }
        // The keyboard opens on every failure; the length branch already opened it and returned
        // early.
        if (!flag) showKeyboard()
        return flag
    }

    private fun onPwdControlClick(etPassword: EditText, ivControl: FontIconView) {
        // Only an exact VISIBLE_PASSWORD value counts as shown. Any other value, including the
        // layout's starting one, switches the field to visible; hiding sets PASSWORD with
        // CLASS_TEXT, so the next click shows it again.
        if (etPassword.inputType == InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD) {
            etPassword.inputType = InputType.TYPE_TEXT_VARIATION_PASSWORD or InputType.TYPE_CLASS_TEXT
            ivControl.text = getString(R.string.icon_hide)
        } else {
            etPassword.inputType = InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
            ivControl.text = getString(R.string.icon_display)
        }
        etPassword.setSelection(etPassword.text.toString().length) //切换显示模式后，把焦点add到最后
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the presenter after the base class has finished its own teardown.
        mPresenter.onDestroy()
    }

    override fun toShowToast(msg: String?) {
        AndroidUtils.showCenterMsg(activity, msg)
    }

}
