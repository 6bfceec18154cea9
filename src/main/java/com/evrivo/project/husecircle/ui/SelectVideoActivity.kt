/*
 * Lets the user pick one local video from a three-column grid and returns it to the caller. The
 * limits and a heading come from launch extras. initViewsValue shows a progress message and asks
 * the presenter, which later calls finishLoading and selectVideoResult. A tap sets RESULT_OK with
 * the chosen NativeVideoVo under EXTRA_VIDEO and closes the screen.
 */
package com.evrivo.project.husecircle.ui

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.evrivo.project.R
import com.evrivo.project.husecircle.logic.ISelectVideoContract
import com.evrivo.project.husecircle.logic.SelectVideoModel
import com.evrivo.project.husecircle.logic.SelectVideoPresenter
import com.evrivo.project.util.toDurationStr
import com.quavanor.mobile.base.BaseFrameActivity
import com.quavanor.mobile.utils.GlideUtils
import com.quavanor.nh.ddxf.pojo.project.NativeVideoVo

/**
 * 选择视频: the device's videos within the given limits; a tap returns the video as EXTRA_VIDEO.
 */
@Route(path = "/project/page/select_video")
class SelectVideoActivity : BaseFrameActivity<SelectVideoPresenter, SelectVideoModel>(), ISelectVideoContract.View {

    /**
     * Shared with the adapter; results replace its contents in place.
     */
    private val mVideos = ArrayList<NativeVideoVo>()
    private lateinit var mAdapter: BaseQuickAdapter<NativeVideoVo, BaseViewHolder>

    override fun getViewById() = R.layout.pro_activity_select_video

    override fun initViews() {
        super.initViews()
        mTitleBar.setTitleText("选择视频")
        findViewById<TextView>(R.id.tvFilterTitle).text = getExtras(EXTRA_FILTER_TITLE, "")
        mAdapter = object : BaseQuickAdapter<NativeVideoVo, BaseViewHolder>(R.layout.pro_item_select_video, mVideos) {
            override fun convert(helper: BaseViewHolder, item: NativeVideoVo) {
                // filePath is preferred, and path is used when it is null.
                GlideUtils.displayImage(mContext, helper.getView<ImageView>(R.id.ivVideoThumb), item.filePath ?: item.path)
                // duration is divided by 1000 before formatting, so 65000 becomes 65.
                helper.setText(R.id.tvVideoDuration, (item.duration / 1000L).toDurationStr())
                helper.itemView.setOnClickListener {
                    setResult(Activity.RESULT_OK, Intent().putExtra(EXTRA_VIDEO, item))
                    finish()
                }
            }
        }
        val rvVideo = findViewById<RecyclerView>(R.id.rvVideo)
        rvVideo.layoutManager = GridLayoutManager(this, 3)
        rvVideo.adapter = mAdapter
    }

    override fun initViewsValue() {
        super.initViewsValue()
        showProgressMsg("正在加载视频...")
        // An absent limit is passed as 0.
        mPresenter.selectVideo(getExtras(EXTRA_MIN_DURATION, 0L), getExtras(EXTRA_MAX_DURATION, 0L), getExtras(EXTRA_MAX_SIZE, 0L))
    }

    override fun finishLoading() {
        closeProgressMsg()
    }

    override fun selectVideoResult(list: List<NativeVideoVo>?) {
        mVideos.clear()
        list?.let { mVideos.addAll(it) }
        mAdapter.notifyDataSetChanged()
        // A null or empty result shows the empty view instead of the grid.
        findViewById<TextView>(R.id.tvEmpty).visibility = if (mVideos.isEmpty()) View.VISIBLE else View.GONE
    }

    /**
     * Keys that callers use to set the limits and heading and to read back the chosen video.
     */
    companion object {
        const val EXTRA_MAX_SIZE = "extra_max_size"
        const val EXTRA_MIN_DURATION = "extra_min_duration"
        const val EXTRA_MAX_DURATION = "extra_max_duration"
        const val EXTRA_FILTER_TITLE = "extra_filter_title"
        const val EXTRA_VIDEO = "extra_video"
    }
}
