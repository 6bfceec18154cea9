package com.qualenor.mvvm.main.model

import android.view.View
import androidx.databinding.ObservableField
import com.qualenor.main.home.entity.ProjectCoreItemData
import com.quavanor.mobile.mvvmcomponent.viewmodel.BaseAdapterViewModel
import com.quavanor.mobile.utils.ARouterUtils

class CoreDataSingleItemVM : BaseAdapterViewModel<ProjectCoreItemData>() {
    var index = 0
    val entity: ObservableField<ProjectCoreItemData> = ObservableField()

    override fun setData(index: Int, itemObject: ProjectCoreItemData) {
        this.index = index
        entity.set(itemObject)
    }

    fun redirectToDataDetail(url: String?) {
        ARouterUtils.open(url)
    }

    fun onClick(view: View?) {

    }
}
