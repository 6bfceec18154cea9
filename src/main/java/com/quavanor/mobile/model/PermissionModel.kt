/*
 * Loads permission data (projects, resource tree, user info, control resources, carriers) through
 * PermissionService using the BaseHttpModel request helpers, and reconciles it with state held in
 * UserSpManager, ConfigData and the shared PROJECT_LIST and PROJECT_ID values. updateUserInfo
 * drives the main flow. It fetches carriers and logs out when none can log in, or resets the
 * carrier when the stored one is gone. Otherwise it requests control resources and user info, then
 * either restarts the main page or updates cached info, posts UpdateUserInfoEvent and refreshes
 * the project list.
 */
package com.quavanor.mobile.model

import android.util.Log
import com.quavanor.mobile.basecore.utils.view.FToastUtils
import com.quavanor.mobile.iface.IRequestResult
import com.quavanor.mobile.model.service.PermissionService
import com.quavanor.mobile.net.BaseHttpModel
import com.quavanor.mobile.utils.AndroidUtils
import com.quavanor.mobile.utils.CollectionUtils
import com.quavanor.mobile.utils.notEmpty
import com.quavanor.nh.ddxf.option.input.push.DeviceReportInput
import com.quavanor.nh.ddxf.option.output.user.CarrierResponse
import com.quavanor.nh.ddxf.option.output.user.UserControlResource
import com.quavanor.nh.ddxf.option.output.user.UserInfoOutput
import com.quavanor.nh.ddxf.option.output.user.UserResourceTreeResponse
import com.prinonia.mobile.epc.entity.HomeModuleEnum
import com.prinonia.mobile.epc.entity.ProjectCardDto
import com.prinonia.mobile.epc.entity.UpdateUserInfoEvent
import com.prinonia.mobile.epc.manager.CommonConstant.PROJECT_ID
import com.prinonia.mobile.epc.manager.CommonConstant.PROJECT_LIST
import com.prinonia.mobile.epc.manager.ConfigData
import com.prinonia.mobile.epc.manager.UserSpManager
import com.prinonia.mobile.epc.utils.MyAppUtils.logOutApp
import com.prinonia.mobile.epc.utils.MyAppUtils.reStartMainPage
import org.greenrobot.eventbus.EventBus

/**
 * Description  权限
 */
class PermissionModel : BaseHttpModel() {

    /**
     * A Class token, not an instance; each request passes it to getNewService to get the service.
     */
    private val mService = PermissionService::class.java

    /**
     * 楼盘列表
     */
    fun getProjectList(requestResult: IRequestResult<List<ProjectCardDto>>?) {

        // PROJECT_LIST works as an in-memory cache, so a network request is made only while it is
        // empty.
        if (CollectionUtils.isEmpty(PROJECT_LIST)) {

            addNewFlowable(getNewService(mService).getProjectList(false), object : IRequestResult<List<ProjectCardDto>> {
                override fun onSuccess(result: List<ProjectCardDto>) {
                    // An empty result calls nothing on requestResult and leaves the cache empty,
                    // so the next call requests again.
                    if (notEmpty(result)) {
                        PROJECT_LIST = result
                        requestResult?.onSuccess(result)
                    } else {
                        FToastUtils.showMsg("暂时没有楼盘可供选择")
                    }
                }

                override fun onFail(rspCode: Int, rspMsg: String?) {
                    requestResult?.onFail(rspCode, rspMsg)
                }

                override fun onComplete() {
                    requestResult?.onComplete()
                }

            })
        } else {
            // The cached path calls only onSuccess; callers get no onComplete here.
            requestResult?.onSuccess(PROJECT_LIST)
        }


    }

    /**
     * 权限树
     */
    fun getUserResourceTree(requestResult: IRequestResult<UserResourceTreeResponse>?) {

        addNewFlowable(getNewService(mService).userResourceTree, requestResult)

    }

    /**
     * 获取用户信息
     */
    fun getUserInfo(requestResult: IRequestResult<UserInfoOutput>) {
        // A non-positive stored userId fails locally with code -1 and sends no request.
        if (UserSpManager.getInstance().userId > 0) {
            addNewFlowable(getNewService(mService).getUserInfo(UserSpManager.getInstance().userId), requestResult)
        } else {
            requestResult.onFail(-1, "用户ID为空")
        }

    }

