/*
 * Handles a tap on a home function tile by reading the AppResource held in the view model's item
 * and opening its url as a route through ARouterUtils. When ConfigData reports role 506, only the
 * part before the first "?" is opened. Otherwise the {projectId} and {projectName} placeholders
 * are filled from CommonConstant first. A resource with no url only shows a message.
 */
package com.quavanor.netking.event

import android.view.View

import com.quavanor.mobile.mvvmcomponent.event.BaseEvent
import com.quavanor.mobile.utils.ARouterUtils
import com.quavanor.mobile.utils.AndroidUtils
import com.quavanor.mobile.utils.notEmpty
import com.quavanor.netking.vm.HomeFunctionItemViewModel
import com.prinonia.mobile.epc.entity.AppResource
import com.prinonia.mobile.epc.manager.CommonConstant
import com.prinonia.mobile.epc.manager.ConfigData
import com.prinonia.mobile.epc.utils.StringUtils

class HomeFunctionItemEvent : BaseEvent<HomeFunctionItemViewModel>() {
    override fun onClick(view: View, viewModel: HomeFunctionItemViewModel) {
        val appResource: AppResource? = viewModel.item.get()

        if (appResource == null) {
            // A missing item is not handled here; the click ends in an exception before any
            // navigation.
            throw NullPointerException()
        }
        if (!StringUtils.isNull(appResource.url)) {
            if (ConfigData.getInstance().containRole(506)) {
                // Open the route without its query string
                ARouterUtils.open(view.context, viewModel.item.get()?.url?.split("?")?.get(0))
            } else {
                // Example: a url "x?pid={projectId}" with PROJECT_ID 12 becomes "x?pid=12".
                var url = viewModel.item.get()?.url?.replace("{projectId}", CommonConstant.PROJECT_ID.toString() + "")
                // An empty PROJECT_NAME is replaced by the fixed label instead.
                url = url?.replace("{projectName}", if (notEmpty(CommonConstant.PROJECT_NAME)) CommonConstant.PROJECT_NAME!! else "全部楼盘")
                ARouterUtils.open(view.context, url)
            }
        } else {
            AndroidUtils.showMsg("正在研发，敬请期待！")
        }
    }

}
