package com.qualenor.mvvm.main.model

import android.view.View
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.qualenor.main.R
import com.qualenor.main.notEmpty
import com.quavanor.mobile.basecore.utils.view.FToastUtils
import com.quavanor.mobile.mvvmcomponent.viewmodel.BaseAdapterViewModel
import com.quavanor.mobile.utils.ARouterUtils
import com.prinonia.mobile.epc.entity.AppResource
import com.prinonia.mobile.epc.manager.CommonConstant
import com.prinonia.mobile.epc.manager.ConfigData

class JobSingleIconItemVM(var type: String) : BaseAdapterViewModel<AppResource>() {
    var index = 0
    val itemOf: ObservableField<AppResource> = ObservableField<AppResource>()
    val defaultIconId = ObservableInt(R.mipmap.commom_icon_default_pic)
    var iconPic = ObservableField<String>()

    override fun setData(index: Int, itemObject: AppResource) {
        this.index = index
        itemOf.set(itemObject)

        iconPic.set(itemObject.icon)
    }

    fun onClick(view: View?) {
        if (itemOf.get()?.url.isNullOrEmpty()) {
            FToastUtils.showMsg("开发中, 敬请期待！")
            return
        }

        if(itemOf.get()?.title == "房贷计算器"){
            ARouterUtils.open(itemOf.get()?.url)
        }else if (ConfigData.getInstance().containRole(506)) {
            if (itemOf.get()?.key == "SURE_CUSTOMER") {
                if (CommonConstant.PROJECT_ID > 0) {
                    ARouterUtils.openWithProject(
                        view?.context,
                        itemOf.get()?.url,
                        CommonConstant.PROJECT_ID,
                        CommonConstant.PROJECT_NAME
                    )
                    return
                }
                if (CommonConstant.PROJECT_LIST.notEmpty()) {
                    ARouterUtils.openWithProject(
                        view?.context,
                        itemOf.get()?.url,
                        CommonConstant.PROJECT_LIST[0].projectId,
                        CommonConstant.PROJECT_LIST[0].projectName
                    )
                    return
                }
            }
            // Without a project, open the route without its query part
            ARouterUtils.open(itemOf.get()?.url?.split("?")?.get(0))
        } else {
            ARouterUtils.openWithProject(
                view?.context,
                itemOf.get()?.url,
                CommonConstant.PROJECT_ID,
                CommonConstant.PROJECT_NAME
            )
        }
    }

}
