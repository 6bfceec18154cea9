/*
 * Wraps the Tencent IM SDK in static helpers for starting the SDK, logging in and out,
 * reconnecting, switching between foreground and background, and turning incoming messages into
 * local push notifications. initTIM has to run first, in the main process, because it registers
 * the IMEventListener whose callbacks drive timReconnect and notifyPushMsg. timReconnect either
 * logs in again using the id and signature stored in UserSpManager, or calls initTIM again when
 * the SDK reports no connection. The companion keeps shared mutable flags (isLoginIng,
 * loginCallback, isDoBackground, isCanLoginOut) that these callbacks read and write.
 */
package com.qualenor.mvvm.im.manage

import android.content.Context
import android.util.Log

import com.qualenor.mvvm.push.PushEntity
import com.qualenor.mvvm.push.PushMessageManager
import com.prinonia.mobile.epc.MyContext
import com.prinonia.mobile.epc.manager.GraySpUtil
import com.prinonia.mobile.epc.manager.UserSpManager
import com.prinonia.mobile.epc.utils.StringUtils
import com.prinonia.tim.FddTimUtil
import com.prinonia.tim.GenerateTIMUserSig
import com.prinonia.tim.base.IMEventListener
import com.quavanor.mobile.tim.ui.base.IUIKitCallBack
import com.prinonia.tim.helper.ConfigHelper
import com.quavanor.mobile.tim.ui.module.message.MessageInfoUtil
import com.elroro.hydrofoil.Hydrofoil
import com.tencent.imsdk.TIMBackgroundParam
import com.tencent.imsdk.TIMCallBack
import com.tencent.imsdk.TIMConversation
import com.tencent.imsdk.TIMFriendshipManager
import com.tencent.imsdk.TIMGroupTipsElem
import com.tencent.imsdk.TIMManager
import com.tencent.imsdk.TIMMessage
import com.tencent.imsdk.session.SessionWrapper

import org.greenrobot.eventbus.EventBus

import java.util.Random

