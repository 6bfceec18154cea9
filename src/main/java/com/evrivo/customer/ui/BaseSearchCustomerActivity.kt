/*
 * Base screen for searching customers by phone number. It adds a one-option search bar to the
 * layout and writes a valid key into the shared CustomerListInOption. It then calls onRefresh, and
 * subclasses load the list. The search handler dereferences mInputParam with !!, so it relies on
 * initExtras having set it. Invalid manual input shows a toast, and other text that does not
 * qualify calls cleanPage.
 */
package com.evrivo.customer.ui

import android.widget.FrameLayout
import com.evrivo.customer.R
import com.evrivo.customer.logic.report.IReportContract
import com.evrivo.customer.logic.report.ReportModel
import com.evrivo.customer.logic.report.ReportPresenter
import com.quavanor.mobile.base.BaseSmartRefreshActivity
import com.quavanor.mobile.utils.AndroidUtils
import com.quavanor.mobile.utils.RegexUtils
import com.quavanor.mobile.widget.BaseSearchWidget
import com.quavanor.mobile.widget.search.SearchChooseLayout
import com.quavanor.mobile.widget.search.SearchItemData
import com.quavanor.nh.ddxf.option.input.customer.CustomerListInOption
import com.quavanor.nh.ddxf.option.output.customer.CustomerListOutput

/**
 * 按手机号搜索客户的页面基类
 */
abstract class BaseSearchCustomerActivity<P : ReportPresenter, M : ReportModel> :
    BaseSmartRefreshActivity<P, M>(), IReportContract.View {
    private var mBaseSearchWidget: SearchChooseLayout? = null
    var mInputParam: CustomerListInOption? = null
    private var mType: Int = 0
    var projectId: Long = 0
    private val mData: ArrayList<CustomerListOutput> = arrayListOf()
    private var searchType = 1
    private var mSearchKey: String = ""
    override fun getViewById(): Int {
        return R.layout.activity_search_pengding_customer
    }

    override fun initExtras() {
        super.initExtras()
        mInputParam = getExtras("input", CustomerListInOption())
        projectId = mInputParam!!.projectId
    }

    override fun initViews() {
        super.initViews()
        var params = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            AndroidUtils.dip2px(getActivity(), resources.getDimension(R.dimen.search_height))
        )
        // The search widget fills the container's width and gets a fixed height.
        findViewById<FrameLayout>(R.id.search).addView(initSearchArea().view, params)
        pageStateLayout.hide()
    }

    override fun onSuccess(requestCode: Int, msg: String?, result: Any?) {
    }

    override fun onFail(requestCode: Int, rspCode: Int, rspMsg: String?) {
    }

    override fun onComplete(requestCode: Int) {
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Closes the widget's popup when the window detaches, so the popup is not left showing.
        if (mBaseSearchWidget != null)
            mBaseSearchWidget!!.hidePopWin()

    }

    override fun onRefresh() {
        super.onRefresh()
    }

    override fun loadMore() {
        super.loadMore()
    }


    /**
     * Returns false here, and onSearchTextChanged starts loading by calling onRefresh.
     */
    override fun isAutoLoading(): Boolean {
        return false
    }

    override fun isEventBusEnable(): Boolean {
        return true
    }

    internal var isFirst = true;

    protected fun initSearchArea(): BaseSearchWidget {
        // The only search option has type 2, which onSearchTextChanged treats as the agent-mobile
        // branch.
        var list = arrayListOf(SearchItemData("客户", "输入客户电话(允许后4位)搜索", 2));

        mBaseSearchWidget = SearchChooseLayout(getActivity(), list)
        // Each change passes the widget's current type, the text and the isMan flag to
        // onSearchTextChanged.
        mBaseSearchWidget?.setListener { s, isMan ->
            onSearchTextChanged(
                mBaseSearchWidget?.searchType, s, isMan
            )
        }
        // Cancel hides the keyboard before it finishes the screen.
        mBaseSearchWidget?.setOnCannelListener {
            hideKeyboard()
            finish()
        }
        return mBaseSearchWidget!!
    }

    /**
     * 根据输入框输入值的改变来过滤搜索
     */
    private fun onSearchTextChanged(idx: Int?, searchKey: String, isMan: Boolean) {
        // A null type falls back to 1, which takes the customer-mobile branch below.
        searchType = idx ?: 1
        // && binds tighter than ||, so the key is accepted when it is four characters and isMan is
        // set, or when RegexUtils accepts it as a phone. For example, submitting "1234" manually
        // passes, while typing "1234" without isMan does not.
        if (isMan && searchKey.length == 4 || RegexUtils.isPhone(searchKey)) {

            // Type 2 fills agentMobile and blanks custMobile, and any other type does the reverse,
            // so only one phone filter is set.
            if (idx != null && idx == 2) {
                mInputParam!!.agentMobile = searchKey
                mInputParam!!.custMobile = ""
            } else {
                mInputParam!!.agentMobile = ""
                mInputParam!!.custMobile = searchKey
            }
            showLoadingView();
            onRefresh()
        } else if (isMan) {


            // A manual entry that is neither four characters nor a phone gets a toast that depends
            // on the selected type.
            if (idx != null && idx == 2) {
                toShowToast("请输入经纪人手机号码全号");
            } else {
                toShowToast("请输入客户手机号码全号或后四位");
            }
        } else
            cleanPage()
    }

    /**
     * Called when the text is not a phone and was not submitted manually.
     */
    abstract fun cleanPage()
}
