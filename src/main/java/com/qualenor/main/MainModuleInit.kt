/*
 * Registers a set of named method handlers on the Hydrofoil channel, but only after the router
 * reports that its initialization succeeded. Before registering them, it runs every delayed module
 * initializer listed in the manifest under "ModuleInitDelayImpl". The handlers cover IM setup,
 * login, logout and the conversation list, plus push initialization and app update. Each handler
 * answers through the RouteMethodChannel.Result it receives, either directly or later from an SDK
 * or permission callback. The update path reads the shared
 * UpdateDialogFragment.Builder.mUpdateResponse, and getImMessages turns IM conversations into
 * plain maps sorted newest first.
 */
package com.qualenor.main

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.util.Log
import com.alibaba.android.arouter.launcher.ARouter
import com.qualenor.main.dialog.UpdateDialogFragment
import com.qualenor.main.service.UpdateService
import com.qualenor.main.util.VersionUtil
import com.qualenor.mvvm.im.manage.TencentIMUtil
import com.qualenor.mvvm.push.FNotifyUtil
import com.qualenor.mvvm.push.PushProvider
import com.qualenor.mvvm.push.PushWindowReceiver
import com.quavanor.mobile.basecore.util.ToastUtil
import com.quavanor.mobile.permission.Acp
import com.quavanor.mobile.permission.AcpListener
import com.quavanor.mobile.permission.AcpOptions
import com.quavanor.mobile.tim.api.facade.TIMDelegate
import com.quavanor.mobile.utils.ARouterUtils
import com.quavanor.mobile.utils.AndroidUtils
import com.quavanor.mobile.utils.RouterInitCallback
import com.quavanor.mobile.utils.notEmpty
import com.prinonia.mobile.epc.MyContext
import com.prinonia.mobile.epc.init.ModuleInit
import com.prinonia.mobile.epc.init.ModuleInitManifestParser
import com.prinonia.mobile.epc.manager.AppSpManager
import com.prinonia.mobile.epc.manager.UserSpManager
import com.prinonia.tim.FddTimUtil
import com.prinonia.tim.utils.ChatInfoUtil
import com.prinonia.tim.utils.NetWorkUtils
import com.elroro.hydrofoil.Hydrofoil
import com.elroro.hydrofoil.ParamHelper
import com.elroro.hydrofoil.RouteMethodChannel
import com.tencent.imsdk.TIMCallBack
import com.tencent.imsdk.TIMConversationType
import com.tencent.imsdk.TIMGroupManager
import com.tencent.imsdk.TIMManager
import com.tencent.imsdk.TIMUserProfile
import com.tencent.imsdk.ext.group.TIMGroupDetailInfo
import java.math.BigDecimal

/**
 * Implements ModuleInit through initModule, and every other public method here is a helper called
 * from a handler that initModule registers.
 */
