/*
 * Lets the user search stores and projects by keyword and returns the tapped one to the caller
 * through setResult. City and branch ids come from the launching intent. Every text change reruns
 * onRefresh, which sends non-empty keywords to the presenter. The outcome arrives through the
 * contract's view methods showStoreList, showEmpty and finishLoading.
 */
package com.qualenor.agent.ui

import android.app.Activity
import android.content.Intent

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.itemdecoration.LineItemDecoration
import com.qualenor.agent.R
import com.qualenor.agent.adapter.AgentShopStoreAdapter
import com.qualenor.agent.entity.StoreProjectResp
import com.qualenor.agent.logic.ISearchShopStoreContract
import com.qualenor.agent.logic.SearchShopStorePresenter
import com.qualenor.agent.logic.ShopModel
import com.quavanor.mobile.base.BaseSmartRefreshActivity
import com.quavanor.mobile.utils.getResColor
import com.quavanor.mobile.utils.notEmpty
import com.quavanor.mobile.widget.BaseSearchWidget

/**
 * 楼盘/商户搜索选择，选中结果通过 setResult 返回
 */
class SearchShopStoreActivity : BaseSmartRefreshActivity<SearchShopStorePresenter, ShopModel>(), ISearchShopStoreContract.View {

    companion object {
        /**
         * Starts the screen for a result; cityId is stored under the extra key "id" and branchId
         * under "branchId", the same keys initExtras reads back.
         */
        fun toHere(activity: Activity,  branchId: Long, cityId: Long, requestCode: Int) {
            val intent = Intent(activity, SearchShopStoreActivity::class.java)
            intent.putExtra("id", cityId)
            intent.putExtra("branchId", branchId)
            activity.startActivityForResult(intent, requestCode)
        }
    }

    private var searchKey: String? = null

    /**
     * -1 marks a missing id; initExtras finishes the activity when the city id is zero or
     * negative.
     */
    private var mCityId: Long = -1
    private var mBranchId: Long = -1

    override fun getViewById() = R.layout.agent_activity_search_shop


    override fun initExtras() {
        super.initExtras()
        mCityId = getExtras("id", -1L)
        mBranchId = getExtras("branchId", -1L)
        if (mCityId <= 0) {
            finish()
        }
    }

    override fun initViews() {
        super.initViews()
        mRecyclerView.addItemDecoration(LineItemDecoration(this, 15f))
        mRecyclerView.setBackgroundColor(getResColor(R.color.cm_white))

        BaseSearchWidget(activity)
                .setListener(object : BaseSearchWidget.OnTextChangeListener {
                    // Every change, deletions included, replaces the key and reruns the query, so
                    // the results follow the text as it is typed.
                    override fun OnChange(textStr: String?, isDelete: Boolean) {
                        searchKey = textStr
                        onRefresh()
                    }
                })
                .setOnCannelListener(object : BaseSearchWidget.OnCannelListener {
                    override fun OnCannel() {
                        finish()
                    }
                })
                .setSearchHint("输入楼盘/商户")
                .attchView(findViewById(R.id.flSearch))

    }

    override fun onRefresh() {
        super.onRefresh()
        // When searchKey fails notEmpty, the list is reset to an empty one and no query is sent.
        if (searchKey.notEmpty()) {
            mPresenter.queryStoreList(mBranchId, mCityId, searchKey)
        } else {
            mBaseQuickAdapter.setNewData(ArrayList<StoreProjectResp>())
        }
    }

    override fun isAppThemeForceWhite(): Boolean {
        return true
    }

    override fun getBaseQuickAdapter(): BaseQuickAdapter<*, *> {
        return AgentShopStoreAdapter()
    }

    override fun showStoreList(list: MutableList<StoreProjectResp>) {
        (mBaseQuickAdapter as AgentShopStoreAdapter).key = searchKey ?: ""
        mBaseQuickAdapter.setNewData(list)
    }

    override fun isAutoLoading(): Boolean {
        return false
    }

    /**
     * Each load ends the refresh and turns load-more off, so no further pages are requested after
     * a search.
     */
    override fun finishLoading() {
        onRefreshComplete()
        mBaseQuickAdapter.loadMoreEnd()
        canLoadMore(false)
    }

    override fun showEmpty() {
        showEmptyView("搜索无结果，试试其它关键字吧~")
    }

    override fun getEmptyViewId(): Int = R.drawable.ic_empty_search_no_result

    override fun onClickRecyclerItem(position: Int) {
        super.onClickRecyclerItem(position)
        // Clicks on an empty list are ignored. The chosen item is returned under the extra key
        // equal to StoreProjectResp's simple class name, and the activity then finishes with
        // RESULT_OK.
        if (mBaseQuickAdapter.data.notEmpty()) {
            val storeProjectResp = mBaseQuickAdapter.getItem(position) as StoreProjectResp
            val intent = Intent()
            intent.putExtra(StoreProjectResp::class.java.simpleName,storeProjectResp)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }

}
