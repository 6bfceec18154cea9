package com.quavanor.netking.vm

import androidx.databinding.ObservableField
import com.quavanor.mobile.mvvmcomponent.liveevent.SingleLiveEvent
import com.quavanor.mobile.mvvmcomponent.viewmodel.BaseAdapterViewModel
import com.quavanor.netking.entity.BoardDataGlanceEntity

/**
 *  客户看板 概述item
 */
class ItemNetBoardDataGlanceVM : BaseAdapterViewModel<BoardDataGlanceEntity>() {
    /**
     * Each showDescDialog call emits the type once, so tapping the same type again still reaches
     * the observer.
     */
    var showDesc = SingleLiveEvent<Int>()
    var data = ObservableField<BoardDataGlanceEntity>()

    override fun setData(position: Int, t: BoardDataGlanceEntity?) {
        data.set(t)
    }

    fun showDescDialog(type: Int) {
        showDesc.value = type
    }
}