class MainModuleInit : ModuleInit {
    override fun initModule(context: Context) {
        // Everything is deferred into this callback, so no handler exists until ARouterUtils
        // reports success. The "initPush" handler later navigates through ARouter and depends on
        // that initialization.
        ARouterUtils.addRouterInitCallback(object : RouterInitCallback {
            override fun onSuccess() {

                // Runs each parsed "ModuleInitDelayImpl" entry with the application context before
                // any handler is added, so those modules are set up by the time a handler can be
                // called.
                ModuleInitManifestParser(context.applicationContext)
                    .parse("ModuleInitDelayImpl").run {
                        forEach {
                            it.initModule(context.applicationContext);
                        }
                    }
                Log.e("MainModuleInit", "addRouterInitCallback==success")
                // "getConversationList" answers null when the network is unavailable or the IM
                // login fails, and otherwise the list from getImMessages, so a caller has to treat
                // null apart from an empty list.
                Hydrofoil.getInstance().addMethodCallHandler("getConversationList",
                    object : RouteMethodChannel.MethodCallHandler {
                        override fun onMethodCall(
                            call: MutableMap<String, Any?>,
                            result: RouteMethodChannel.Result
                        ) {
                            // The network check comes first, so with no connection neither a login
                            // attempt nor a conversation query is made.
                            if (NetWorkUtils.IsNetWorkEnable(context)) {
                                if (FddTimUtil.getInstance().timIsLogin()) {
                                    getImMessages(result)
                                } else {
                                    //um登录信息
                                    val timId: String = UserSpManager.getInstance(context).timId
                                    val timSig: String = UserSpManager.getInstance(context).timSig
                                    TencentIMUtil.timLogin(
                                        timId,
                                        timSig,
                                        object : TIMCallBack {
                                            override fun onError(code: Int, desc: String) {
                                                result.success(null)
                                            }

                                            override fun onSuccess() {
                                                getImMessages(result)
                                            }
                                        })
                                }
                            } else {
                                result.success(null)
                            }
                        }
                    })

                // "initIM" passes the optional "appId" argument as a nullable Int and returns
                // whatever initTIM returns. An "appId" of another type makes this cast throw.
                Hydrofoil.getInstance().addMethodCallHandler("initIM",
                    object : RouteMethodChannel.MethodCallHandler {
                        override fun onMethodCall(
                            call: MutableMap<String, Any?>,
                            result: RouteMethodChannel.Result
                        ) {

                            result.success(
                                TencentIMUtil.initTIM(
                                    context,
                                    ParamHelper.argument(call, "appId") as Int?
                                )
                            )
                        }

                    })
                Hydrofoil.getInstance().addMethodCallHandler("logoutIM",
                    object : RouteMethodChannel.MethodCallHandler {
                        override fun onMethodCall(
                            call: MutableMap<String, Any?>,
                            result: RouteMethodChannel.Result
                        ) {

                            // "logoutIM" reports true on success and false on any error; the error
                            // code and description are not passed on.
                            TencentIMUtil.timLogout(object : TIMCallBack {
                                override fun onSuccess() {
                                    result.success(true)
                                }

                                override fun onError(code: Int, desc: String?) {
                                    result.success(false)
                                }
                            })
                        }

                    })
                Hydrofoil.getInstance().addMethodCallHandler("loginIM",
                    object : RouteMethodChannel.MethodCallHandler {
                        override fun onMethodCall(
                            call: MutableMap<String, Any?>,
                            result: RouteMethodChannel.Result
                        ) {
                            // When already logged in, this returns true at once, so "imId" and
                            // "imSig" arguments in that call are neither used nor stored.
                            if (FddTimUtil.getInstance().timIsLogin()) {
                                result.success(true)
                            } else {
                                //um登录信息
                                UserSpManager.getInstance()
                                    .timId = ParamHelper.argument(call, "imId") as String?
                                UserSpManager.getInstance()
                                    .timSig = ParamHelper.argument(call, "imSig") as String?
                                TencentIMUtil.timLogin(
                                    UserSpManager.getInstance().timId,
                                    UserSpManager.getInstance().timSig,
                                    object : TIMCallBack {
                                        override fun onError(code: Int, desc: String) {
                                            result.success(false)
                                        }

                                        override fun onSuccess() {
                                            result.success(true)
                                        }
                                    })
                            }
                        }
                    })

                //初始化推手
                Hydrofoil.getInstance().addMethodCallHandler("initPush",
                    object : RouteMethodChannel.MethodCallHandler {
                        override fun onMethodCall(
                            call: MutableMap<String, Any?>,
                            result: RouteMethodChannel.Result
                        ) {
                            // Steps run in this order: register the push window receiver, obtain
                            // the notification manager, then resolve the provider at
                            // "/common/page/provider_push" and start it with Hydrofoil's current
                            // activity. The cast throws if navigation returns something other than
                            // a PushProvider.
                            initPushWindowReceiver(context)
                            FNotifyUtil.getInstance().getNotificationManager(context)
                            var provider = ARouter.getInstance()
                                .build("/common/page/provider_push")
                                .navigation() as PushProvider
                            provider.initPush(Hydrofoil.getInstance().currentActivity)
                            result.success(true)
                        }
                    })

                //初始化更新
                Hydrofoil.getInstance().addMethodCallHandler("doUpdate",
                    object : RouteMethodChannel.MethodCallHandler {
                        override fun onMethodCall(
                            call: MutableMap<String, Any?>,
                            result: RouteMethodChannel.Result
                        ) {
                            // A non-empty "channelUrl" without ".apk" in it is opened as a web
                            // page. A missing, empty or ".apk" URL goes to the install or download
                            // path. For example, "…/page" opens the browser, while "…/app.apk"
                            // asks for storage permissions.
                            var channelUrl = call["channelUrl"]?.toString()
                            if (channelUrl.notEmpty() && (channelUrl?.contains(".apk") != true)) {
                                AndroidUtils.toBrowserWithChoice(context, channelUrl)
                            } else {
                                // Both storage permissions are requested before any downloaded
                                // file is checked or installed.
                                var permissions = arrayOf<String>(
                                    Manifest.permission.READ_EXTERNAL_STORAGE,
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                                )
                                Acp.getInstance(context)
                                    .request(
                                        AcpOptions.Builder()
                                            .setPermissions(*permissions)
                                            .build(),
                                        object : AcpListener {
                                            override fun onGranted() {
                                                // The version string comes from the shared update
                                                // response, or "epc" when the response or its
                                                // versionCode is null. The same expression is
                                                // evaluated again for the second check and for the
                                                // download path.
                                                var versionCode =
                                                    UpdateDialogFragment.Builder.mUpdateResponse?.versionCode?.toString()
                                                        ?: "epc"
                                                // A file for this version that passes both
                                                // VersionUtil checks is installed straight from its
                                                // download path. Otherwise a new download starts,
                                                // and it is forced only when "status" is exactly
                                                // "MUST".
                                                if (VersionUtil.checkFileLength(versionCode) && VersionUtil.checkAPK(
                                                        UpdateDialogFragment.Builder.mUpdateResponse?.versionCode?.toString()
                                                            ?: "epc"
                                                    )
                                                ) {
                                                    VersionUtil.installProcess(
                                                        Hydrofoil.getInstance().currentActivity,
                                                        VersionUtil.getDownloadFilePath(
                                                            UpdateDialogFragment.Builder.mUpdateResponse?.versionCode?.toString()
                                                                ?: "epc"
                                                        )
                                                    )
                                                } else {
                                                    checkReadExternalStoragePermission(
                                                        Hydrofoil.getInstance().currentActivity,
                                                        call["status"]?.toString() == "MUST"
                                                    )
                                                }
                                            }

                                            // If the storage permissions are refused, the fixed
                                            // download page is opened in a browser instead of
                                            // downloading in the app.
                                            override fun onDenied(permissions: List<String>) {
                                                AndroidUtils.toBrowserWithChoice(
                                                    context,
                                                    "https://appmanager.vendor.example/download?packageKey=com.vendor.epc"
                                                )
                                            }
                                        })
                            }
                            // True is sent as soon as the request is dispatched, so the permission
                            // result, install or download outcome is never reported back through
                            // this result.
                            result.success(true)
                        }
                    })
            }
        })


    }