    /**
     * 获取用户控制资源信息
     */
    fun getUserControl(requestResult: IRequestResult<List<UserControlResource>>) {
        // The result list is forwarded to the caller unchanged.
        addNewFlowable(getNewService(mService).getUserResourceControl(2), requestResult)
    }

    /**
     * 获取用户信息存储到本地，并跳到对应页面
     */
    fun updateUserInfo() {
        addNewFlowable(getNewService(mService).carrierList, object : IRequestResult<List<CarrierResponse>> {
            override fun onSuccess(result: List<CarrierResponse>) {
                // A null appCanLogin counts as false, so that carrier is dropped.
                val canLoginList = result.filter { it.appCanLogin ?: false }
                if (canLoginList.isEmpty()) {
                    AndroidUtils.showMsg("用户配置发生变化，请重新登录")
                    // Reports the device logout to the server before logOutApp runs locally.
                    logout()
                    logOutApp()
                    return
                }
                // 先判断当前运营商是否还是原来的配置
                UserSpManager.getInstance().carrierNum = canLoginList.size
                // Matches the stored carrierId against the loginable carriers only.
                val findItem = canLoginList.firstOrNull { it.carrierId == UserSpManager.getInstance().carrierId }
                if (findItem == null) {
                    // The stored carrier is no longer loginable, so handleCarrierList picks a new
                    // one and restarts; user info is not requested.
                    handleCarrierList(canLoginList)
                    return
                }
                getUserControl(object : IRequestResult<List<UserControlResource>> {
                    override fun onSuccess(result: List<UserControlResource>) {
                        if (notEmpty(result)) {
                            // An empty list leaves the previously stored control resources in
                            // place.
                            ConfigData.getInstance().setUserControlResource(result)
                        }
                    }

                    override fun onFail(rspCode: Int, rspMsg: String?) {

                    }

                    override fun onComplete() {
                    }

                })
                getUserInfo(object : IRequestResult<UserInfoOutput> {
                    override fun onSuccess(result: UserInfoOutput) {
                        if (notEmpty(result.roles)) {
                            // 只取zqb权限的第一个楼盘
                            if (result.businessProjectMap?.get(1L)?.size ?: 0 > 0) {
                                UserSpManager.getInstance().setProjectIdFirst(result.businessProjectMap!![1L]!![0])
                            }

                            if ((ConfigData.getInstance().isZQBRole(result))) {
                                // 这个判断是判断当身份发生变化的时候，重新加载首页
                                //如果当前角色选择的是置业顾问权限 角色id 为1 或2 切换角色有置业顾问 和  置业经理权限
                                Log.e("updateHoem", "1============")
                                // The restart happens only when the selected project is in neither
                                // the key 1 nor the key 2 list. Example: PROJECT_ID 7 with {1:[3],
                                // 2:[7]} keeps the page, but {1:[3], 2:[4]} restarts it.
                                if (PROJECT_ID > 0) {
                                    // 判断当前角色是否还有这个楼盘的置业顾问，置业经理权限，如果没有重启首页
                                    val twoList = result.businessProjectMap[1L]
                                    if (twoList == null || !twoList.contains(PROJECT_ID)) {
                                        val frinstList = result.businessProjectMap[2L]
                                        if (frinstList == null || !frinstList.contains(PROJECT_ID)) {
                                            ConfigData.getInstance().setUserInfo(result)
                                            reStartMainPage()
                                            return
                                        }
                                    }
                                }
                                // Compares only the children of the HOME_PAGE node. A change
                                // stores the full info and restarts; otherwise the info is updated
                                // in place and listeners are notified.
                                if (isResourceChange(result.resourceTree)) {//首页权限有变化则重启首页
                                    ConfigData.getInstance().setUserInfo(result)
                                    reStartMainPage()
                                } else {
                                    ConfigData.getInstance().updateUserInfo(result)
                                    EventBus.getDefault().post(UpdateUserInfoEvent(
                                            result))
                                    // Refreshes PROJECT_LIST and re-posts the selected project if
                                    // it is still present.
                                    updatePeojectList()
                                }
                            } else {
                                ConfigData.getInstance().updateUserInfo(result)
                                EventBus.getDefault().post(UpdateUserInfoEvent(
                                        result))
                            }

                        } else {
                            // A user with no roles is logged out on the server and in the app.
                            logout()
                            logOutApp()
                        }

                    }

                    override fun onFail(rspCode: Int, rspMsg: String?) {
                    }

                    override fun onComplete() {

                    }

                })

            }

            override fun onFail(rspCode: Int, rspMsg: String) {
            }

            override fun onComplete() {

            }

        })
    }

