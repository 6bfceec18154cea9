/*
 * Lets the user pick one main coupon type for a project and submit it. The route extras projectId
 * and mainCoupon are injected first, and the fixed coupon list is then built with the current type
 * preselected. Adapter selection callbacks keep mMainCoupon and mCouponName up to date, and the
 * submit button sends the chosen type through the presenter. When the presenter reports success,
 * the choice is posted as a SetMainCouponEvent over EventBus and the screen closes.
 */
package com.evrivo.project.sales_center.ui

import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.evrivo.project.R
import com.evrivo.project.entity.MainCouponEntity
import com.evrivo.project.entity.output.MarketCenterStatisticsResp
import com.evrivo.project.event.SetMainCouponEvent
import com.evrivo.project.sales_center.adapter.MainCouponListAdapter
import com.evrivo.project.sales_center.logic.ISalesCenterContract
import com.evrivo.project.sales_center.logic.SalesCenterModel
import com.evrivo.project.sales_center.logic.SalesCenterPresenter
import com.quavanor.mobile.base.BaseFrameActivity
import com.prinonia.mobile.epc.entity.AwardCenterCommissionDto
import com.prinonia.mobile.epc.entity.AwardStatisticsDto
import com.prinonia.mobile.epc.entity.CashStatisticsDto

import kotlin.jvm.JvmField

import kotlinx.android.synthetic.main.activity_main_coupon.*

import org.greenrobot.eventbus.EventBus

@Route(path = "/project/page/project_select_main_coupon")
class SelectMainCouponActivity : BaseFrameActivity<SalesCenterPresenter, SalesCenterModel>(), ISalesCenterContract.View, MainCouponListAdapter.OnCouponSelectedListener {

    /**
     * Assigned in initViews just before the !! call on it, so the listener is attached to a
     * non-null adapter.
     */
    var mAdapter: MainCouponListAdapter? = null

    @Autowired(name = "projectId")
    @JvmField
    var mProjectId: Long = 0

    /**
     * -1 means no type is chosen, and submit is refused while it stays -1; 0 is a valid choice
     * that stands for the entry with code 0.
     */
    @Autowired(name = "mainCoupon")
    @JvmField
    var mMainCoupon: Int = -1

    /**
     * Only onCouponSelected sets this, so it keeps its initial value if the user submits the
     * preselected entry without tapping any item.
     */
    var mCouponName: String = ""

    override fun getViewById(): Int {
        return R.layout.activity_main_coupon
    }

    override fun initViews() {
        // Injection has to run before initCouponList reads mMainCoupon, or the preselection would
        // use the field defaults instead of the route extras.
        ARouter.getInstance().inject(this)
        super.initViews()
        mTitleBar.setTitleText("主推奖券")
        val layoutManager = LinearLayoutManager(this)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        rvCouponList.layoutManager = layoutManager
        mAdapter = MainCouponListAdapter(initCouponList())
        mAdapter!!.setOnCouponSelectedListener(this)
        rvCouponList.adapter = mAdapter
    }

    override fun initEvent() {
        super.initEvent()
        llSubmit.setOnClickListener {
            // Blocks the request until either the route or a tap has given a type other than -1.
            if (mMainCoupon == -1) {
                showToast("请选择主推奖券类型")
            } else {
                mPresenter.setMainCoupon(mProjectId, mMainCoupon)
            }
        }
    }

    /**
     * Builds four fixed entries with type codes 1, 2, 3 and 0, and marks an entry selected when
     * its code equals mMainCoupon. For example, mainCoupon 2 preselects the second entry, while -1
     * or any unlisted value preselects none.
     */
    private fun initCouponList(): MutableList<MainCouponEntity> {
        val couponList = mutableListOf<MainCouponEntity>()
        couponList.add(MainCouponEntity("带看券", 1, mMainCoupon == 1))
        couponList.add(MainCouponEntity("现金券", 2, mMainCoupon == 2))
        couponList.add(MainCouponEntity("分享券", 3, mMainCoupon == 3))
        couponList.add(MainCouponEntity("不设置主推", 0, mMainCoupon == 0))
        return couponList
    }

    /**
     * 设置主推奖券成功
     */
    override fun onSetMainCouponSuccess() {
        showToast("设置主推奖券成功")
        // The event carries the type and name from the latest selection and is posted before
        // finish, so subscribers get it while this screen closes.
        val setMainCouponEvent = SetMainCouponEvent()
        setMainCouponEvent.couponType = mMainCoupon
        setMainCouponEvent.couponName = mCouponName
        EventBus.getDefault().post(setMainCouponEvent)
        finish()
    }

    override fun getProjectCards(entity: AwardCenterCommissionDto) {
        TODO("Not yet implemented")
    }

    override fun onAwardStatistics(entity: AwardStatisticsDto) {
        TODO("Not yet implemented")
    }


    override fun onCashStatistics(entity: CashStatisticsDto) {

    }

    override fun isAwardAssigned(isEnable: Boolean) {
        TODO("Not yet implemented")
    }

    override fun success(entities: List<MarketCenterStatisticsResp>, mainCouponType: Int?) {

    }

    override fun getProjectGeneral(entity: AwardCenterCommissionDto?) {
        TODO("Not yet implemented")
    }

    /**
     * 奖券类型选中回调
     */
    override fun onCouponSelected(couponType: Int, couponName: String) {
        // Only records the choice; nothing reaches the server until the submit button is pressed.
        mMainCoupon = couponType
        mCouponName = couponName
    }
}