    /**启动app通知的广播监听**/
    fun initPushWindowReceiver(context: Context) {
        // Creates a new PushWindowReceiver for the "fy_push_window" action and registers it on the
        // context that was passed in; each call registers one more receiver.
        val receiver = PushWindowReceiver()
        val filter = IntentFilter()
        filter.addAction("fy_push_window")
        context.registerReceiver(receiver, filter)
    }

    /**
     * Asks again for both storage permissions, then starts UpdateService with the update details
     * as extras, and isForce is sent as "forceUpdate".
     */
    fun checkReadExternalStoragePermission(context: Activity, isForce: Boolean) {
        val permissions = arrayOf(
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
        Acp.getInstance(context)
            .request(
                AcpOptions.Builder().setPermissions(*permissions)
                    .build(), object : AcpListener {
                    override fun onGranted() {
                        // The toast appears before the service starts, as soon as permission is
                        // granted.
                        ToastUtil.showMsg("后台下载更新...")
                        val intent = Intent(context, UpdateService::class.java)
                        // Extras are added only when the shared update response exists. With no
                        // response, the service is still started, with none of "apkurl",
                        // "apkversion" or "forceUpdate".
                        if (UpdateDialogFragment.Builder.mUpdateResponse != null) {
                            // "apkurl" is put only for a non-null channelUrl, so a response
                            // without a URL reaches the service with no download address.
                            if (UpdateDialogFragment.Builder.mUpdateResponse?.channelUrl != null) {
                                intent.putExtra(
                                    "apkurl",
                                    UpdateDialogFragment.Builder.mUpdateResponse?.channelUrl!!
                                )
                            }
                            // A non-null versionCode is sent as text under "apkversion" and also
                            // recorded through setAppUpdateAfter with false.
                            if (UpdateDialogFragment.Builder.mUpdateResponse?.versionCode != null) {
                                intent.putExtra(
                                    "apkversion",
                                    "${UpdateDialogFragment.Builder.mUpdateResponse?.versionCode!!}"
                                )
                                AppSpManager.getInstance(context)
                                    .setAppUpdateAfter(
                                        false,
                                        UpdateDialogFragment.Builder.mUpdateResponse?.versionCode!!
                                    )
                            }
                            intent.putExtra("forceUpdate", isForce)
                        }
                        // This flag is set through the MyContext context whenever permission is
                        // granted, whether or not an update response exists, and is then followed
                        // by the service start.
                        AppSpManager.getInstance(MyContext.get()).setNewVersionDownloadInMobile()
                        context.startService(intent)
                    }

                    // On refusal, the browser is opened with the activity's application context
                    // rather than the activity itself.
                    override fun onDenied(permissions: List<String>) {
                        AndroidUtils.toBrowserWithChoice(
                            context.applicationContext,
                            "https://appmanager.vendor.example/download?packageKey=com.vendor.epc"
                        )
                    }
                })
    }

    /**
     * Builds one map per Group or C2C conversation from TIMManager's conversation list and skips
     * every other conversation type. Each map has id, avatar, name, lastMsg, type,
     * unreadMessageNum and time, and the finished list is sent through result.
     */
    fun getImMessages(result: RouteMethodChannel.Result) {
        //查询会话列表
        var list = ArrayList<MutableMap<String, Any?>>()
        var timManager = TIMManager.getInstance()
        for (item in timManager.conversationList) {
            // Group conversations are tagged type 2, while C2C conversations below are tagged type
            // 1.
            if (item.type == TIMConversationType.Group) {
                val bean: MutableMap<String, Any?> = HashMap()
                bean["id"] = item.peer
                // Group details are looked up by peer, and an avatar of "" stands in when no
                // details or face URL are found.
                val groupInfo: TIMGroupDetailInfo? =
                    TIMGroupManager.getInstance().queryGroupInfo(item.peer)
                bean["avatar"] = groupInfo?.faceUrl ?: ""
                val name = groupInfo?.groupName
                // The name comes from the first of these that exists: a non-empty detail name,
                // then the conversation's groupName, then "经纪人".
                bean["name"] = if (name.notEmpty()) name!! else item.groupName ?: "经纪人"
                // The preview is built with the last sender's nickname, or "" when there is no
                // last message, profile or nickname.
                val queryUserProfile =
                    TIMDelegate.Friendship.queryUserProfile(item.lastMsg?.sender)
                val queryUserNickName = queryUserProfile?.nickName ?: ""
                bean["lastMsg"] =
                    ChatInfoUtil.getConversationLastMsgPreview(queryUserNickName, item)
                bean["type"] = 2
                // The unread count is converted to Int before being put in the map.
                bean["unreadMessageNum"] = item.unreadMessageNum.toInt()
                // Times are multiplied by 1000, so a timestamp of 90 becomes 90000. A conversation
                // with no last message gets 0 and sorts last.
                bean["time"] = (item.lastMsg?.timestamp() ?: 0) * 1000L
                list.add(bean)
            }
            if (item.type == TIMConversationType.C2C) {
                val bean: MutableMap<String, Any?> = HashMap()
                bean["id"] = item.peer
                // For C2C, the peer's own profile supplies the avatar and name, and "客户" is used
                // when the nickname is empty or missing.
                var userProfile: TIMUserProfile? =
                    TIMDelegate.Friendship.queryUserProfile(item.peer)
                bean["avatar"] = userProfile?.faceUrl ?: ""
                bean["name"] = if (userProfile?.nickName.notEmpty()) userProfile?.nickName!! else "客户"
                // The preview uses the name chosen above, so it falls back to "客户" along with the
                // name.
                bean["lastMsg"] =
                    ChatInfoUtil.getConversationLastMsgPreview(bean["name"]?.toString() ?: "", item)
                bean["type"] = 1
                bean["unreadMessageNum"] = item.unreadMessageNum.toInt()
                bean["time"] = (item.lastMsg?.timestamp() ?: 0) * 1000L
                list.add(bean)
            }
        }
        // Sorts by time in descending order by comparing o2 with o1, parsing each Long's text as a
        // BigDecimal. Times 5000 and 8000 come out as 8000 first, and entries with equal times
        // keep their list order.
        list.sortWith { o1, o2 ->
            BigDecimal(o2["time"].toString()).compareTo(
                BigDecimal(
                    o1["time"].toString()
                )
            )
        }
        // Sends the sorted list, which is empty rather than null when there are no group or C2C
        // conversations.
        result.success(list)
    }
}
