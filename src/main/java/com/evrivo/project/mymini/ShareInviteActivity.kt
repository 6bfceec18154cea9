/*
 * Shows two invite pages, a poster invite and a face-to-face invite, in a pager tied to a
 * SmartTabLayout. ARouter injects the route extras projectId and type in initViews. generateTabs
 * then builds both fragments with type in their arguments. setSmartTabLayout binds the adapter,
 * pager and tab strip, and opens the first page.
 */
package com.evrivo.project.mymini

import android.os.Bundle
import android.os.Handler
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.evrivo.project.R
import com.quavanor.mobile.adapter.FragmentPagerItem
import com.quavanor.mobile.base.BaseTabActivity
import com.quavanor.mobile.smartlayout.SmartTabLayout
import com.quavanor.mobile.widget.NoScrollViewPager
import kotlin.jvm.JvmField

/**
 * 海报邀请
 */
@Route(path = "/project/page/invite_poster")
open class ShareInviteActivity : BaseTabActivity(){

	@Autowired(name = "projectId")
	@JvmField
	var projectId: Long = 0

	@Autowired(name = "type")
	@JvmField
	var type: Int = 0

	var mHandler: Handler = Handler()

	var viewPager: NoScrollViewPager? = null
	var smartTabLayout: SmartTabLayout? = null

	override fun getViewById(): Int = R.layout.activity_share_invite_tab

	override fun initViews() {
		// Injection runs before super.initViews so projectId and type already hold the intent
		// values when the base class set-up runs; without it they stay 0.
		ARouter.getInstance().inject(this)
		super.initViews()
	}

	override fun setSmartTabLayout() {
		viewPager = findViewById(R.id.viewpager)
		smartTabLayout = findViewById(R.id.viewPagerTab)
		// Keeps as many offscreen pages as there are tabs (2 here), so both fragments stay alive
		// while the user switches tabs.
		viewPager!!.offscreenPageLimit = adapter.count
		viewPager!!.adapter = adapter
		smartTabLayout!!.setViewPager(viewPager)
		smartTabLayout!!.setOnTabClickListener { position -> }
		setCurrentItem(0)
	}

	override fun getViewPage(): ViewPager? {
		return viewPager
	}

	override fun onPageSelected(position: Int) {
		super.onPageSelected(position)
	}

	//设置 tab 背景样式
	fun initTabBackground() {
		// Picks a background by position. With 2 tabs, tab 0 gets the left-rounded selector and
		// tab 1 the right-rounded one, and only tabs between them get the transparent selector.
		// With a single tab, position 0 matches first and gets the left selector.
		for (i in 0 until adapter.count) {
			val textView = smartTabLayout!!.getTabAt(i).findViewById<TextView>(R.id.tv_tab)
			when (i) {
				0 -> textView.setBackgroundResource(R.drawable.cm_rect_blue_r4_left_selector)
				adapter.count - 1 -> textView.setBackgroundResource(R.drawable.cm_rect_blue_r4_right_selector)
				else -> textView.setBackgroundResource(R.drawable.cm_rect_blue_transparent_selector)
			}
		}
	}

	override fun generateTabs(): ArrayList<out FragmentPagerItem>? {
		val allTabs: ArrayList<FragmentPagerItem> = ArrayList()
		// Both tabs share this one Bundle, which carries only type; projectId is not passed on to
		// the fragments.
		val args = Bundle()
		args.putInt("type", type)
		allTabs.add(FragmentPagerItem("海报邀请", ShareInviteFragment::class.java, args))
		allTabs.add(FragmentPagerItem("面对面邀请", ShareInviteFaceFragment::class.java, args))
		return allTabs
	}
}
