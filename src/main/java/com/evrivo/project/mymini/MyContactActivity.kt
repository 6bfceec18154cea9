/*
 * Edits a store's contact mobile number and WeChat account. The caller passes a store id and the
 * current ContactResp as extras. initExtras reads them, initViewsValue fills in the two fields,
 * and the submit click checks the phone before handing a ContactInfoEditReq to the presenter. On
 * editSuccess the screen posts CommonRefreshEventBus and finishes. The region and city callbacks
 * of the shared view contract have empty bodies here.
 */
package com.evrivo.project.mymini

import android.app.Activity
import android.content.Intent
import android.text.InputFilter
import com.evrivo.project.R
import com.evrivo.project.entity.RegionInfo
import com.evrivo.project.entity.input.ContactInfoEditReq
import com.evrivo.project.event.CommonRefreshEventBus
import com.evrivo.project.mymini.logic.AdvantageModel
import com.evrivo.project.mymini.logic.AdvantagePresent
import com.evrivo.project.mymini.logic.IMyMiniAdvanageContract
import com.quavanor.mobile.base.BaseFrameActivity
import com.quavanor.mobile.utils.RegexUtils
import com.quavanor.mobile.widget.NameValueLayout
import com.quavanor.mobile.widget.VariableTextView
import com.quavanor.nh.ddxf.option.myminiprogram.ContactResp
import com.quavanor.nh.ddxf.option.myminiprogram.StoredCityInfo
import org.greenrobot.eventbus.EventBus

class MyContactActivity : BaseFrameActivity<AdvantagePresent,AdvantageModel>(),IMyMiniAdvanageContract.View{

    companion object {
        private const val EXTRA_STORE = "store"
        private const val EXTRA_RESP = "contact"
        fun toHere(activity: Activity,storeId : Long,req: ContactResp){
            val intent = Intent()
            intent.setClass(activity,MyContactActivity::class.java)
            intent.putExtra(EXTRA_STORE,storeId)
            intent.putExtra(EXTRA_RESP,req)
            // Starts this screen for a result with request code 120, so the caller's
            // onActivityResult receives that code when it closes.
            activity.startActivityForResult(intent,120)
        }

    }

    /**
     * Stays 0 when the caller passed no store extra, and that 0 is then sent as the storeId of the
     * request.
     */
    var mStoreId : Long = 0

    var mContactResp : ContactResp? = null



    override fun getViewById(): Int = R.layout.activity_my_contact

    override fun initExtras() {
        super.initExtras()
        // Can be null when the extra is missing; the fill-in step then assigns null to both fields
        // through safe calls.
        mContactResp = getExtras(EXTRA_RESP) as ContactResp?
        mStoreId = getExtras(EXTRA_STORE,0)
    }

    override fun initViews() {
        super.initViews()
        mTitleBar.setTitleText("我的联系方式")
        mTitleBar.setLeftText("取消")
        mTitleBar.showBottomLine(false)
    }

    override fun initViewsValue() {
        super.initViewsValue()
        // Limits input to at most 11 characters for the phone and 30 for the WeChat account, set
        // on the inner edit texts before their values are filled in.
        findViewById<NameValueLayout>(R.id.myPhone).etValue.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(11))
        findViewById<NameValueLayout>(R.id.myWx).etValue.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(30))
        findViewById<NameValueLayout>(R.id.myPhone).value = mContactResp?.mobile
        findViewById<NameValueLayout>(R.id.myWx).value = mContactResp?.wechatAccount
    }

    override fun initEvent() {
        super.initEvent()
        findViewById<VariableTextView>(R.id.btnSubmit).setOnClickListener {
            val phoneStr =   findViewById<NameValueLayout>(R.id.myPhone).value
            // Empty input shows one toast, and a non-empty value that fails RegexUtils.isPhone
            // shows another; either way no request is sent. The WeChat field is not checked and
            // may be sent empty.
            if (phoneStr.isEmpty()){
                toShowToast("请输入手机号")
                return@setOnClickListener
            }else if (!RegexUtils.isPhone(findViewById<NameValueLayout>(R.id.myPhone).value)){
                showToast("手机号格式有误，请重新输入")
                return@setOnClickListener
            }
            val req  = ContactInfoEditReq()
            req.storeId = mStoreId
            req.mobile = findViewById<NameValueLayout>(R.id.myPhone).value
            req.wechatAccount = findViewById<NameValueLayout>(R.id.myWx).value
            mPresenter.editContactInfo(req)
        }
    }

    override fun editSuccess() {
        // Posted before finish so that any subscriber can reload the contact data.
        EventBus.getDefault().post(CommonRefreshEventBus())
        finish()
    }
    override fun editStoreRegionSuccess(regionInfoList: MutableList<StoredCityInfo>?) {

    }
    override fun getMyCitysSuccess(citys: MutableList<RegionInfo>?) {

    }

}
