package com.quavanor.mobile.widget.search

import android.text.InputType

/**
 * 搜索类
 */
data class SearchItemData(
        val label: String,
        val hint: String,
        /**
         * 指定输入方式
         */
        val inputType: Int = InputType.TYPE_CLASS_TEXT
) {

}