class TencentIMUtil {
    companion object {

        /**
         * This flag stops logins from overlapping. It is set before the SDK call and cleared in
         * both the success and error callbacks.
         */
        var isLoginIng = false
        /**
         * Only one callback is kept. A second timLogin call made while a login is running replaces
         * it, so the earlier caller gets no result.
         */
        var loginCallback: TIMCallBack? = null

        /**
         * im 登录
         */
        fun timLogin(userID: String?, userSig: String?, callback: TIMCallBack?) {
            // A null or blank id returns without storing the callback or changing the flag, so the
            // given callback is never called.
            if (StringUtils.isNull(userID)) {
                return
            }
            // The callback is stored before the in-progress check, so a login that is already
            // running reports to the newest caller.
            loginCallback = callback
            if (isLoginIng) {
                return
            }
            isLoginIng = true
            FddTimUtil.getInstance().login(userID, userSig, object : IUIKitCallBack {
                override fun onSuccess(data: Any?) {
                    isLoginIng = false
                    loginCallback?.onSuccess()
                }

                override fun onError(module: String?, errCode: Int, errMsg: String?) {
                    isLoginIng = false
                    loginCallback?.onError(errCode, errMsg)
                }
            })

        }
        /**
         * im 登录退出
         */
        fun timLogout(callback: TIMCallBack?) {
            // Results are passed straight through. Logout resets none of the local flags.
            FddTimUtil.getInstance().logout(object : TIMCallBack {
                override fun onSuccess() {
                    callback?.onSuccess()
                }

                override fun onError(code: Int, desc: String?) {
                    callback?.onError(code, desc)

                }
            })

        }

        /**
         * Starts as true and is flipped by doForeground and doBackground. onNewMessages reads it
         * to decide whether to show a notification.
         */
        var isDoBackground = true
        /**
         * Read through getCanLoginOut in the notification condition in onNewMessages.
         */
        var isCanLoginOut = true
        /**
         * 判断是否可以登出 true:可以
         */
        fun getCanLoginOut(): Boolean {
            return isCanLoginOut
        }

        /**
         * 设置是否可以登出
         */
        fun setIsCanLoginOut(isCanLoginOut: Boolean) {
            TencentIMUtil.isCanLoginOut = isCanLoginOut
        }


        private var imEventListener: IMEventListener? = null

        // 初始化TIM SDK
        fun initTIM(context: Context, appId: Int? = null): Boolean {
            var result = false
            // In any other process the method returns false and registers no listener.
            if (SessionWrapper.isMainProcess(context)) {
                // The stored environment type chooses the app id, but only when the caller passes
                // none.
                val evn = GraySpUtil.getInstance(MyContext.get()).ipAddressEnvironmentType
                Log.e("im=====", "$evn==")
                result = FddTimUtil.getInstance().init(context,
                        appId
                                ?: GenerateTIMUserSig.getEvnAppID(evn),
                        ConfigHelper().configs)
                // 注册事件监听
                // A reconnect runs this again: the listener added before is replaced, not joined.
                FddTimUtil.getInstance().removeIMEventListener(imEventListener)
                // The callbacks capture the context passed to this call of initTIM.
                imEventListener = object : IMEventListener() {
                    override fun onForceOffline() {
                        EventBus.getDefault().post(IMForceOfflineEvent())
                    }

                    // An expired signature and a new connection both go to timReconnect, which
                    // logs in with the stored credentials if the SDK says it is not logged in.
                    override fun onUserSigExpired() {
                        timReconnect()
                    }

                    override fun onConnected() {
                        timReconnect()

                    }

                    override fun onNewMessages(msgs: List<TIMMessage>?) {
                        EventBus.getDefault().post(NewImMessgeEvent())
                        Hydrofoil.getInstance().sendEvent("onNewImMessages", null)
                        println("-------------------isDoBackground:" + isDoBackground)
                        // This reduces to isDoBackground || !getCanLoginOut(). For example, in the
                        // foreground with isCanLoginOut true nothing is shown, but in the
                        // foreground with it false a notification is still posted.
                        if (isDoBackground || !isDoBackground && !getCanLoginOut()) {
                            notifyPushMsg(context, msgs)
                        }
                    }

                    override fun onDisconnected(code: Int, desc: String) {


                    }

                    override fun onGroupTipsEvent(elem: TIMGroupTipsElem) {

                    }

                    override fun onWifiNeedAuth(name: String) {
                    }

                    override fun onTIMFriendshipListener(idList: List<String>?) {
                        EventBus.getDefault().post(TIMFriendshipEvent())
                    }

                    override fun onRefreshConversation(conversations: List<TIMConversation>?) {
                    }

                }
                FddTimUtil.getInstance().addIMEventListener(imEventListener)

            }
            return result
        }


        /**
         * im 重新连接
         */
        fun timReconnect() {
            // Three cases. Connected and logged in does nothing. Connected but logged out logs in
            // if a stored id exists. Not connected starts the SDK again.
            if (timIsConnected()) {
                if (!timIsLogin()) {
                    if (!StringUtils.isNull(UserSpManager.getInstance().timId)) {

                        // timLogin's busy check applies here, so a login that is already running
                        // takes this callback instead of starting a second login.
                        timLogin(UserSpManager.getInstance().timId.toString(), UserSpManager.getInstance().timSig.toString(), object : TIMCallBack {
                            override fun onError(code: Int, desc: String) {
                                Log.e(TencentIMUtil.javaClass.simpleName, desc)
                            }

                            override fun onSuccess() {
                                EventBus.getDefault().post(IMReconnectEvent())

                            }

                        })
                    }
                }
            } else {  //如果未连接上，尝试再次初始化
                // initTIM refuses to run outside the main process, so calling from there leaves
                // the SDK untouched.
                val mContext = MyContext.get()
                initTIM(mContext)
            }

        }

        /***
         * 当前 IM 是否已连接
         */
        fun timIsConnected(): Boolean {
            return FddTimUtil.getInstance().timIsConnected()
        }

        /***
         * 当前 IM 是否已登录
         */
        fun timIsLogin(): Boolean {
            return FddTimUtil.getInstance().timIsLogin()
        }

        fun doForeground() {
            // The flag changes even when not logged in. The SDK is only told when timIsLogin is
            // true.
            isDoBackground = false
            if (timIsLogin()) {
                TIMManager.getInstance().doForeground(object : TIMCallBack {
                    override fun onError(code: Int, desc: String?) {}

                    override fun onSuccess() {

                    }

                })
            }
        }

        // 告诉IM SDK进入后台运行
        fun doBackground() {
            isDoBackground = true
            if (timIsLogin()) {
                val param = TIMBackgroundParam()
                // Reports zero one-to-one unread messages to the SDK when it goes to the
                // background.
                param.c2cUnread = 0
                TIMManager.getInstance().doBackground(param, object : TIMCallBack {
                    override fun onError(code: Int, desc: String?) {}

                    override fun onSuccess() {

                    }
                })
            }
        }

        fun notifyPushMsg(context: Context, msgs: List<TIMMessage>?) {
            try {
                val bean = PushEntity()
                // Only the first message in the batch is looked at. A null or empty list throws,
                // and the catch below swallows it.
                val timMessage = msgs!![0]
                // Only messages sent by someone else, whose sender id contains "agent", produce a
                // notification.
                if (!timMessage.isSelf && timMessage.sender.contains("agent")) {
                    bean.setRedirectUrl("fdd-zqb://im_tx_chat?id=" + timMessage.conversation.peer)
                    bean.header = timMessage.conversation.groupName
                    // Only the first converted MessageInfo is used, with the same
                    // throw-and-swallow behaviour as an empty list.
                    val info = MessageInfoUtil.TIMMessage2MessageInfo(timMessage, true)[0]
                    // 消息类型 256 及以上不推送通知
                    if (info.msgType >= 256) {
                        return
                    }
                    bean.sound = "ddxf_im"
                    // If there is no profile or the nickname is blank, the title keeps only the
                    // fixed prefix and no name.
                    val userProfile = TIMFriendshipManager.getInstance().queryUserProfile(timMessage.sender)
                    var text = "经纪人"
                    if (userProfile != null && !StringUtils.isNull(userProfile.nickName)) {
                        text += userProfile.nickName
                    }
                    text += "，楼盘" + timMessage.conversation.groupName + "，会话内容："
                    // Content marked as a custom message is swapped for a generic prompt, and any
                    // other content is added as it is.
                    if (info.extra.toString().indexOf("自定义消息")>-1) {
                        text += "[您有一条新消息，请查收]"
                    }else{
                        text += info.extra.toString()
                    }
                    bean.title =text
                    PushMessageManager.getInstance().disposeMessage(bean, PushMessageManager.DISPOSE_TYPE_NOTIFICATION)
                }
            } catch (e: Exception) {

                // Any failure is printed and no notification is posted.
                e.printStackTrace()
            }
        }

        /**
         * Returns a random int from 0 to 99.
         */
        private fun getNotificationId(): Int {
            return Random().nextInt(100)
        }
    }
}
