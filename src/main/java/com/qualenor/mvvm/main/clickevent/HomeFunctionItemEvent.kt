/*
 * Routes a tap on a home function tile to the tile's url. When role 506 is present, the query
 * string is dropped. Otherwise the project placeholders are filled in from the current project
 * constants. A tile with no url shows a notice instead.
 */
package com.qualenor.mvvm.main.clickevent

import android.view.View
import com.qualenor.mvvm.main.viewmodel.HomeFunctionItemViewModel
import com.quavanor.mobile.mvvmcomponent.event.BaseEvent
import com.quavanor.mobile.utils.ARouterUtils
import com.quavanor.mobile.utils.AndroidUtils
import com.quavanor.mobile.utils.notEmpty
import com.prinonia.mobile.epc.manager.CommonConstant
import com.prinonia.mobile.epc.manager.ConfigData
import com.prinonia.mobile.epc.utils.StringUtils

class HomeFunctionItemEvent : BaseEvent<HomeFunctionItemViewModel>() {
    override fun onClick(view: View, viewModel: HomeFunctionItemViewModel) {
        // A null item throws here.
        val appResource = viewModel.item.get()!!
        if (!StringUtils.isNull(appResource.url)) {
            if (ConfigData.getInstance().containRole(506)) {
                // For example, "a/b?x=1" opens "a/b".
                ARouterUtils.open(view.context, appResource.url!!.split("?").get(0))
            } else {
                var url = appResource.url!!.replace("{projectId}", "" + CommonConstant.PROJECT_ID)
                // A null or empty project name is replaced by a fixed label.
                url = url.replace("{projectName}", if (CommonConstant.PROJECT_NAME.notEmpty()) CommonConstant.PROJECT_NAME!! else "全部楼盘")
                ARouterUtils.open(view.context, url)
            }

        } else {
            AndroidUtils.showMsg("正在研发，敬请期待！")
        }
    }
}
