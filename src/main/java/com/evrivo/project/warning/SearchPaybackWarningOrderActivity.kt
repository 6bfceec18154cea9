/*
 * Lists order-level payback warnings and lets the user filter them by search text. Typed text goes
 * from the search widget through onSearchTextChanged, which decides whether to search and writes
 * one filter into selectMap. A refresh then makes the presenter fetch again. The presenter answers
 * through showReceiptAlertOrders, which replaces or appends adapter data, and through
 * finishLoading. Tapping a row records a statistics event and opens the order detail page.
 */
package com.evrivo.project.warning

import android.widget.FrameLayout
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.evrivo.project.R
import com.evrivo.project.warning.adapter.OrderPaybackWarningAdapter
import com.evrivo.project.warning.logic.IOrderPaybackWarningContract
import com.evrivo.project.warning.logic.OrderPaybackWarningPresenter
import com.evrivo.project.warning.logic.WarningModel
import com.quavanor.mobile.analytics.StatisticUtil
import com.quavanor.mobile.base.BaseSmartRefreshActivity
import com.quavanor.mobile.utils.AndroidUtils
import com.quavanor.mobile.utils.RegexUtils
import com.quavanor.mobile.utils.notEmpty
import com.quavanor.mobile.widget.BaseSearchWidget
import com.quavanor.mobile.widget.search.SearchChooseLayout
import com.quavanor.mobile.widget.search.SearchItemData
import com.quavanor.nh.ddxf.option.output.alert.OrderReceiptAlertResp

/**
 * 回款预警--订单搜索
 */
@Route(path = "/project/page/search_payback_warning_order")
class SearchPaybackWarningOrderActivity : BaseSmartRefreshActivity<OrderPaybackWarningPresenter, WarningModel>(), IOrderPaybackWarningContract.View {

    /**
     * Created in initSearchLayout and null until then; its pop window is hidden when the activity
     * detaches from the window.
     */
    private var mBaseSearchWidget: SearchChooseLayout? = null

    //项目ID
    @JvmField
    @Autowired(name = "projectId")
    var mProjectId = 0L

    /**
     * 从哪个页面跳转过来的
     */
    @JvmField
    @Autowired(name = "from")
    var mFromFlag: Int? = -1


    /**
     * Query parameters sent with every presenter fetch. projectId is set once from the extras.
     * Each accepted search removes the customer, agent and order keys before adding one, so at
     * most one of them is present at a time.
     */
    private val selectMap = hashMapOf<String, Any?>()

    companion object {
        private var KEY_CUST = "customerKey"
        private var KEY_ORDER = "orderId"
        private var KEY_AGENT = "agentKey"
    }

    /**
     * ARouter injection must run before mProjectId is read, or it stays 0. Any value of 0 or less
     * leaves projectId out of the query.
     */
    override fun initExtras() {
        super.initExtras()
        ARouter.getInstance().inject(this)
        //楼盘ID
        if (mProjectId > 0) {
            selectMap["projectId"] = mProjectId
        }
    }

    override fun getViewById() = R.layout.activity_search_payback_warning_order

    override fun initViewsValue() {
    }

    override fun initViews() {
        super.initViews()
        initSearchLayout()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        mBaseSearchWidget?.hidePopWin()
    }

    override fun getBaseQuickAdapter(): BaseQuickAdapter<*, *> = OrderPaybackWarningAdapter()

    /**
     * Turns load-more back on after finishLoading disabled it, then asks for the first set again.
     * The result arrives with isNew true and replaces the list.
     */
    override fun onRefresh() {
        super.onRefresh()
        canLoadMore(true)
        mPresenter.getReceiptAlertOrders(selectMap, true)
    }

    /**
     * Fetches the next set with the same filters; the result arrives with isNew false and is
     * appended.
     */
    override fun loadMore() {
        super.loadMore()
        mPresenter.getReceiptAlertOrders(selectMap, false)
    }

    override fun showReceiptAlertOrders(alertResps: MutableList<OrderReceiptAlertResp>?, isNew: Boolean) {
        if (isNew) {
            mBaseQuickAdapter.setNewData(alertResps)
        } else {
            mBaseQuickAdapter?.addData(alertResps)
        }
    }

