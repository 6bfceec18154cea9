/*
 * Shows the signed-in user's profile page: avatar, name, role and carrier, the app version with a
 * new-version dot, the notification status, and entries that open other pages through route links.
 * initViewsValue fills the views from ConfigData's user info, and initEvent wires the click
 * handlers. A later UpdateUserInfoEvent refills the same views on the main thread. versionSuccess
 * is the contract's callback for a version request, and it shares the isVersionNew and
 * spfLastUpgradeCode values in spManager with setUpdateRed. onResume sets up push handling when
 * notifications are allowed, and onDestroy unregisters the broadcast receiver that setup added.
 */
package com.qualenor.main.ui.home

import android.content.IntentFilter
import android.net.Uri
import android.os.Build
import android.util.Log
import android.widget.TextView

import androidx.core.app.NotificationManagerCompat

import com.alibaba.android.arouter.launcher.ARouter
import com.qualenor.main.R
import com.qualenor.main.isVisible
import com.qualenor.main.dialog.UpdateDialogFragment
import com.qualenor.main.logic.home.IUserLogicContract
import com.qualenor.main.logic.home.UserLogicModel
import com.qualenor.main.logic.home.UserLogicPresenter
import com.qualenor.main.ui.login.ForgetPwdActivity
import com.qualenor.mvvm.push.FNotifyUtil
import com.qualenor.mvvm.push.PushModel
import com.qualenor.mvvm.push.PushProvider
import com.qualenor.mvvm.push.PushWindowReceiver
import com.quavanor.mobile.dialog.ConfirmDialog
import com.quavanor.mobile.fragment.BaseTitleBarFragment
import com.quavanor.mobile.pop.commom.AppUpgrade
import com.quavanor.mobile.pop.commom.VersionUpgrade
import com.quavanor.mobile.utils.ARouterUtils
import com.quavanor.mobile.utils.AndroidUtils
import com.quavanor.mobile.utils.GlideUtils
import com.quavanor.mobile.utils.StringUtils
import com.quavanor.mobile.utils.getResColor
import com.quavanor.nh.ddxf.option.output.user.UserInfoOutput
import com.prinonia.mobile.epc.MyContext
import com.prinonia.mobile.epc.entity.HomeModuleEnum
import com.prinonia.mobile.epc.entity.UpdateUserInfoEvent
import com.prinonia.mobile.epc.manager.CommonConstant
import com.prinonia.mobile.epc.manager.ConfigData
import com.prinonia.mobile.epc.manager.GraySpUtil
import com.prinonia.mobile.epc.manager.HttpManager
import com.prinonia.mobile.epc.manager.UserSpManager
import com.prinonia.mobile.epc.utils.CustomizeStyleUtils
import com.prinonia.mobile.epc.utils.LogUtils
import com.prinonia.mobile.epc.utils.MyAppUtils

import kotlinx.android.synthetic.main.user_menu_layout.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 个人中心
 */
