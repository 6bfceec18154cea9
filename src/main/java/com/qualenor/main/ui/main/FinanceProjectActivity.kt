/*
 * Shows a titled list of RecvMonthProjectOutput rows passed in through the Intent, followed by an
 * "as of" time line. toHere packs title, list and timestamp into extras, and initExtras reads them
 * back. initViews sets up the RecyclerView with ReceiveProjectAdapter and keeps the hint hidden.
 * onResume fills the adapter shortly afterwards and reveals the hint.
 */
package com.qualenor.main.ui.main

import android.app.Activity
import android.content.Intent
import android.os.Handler
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.qualenor.main.R
import com.qualenor.main.isVisible
import com.qualenor.main.ui.main.adapter.ReceiveProjectAdapter
import com.quavanor.mobile.base.BaseTitleBarActivity
import com.quavanor.mobile.utils.DateUtils
import com.quavanor.nh.ddxf.option.output.report.RecvMonthProjectOutput
import kotlinx.android.synthetic.main.main_activity_receive_project.*
import java.io.Serializable

class FinanceProjectActivity : BaseTitleBarActivity() {

    private var updateTime: Long = 0
    private lateinit var mBaseQuickAdapter: BaseQuickAdapter<RecvMonthProjectOutput, BaseViewHolder>
    private lateinit var mTitle: String
    private lateinit var mData: List<RecvMonthProjectOutput>

    public override fun getViewById(): Int {
        return R.layout.main_activity_receive_project
    }

    override fun initExtras() {
        super.initExtras()
        // The cast needs the title extra to be a non-null String.
        mTitle = getExtras(EXTRA_TITLE) as String
        mData = getExtras(EXTRA_DATA, emptyList<RecvMonthProjectOutput>()) as List<RecvMonthProjectOutput>
        // Read as Number and then converted, so any numeric extra works, and a missing extra gives
        // 0.
        updateTime = (getExtras(EXTRA_TIME, 0L) as Number).toLong()
    }

    override fun initViews() {
        super.initViews()
        mTitleBar.setTitleText(mTitle)
        val layoutManager = LinearLayoutManager(this)
        layoutManager.isSmoothScrollbarEnabled = true
        layoutManager.isAutoMeasureEnabled = true
        rvList.layoutManager = layoutManager
        rvList.setHasFixedSize(true)
        rvList.isNestedScrollingEnabled = false
        mBaseQuickAdapter = ReceiveProjectAdapter()
        rvList.adapter = mBaseQuickAdapter

        tvBottomHint.text = "以上数据截止至：" + DateUtils.getDateFromTimestamp(updateTime, "yyyy.MM.dd HH:mm")
        // Stays hidden until onResume has put the rows into the adapter.
        tvBottomHint.isVisible(false)
    }

    override fun onResume() {
        super.onResume()
        // Fills the list 100 ms after resuming. Because this only happens while the adapter is
        // empty, later resumes do not reset the list.
        Handler().postDelayed({
            if (mBaseQuickAdapter.itemCount == 0) {
                mBaseQuickAdapter.setNewData(mData)
                tvBottomHint.isVisible(true)
            }
        }, 100)
    }

    companion object {

        private const val EXTRA_DATA = "data"
        private const val EXTRA_TITLE = "title"
        private const val EXTRA_TIME = "time"

        fun toHere(activity: Activity, title: String, projectList: List<RecvMonthProjectOutput>, time: Long) {
            val intent = Intent(activity, FinanceProjectActivity::class.java)
            intent.putExtra(EXTRA_TITLE, title)
            // Casting to Serializable selects the Serializable putExtra overload, so the list
            // object passed in must itself be Serializable or the cast throws.
            intent.putExtra(EXTRA_DATA, projectList as Serializable)
            intent.putExtra(EXTRA_TIME, time)
            activity.startActivity(intent)
        }
    }
}