    override fun finishLoading() {
        canLoadMore(false)
    }

    private fun initSearchLayout() {

        val height = AndroidUtils.dip2px(activity, resources.getDimension(R.dimen.search_height))
        val searchLayoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, height)
        val list = arrayListOf(
                SearchItemData("客户", "输入客户姓名/手机号码全号或后四位", 1),
                SearchItemData("经纪人", "输入经纪人手机号码全号", 2),
                SearchItemData("订单编号", "输入订单编号", 2)
        )

        mBaseSearchWidget = SearchChooseLayout(activity, list)
        // Null or empty text is ignored. Otherwise the widget's current search type is passed
        // along with the text and the forced flag.
        mBaseSearchWidget!!.setListener(object : BaseSearchWidget.OnTextChangeListener {
            override fun OnChange(key: String?, isMan: Boolean) {
                if (key.notEmpty()) {
                    val searchTyep = mBaseSearchWidget!!.searchType
                    onSearchTextChanged(searchTyep, key!!, isMan)
                }
            }
        })

        findViewById<FrameLayout>(R.id.searchLayout).addView(mBaseSearchWidget!!.view, searchLayoutParams)
        // Cancelling hides the keyboard and closes the page.
        mBaseSearchWidget?.setOnCannelListener(object : BaseSearchWidget.OnCannelListener {
            override fun OnCannel() {
                toHideKeyboard()
                finish()
            }
        })
    }

    /**
     * 记录搜索的关键字
     *
     */
    private var lastKey: String = ""

    /**
     * 搜索框文本变化
     *
     * @param searchType 搜索类型
     * @param searchKey  搜索关键字
     * @param isMan      是否强制搜索
     */
    private fun onSearchTextChanged(searchType: Int, searchKey: String, isMan: Boolean) {
        // Example: with type 3 and lastKey empty, a 6-character key does not search. The
        // 7-character key "1234567" does search and sets orderId to it. Typing the same key again
        // without forcing does nothing.
        var isSearch = false

        if (isMan) {
            //强制搜搜
            isSearch = true
        } else {
            // Unforced text is searched only when it differs from the last searched key. For types
            // 1 and 2 it must also pass RegexUtils.isPhone; for type 3 it must be exactly 7
            // characters. Any other type never searches unless forced.
            if (lastKey != searchKey) {
                when (searchType) {
                    1 -> isSearch = RegexUtils.isPhone(searchKey)//客户手机号
                    2 -> isSearch = RegexUtils.isPhone(searchKey)//经纪人手机号
                    3 -> if (searchKey.length == 7) {
                        isSearch = true
                    }//订单编号
                }
            }
        }

        if (isSearch) {
            selectMap.remove(KEY_CUST)
            selectMap.remove(KEY_ORDER)
            selectMap.remove(KEY_AGENT)

            when (searchType) {
                1 -> selectMap[KEY_CUST] = searchKey
                2 -> selectMap[KEY_AGENT] = searchKey
                3 -> selectMap[KEY_ORDER] = searchKey
            }
            // lastKey changes only when a search actually runs, so a rejected key can be typed
            // again and still be checked.
            lastKey = searchKey
            onRefresh()
        }
    }

    override fun onClickRecyclerItem(position: Int) {
        super.onClickRecyclerItem(position)

        val data = mBaseQuickAdapter.getItem(position)
        if (data is OrderReceiptAlertResp) {
            // Only a flag of 1 records the second event name; -1, null and any other value record
            // the first.
            if (mFromFlag != 1) {
                StatisticUtil.onEvent(activity!!, "多多新房首页-回款预警模块-订单详情页")
            } else {
                StatisticUtil.onEvent(activity!!, "楼盘楼盘详情页-回款预警-订单详情页")
            }
            ARouter.getInstance().build("/order/page/order_detail")
                    .withInt("pageIndex", 1)
                    .withLong("orderId", data.orderId)
                    .navigation(activity!!)
        }
    }
}
