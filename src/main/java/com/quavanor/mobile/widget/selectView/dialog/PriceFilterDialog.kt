/*
 * A full-screen dialog fragment lets the user pick a price filter in one of two ways: tap a preset
 * row in a list, or type a min/max range into a bottom bar. The Builder puts the height and
 * primary color into the arguments and hands over the filter data and listener directly. onCreate
 * reads the arguments, initView wires views, colors, animations and the list, and onStart sizes
 * the window and notifies the listener. Both selection paths change isSelected and filterSValue in
 * place on the shared filterData tree, then call onConfirmClick and dismiss. initBottom must have
 * stored the range item in bottomFilterVo before confirm is tapped.
 */
package com.quavanor.mobile.widget.selectView.dialog

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.DialogInterface
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.LayoutAnimationController
import android.view.animation.TranslateAnimation
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.quavanor.mobile.BR
import com.quavanor.mobile.R
import com.quavanor.mobile.basecore.util.ToastUtil
import com.quavanor.mobile.basecore.utils.convert.FConvertUtils
import com.quavanor.mobile.entities.EsfSearchFilterVo
import com.quavanor.mobile.mvvmcomponent.adapter.BindingRecyclerAdapter
import com.quavanor.mobile.mvvmcomponent.factory.ViewModelFactory
import com.quavanor.mobile.widget.selectView.BaseFilterDialogFragment
import com.quavanor.mobile.widget.selectView.ExpandTabView
import com.quavanor.mobile.widget.selectView.constant.EsfFilterConstants
import com.quavanor.mobile.widget.selectView.event.ItemPriceEvent
import com.quavanor.mobile.widget.selectView.filterbar.OnFilterDialogListener
import com.quavanor.mobile.widget.selectView.filterbar.OnFilterViewChangeListener
import com.quavanor.mobile.widget.selectView.viewModel.ItemPriceVM

