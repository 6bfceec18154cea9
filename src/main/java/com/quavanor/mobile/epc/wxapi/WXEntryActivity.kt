/*
 * Receives WeChat Open SDK callbacks: onCreate and onNewIntent pass the incoming intent to the
 * IWXAPI, which calls back onResp. onResp posts one ShareSuccessEvent on the default EventBus,
 * then finishes the activity. The event carries the transaction and WEIXIN type for ERR_OK, or an
 * empty message and FAIL type for any other code.
 */
package com.quavanor.mobile.epc.wxapi

import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.quavanor.mobile.dialog.share.ShareEnum
import com.quavanor.mobile.event.ShareSuccessEvent
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory

import org.greenrobot.eventbus.EventBus

class WXEntryActivity : AppCompatActivity(), IWXAPIEventHandler {
    private var mWXApi: IWXAPI? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mWXApi = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID")
        mWXApi!!.registerApp("YOUR_WX_APP_ID")
        mWXApi!!.handleIntent(intent, this)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent keeps getIntent current for the new delivery; mWXApi is already set because
        // onCreate ran on this instance.
        setIntent(intent)
        mWXApi!!.handleIntent(intent, this)
    }

    override fun onReq(baseReq: BaseReq) {
    }

    override fun onResp(resp: BaseResp) {
        when (resp.errCode) {

            BaseResp.ErrCode.ERR_OK ->{
                EventBus.getDefault().post(ShareSuccessEvent( resp.transaction, ShareEnum.WEIXIN.type))
            }
        }

        if(resp.errCode != BaseResp.ErrCode.ERR_OK){
            EventBus.getDefault().post(ShareSuccessEvent("", ShareEnum.FAIL.type))
        }

        finish()
    }

}
