package com.quavanor.netking.vm

import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.quavanor.mobile.basecore.utils.convert.FConvertUtils
import com.quavanor.mobile.entities.EsfSearchFilterVo
import com.quavanor.mobile.mvvmcomponent.viewmodel.BaseAdapterViewModel
import com.quavanor.mobile.smartlayout.SmartTabLayout
import com.quavanor.mobile.widget.selectView.ExpandTabView
import com.quavanor.netking.adapter.SimpleViewPagerAdapter
import com.quavanor.netking.ui.fragment.NetCustomerManagerFragment
import com.quavanor.netking.util.NetKingUtil
import com.vellavex.android.fdd_netking.R

/**
 * Holds the tab strip and filter bar for the customer list; the views are looked up from binding
 * on each call.
 */
class HomeCustomerFilterCardVM : BaseAdapterViewModel<Any>() {
    var onTabClickListener: SmartTabLayout.OnTabClickListener? = null
    var isOpen: ObservableBoolean = ObservableBoolean()//tab 下面弹框显示还是隐藏
    var dataChangedListener: ObservableField<ExpandTabView.OnFilterDataChangedListener> =
        ObservableField<ExpandTabView.OnFilterDataChangedListener>()
    var clear: ObservableBoolean = ObservableBoolean()
    private var isInit = false
    override fun setData(position: Int, data: Any?) {
        // Non-Boolean data throws here, and so does null.
        setData(position, data as Boolean)
    }

    fun setData(position: Int, data: Boolean) {
        isOpen.set(data)
        // The wiring below runs only on the first setData. Later calls only update isOpen, so the
        // adapter and listeners are not set twice.
        if (!isInit) {
            isInit = true
            val tabFgNetCustomerManager: SmartTabLayout =
                binding.root.findViewById(R.id.tab_fg_net_customer_manager)
            val viewPageFgNetCustomerManager: ViewPager =
                binding.root.findViewById(R.id.view_pager_fg_net_customer_manager)
            // A limit of 4 covers all four pages, so no page is destroyed when tabs are switched.
            viewPageFgNetCustomerManager.offscreenPageLimit = NetCustomerManagerFragment.TITLE_NET_CUSTOMER_MANAGER_COUNT
            val titles =
                viewPageFgNetCustomerManager.resources.getStringArray(R.array.net_customer_tab)
            // The pages are empty placeholders. The tab strip takes its titles and selection from
            // this pager.
            val views = arrayOf(
                View(viewPageFgNetCustomerManager.context),
                View(viewPageFgNetCustomerManager.context),
                View(viewPageFgNetCustomerManager.context),
                View(viewPageFgNetCustomerManager.context)
            )
            viewPageFgNetCustomerManager.adapter = SimpleViewPagerAdapter(titles, views)
            tabFgNetCustomerManager.setSelectedIndicatorColors(NetKingUtil.primaryColor)
            tabFgNetCustomerManager.setCustomTabView(object : SmartTabLayout.TabProvider {
                override fun createTabView(
                    container: ViewGroup,
                    position: Int,
                    adapter: PagerAdapter
                ): TextView {
                    val tab = TextView(tabFgNetCustomerManager.context)
                    tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16F)
                    tab.gravity = Gravity.CENTER
                    tab.setPaddingRelative(
                        FConvertUtils.dp2px(16f),
                        0,
                        FConvertUtils.dp2px(16f),
                        0
                    )
                    tab.setTextColor(
                        NetKingUtil.getColorStateList(
                            NetKingUtil.primaryColor,
                            ContextCompat.getColor(tab.context, R.color.color_212121)
                        )
                    )
                    // Removes the count placeholder from the title, e.g. "Title(%d)" becomes
                    // "Title". A null title leaves the tab blank.
                    val title: String? = adapter.getPageTitle(position)?.toString()?.replace("(%d)", "")
                    tab.text = title
                    tab.layoutParams = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.MATCH_PARENT
                    )
                    return tab
                }

            })
            // The tab provider is set before this call, so the tabs built here use it.
            tabFgNetCustomerManager.setViewPager(viewPageFgNetCustomerManager)
            // The listener is read only on the first setData; assigning onTabClickListener later
            // does not reach the tab strip.
            tabFgNetCustomerManager.setOnTabClickListener(onTabClickListener)
        }
    }

    /**
     * The filter bar stays as laid out until data is given here, and is then shown. Null data is
     * passed to setValue unchanged.
     */
    fun setFilter(data: List<EsfSearchFilterVo>?) {
        val tabViewFgNetCustomer: ExpandTabView =
            binding.root.findViewById(R.id.tab_view_fg_net_customer)
        tabViewFgNetCustomer.setValue(data, true)
        tabViewFgNetCustomer.visibility = View.VISIBLE
    }

    /**
     * The cast holds because the tab provider above always creates TextView tabs.
     */
    fun getSmartTabTitleAt(position: Int): TextView {
        val tabFgNetCustomerManager: SmartTabLayout =
            binding.root.findViewById(R.id.tab_fg_net_customer_manager)
        return tabFgNetCustomerManager.getTabAt(position) as TextView
    }

    fun resetExpandTabView() {
        val tabViewFgNetCustomer: ExpandTabView =
            binding.root.findViewById(R.id.tab_view_fg_net_customer)
        tabViewFgNetCustomer.clearSelect()
    }

    /**
     * Drops the cached filter menus, unlike resetExpandTabView, which only clears the selection.
     */
    fun clearExpandTabPopCache() {
        val tabViewFgNetCustomer: ExpandTabView =
            binding.root.findViewById(R.id.tab_view_fg_net_customer)
        tabViewFgNetCustomer.clearMenus()
    }
}