class UserFragment : BaseTitleBarFragment<UserLogicPresenter, UserLogicModel>(),
    IUserLogicContract.View {

    override fun getViewById(): Int {
        return R.layout.user_menu_layout
    }

    override fun initImmersionBar() { }

    private var updateDialogFragment: UpdateDialogFragment? = null

    override fun initViewsValue() {
        val info = ConfigData.getInstance().userInfo
        // divTop is shown only above Android 6.0 (API 23), so on M itself and below it stays
        // hidden.
        isVisible(divTop, Build.VERSION.SDK_INT > Build.VERSION_CODES.M)
        initViewData(info)
        setUpdateRed()
        CustomizeStyleUtils.settingStrokeBackground(tvIconImg, 8f, getResColor(requireContext(), R.color.cm_white), 1f)
    }

    override fun initEvent() {
        //修改头像
        ivAvatar.setOnClickListener {
            ARouter.getInstance()
                .build("/setting/page/user_avatar")
                .navigation(activity)
        }
        //用户协议
        llUserAgreement.setOnClickListener {
            ARouterUtils.open(requireActivity(), HttpManager.getH5BaseUrl() + "/user/agreement")
        }
        //隐私政策
        llPrivacyPolicy.setOnClickListener {
            ARouterUtils.open(requireActivity(), HttpManager.getH5BaseUrl() + "/user/privacy")
        }
        //修改密码
        llUpdatePassword.setOnClickListener {
            ForgetPwdActivity.toHere(requireActivity(), "修改密码")
        }
        //浏览记录
        tv_record_card.setOnClickListener { openPage(HomeModuleEnum.VISITED_CARD.key) }
        //我推送的名片
        tv_push_card.setOnClickListener { openPage(HomeModuleEnum.MY_CARD.key) }
        //切换公司
        tv_change.setOnClickListener {
            changeCompany()
        }
        //注销
        btn_logout.setOnClickListener {
            toLogoutClick()
        }

        //业务对接权限
        isVisible(ll_business_delegate, ConfigData.getInstance().containRole(513))
        ll_business_delegate.setOnClickListener {
            ARouterUtils.open(requireActivity(), "flutter://zqb_delegate_work_config")
        }

        //代理设置，仅调试包显示
        isVisible(flProxy, AndroidUtils.isDebug(activity))
        flProxy.setOnClickListener {
            ARouterUtils.open(activity, "flutter://charles_page")
        }
        //升级
        update.setOnClickListener { toCheckUpdate() }
        //通知设置
        view_notice.setOnClickListener {
            AndroidUtils.open(activity)
        }
        //操作指南
        ll_guide.setOnClickListener { openPage(HomeModuleEnum.USER_GUIDE.key) }
        // The long-press listener returns false, which leaves the event unconsumed, so the row's
        // normal click handler can still run after the long press reveals the test panel.
        if (AndroidUtils.isDebug(requireActivity())) {
            update.setOnLongClickListener {
                isVisible(llTest, true)
                false
            }
            test()
        }
        //我的反馈
        ll_feedback.setOnClickListener {
            ARouterUtils.open(requireActivity(), "flutter://zqb_feedback_list", null)
        }
    }

    /**
     * Opens the entry in the user page's resource tree whose resourceKey equals pageKey. If no
     * entry matches, moduleV2 is null and a null URL is passed to ARouterUtils.open.
     */
    private fun openPage(pageKey: String) {
        val resourceTreeByKey = ConfigData.getInstance().getResourceTreeByKey(HomeModuleEnum.USER_PAGE.key)
        val moduleV2 = resourceTreeByKey.firstOrNull { it.resourceKey == pageKey }
        ARouterUtils.open(requireActivity(), moduleV2?.resourceUrl)
    }

    /**
     * The check runs again on every resume, so the label follows changes made in system settings.
     * Push registration happens only when notifications are enabled.
     */
    override fun onResume() {
        super.onResume()
        if (NotificationManagerCompat.from(requireActivity()).areNotificationsEnabled()) {
            registerPush()
            tv_notice_status.text = "已开启"
        } else {
            tv_notice_status.text = "已关闭"
        }
    }

    /**
     * Runs only for a user id above zero. It sets the global IS_RUN_MAIN_ACT flag, adds the
     * receiver, gets the push provider by route and initializes it. It then routes any pending
     * jumpPushAction once and clears it, so the next resume does not route it again.
     */
    private fun registerPush() {
        val userId = UserSpManager.getInstance().userId
        if (userId > 0) {
            CommonConstant.IS_RUN_MAIN_ACT = true
            initPushWindowReceiver()
            FNotifyUtil.getInstance().getNotificationManager(activity)
            // The non-null cast throws if the route yields null or a different type.
            val service = ARouter.getInstance().build("/common/page/provider_push").navigation() as PushProvider
            service.initPush(activity)
            if (!StringUtils.isNull(CommonConstant.jumpPushAction)) {
                ARouterUtils.filterRouter(CommonConstant.jumpPushAction)
                CommonConstant.jumpPushAction = null
            }
        }
    }

    private var mPushWindowReceiver: PushWindowReceiver? = null
    /**
     * The null guard means repeated onResume calls register only one receiver. onDestroy is the
     * matching unregister.
     */
    private fun initPushWindowReceiver() {
        if (mPushWindowReceiver != null) return
        mPushWindowReceiver = PushWindowReceiver()
        val filter = IntentFilter()
        filter.addAction("fy_push_window")
        activity?.registerReceiver(mPushWindowReceiver, filter)
    }

    override fun onDestroy() {
        // If the activity is already gone, the unregister is skipped, but the reference is still
        // cleared.
        mPushWindowReceiver?.let { activity?.unregisterReceiver(it) }
        mPushWindowReceiver = null
        super.onDestroy()
    }

    /**
     * Logout happens only after the user confirms: push logout runs first, then the app-wide
     * logout.
     */
    private fun toLogoutClick() {
        val dialog = ConfirmDialog.Builder(requireActivity())
                .setTitle(getString(R.string.txt_exit_prompt))
                .setOnConfirmListener {
                    logoutGetui()
                    doLogout()
                }.create()
        dialog.show(requireActivity().supportFragmentManager, "logout")
    }

    private fun logoutGetui() {
        PushModel().logout()
    }

    private fun doLogout() {
        MyAppUtils.logOutApp()
    }

    private fun changeCompany() {
        ARouterUtils.open(requireActivity(), "/carrier_list")
    }

    /**
     * setUpdateRed runs before the flag below is rewritten, so the dot reflects the previously
     * stored state. Nothing happens for a null upgrade. Otherwise the method acts only when the
     * offered versionCode is above the installed one.
     */
    override fun versionSuccess(appUpgrade: VersionUpgrade?, isManual: Boolean) {
        setUpdateRed()
        appUpgrade?.let {
            val isReleaseEnv = GraySpUtil.getInstance(MyContext.get()).ipAddressEnvironmentType == 0
            val currentAppVersionCode = AndroidUtils.getCurrentAppVersionCode(activity)
            // When there is no newer version, a manual check shows a toast and an automatic one
            // stays silent.
            if (currentAppVersionCode < it.versionCode) {
                //当前已经是最新版本
                if (currentAppVersionCode >= it.versionCode) {
                    Log.d("UserFragment_update", "当前版本已是最新版本!")
                }
                // The flag is stored before the early return below. So a pending non-forced update
                // clears it even when no dialog appears, and showUpdateDialog sets it back to
                // true.
                spManager.isVersionNew = "MUST" == it.status
                // Forced updates and manual checks always reach the dialog. Otherwise the dialog
                // needs a code above the last one shown, or an environment type other than 0. For
                // example, with installed 10, offered 12, last shown 12 and type 0, the method
                // returns silently.
                if ("MUST" != it.status && !isManual && !(spManager.spfLastUpgradeCode < it.versionCode || !isReleaseEnv)) {
                    return
                }
                showUpdateDialog(it)
                // Recording the code after showing stops the same non-forced version from being
                // offered again automatically in environment 0.
                spManager.spfLastUpgradeCode = it.versionCode
            } else if (isManual) {
                showToast("当前版本已是最新版本!")
            }
        }
    }

    /**
     * Writes the installed version name and shows the red dot from the stored isVersionNew flag.
     * When the flag is true, it also posts an AppUpgrade event on the default EventBus.
     */
    private fun setUpdateRed() {
        current_version.text = "版本V${AndroidUtils.getCurrentAppVersionName(activity)}"
        val newVersion = spManager.isVersionNew
        isVisible(red, newVersion)
        if (newVersion) {
            //有新版本的红点记录，发送升级成功状态
            EventBus.getDefault().post(AppUpgrade())
        }
    }

    /**
     * Proceeds only when package info is available. It passes isManual as true, so versionSuccess
     * shows a toast when no update exists.
     */
    private fun toCheckUpdate() {
        val packageInfo = AndroidUtils.getCurrentAppPackageInfo(activity)
        if (packageInfo != null) {
            val params = HashMap<String, String>()
            params["appId"] = "com.quavanor.mobile.epc"
            params["platform"] = "1"
            params["code"] = "" + AndroidUtils.getCurrentAppVersionCode(activity)
            showProgressMsg("正在获取版本信息...")
            mPresenter.getVersion(AndroidUtils.getVersionCheckMap(activity), true)
        }
    }

    /**
     * The dialog is built once and then reused, so later calls keep the force flag and response
     * from the first build. Any exception while building or showing is logged instead of thrown.
     */
    private fun showUpdateDialog(mUpdateResponse: VersionUpgrade) {
        try {
            val isForce = "MUST" == mUpdateResponse.status
            if (updateDialogFragment == null) {
                updateDialogFragment = UpdateDialogFragment.Builder(requireActivity())
                    .setForce(isForce)
                    .setUpdateResponse(mUpdateResponse)
                    .create()
            }
            updateDialogFragment!!.show(requireActivity().supportFragmentManager, "dialog")
            spManager.isVersionNew = true
        } catch (e: Exception) {
            LogUtils.logException(e)
        }
    }

    /**
     * Opts in to EventBus so that the subscriber method below can receive UpdateUserInfoEvent.
     */
    override fun isEventBusEnable(): Boolean {
        return true
    }

    /**
     * Delivered on the main thread, so it can touch views directly. It reuses initViewData for the
     * refresh.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateAvatar(event: UpdateUserInfoEvent) {
        initViewData(event.info)
    }

    /**
     * Each missing field falls back to "--". For example, a missing position with carrier X gives
     * "-- | X". The switch-company entry appears only when carrierNum converts to more than 1.
     */
    private fun initViewData(userInfo: UserInfoOutput?) {
        GlideUtils.displayImage(activity, ivAvatar, userInfo?.avatarUrl, R.drawable.cm_ic_default_avatar)
        tv_userName.text = userInfo?.userName ?: "--"
        tv_userRole.text = "${userInfo?.position ?: "--"} | ${userInfo?.carrier?.carrierName ?: "--"}"
        isVisible(tv_change, spManager.carrierNum.toInt() > 1)
    }

    /**
     * Debug panel that prefills a route. A tap opens the typed text through ARouterUtils, and a
     * long press parses it as a Uri and navigates with ARouter directly, returning true to consume
     * the event.
     */
    fun test() {
        etWeb.setText("flutter://zpb_app_page", TextView.BufferType.EDITABLE)

        tvSubmitWeb.setOnClickListener {
            ARouterUtils.open(activity, etWeb.text.toString())
        }
        tvSubmitWeb.setOnLongClickListener {
            ARouter.getInstance()
                .build(Uri.parse(etWeb.text.toString()))
                .navigation()
            true
        }
    }
}
