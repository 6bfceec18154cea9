/*
 * Lets the user issue a coupon for one project. Launch extras supply the coupon type and project
 * id, and they set the title and labels. On submit, the face value, the date range and the count
 * are checked, a CouponInfoReq is built and the presenter posts it. Type 3 is the share coupon,
 * with its own wording, decimal amount input and tighter limits; any other type uses the
 * viewing-coupon wording. Success posts AddPlanGoupnEvent and closes the screen.
 */
package com.evrivo.project.sales_center.ui

import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.widget.TextView

import com.alibaba.android.arouter.facade.annotation.Route
import com.evrivo.order.logic.customer.IGouponAddContract
import com.evrivo.project.R
import com.evrivo.project.entity.ProjectProgressInfo
import com.evrivo.project.entity.projo.CouponInfoReq
import com.evrivo.project.event.AddPlanGoupnEvent
import com.evrivo.project.plan.logic.AddGouponModel
import com.evrivo.project.plan.logic.AddGouponPresenter
import com.quavanor.mobile.analytics.StatisticUtil
import com.quavanor.mobile.base.BaseFrameActivity
import com.quavanor.mobile.utils.DateUtils
import com.quavanor.mobile.utils.EventHelper
import com.quavanor.mobile.utils.OrderAmountUtil
import com.quavanor.mobile.utils.toAmountLong
import com.quavanor.mobile.widget.NameValueLayout
import com.quavanor.mobile.widget.VariableTextView

import java.util.Date

/**
 * @description 发行优惠券
 */
@Route(path = "/project/sale_center/add_goupon")
class CouponOpenAddActivity : BaseFrameActivity<AddGouponPresenter, AddGouponModel>(), IGouponAddContract.View {
    /**
     * Defaults to 0 when no extra is passed; it is sent both as the presenter argument and inside
     * the request.
     */
    var projectId = 0L
    /**
     * Only the value 3 selects the share-coupon branches; any other value takes the viewing-coupon
     * path.
     */
    var couponType = 1
    var couponTypeDesc = "带看券"
    /**
     * Dereferenced with !! in uploadEntity for the type 3 span check and for the request's
     * startTime.
     */
    var startDate: Date? = null
    /**
     * Dereferenced with !! for the span check and the request's expireTime.
     */
    var chooseEndDate: Date? = null
    var startEndDate: Date? = null

    override fun getViewById() = R.layout.activity_coupon_open_add

    override fun initExtras() {
        super.initExtras()
        // The default of 1 keeps the viewing-coupon path when the caller omits the type.
        couponType = getExtras("couponType", 1).toInt()
        couponTypeDesc = if (couponType == 3) "分享券" else "带看券"
        projectId = getExtras("projectId", 0L)

    }

    override fun initViews() {
        super.initViews()
        mTitleBar.setStyleType(1)
        mTitleBar.setTitleText("发行${couponTypeDesc}")
        findViewById<TextView>(R.id.tv_valid_title).text = if (couponType == 3) "活动时间" else "带看期限"
    }

