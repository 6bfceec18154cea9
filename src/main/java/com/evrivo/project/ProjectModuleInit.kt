/*
 * Starts the Qiniu streaming environment when the module initialises, then waits for the router to
 * report success before it registers a "shareSocialAlert" handler with Hydrofoil. That handler
 * reads a numeric "type" plus "data", "mainTitle" and "subTitle" from the call parameters and
 * shows one of two share dialogs on the current FragmentActivity. Type 0 builds a project share
 * dialog from JSON, and type 1 builds an H5 share dialog from video JSON. The caller gets true
 * once a dialog is shown and false when there is no FragmentActivity, the type is unknown or any
 * exception is thrown.
 */
package com.evrivo.project

import android.content.Context
import android.util.Log
import com.quavanor.mobile.dialog.share.ShareH5Dialog
import com.quavanor.mobile.dialog.share.ShareProjectDialog
import com.quavanor.mobile.entities.HouseCircleShareInfo
import com.quavanor.mobile.entities.HouseVideoListItemVo
import com.quavanor.mobile.utils.ARouterUtils
import com.quavanor.mobile.utils.RouterInitCallback
import com.prinonia.mobile.epc.init.ModuleInit
import com.elroro.hydrofoil.Hydrofoil
import com.elroro.hydrofoil.RouteMethodChannel
import com.google.gson.Gson
import com.qiniu.pili.droid.streaming.StreamingEnv
import androidx.fragment.app.FragmentActivity
import java.math.BigDecimal

class ProjectModuleInit:ModuleInit {
    override fun initModule(context: Context) {
        StreamingEnv.init(context)
        Log.e("ProjectModuleInit","addRouterInitCallback=========")
        // Registration sits inside onSuccess, so calls to "shareSocialAlert" that arrive before
        // the router has finished initialising find no handler.
        ARouterUtils.addRouterInitCallback(object : RouterInitCallback{
            override fun onSuccess() {
                Log.e("ProjectModuleInit","addRouterInitCallback==success")
                Hydrofoil.getInstance().addMethodCallHandler("shareSocialAlert",object :RouteMethodChannel.MethodCallHandler{
                    override fun onMethodCall(params: MutableMap<String, Any>?, result: RouteMethodChannel.Result?) {
                        try {
                            Log.e("ProjectModuleInit","addRouterInitCallback")
                            // Parsing through BigDecimal accepts both "1" and "1.0", so a number
                            // sent as a double still gives 1. A null params map fails at !!, and a
                            // missing "type" becomes the text "null", which BigDecimal rejects.
                            // Both failures fall into the catch below.
                            val type = BigDecimal(params!!["type"].toString()).toInt()
                            // The safe cast turns any activity that is not a FragmentActivity into
                            // null. Both dialogs need supportFragmentManager, so that case answers
                            // false.
                            val activity = Hydrofoil.getInstance().currentActivity as? FragmentActivity
                            if (activity == null) {
                                result?.success(false)
                                return
                            }
                            // Safe casts leave these values null instead of throwing when a
                            // parameter is missing or is not a String.
                            val data = params["data"] as? String
                            val mainTitle = params["mainTitle"] as? String
                            val subTitle = params["subTitle"] as? String
                            when(type){
                                0->{
                                    val fragment = ShareProjectDialog()
                                    val gson = Gson()
                                    fragment.houseCircleInfo= gson.fromJson(data, HouseCircleShareInfo::class.java)
                                    fragment.setDialogTitle(mainTitle)
                                    fragment.setDialogContent(subTitle)
                                    fragment.show(activity.supportFragmentManager,"share_dialog")
                                    result?.success(true)
                                }
                                1->{
                                    //楼盘视频推荐
                                    val gson = Gson()
                                    val videoListItemVo = gson.fromJson(data, HouseVideoListItemVo::class.java)
                                    // The "vid" page parameter is added to the share config before
                                    // that config is passed to share(), so the dialog receives it
                                    // with the video id already set.
                                    val shareItemVo = videoListItemVo.shareConfig
                                    shareItemVo?.setPageParams("vid","${videoListItemVo.video.videoId}")
                                    val f = ShareH5Dialog()
                                    f.shareCopy = false
                                    f.share(
                                        subTitle,
                                        shareItemVo?.title,
                                        shareItemVo?.content,
                                        shareItemVo?.webPageUrl,
                                        shareItemVo?.imageUrl ?: null as String?,
                                        shareItemVo
                                    )
                                    f.setTitle(mainTitle)
                                    f.show(activity.supportFragmentManager.beginTransaction(),"share_dialog")
                                    result?.success(true)
                                }
                                else->{
                                    result?.success(false)
                                }
                            }
                        }catch (e:Exception){
                            // Any failure, such as a bad type or malformed JSON, is reported as
                            // false and is not rethrown to the caller.
                            result?.success(false)
                        }
                    }
                })
            }
        })
    }
}
