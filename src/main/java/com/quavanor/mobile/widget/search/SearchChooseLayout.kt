/*
 * Search bar whose input mode is switched through a popup list of SearchItemData entries.
 * Construction applies the first entry's hint, input type and label tag to the search field, and
 * hides the chooser label when only one entry exists. Tapping the label builds the popup once,
 * with entries numbered from 1. Picking an entry stores its number in searchType, reconfigures the
 * field from the matching entry, closes the popup, opens the keyboard and then notifies the
 * listener. setFull and setDefaultSearchType only shape the popup if they are called before it is
 * first shown.
 */
package com.quavanor.mobile.widget.search

import android.app.Activity
import android.view.View
import android.widget.TextView

import com.quavanor.mobile.R
import com.quavanor.mobile.dialog.ChooseItemDialog
import com.quavanor.mobile.event.KeyValue
import com.quavanor.mobile.pop.ChooseItemPopWindow
import com.quavanor.mobile.utils.InputTools
import com.quavanor.mobile.utils.notEmpty
import com.quavanor.mobile.widget.BaseSearchWidget

/**
 * 搜索页面 - 带选择控件
 */
class SearchChooseLayout(activity: Activity, private val mSearchItemDataList: List<SearchItemData>) : BaseSearchWidget(activity) {

    /**
     * 选择类型
     */
    var searchType: Int = 1
        private set

    /**
     * 选择控件
     */
    private var mSearchSelectPopupWindow: ChooseItemPopWindow? = null

    /**
     * 选择类型显示控件
     */
    private var selectName: TextView? = null

    /**
     * PopView
     */
    private var popView: View? = null


    /**
     * With an empty list nothing is applied; the default searchType of 1 matches this first entry
     * under the numbering the popup uses.
     */
    private fun initViewValue() {
        if (notEmpty(mSearchItemDataList)) {
            if (mSearchItemDataList.size == 1) {
                selectName!!.visibility = View.GONE
            }
            selectName!!.tag = mSearchItemDataList[0].label
            actvSearch.tag = mSearchItemDataList[0].label
            actvSearch.inputType = mSearchItemDataList[0].inputType
            actvSearch.hint = mSearchItemDataList[0].hint
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.widget_search_c
    }

    init {
        initViewValue()
    }

    override fun initInputArea() {
        super.initInputArea()
        selectName = view.findViewById<View>(R.id.name) as TextView
        popView = view.findViewById(R.id.divPopView)
        selectName!!.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                showSelectPop()
            }
        })
    }

    fun setDefaultSearchType(searchType: Int) {
        this.searchType = searchType
    }

    private fun showSelectPop() {
        if (null == mSearchSelectPopupWindow) {
            // Values are positions plus one, so labels A, B and C map to 1, 2 and 3; the popup is
            // kept after this, so later isFull or searchType changes never reach it.
            mSearchSelectPopupWindow = ChooseItemPopWindow.Builder(activity)
                    .setKeyValues(mSearchItemDataList.mapIndexed { index, searchItemData -> KeyValue(searchItemData.label, index + 1) })
                    .setSelectValue(this.searchType)
                    .isFull(isFull)
                    .setOnItemClickListener(object : ChooseItemDialog.OnDialogItemClickListener {
                        override fun onItemSelect(keyValue: KeyValue) {
                            searchType = keyValue.value
                            updateSearchView(keyValue.key)
                            typeListener?.onTypeSelect(keyValue.value)
                        }
                    })
                    .build()
        }
        mSearchSelectPopupWindow!!.show(popView, 0, 0)
    }

    /**
     * 更新搜索视图
     */
    private fun updateSearchView(key: String) {
        // Matching is by label, so with duplicate labels the first entry wins; the popup is
        // non-null here because this is only called from its item callback.
        actvSearch.setText(null)
        for (i in mSearchItemDataList) {
            if (i.label == key) {
                actvSearch.hint = i.hint
                actvSearch.inputType = i.inputType
                selectName!!.text = i.label
                selectName!!.tag = i.label
                actvSearch.tag = i.label
                break
            }
        }
        mSearchSelectPopupWindow!!.dismiss()
        InputTools.KeyBoard(actvSearch, "open")
    }

    fun showPopWin() {
        showSelectPop()
    }

    fun hidePopWin() {
        mSearchSelectPopupWindow?.dismiss()
    }

    private var isFull: Boolean = false
    /**
     * Read only when the popup is first built in showSelectPop.
     */
    fun setFull(full: Boolean) {
        this.isFull = full
    }

    private var typeListener: OnTypeSelectListener? = null
    fun setOnTypeSelectListener(listener: OnTypeSelectListener) {
        this.typeListener = listener
    }

    interface OnTypeSelectListener {
        fun onTypeSelect(type: Int)
    }
}