    override fun initViewsValue() {
        super.initViewsValue()
        // Three characters by default; type 3 raises this to four so a value like 12.5 fits.
        findViewById<NameValueLayout>(R.id.nvGounponAmount).setMaxLength(3)
        if (couponType == 3) {
            findViewById<NameValueLayout>(R.id.nvGounponAmount).setMaxLength(4)
            // Only share coupons accept decimal input; other types keep the layout's own input
            // type.
            findViewById<NameValueLayout>(R.id.nvGounponAmount).etValue.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
            findViewById<NameValueLayout>(R.id.nvGounponAmount).etValue.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {

                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    // Each edit passes the text and field to setEditViewDigitNum with a digit
                    // count of 1.
                    OrderAmountUtil.setEditViewDigitNum(s, findViewById<NameValueLayout>(R.id.nvGounponAmount).etValue, 1)
                }
            })
        }
        // At most six characters; for type 3, uploadEntity also caps the count at 999.
        findViewById<NameValueLayout>(R.id.nvGounponAllCount).setMaxLength(6)
    }

    override fun initEvent() {
        super.initEvent()
        findViewById<VariableTextView>(R.id.btnSubmit).setOnClickListener {
            // Logged before validation, so rejected attempts are counted too.
            StatisticUtil.onEventParams(activity, "发行${couponTypeDesc}页_提交", "houseId", projectId.toString())
            uploadEntity()
        }
        findViewById<TextView>(R.id.tv_start_date).setOnClickListener(StartDateClickListener(this))
        findViewById<TextView>(R.id.tv_end_date).setOnClickListener(EndDateClickListener(this))
        findViewById<TextView>(R.id.tvHint).text = getText(if (couponType == 3) R.string.project_share_hint else R.string.project_guide_hint)
    }

    /**
     * Checks run in order: amount, start, end, date order, span and count. The first failure shows
     * a toast and returns without posting anything.
     */
    private fun uploadEntity() {
        if (findViewById<NameValueLayout>(R.id.nvGounponAmount).value.isEmpty()) {
            showToast("请输入奖券面额")
            return
        } else {
            if (findViewById<NameValueLayout>(R.id.nvGounponAmount).value.toFloat() == 0f) {
                showToast("输入奖券面额不正确")
                return
            }
            if (couponType == 3) {
                // For type 3 the range is inclusive: 15 passes, while 15.5 fails here and 0.5
                // fails on the next check.
                if (findViewById<NameValueLayout>(R.id.nvGounponAmount).value.toFloat() > 15) {
                    showToast("奖券面额需在1~15元之间")
                    return
                }
                if (findViewById<NameValueLayout>(R.id.nvGounponAmount).value.toFloat() < 1) {
                    showToast("奖券面额需在1~15元之间")
                    return
                }
            }
        }
        if (findViewById<TextView>(R.id.tv_start_date).text.isEmpty()) {
            showToast("请选择开始时间")
            return
        }
        if (findViewById<TextView>(R.id.tv_end_date).text.isEmpty()) {
            showToast("请选择结束时间")
            return
        }
        //日期校验
        if (startDate != null && chooseEndDate != null && chooseEndDate!!.time < startDate!!.time) {
            showToast("结束时间不能小于开始时间")
            return
        }
        // For share coupons, a span above 7 as measured by DateUtils.getDaySpan is rejected.
        if (couponType == 3 && DateUtils.getDaySpan(startDate!!.time, chooseEndDate!!.time) > 7) {
            showToast("活动时间不能大于7天")
            return
        }
        //张数校验
        if (findViewById<NameValueLayout>(R.id.nvGounponAllCount).value.isEmpty()) {
            showToast("请输入奖券张数")
            return
        } else {
            // Text that does not parse as a Long counts as 0, so it gets the same toast as a zero
            // count.
            if ((findViewById<NameValueLayout>(R.id.nvGounponAllCount).value.toLongOrNull() ?: 0L) == 0L) {
                showToast("输入奖券张数不正确")
                return
            }
            if (couponType == 3) {
                if (findViewById<NameValueLayout>(R.id.nvGounponAllCount).value.toLong() > 999) {
                    showToast("奖券张数需在1~999之间")
                    return
                }
                if (findViewById<NameValueLayout>(R.id.nvGounponAllCount).value.toLong() < 1) {
                    showToast("奖券张数需在1~999之间")
                    return
                }
            }
        }
        val info = CouponInfoReq().let {
            // The six-character limit keeps the count within Int range.
            it.couponQuantity = findViewById<NameValueLayout>(R.id.nvGounponAllCount).value.toInt()
            // The entered decimal text is converted by toAmountLong before it goes into the
            // request.
            it.amount = findViewById<NameValueLayout>(R.id.nvGounponAmount).value.toAmountLong()
            it.projectId = projectId
            it.startTime = startDate!!.time
            it.expireTime = chooseEndDate!!.time
            it.couponType = couponType
            it
        }
        // The progress message is shown before the presenter call; on success the presenter's
        // callback ends the screen.
        showProgressMsg("正在提交...")
        mPresenter.postGoupon(projectId, info)
    }

    /**
     * The Boolean is ignored; the event lets listeners refresh before this screen closes.
     */
    override fun success(req: Boolean) {
        EventHelper.postEvent(AddPlanGoupnEvent())
        finish()
    }

    override fun onBackPressed() {
        // Only a typed amount or a chosen end date triggers the confirm dialog; a count or start
        // date alone exits directly.
        if (findViewById<NameValueLayout>(R.id.nvGounponAmount).value.length > 0 || findViewById<TextView>(R.id.tv_end_date).text.isNotEmpty()) {
            showRuleConfirmBackDialog()
        } else {
            finish()
        }
    }

    /**
     * The title bar's left button applies the same rule as the back key.
     */
    override fun onClickLeftTv() {
        if (findViewById<NameValueLayout>(R.id.nvGounponAmount).value.length > 0 || findViewById<TextView>(R.id.tv_end_date).text.isNotEmpty()) {
            showRuleConfirmBackDialog()
        } else {
            finish()
        }
    }

    /**
     * Left empty; this screen shows no progress info.
     */
    override fun showProjectProgressInfo(info: ProjectProgressInfo) {

    }

}