class PriceFilterDialog : BaseFilterDialogFragment(), OnFilterViewChangeListener,
        ExpandTabView.OnDataChangeListener{



    companion object {
        /**
         * The Builder writes only HEIGHT and PRIMARY_COLOR, so LIGHT_STATUS_BAR is read only when
         * some other code supplies it in the arguments.
         */
        const val HEIGHT = "height"
        const val LIGHT_STATUS_BAR = "light_status_bar"
        private const val PRIMARY_COLOR = "primary_color"
    }

    private var llBottom: LinearLayout? = null
    private var etMin: EditText? = null
    private var etMax: EditText? = null
    private var tvMaxUnit: TextView? = null
    private var tvConfirm: TextView? = null

    /**
     * Parent filter whose subItems fill the list; it is set before the view is built and read in
     * initView and on confirm.
     */
    private var filterData: EsfSearchFilterVo? = null
    var llContainer: FrameLayout? = null
    var rvSub: RecyclerView? = null

    /**
     * The subitem styled ITEM_STYLE_MIN_MAX_VALUE; its subItems[0] holds the minimum and
     * subItems[1] the maximum.
     */
    private lateinit var bottomFilterVo : EsfSearchFilterVo

    /**
     * Used as the top margin of the sliding panel, which pushes it below whatever sits above the
     * dialog.
     */
    private var height: Int = 0

    /**
     * Null means the argument was absent; only true adds the light status bar flag in onStart.
     */
    private var mLightStatusBar: Boolean? = null

    private var mListener: OnFilterDialogListener? = null

    @ColorInt
    private var colorPrimary: Int = 0



    override fun getLayout(): Int = R.layout.dia_filter_price

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val arguments = arguments
        if (arguments != null) {
            height = arguments.getInt(HEIGHT)

            mLightStatusBar = if (arguments.containsKey(LIGHT_STATUS_BAR)) arguments.getBoolean(LIGHT_STATUS_BAR) else null

            val primaryColor = arguments.getInt(PRIMARY_COLOR)
            colorPrimary = primaryColor

            // A color of 0, which is the Builder's Color.TRANSPARENT default, falls back to the
            // R.color.colorPrimary resource; with no context it stays 0.
            if (primaryColor == 0) {
                colorPrimary = context?.let { ContextCompat.getColor(it, R.color.colorPrimary) } ?: 0
            }
        }
    }

    override fun initView(contentView: View) {
        super.initView(contentView)
        llContainer = contentView.findViewById(R.id.ll_container)
        llBottom = contentView.findViewById(R.id.ll_bottom)
        etMin = contentView.findViewById(R.id.et_min)
        etMax = contentView.findViewById(R.id.et_max)
        rvSub = contentView.findViewById(R.id.rv_sub)
        tvMaxUnit = contentView.findViewById(R.id.tv_max_unit)
        tvConfirm = contentView.findViewById(R.id.tv_confirm)

        etMin?.setTextColor(colorPrimary)
        etMax?.setTextColor(colorPrimary)
        tvMaxUnit?.setTextColor(colorPrimary)
        // One empty state set matches every view state, so the confirm background is tinted
        // colorPrimary whether pressed, focused or disabled.
        tvConfirm?.backgroundTintList = ColorStateList(arrayOf(IntArray(0)), intArrayOf(colorPrimary))
        tvConfirm?.backgroundTintMode = PorterDuff.Mode.SRC_ATOP

        // Tapping the container slides the list's parent up by its own height over 200ms while
        // fading the panel, and dismisses only once the animation ends.
        llContainer?.setOnClickListener(View.OnClickListener {
            rvSub?:return@OnClickListener
            val linearLayout = rvSub?.parent as LinearLayout
            linearLayout.animate().translationY(-linearLayout.height.toFloat())
                    .setDuration(200)
                    .setListener(object : Animator.AnimatorListener{
                        override fun onAnimationStart(p0: Animator?) {
                        }

                        override fun onAnimationCancel(p0: Animator?) {
                        }

                        override fun onAnimationRepeat(p0: Animator?) {
                        }

                        override fun onAnimationEnd(p0: Animator?) {
                            dismiss()
                        }

                    })
                    .setUpdateListener(ValueAnimator.AnimatorUpdateListener { animation ->
                        val showView = llContainer?.getChildAt(0) ?: return@AnimatorUpdateListener
                        val background = showView.background
                        // The alpha falls linearly with progress; at fraction 0.5 it is (255 *
                        // 0.5).toInt() = 127, and at the end it is 0.
                        background?.alpha = (255 * (1 - animation.animatedFraction)).toInt()
                    })
                    .start()
        })

        val showView = llContainer?.getChildAt(0)
        if (showView != null) {
            // Starts fully opaque, so the fade in the click handler always runs from 255 down to
            // 0.
            showView.background.alpha = 255

            val layoutParams = (showView as FrameLayout).layoutParams as FrameLayout.LayoutParams
            layoutParams.topMargin = height

            // 设置显示动画
            val mShowAction = TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f,
                    Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF,
                    -1.0f, Animation.RELATIVE_TO_SELF, 0.0f)
            mShowAction.duration = 200
            showView.layoutAnimation = LayoutAnimationController(mShowAction)
        }

        tvConfirm?.setOnClickListener {
            // The range item must have at least two subItems, min at 0 and max at 1; otherwise the
            // tap does nothing.
            if(bottomFilterVo.subItems.size < 2)
                return@setOnClickListener
            // An empty field clears both the selection and the stored text of that bound, so stale
            // values from a previous confirm do not survive.
            if (!TextUtils.isEmpty(etMin?.text)) {
                bottomFilterVo.subItems[0].isSelected = true
                bottomFilterVo.subItems[0].filterSValue = etMin?.text?.toString()?:""
            } else {
                bottomFilterVo.subItems[0].isSelected = false
                bottomFilterVo.subItems[0].filterSValue = ""
            }
            if (!TextUtils.isEmpty(etMax?.text)) {
                bottomFilterVo.subItems[1].isSelected = true
                bottomFilterVo.subItems[1].filterSValue = etMax?.text?.toString()?:""
            } else {
                bottomFilterVo.subItems[1].isSelected = false
                bottomFilterVo.subItems[1].filterSValue = ""
            }
            // A filled but non-numeric bound becomes -1.0 so it fails the negative check below; an
            // empty bound counts as 0.0. For example, min "" and max "300" give 0.0 and 300.0 and
            // pass, while min "abc" gives -1.0 and is rejected.
            val small : Double = if (bottomFilterVo.subItems[0].isSelected) bottomFilterVo.subItems[0].filterSValue.toDoubleOrNull() ?: -1.0 else 0.0
            val big : Double = if (bottomFilterVo.subItems[1].isSelected) bottomFilterVo.subItems[1].filterSValue.toDoubleOrNull() ?: -1.0 else 0.0
            if(!bottomFilterVo.subItems[0].isSelected && !bottomFilterVo.subItems[1].isSelected){
                ToastUtil.showMsg("请输入自定义价格区间")
                return@setOnClickListener
            }
            if(small < 0 || big < 0){
                ToastUtil.showMsg("价格区间有误")
                return@setOnClickListener
            }
            // Order is checked only when both bounds are filled: min 500 with max 300 is rejected,
            // but max 300 alone passes.
            if(bottomFilterVo.subItems[0].isSelected && bottomFilterVo.subItems[1].isSelected){
                if(small > big){
                    ToastUtil.showMsg("价格区间有误")
                    return@setOnClickListener
                }
            }
            // A custom range replaces any preset, so every sibling except the range item is
            // deselected before the listener is told.
            filterData!!.subItems.forEach {
                if(it.filterItemStyle != EsfFilterConstants.ITEM_STYLE_MIN_MAX_VALUE){
                    it.isSelected = false
                }
            }
            // Passing null signals a custom range rather than a tapped preset row.
            mListener?.onConfirmClick(null)
            dismiss()
        }
        // Each subItem is bound to item_filter_price through an ItemPriceVM built with
        // colorPrimary, and row clicks arrive through ItemPriceEvent.
        val adapter = BindingRecyclerAdapter<EsfSearchFilterVo, ItemPriceVM>(BR.viewModel,
                R.layout.item_filter_price, BR.itemEvent,
                ItemPriceEvent(object : ItemClickListener {
                    override fun onClick(vo: EsfSearchFilterVo?) {
                        // A preset tap deselects every sibling, including the range item, and
                        // empties both fields, so the tapped row is the only selection passed on.
                        filterData?.subItems?.forEach {
                            it.isSelected = false
                        }
                        etMax?.setText("")
                        etMin?.setText("")
                        vo?.isSelected = true
                        mListener?.onConfirmClick(vo)
                        dismiss()
                    }

                }),
                ItemViewModelFactory(colorPrimary))
        rvSub?.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        rvSub?.adapter = adapter

        filterData?.subItems.let {
            // A null list skips the whole setup, which leaves the bottom bar visible and the list
            // empty.
            it?:return@let
            // The bottom bar starts hidden, and initBottom shows it again
            // for the style-2 item.
            llBottom?.visibility = View.GONE
            // Null entries are skipped; if more than one item has the range style, the last one
            // ends up in bottomFilterVo.
            for (vo in it){
                vo?:continue
                if(vo.filterItemStyle == EsfFilterConstants.ITEM_STYLE_MIN_MAX_VALUE){
                    initBottom(vo)
                }
            }
            adapter.setData(it)

            // With fewer than 7 items the list is sized to fit, at 50dp per row. For example, 4
            // items give 200dp. With 7 or more, the layout's own height applies.
            if(it.size < 7){
                val height = FConvertUtils.dp2px(50.0f) * it.size
                rvSub?.layoutParams?.width = ViewGroup.LayoutParams.MATCH_PARENT
                rvSub?.layoutParams?.height = height
            }
        }

    }

    /**
     * Records the range item, shows the bottom bar only when it has subItems, and pre-fills each
     * field from the numeric filterValue of a selected bound.
     */
    private fun initBottom(searchFilterVo: EsfSearchFilterVo){
        bottomFilterVo = searchFilterVo
        bottomFilterVo.subItems.let {
            it?:return@let
            if(it.isEmpty())
                return@let
            llBottom?.visibility = View.VISIBLE
            if(it[0].isSelected){
                it[0].filterValue?.let { min ->
                    if(min > 0){
                        etMin?.setText(min.toString())
                    }
                }
            }
            // The size check guards index 1, so a range item with only a minimum still shows the
            // bar.
            if(it.size > 1 && it[1].isSelected){
                it[1].filterValue?.let { max ->
                    if(max > 0){
                        etMax?.setText(max.toString())
                    }
                }
            }
        }
    }

    /**
     * Makes the window fill the screen with layout flags that let content draw under the system
     * bars, then notifies the listener that the dialog is showing.
     */
    override fun onStart() {
        super.onStart()
        val dialog = dialog
        if (dialog != null) {
            val window = dialog.window
            window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            var vis = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            // Dark status bar icons are requested only on API 23 and above when mLightStatusBar is
            // true.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && mLightStatusBar == true) {
                vis = vis or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            }
            // On API 27 and above, the light navigation bar flag is always added, with no option
            // to turn it off.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
                vis = vis or View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
            }
            window?.decorView?.systemUiVisibility = vis
        }
        mListener?.onShow()
    }

    /**
     * Runs for every dismissal, whether from confirm, a row tap, the container animation or a
     * cancel, so the listener always hears about it.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        mListener?.onDismiss(this)
    }

    override fun setFilterData(filterData: EsfSearchFilterVo) {
        this.filterData = filterData
    }

    /**
     * Private, so only the Builder can attach a listener.
     */
    private fun setListener(listener: OnFilterDialogListener?) {
        this.mListener = listener
    }

    /**
     * Collects options for the dialog; create throws if setFilterData was never called with a
     * non-null value, because of the !! on filterData.
     */
    class Builder {
        private var height: Int = 0
        private var primaryColor = Color.TRANSPARENT
        private var listener: OnFilterDialogListener? = null
        private var filterData: EsfSearchFilterVo? = null


        fun setFilterData(filterData: EsfSearchFilterVo?): Builder {
            this.filterData = filterData
            return this
        }

        fun setListener(listener: OnFilterDialogListener?): Builder {
            this.listener = listener
            return this
        }

        fun setPrimaryColor(@ColorInt primaryColor: Int): Builder {
            this.primaryColor = primaryColor
            return this
        }

        fun setHeight(height: Int): Builder {
            this.height = height
            return this
        }

        fun create(): PriceFilterDialog {
            val dialog = PriceFilterDialog()
            val bundle = Bundle()
            bundle.putInt(HEIGHT, height)
            bundle.putInt(PRIMARY_COLOR, primaryColor)
            dialog.arguments = bundle
            // Cancelable, so back presses dismiss the dialog, and onDismiss then still reaches the
            // listener.
            dialog.isCancelable = true
            dialog.setFilterData(filterData!!)
            dialog.setListener(listener)
            return dialog
        }
    }


    /**
     * Gives every row view model the same primary color so the rows match the confirm button tint.
     */
    private class ItemViewModelFactory(@ColorInt private val primaryColor: Int) : ViewModelFactory<ItemPriceVM>() {
        override fun createViewModel(): ItemPriceVM {
            return ItemPriceVM(primaryColor)
        }
    }

    /**
     * Confirm button text changes from the filter bar are ignored by this dialog.
     */
    override fun onConfirmButtonTextChanged(text: String, isTemp: Boolean) {

    }

    /**
     * Row-click callback passed into ItemPriceEvent; the value may be null, and then the handler
     * just deselects everything and reports null.
     */
    interface ItemClickListener {
        fun onClick(vo: EsfSearchFilterVo?)
    }
}
