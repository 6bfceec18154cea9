/*
 * Turns navigation strings into screen launches. open splits on whether the string contains a
 * colon: those go to Hydrofoil, the rest to nativeRouter, which sends http links to the web view
 * route and otherwise maps the path through actionToPath into an fdd-zqb: URI with query and map
 * parameters before ARouter navigates. The redirect helpers build ARouter requests with extras,
 * several choosing the branch from ConfigData when exactly one org model exists. A callback list
 * lets callers wait for routeInit, and callbacks added after it run at once.
 */
package com.quavanor.mobile.utils

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import com.alibaba.android.arouter.launcher.ARouter
import com.quavanor.mobile.entities.LiveShareInfo
import com.quavanor.mobile.entities.PermissionEnum
import com.quavanor.nh.ddxf.pojo.msg.PayLoad
import com.prinonia.mobile.epc.MyContext
import com.prinonia.mobile.epc.manager.CommonConstant
import com.prinonia.mobile.epc.manager.ConfigData
import com.prinonia.mobile.epc.router.ActionConstants
import com.prinonia.mobile.epc.utils.LogUtils
import com.prinonia.mobile.epc.utils.WechatUtil
import com.elroro.hydrofoil.Hydrofoil
import com.google.gson.Gson
import java.io.Serializable
import java.net.URLEncoder
import java.util.Locale
import java.util.Objects

object ARouterUtils {

    /**
     * Set to true by routeInit and never reset here; addRouterInitCallback reads it to run late
     * callbacks immediately.
     */
    var isFlutterRouterInit = false

    var _routerInitCallback: ArrayList<RouterInitCallback> = ArrayList()

    /**
     * A callback added after routeInit runs at once and also stays in the list, so a later
     * routeInit call runs it a second time.
     */
    fun addRouterInitCallback(callback: RouterInitCallback) {
        Log.e("ARouterUtils", "addRouterInitCallback===")
        _routerInitCallback.add(callback)
        if (isFlutterRouterInit) {
            callback.onSuccess()
        }
    }

    /**
     * Runs every stored callback in insertion order on the calling thread; the list is not
     * cleared, so calling this again repeats them all.
     */
    fun routeInit() {
        isFlutterRouterInit = true
        for (callback in _routerInitCallback) {
            callback.onSuccess()
        }
    }

    /**
     * The lists are checked in this order and the first one containing the action wins, so an
     * action in two lists gets the earlier prefix. Unmatched actions come back unchanged, e.g. an
     * unknown "/foo" stays "/foo".
     */
    fun actionToPath(action: String): String {
        return when {
            ActionConstants.getECPCommonActionList().contains(action) -> "/epc_common/page${action}"
            ActionConstants.getCommonActionList().contains(action) -> "/common/page${action}"
            ActionConstants.getCustomerActionList().contains(action) -> "/customer/page${action}"
            ActionConstants.getOrderActionList().contains(action) -> "/order/page${action}"
            ActionConstants.getProcessActionList().contains(action) -> "/process/page${action}"
            ActionConstants.getProjectActionList().contains(action) -> "/project/page${action}"
            ActionConstants.getSettingActionList().contains(action) -> "/setting/page${action}"
            ActionConstants.getAgentActionList().contains(action) -> "/agent/page${action}"
            // Tested before the NetKing list, so this action gets the service prefix even if that
            // list also holds it.
            action == ActionConstants.NET_CUSTOMER_WX_DETAIL -> "/net_king/service${action}"
            ActionConstants.getNetKingActionList().contains(action) -> "/net_king/page${action}"
            else -> action
        }

    }

    /**
     * Readable from anywhere but assignable only inside this object.
     */
    var ACTION_SCHEMA_FDD_DDXF = "fdd-zqb://"
        private set


    fun filterRouter(uriStr: String?) {
        open(MyContext.get() as Context, uriStr)
    }

    fun filterRouter(context: Context?, uriStr: String?) {
        open(context ?: MyContext.get() as Context, uriStr)
    }

    /**
     * Unlike the other open overloads, this skips the colon check and always hands the string to
     * Hydrofoil with no parameters.
     */
    fun open(uriStr: String?) {
        Hydrofoil.getInstance().open(MyContext.get() as Context, uriStr, null)
    }