    /**
     * 更换角色重新获取权限树跟当前权限树比较，是否有改变
     */
    internal fun isResourceChange(userResourceTreeResponse: UserResourceTreeResponse?): Boolean {
        // Collects the child resource keys under HOME_PAGE from the stored tree. A missing tree or
        // node gives null instead of a list.
        val nativeTreeList = ConfigData.getInstance().userResourceTree?.subUserResourceTree
                ?.firstOrNull { it.resourceKey == HomeModuleEnum.HOME_PAGE.key }
                ?.subUserResourceTree?.map { it.resourceKey }

        val newTreeList = userResourceTreeResponse?.subUserResourceTree?.firstOrNull { it.resourceKey == HomeModuleEnum.HOME_PAGE.key }?.subUserResourceTree?.map { it.resourceKey }

        // Different sizes return true. When both lists are null, their sizes compare equal and the
        // loop does nothing, so the result is false. Example: stored [a,b] and new [b,a] give
        // false; [a,b] and [a,c] give true.
        if (newTreeList?.size == nativeTreeList?.size) {
            nativeTreeList?.forEach {
                // This is reached only when nativeTreeList is non-null, and equal sizes then mean
                // newTreeList is non-null too. Only stored keys are checked against the new list,
                // so stored [a,a] and new [a,b] give false.
                if (!newTreeList!!.contains(it)) {

                    return true
                }
            }
            return false
        }
        return true
    }

    /**
     * 处理运营商列表
     */
    internal fun handleCarrierList(canLoginList: List<CarrierResponse>) {
        // The caller passes a non-empty list. With two or more carriers, the first one is chosen,
        // and a null id or type falls back to -1 or 0. With exactly one carrier, carrierId is set
        // to 0.
        if (canLoginList.size > 1) {
            UserSpManager.getInstance().carrierId = canLoginList[0].carrierId ?: -1
            UserSpManager.getInstance().carrierType = canLoginList[0].carrierType?.toInt() ?: 0
        } else {
            UserSpManager.getInstance().carrierId = 0
        }

        // Cached user info is cleared before the restart so the main page reloads under the new
        // carrier.
        ConfigData.getInstance().clearUserInfo()
        reStartMainPage()
    }


    /*
  更新楼盘列表
   */
    internal fun updatePeojectList() {
        // Unlike getProjectList, this always sends a request and stores even an empty result, both
        // in ConfigData and as a mutable copy in PROJECT_LIST.
        addNewFlowable(getNewService(mService).getProjectList(false), object : IRequestResult<List<ProjectCardDto>> {
            override fun onSuccess(result: List<ProjectCardDto>) {
                ConfigData.getInstance().projectList = result
                PROJECT_LIST = result.toMutableList()
                // Listeners get the fresh ProjectCardDto for the selected project; nothing is
                // posted if it has disappeared.
                if (PROJECT_ID > 0) {
                    val item = result.firstOrNull { it.projectId == PROJECT_ID }
                    if (item != null) {
                        EventBus.getDefault().post(item)
                    }

                }
            }

            override fun onFail(rspCode: Int, rspMsg: String?) {

            }

            override fun onComplete() {

            }

        })
    }

    /**
     * 退出 app
     */
    fun logout() {
        // The report carries the stored osType, narrowed to a byte, and the push client id.
        var deviceRep = DeviceReportInput()
        deviceRep.osType = UserSpManager.getInstance().osType.toByte()

        deviceRep.clientId = UserSpManager.getInstance().pushId
        // No callback is given, so the outcome of the logout request is not handled here.
        addFlowable(getNewService(mService).logout(deviceRep), null)
    }

}
