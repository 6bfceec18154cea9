/*
 * Refresh layout that builds its own full-size RecyclerView, attaches it, and installs header and
 * footer views, using plain classic ones in a layout editor preview. getRecyclerView hands back
 * that created view, so it is usable only after initFddRefreshLayout has run; reading the lateinit
 * field earlier throws.
 */
package com.quavanor.netking.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quavanor.mobile.base.widgets.refresh.FddRecyclerRefreshLayout
import com.quavanor.mobile.base.widgets.refresh.header.FddRefreshHeader02
import com.quavanor.mobile.smartrefresh.FddRefreshFooter
import com.scwang.smartrefresh.layout.constant.RefreshState
import com.scwang.smartrefresh.layout.footer.ClassicsFooter
import com.scwang.smartrefresh.layout.header.ClassicsHeader

class FixedFddRecyclerRefreshLayout : FddRecyclerRefreshLayout {
    private lateinit var mRecyclerView: RecyclerView

    override fun initFddRefreshLayout(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) {
        mRecyclerView = RecyclerView(context).apply {
            layoutParams = ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
            // Tells RecyclerView its own size does not depend on adapter contents.
            setHasFixedSize(true)
            overScrollMode = View.OVER_SCROLL_NEVER
        }
        addView(mRecyclerView)

        enablePureScrollMode(false)
        //设置顶部RefreshHeader
        if (!isInEditMode) {
            setRefreshHeader(FddRefreshHeader02(context))

            //设置底部FddRefreshFooter
            setRefreshFooter(FddRefreshFooter(context))
        } else {
            setRefreshHeader(ClassicsHeader(context))
            setRefreshFooter(ClassicsFooter(context))
        }
    }

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0) : super(context, attrs, defStyleAttr, defStyleRes)

    /**
     * Writes the two base fields directly and never calls super, so nothing else the base method
     * does happens here.
     */
    override fun enableLoadmore(enable: Boolean) {
       mManualLoadMore = true
       mEnableLoadMore = enable
    }

    override fun getRecyclerView(): RecyclerView = this.mRecyclerView

    fun resetStatus() {
        // Changes only the vice state to Refreshing; the main refresh state is left as it is.
        setViceState(RefreshState.Refreshing)
    }

}