    fun open(context: Context?, uriStr: String?) {
        open(context, uriStr, null)
    }

    /**
     * Example: projectId 12 and projectName null turn "/a?b=1" into "/a?b=1&projectId=12", while
     * any "{projectId}" becomes "12" and "{projectName}" becomes "--".
     */
    fun openWithProject(
        context: Context?,
        uriStr: String?,
        projectId: Long = CommonConstant.PROJECT_ID,
        projectName: String? = CommonConstant.PROJECT_NAME,
        param: Map<String, Any>? = null
    ) {
        // An empty string or a projectId of zero or less skips substitution and opens the string
        // as given.
        if (uriStr.notEmpty() && projectId > 0L) {
            val uriStrWithPrjId = uriStr!!.replace("{projectId}", projectId.toString())
                .replace("{projectName}", projectName ?: "--")
            // Links starting with "http" keep their text and store the id in
            // CommonConstant.WEB_TMP_PROJECT_ID instead; other links get a projectId parameter
            // unless one is already present.
            val uriStrWithPrjIdTmp = if (uriStrWithPrjId.startsWith("http")) {
                CommonConstant.WEB_TMP_PROJECT_ID = projectId
                uriStrWithPrjId
            } else {
                if (!uriStrWithPrjId.contains("projectId=")) {
                    if (uriStrWithPrjId.contains("?")) {
                        "$uriStrWithPrjId&projectId=$projectId"
                    } else {
                        "$uriStrWithPrjId?projectId=$projectId"
                    }
                } else uriStrWithPrjId
            }
            open(context, uriStrWithPrjIdTmp, param)
        } else {
            open(context, uriStr, param)
        }
    }

    fun open(context: Context?, uriStr: String?, param: Map<String, Any>? = null) {
        if (TextUtils.isEmpty(uriStr)) return
        // Strings with a colon, such as scheme URIs and http links, go to Hydrofoil with the param
        // map; strings without one are handled as native actions.
        if (uriStr?.contains(":") == true) {
            if (uriStr.notEmpty()) Hydrofoil.getInstance().open(
                context ?: MyContext.get() as Context,
                uriStr,
                param
            )
        } else {
            nativeRouter(context, uriStr, param)
        }
    }


    /**
     * 路由-navigation
     * uri规则:协议部分://域名(Path)/查询字符串
     */
    fun nativeRouter(
        context: Context?,
        uriStr: String?,
        map: Map<String, Any>? = null
    ) {
        if (TextUtils.isEmpty(uriStr)) return
        // A null context falls back to MyContext.get(). Any string containing "open_wechat"
        // opens WeChat and stops routing.
        if (interceptAction(context, uriStr!!)) return
        // Any exception while parsing or navigating is logged and swallowed, so a malformed string
        // does not reach the caller.
        try {
            // Reached only when nativeRouter is called directly with an http string, since open
            // sends those to Hydrofoil for containing a colon; the map is not forwarded here.
            if (uriStr.startsWith("http")) {
                ARouter.getInstance().build("/webview/page/webview")
                    .withString("url", uriStr).navigation()
            } else {
                val uri: Uri = Uri.parse(uriStr.replace("//", "/"))
                val path: String = uri.path!!
                val query: String? = uri.query
                // Paths handled by interceptNativePage end routing here, before any URI is built.
                if (interceptNativePage(actionToPath(path), map)) return
                val sb = StringBuilder()
                // Example: if "/x" is in the order list, this gives "fdd-zqb:/order/page/x".
                sb.append("fdd-zqb:").append(actionToPath(path))
                if (query != null) {
                    sb.append("?").append(query.replace("http:/", "http://").replace("https:/", "https://"))
                }
                // Each non-null map value is URL-encoded and followed by "&", and the last
                // character is then deleted. E.g. {id=5} on "...?a=1" gives "...?a=1&id=5". If
                // every value is null, the deletion removes the separator added just before
                // instead.
                if (map?.isNotEmpty() == true) {
                    if (!sb.contains("?")) {
                        sb.append("?")
                    } else if (!sb.endsWith("?")) {
                        sb.append("&")
                    }
                    for (key in map.keys) {
                        if (map[key] != null) {
                            sb.append(key)
                                .append("=")
                                .append(URLEncoder.encode(Objects.requireNonNull(map[key]).toString()))
                                .append("&")
                        }
                    }
                    sb.deleteCharAt(sb.length - 1)
                }
                val uriString = sb.toString()
                // This matches the raw path, not the actionToPath result, so only the literal
                // "/qwb_customer_main" takes the special route.
                when (path) {
                    "/qwb_customer_main" -> {
                        // The query parameter is preferred over the map entry. A missing or
                        // non-numeric value throws inside the try, which leaves tabIndex at 0.
                        val tab = uri.getQueryParameter("tabIndex") ?: map?.get("tabIndex")?.toString()
                        var tabIndex = 0
                        try {
                            tabIndex = Integer.parseInt(tab!!)
                        } catch (ignore: Exception) {
                        }

                        // This route does not use the built URI or other map entries; it passes
                        // only type 0 and the tab index.
                        ARouter.getInstance()
                            .build("/net_king/page/qwb_customer_main")
                            .withInt("type", 0)
                            .withInt("tabIndex", tabIndex)
                            .navigation(context, LostNavigationCallback())
                    }
                    else -> {
                        // Every other path navigates with the built URI and adds NEW_TASK and
                        // CLEAR_TOP flags.
                        ARouter.getInstance().build(Uri.parse(uriString))
                            .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                            .navigation(context
                            , LostNavigationCallback())
                    }
                }
            }
        } catch (e: Exception) {
            LogUtils.logException(e)
        }
    }

