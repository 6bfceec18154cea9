/*
 * Shows a paged list of building-ring notifications: the presenter fetches pages of MessageOutput,
 * and success() puts them into mData, the same list the adapter displays. onRefresh and loadMore
 * only move PAGE_NO and then share setRequestParam, so the page number decides both the request
 * and whether success() replaces or appends. initExtras must set type before initViews reads it,
 * because a type of 1 takes loupanId from spManager. A BuildingRingRefresh event, or
 * refreshBuilding with a new id, reloads the list through onClickBtnReload.
 */
package com.evrivo.project.husecircle.ui

import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.evrivo.project.R
import com.evrivo.project.husecircle.adapter.PostBuildingRingMessageAdapter
import com.evrivo.project.husecircle.logic.BuildingMessageListModel
import com.evrivo.project.husecircle.logic.BuildingMessageListPresenter
import com.evrivo.project.husecircle.logic.IBuildingMessageListContract
import com.quavanor.mobile.analytics.StatisticUtil
import com.quavanor.mobile.event.BuildingRingRefresh
import com.quavanor.mobile.fragment.BaseSmartFragment
import com.quavanor.nh.ddxf.option.output.circle.MessageOutput
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * @ClassName BuildingRingDynamicFragment
 * @Description 楼圈通知
 */
@Route(path = "/project/page/message_building_ring")
class BuildingRingDynamicFragment :
    BaseSmartFragment<BuildingMessageListPresenter, BuildingMessageListModel>(),
    IBuildingMessageListContract.View {

    override fun getViewById(): Int = R.layout.pro_fragment_building_ring_dynamic

    private var mData: MutableList<MessageOutput> = mutableListOf()

    var loupanId = 0
    var type = 0

    override fun initExtras() {
        super.initExtras()
        // Missing arguments or a missing key give 0, so loupanId stays 0 and no houseId is sent.
        type = arguments?.getInt("type") ?: 0
        StatisticUtil.onEvent(activity, "楼圈通知页")
    }

    override fun initViews() {
        super.initViews()
        if (type == 1) {
            loupanId = spManager.buildingCircleHouseId
        }
    }

    override fun onRefresh() {
        super.onRefresh()
        // Clears any earlier no-more-data state, so load-more works again after a refresh.
        mSwipeRefreshLayout.setNoMoreData(false)
        mBaseQuickAdapter.loadMoreEnd(false)
        PAGE_NO = 0
        setRequestParam()
    }

    override fun loadMore() {
        // Worked example: with PAGE_SIZE 10 and PAGE_NO 2, an itemCount of 15 (less than 20) stops
        // paging, while 25 requests page 3. With PAGE_NO 0 this check never stops paging.
        if (mBaseQuickAdapter.itemCount < PAGE_NO * PAGE_SIZE) {
            mSwipeRefreshLayout.finishLoadMore()
            mSwipeRefreshLayout.setNoMoreData(true)
        } else {
            PAGE_NO++;
            setRequestParam()
        }
    }

    /**
     * 设置请求参数
     */
    private fun setRequestParam() {
        val params = HashMap<String, String>()
        // A loupanId of 0 or below sends no houseId filter.
        if (loupanId > 0) {
            params["houseId"] = loupanId.toString()
        }
        params["pageNo"] = PAGE_NO.toString()
        params["pageSize"] = PAGE_SIZE.toString()
        // The flag is true only for the first page.
        mPresenter.getBuildingMessageList(params, PAGE_NO == 0)
    }

    override fun getBaseQuickAdapter(): BaseQuickAdapter<*, *> =
        PostBuildingRingMessageAdapter(mData)

    fun refreshBuilding(loupanId: Int) {
        this.loupanId = loupanId
        onClickBtnReload()
    }

    override fun success(messageOutputs: MutableList<MessageOutput>?, count: Int) {
        // Page 0 replaces the list and any later page appends to it. A null result counts as an
        // empty page.
        if (PAGE_NO == 0) {
            mData.clear()
            if (messageOutputs != null) {
                mData.addAll(messageOutputs)
            }
            mBaseQuickAdapter.setNewData(mData)
        } else {
            if (messageOutputs != null) {
                mData.addAll(messageOutputs)
            }
            mBaseQuickAdapter.setNewData(mData)
        }

        setNotice(count)
        onRefreshComplete()
        // A short page ends load-more, for example 7 items when PAGE_SIZE is 10, as does a null
        // result.
        if (messageOutputs == null || messageOutputs.size < PAGE_SIZE) {
            mBaseQuickAdapter.loadMoreEnd()
        }
    }

    fun setNotice(count: Int) {
    }

    override fun showEmpty() {
        showEmptyView("暂无消息")
    }

    override fun getEmptyViewId(): Int = R.drawable.ic_empty_mo_msg

    override fun onComplete() {
        super.onComplete()
        onRefreshComplete()
        toCloseProgressMsg()
    }

    override fun onClickRecyclerItem(position: Int) {
        // The position indexes mData directly, so it must be within the list the adapter shows.
        val commentId = mData[position].commentId
        val userName = mData[position].sourceUser?.realName
        // Falls back to 0L when the message has no source user.
        val userId = mData[position].sourceUser?.userId ?: 0L//回复人userid

        val buildingId = mData[position].houseCircleId

        BuildingRingDetailActivity.toHere(activity!!, buildingId, commentId, userName, userId)
        StatisticUtil.onEvent(activity, "楼圈通知页_详情点击")
    }

    /**
     * Delivered on the main thread. The reload keeps the current loupanId filter.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receiveMessage(buildingRingMessage: BuildingRingRefresh) {
        refreshBuilding(loupanId)
    }

    override fun isEventBusEnable(): Boolean = true
}
