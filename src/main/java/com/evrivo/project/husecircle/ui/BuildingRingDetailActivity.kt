/*
 * Shows a single house-circle post by hosting BuildingRingDetailFragment, which reuses the ring
 * list fragment but loads only that post. toHere puts the extras, and the activity passes its
 * whole intent extras on as fragment arguments, so the fragment reads the same keys. When a
 * comment id is present, the reply box opens for that comment the first time the post is shown.
 */
package com.evrivo.project.husecircle.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.evrivo.project.R
import com.quavanor.mobile.base.BaseTitleBarActivity

/**
 * 楼圈动态详情: one post with its praises and comments; opened from a message, it offers a reply to
 * the message's comment.
 */
class BuildingRingDetailActivity : BaseTitleBarActivity() {

    override fun getViewById(): Int = R.layout.pro_activity_container

    override fun initViews() {
        super.initViews()
        mTitleBar.setTitleText("动态详情")
        val fragment = BuildingRingDetailFragment()
        fragment.arguments = intent.extras
        // commitAllowingStateLoss lets the add go through even after state was saved, where commit
        // would throw.
        supportFragmentManager.beginTransaction().add(R.id.content_container, fragment).commitAllowingStateLoss()
    }

    companion object {
        fun toHere(activity: Activity, houseCircleId: String?, commentId: String?, userName: String?, userId: Long) {
            val intent = Intent(activity, BuildingRingDetailActivity::class.java)
            intent.putExtra("houseCircleId", houseCircleId)
            intent.putExtra("commentId", commentId)
            intent.putExtra("userName", userName)
            intent.putExtra("userId", userId)
            activity.startActivity(intent)
        }
    }
}

class BuildingRingDetailFragment : BaseBuildingRingListFragment() {

    private var houseCircleId: String? = null
    private var commentId: String? = null
    private var replied = false

    override fun initExtras() {
        super.initExtras()
        val args: Bundle? = arguments
        houseCircleId = args?.getString("houseCircleId")
        commentId = args?.getString("commentId")
    }

    /**
     * A single post has no further pages.
     */
    override fun isOnLoadMoreListener() = false

    override fun onRefresh() {
        mPresenter.getHouseCircleDetail(houseCircleId)
    }

    override fun showDynamicList(dataList: MutableList<com.quavanor.nh.ddxf.option.output.circle.HouseCircleOutput>, isNew: Boolean) {
        super.showDynamicList(dataList, isNew)
        onRefreshComplete()
        // A message about a comment opens the reply to that comment once.
        if (!replied && !commentId.isNullOrEmpty()) {
            replied = true
            // A missing userId reads as 0.
            commentOrReply(0, commentId, arguments?.getString("userName"), arguments?.getLong("userId") ?: 0L, false)
        }
    }
}