    /**
     * 某些界面需要序列化数据，for循环传参。在这里处理下
     */
    private fun interceptNativePage(actionToPath: String, map: Map<String, Any>?): Boolean {
        try {
            when (actionToPath) {
                "/project/page/project_live_poster" -> {
                    ARouter.getInstance().build("/project/page/project_live_poster")
                        .withSerializable("info",
                            Gson().fromJson(map?.get("liveShareInfo") as? String?, LiveShareInfo::class.java)
                        )
                        .navigation()
                    return true
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }

    @SuppressLint("WrongConstant")
    fun nativeRouter(context: Context?, uriStr: String?) {
        nativeRouter(context, uriStr, null)
    }

    /**
     * A true result tells nativeRouter the string is fully handled and nothing else is routed.
     */
    private fun interceptAction(context: Context?, action: String): Boolean {
        if (action.contains("open_wechat")) {
            WechatUtil.openWechat(context ?: MyContext.get() as Context)
            return true
        }
        return false
    }


    fun redirectUrl(context: Context, path: String) {
        // An empty path is ignored.
        if (path.notEmpty()) ARouter.getInstance().build(path).navigation(context)
    }


    @JvmOverloads
    fun redirectUrlByBranch(context: Context, path: String, autoFinish: Boolean = false) {
        // With exactly one org model, that model goes straight to path as "branch". With none or
        // several, the branch list route opens instead, receiving path as redirect_url along with
        // autoFinish.
        if (ConfigData.getInstance().orgModelList != null && ConfigData.getInstance().orgModelList.size == 1) {
            ARouter.getInstance().build(path)
                .withSerializable("branch", ConfigData.getInstance().orgModelList[0] as Serializable)
                .navigation(context);
        } else {
            ARouter.getInstance().build("/common/page/app_branch_list")
                .withString("redirect_url", path)
                .withBoolean("autoFinish", autoFinish)
                .navigation(context)
        }
    }


    @JvmOverloads
    fun chooseProject(context: Activity, requestCode: Int, needResult: Boolean = false, hasAllChoice: Boolean = false) {
        if (ConfigData.getInstance().orgModelList != null && ConfigData.getInstance().orgModelList.size == 1) {

        } else {

        }
    }

    fun redirectToCouponManagerList(pushData: PayLoad) {
        // Copies the push payload fields into extras for the plan detail route and marks the
        // launch with push_come set to true.
        ARouter.getInstance().build("/project/page/plan_detail")
                .withInt("projectId", pushData.projectId) // 项目ID
                .withString("marketTitle", pushData.marketTitle) // 活动名称
                .withLong("marketId", pushData.marketId) // 活动ID
                .withInt("marketStatus", pushData.marketStatus) // 活动状态
                .withBoolean("isDefault", pushData.isDefault) // 是否默认案场
                .withBoolean("supportCouponConfig", pushData.isSupportCouponConfig) // 是否支持优惠券配置
                .withBoolean("push_come", true)
                .navigation()
    }

    fun redirectToGuidePageByProcessType(
            context: Context,
            processType: Int,
            businessId: Long,
            guideId: Long
    ) {
        // Opens the guide detail route directly with both ids and canReview always false.
        val bundle = Bundle()
        bundle.putLong("businessId", businessId)
        bundle.putLong("guideId", guideId)
        bundle.putBoolean("canReview", false)
        ARouter.getInstance().build("/customer/page/guide_detail")
                .with(bundle)
                .navigation(context)
    }

    fun redirectToPageByProcessType(
            context: Context,
            processType: Int,
            businessId: Long,
            guideId: Long
    ) {
        // Packs both ids and canReview false into a bundle and passes it, with processType, to the
        // bundle overload.
        val bundle = Bundle()
        bundle.putLong("businessId", businessId)
        bundle.putLong("guideId", guideId)
        bundle.putBoolean("canReview", false)
        redirectToPageByProcessType(context, processType, bundle)
    }

    @JvmOverloads
    fun redirectToPageByProcessType(context: Context, processType: Int, businessId: Long, canReview: Boolean = false) {
        // Both values must be positive; otherwise a message is shown and no bundle is built.
        if (businessId > 0L && processType > 0) {
            val bundle = Bundle()
            bundle.putLong("businessId", businessId)
            bundle.putBoolean("canReview", canReview)
            redirectToPageByProcessType(context, processType, bundle)
        } else {
            AndroidUtils.showMsg(context, "流程参数异常")
        }
    }

    /**
     * Since canReview has a default but detailPageUrl does not, callers must name detailPageUrl to
     * leave canReview at its default.
     */
    fun redirectToPageByProcessType(
            context: Context,
            processType: Int,
            businessId: Long,
            canReview: Boolean = false,
            detailPageUrl: String
    ) {
        if (businessId > 0L && processType > 0) {
            val bundle = Bundle()
            bundle.putLong("businessId", businessId)
            bundle.putBoolean("canReview", canReview)
            bundle.putString("url", detailPageUrl)
            redirectToPageByProcessType(context, processType, bundle)
        } else {
            AndroidUtils.showMsg(context, "流程参数异常")
        }
    }

    fun redirectToPageByProcessType(
        context: Context?,
        processType: Int,
        bundle: Bundle?
    ) {
        if (context == null || bundle == null) return
    }

    fun redirectToPageByUri(
            context: Context,
            path: String,
            vararg args: Any
    ) {
        // path is a format pattern filled with the default locale, e.g. "/a/%d" with 7 becomes
        // "/a/7".
        ARouter.getInstance().build(Uri.parse(String.format(Locale.getDefault(), path, *args))).navigation()
    }

    /**
     * Mutates the caller's bundle. autoData is always set, then either branch or redirect_url with
     * autoFinish true, depending on whether exactly one org model exists.
     */
    fun redirectUrlByBranchWithBundle(context: Context, path: String, bundle: Bundle) {
        bundle.putBoolean("autoData", true);
        if (ConfigData.getInstance().orgModelList != null && ConfigData.getInstance().orgModelList.size == 1) {
            bundle.putSerializable("branch", ConfigData.getInstance().orgModelList[0] as Serializable?);
            ARouter.getInstance().build(path).with(bundle).navigation(context);
        } else {
            bundle.putString("redirect_url", path);
            bundle.putBoolean("autoFinish", true);
            ARouter.getInstance().build("/common/page/app_branch_list").with(bundle).navigation(context);
        }
    }

    fun redirectPageByPermission(context: Context, permissionEnum: PermissionEnum?) {
    }

}
