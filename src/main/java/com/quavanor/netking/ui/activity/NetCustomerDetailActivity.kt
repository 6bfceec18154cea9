/*
 * Shows one net customer's details and reacts to the view model's DetailIntent events. onCreate
 * binds the view model, builds a RecyclerView of call logs with a hand-drawn timeline and
 * registers observers, then requests the detail for customerId. Each DetailIntent either dials,
 * finishes, opens the transfer screen, or opens one of several bottom dialogs. Every dialog is
 * shown under the shared dialogTag, replacing any earlier fragment with that tag, and is kept in
 * detailDialog so later intents can dismiss it. Starting a call for a customer whose followStatus
 * is 0 sets a flag that onResume turns into a non-cancelable handle dialog.
 */
package com.quavanor.netking.ui.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.AnimatedVectorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.quavanor.mobile.basecore.util.ToastUtil
import com.quavanor.mobile.dialog.SubCommonDialog
import com.quavanor.mobile.utils.AndroidUtils
import com.quavanor.mobile.utils.IconFontUtils
import com.quavanor.mobile.utils.InputTools
import com.quavanor.netking.BaseBindingHolder
import com.quavanor.netking.BaseNetKingActivity
import com.quavanor.netking.entity.NetCustomerCallEntity
import com.quavanor.netking.ui.fragment.NetCustomerManagerFragment
import com.quavanor.netking.util.getDp
import com.quavanor.netking.util.getSp
import com.quavanor.netking.util.record.RecordPlayManager
import com.quavanor.netking.util.record.RecordPlayStateListener
import com.quavanor.netking.vm.DetailIntent
import com.quavanor.netking.vm.NetCustomerDetailActivityVM
import com.vellavex.android.fdd_netking.BR
import com.vellavex.android.fdd_netking.R
import com.vellavex.android.fdd_netking.databinding.ActivityNetCustomerDetailBinding
import com.vellavex.android.fdd_netking.databinding.DialogCallCustomerBinding
import com.vellavex.android.fdd_netking.databinding.DialogHandleNetCustomerBinding
import com.vellavex.android.fdd_netking.databinding.DialogNetCustomerDetailEditNoteBinding
import com.vellavex.android.fdd_netking.databinding.DialogNetCustomerPlayRecordBinding
import kotlin.jvm.JvmField

/**
 * 网客管理--客户详情
 */
@Route(path = "/net_king/page/qwb_customer_details")
class NetCustomerDetailActivity : BaseNetKingActivity<NetCustomerDetailActivityVM>() {

    /**
     * Every dialog uses this one tag, so findFragmentByTag returns whichever dialog is currently
     * attached and each new dialog replaces it.
     */
    private val dialogTag = javaClass.simpleName + "Dialog"

    private lateinit var mBinding: ActivityNetCustomerDetailBinding
    /**
     * Filled from the long intent extra "customerId" by the injector class below; it stays 0 when
     * the extra is missing, and onCreate treats 0 as an error.
     */
    @Autowired(name = "customerId")
    @JvmField
    var customerId = 0L

    /**
     * Set only when a call starts for a customer with followStatus 0, and read and cleared in
     * onResume once the user comes back from the dialer.
     */
    private var shouldShowHandleDialog = false

    /**
     * The most recently shown dialog; the intent observer dismisses it before dialling or opening
     * another dialog.
     */
    private var detailDialog: SubCommonDialog<*>? = null

    override fun getViewModelType(): Class<NetCustomerDetailActivityVM> {
        return NetCustomerDetailActivityVM::class.java
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_net_customer_detail)
        mBinding.viewModel = viewModel

        // Views and observers are set up before the id check, so the observers are already
        // registered when getClueDetail publishes its results.
        initView()
        initObservable()
        if (customerId == 0L) {
            ToastUtil.showMsg(getString(R.string.tips_network_connect_failed))
            finish()
        } else {
            viewModel.getClueDetail(customerId)
        }
    }

    private fun initView() {
        initTitleBar(mBinding.titleBarAttNetCustomerDetail, false)
        setTitleBarWithTitleAndDefaultLeft(getString(R.string.net_customer_detail), null)
        mBinding.titleBarAttNetCustomerDetail.rootLayout.setBackgroundColor(Color.TRANSPARENT)

        // The adapter reads only currentLogList, which changes only inside the checkedLog
        // observer, so the item count and the diff stay in step.
        mBinding.recyclerViewAttNetCustomerDetail.adapter =
                object : RecyclerView.Adapter<BaseBindingHolder>() {
                    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseBindingHolder {
                        val bindingHolder = BaseBindingHolder(DataBindingUtil.inflate(
                                layoutInflater, R.layout.item_net_customer_detail_log, parent, false))
                        // The view model is bound once per holder at creation; only the item data
                        // changes when a holder is rebound.
                        bindingHolder.mBinding.setVariable(BR.viewModel, viewModel)
                        return bindingHolder
                    }

                    override fun onBindViewHolder(holder: BaseBindingHolder, position: Int) {
                        holder.mBinding.setVariable(BR.itemData, currentLogList[position])
                        holder.mBinding.executePendingBindings()
                    }

                    override fun getItemCount() = currentLogList.size
                }
        // Draws a vertical timeline over the log rows: a hollow circle for each row, a line from
        // the row top down to the circle unless it is the first item, and a line from the circle
        // down to the row bottom unless it is the last item.
        mBinding.recyclerViewAttNetCustomerDetail.addItemDecoration(object : RecyclerView.ItemDecoration() {
            val roundRadius = 4.getDp()
            val roundMarginStart = 15.getDp()
            // The circle's centre sits 12dp plus half of 14sp below each row's top, and both
            // connecting lines stop one radius away from that centre.
            val roundCenterY = 12.getDp() + 14.getSp() / 2
            val strokeColor = ContextCompat.getColor(
                    this@NetCustomerDetailActivity, R.color.cm_D8D8D8)
            val roundPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
                strokeWidth = 2.getDp()
                color = strokeColor
                style = Paint.Style.STROKE
            }

            override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
                super.onDrawOver(c, parent, state)

                // Only the attached, visible children are drawn, so the cost depends on the number
                // of rows on screen, not on the list length.
                for (i in 0 until parent.childCount) {
                    val child = parent.getChildAt(i)

                    c.drawCircle(roundMarginStart, child.top + roundCenterY, roundRadius, roundPaint)

                    // Uses the adapter position rather than the child index, because after
                    // scrolling the first visible child can be item 5, which still needs its upper
                    // line.
                    val adapterPosition = mBinding.recyclerViewAttNetCustomerDetail.getChildAdapterPosition(child)
                    if (adapterPosition != 0)
                        c.drawLine(roundMarginStart, child.top.toFloat(),
                                roundMarginStart, child.top + roundCenterY - roundRadius, roundPaint)

                    // Compares with the snapshot's lastIndex; for an empty list this is -1, but
                    // then there are no children to draw.
                    if (adapterPosition != currentLogList.lastIndex)
                        c.drawLine(roundMarginStart, child.top + roundCenterY + roundRadius,
                                roundMarginStart, child.bottom.toFloat(), roundPaint)
                }
            }
        })
    }

    /**
     * The adapter's own copy of the logs currently displayed, kept apart from the view model's
     * lists so DiffUtil can compare the old and new contents.
     */
    private val currentLogList = mutableListOf<NetCustomerCallEntity>()

    private fun initObservable() {
        // checkedLog emits an index into viewModel.logList. The diff is computed from the current
        // snapshot to that list, and the snapshot is copied only afterwards. The RecyclerView
        // rebinds on its next layout pass, by which time onBindViewHolder reads the new contents.
        viewModel.checkedLog.observe(this, Observer { index ->
            DiffUtil.calculateDiff(object : DiffUtil.Callback() {
                // Items and contents are both compared with equals. A changed entry therefore
                // counts as a different item and is animated as a removal plus an insertion.
                override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int) =
                        viewModel.logList[index].get()?.get(newItemPosition) == currentLogList[oldItemPosition]

                override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int) =
                        viewModel.logList[index].get()?.get(newItemPosition) == currentLogList[oldItemPosition]

                override fun getOldListSize() = currentLogList.size

                // A null list at that index counts as empty, so switching to it removes every row.
                override fun getNewListSize() = viewModel.logList[index].get()?.size ?: 0
            }).dispatchUpdatesTo(mBinding.recyclerViewAttNetCustomerDetail.adapter!!)
            // Copies the elements into the snapshot, so the adapter never indexes the view model's
            // list directly.
            currentLogList.apply {
                clear()
                addAll(viewModel.logList[index].get() ?: emptyList())
            }
        })
        viewModel.showLoading.observe(this, Observer { it ->
            if (it) showLoadingDialog(true) else dismissLoadingDialog()
        })
        viewModel.detailIntent.observe(this, Observer {
            when (it) {
                is DetailIntent.CallCustomer -> {
                    // Only a customer with followStatus 0 triggers the handle dialog after the
                    // call; for other statuses the flag is left as it is.
                    if (viewModel.currentCustomer.get()?.followStatus == 0)
                        shouldShowHandleDialog = true // 有回访动作之后 在onResume中处理
                    // Closes the open dialog before handing off to the dialer.
                    detailDialog?.dismiss()
                    AndroidUtils.call(this, it.phone)
                }
                is DetailIntent.ShowCallDialog -> {
                    detailDialog?.dismiss()
                    viewModel.currentCustomer.get()?.let {
                        doShowCallDialog(it.getMobile())
                    }
                }
                is DetailIntent.ShowHandleDialog -> {
                    viewModel.currentCustomer.get()?.let {
                        // A customer who has already been called at least once gets the cancelable
                        // handle dialog; with zero calls the user is first told to call.
                        if (it.latelyCustomerAllocate.callTimes > 0) {
                            showHandleIntentDialog(true)
                        } else {
                            doShowCallDialogFirstTime(it.getMobile())
                        }
                    }
                }
                is DetailIntent.ShowPlayRecordDialog -> doShowPlayRecordDialog(it.url)
                is DetailIntent.DismissDialog -> detailDialog?.dismiss()
                is DetailIntent.EditRemark -> doShowEditRemarkDialog()
                is DetailIntent.ShutdownIntent -> finish()
                is DetailIntent.GoTransfer -> viewModel.currentCustomer.get()?.let {
                   // The same request code is matched in onActivityResult.
                   ARouter.getInstance().build("/net_king/page/qwb_customer_transfer_list")
                            .withLong("projectId", it.projectId)
                            .withLong("customerId", it.customerId)
                            .navigation(this, NetCustomerManagerFragment.REQUEST_CODE_TO_TRANSFER)
                }
                else -> {
                }
            }
        })
    }

    /**
     * Opens a bottom sheet for editing the remark. It is prefilled from viewModel.tempRemark,
     * shows the keyboard and counts characters out of 100. Save stores the text back into
     * tempRemark and calls doModifyCustomerRemark, but does not close the sheet itself; it closes
     * on Cancel or on a DismissDialog intent.
     */
    private fun doShowEditRemarkDialog() {
        // The old fragment with the shared tag is removed in the same transaction that show
        // commits, so two detail dialogs are never attached at once.
        val ft = supportFragmentManager.beginTransaction()
        val prev = supportFragmentManager.findFragmentByTag(dialogTag)
        if (prev != null) {
            ft.remove(prev)
        }
        val dialog = SubCommonDialog<DialogNetCustomerDetailEditNoteBinding>()
        dialog.resLayoutId = R.layout.dialog_net_customer_detail_edit_note
        dialog.initView = { dialog, binding ->

            val dialogWindow: Window? = dialog.dialog?.window
            if (dialogWindow != null) {
                // Opens the soft keyboard as soon as the sheet appears, because the text field
                // also requests focus below.
                dialogWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
                // Zero decor padding, full width, wrap-content height and bottom gravity together
                // turn the dialog into a full-width sheet at the bottom of the screen.
                dialogWindow.decorView!!.setPadding(0, 0, 0, 0)
                val lp = dialogWindow.attributes
                lp!!.width = WindowManager.LayoutParams.MATCH_PARENT
                lp.height = WindowManager.LayoutParams.WRAP_CONTENT
                lp.gravity = Gravity.BOTTOM
                dialogWindow.attributes = lp
                dialogWindow.setWindowAnimations(R.style.FollowWeixinAnimationDialog)
            }

            binding.editNoteDialogClueDetailEditNote.requestFocus()

            //提交
            binding.editNoteDialogClueDetailEditNote.setOnEditorActionListener(object : TextView.OnEditorActionListener {
                override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                    // The IME Done action and a hardware Enter key both go through the Save
                    // button's click, so the save logic exists only once.
                    if (actionId == EditorInfo.IME_ACTION_DONE
                            || KeyEvent.KEYCODE_ENTER == event?.keyCode) {
                        binding.btnSaveDialogClueDetailEditNote.performClick()
                        return true
                    }
                    return false
                }
            })

            //设置需要显示个数.
            binding.editNoteDialogClueDetailEditNote.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    if (s != null) {
                        // Shows the length as, for example, "37/100" in text_09; only when the
                        // length is exactly 100 is the counter drawn in opaque red.
                        binding.lengthCountDialogClueDetailEditNote.text = String.format("%d/100", s.length)
                        binding.lengthCountDialogClueDetailEditNote.setTextColor(
                                if (s.length == 100) 0xffff0000.toInt()
                                else ContextCompat.getColor(this@NetCustomerDetailActivity, R.color.text_09))
                    }
                }
            })

            val tempRemark = viewModel.tempRemark
            val factory = Editable.Factory.getInstance()
            binding.editNoteDialogClueDetailEditNote.text = factory.newEditable(tempRemark)
            binding.editNoteDialogClueDetailEditNote.setSelection(Math.min(100, tempRemark.length))
            binding.lengthCountDialogClueDetailEditNote.text
            binding.btnCancelDialogClueDetailEditNote.setOnClickListener {
                // Hides the keyboard before dismissing, so the keyboard does not stay open over
                // the activity.
                InputTools.HideKeyboard(binding.editNoteDialogClueDetailEditNote)
                dialog.dismiss()
            }
            binding.btnSaveDialogClueDetailEditNote.setOnClickListener {
                val remark = binding.editNoteDialogClueDetailEditNote.text.toString()
                // Stored before the request, so reopening the sheet shows what was typed even if
                // the save does not complete.
                viewModel.tempRemark = remark
                InputTools.HideKeyboard(binding.editNoteDialogClueDetailEditNote)
                viewModel.doModifyCustomerRemark()
            }

        }
        dialog.show(ft, dialogTag)
        detailDialog = dialog
    }

    /**
     * Opens the sheet where the user marks the customer's intention. When it is opened from
     * onResume after a call, isCancelable is false: back and outside taps do not close it and the
     * close button is hidden, so the user must confirm a choice.
     */
    private fun showHandleIntentDialog(isCancelable: Boolean) {
        // Without a loaded customer there is nothing to mark and nothing to hide by followStatus,
        // so no dialog is shown.
        if (viewModel.currentCustomer.get() == null)
            return
        val ft = supportFragmentManager.beginTransaction()
        val prev = supportFragmentManager.findFragmentByTag(dialogTag)
        if (prev != null) {
            ft.remove(prev)
        }
        val dialog = SubCommonDialog<DialogHandleNetCustomerBinding>()
        dialog.resLayoutId = R.layout.dialog_handle_net_customer
        // chosenOption is reset to -1 each time the sheet's view is set up, so a choice made in an
        // earlier sheet never shows as preselected.
        dialog.initView = { dialog, binding ->

            viewModel.chosenOption.set(-1)

            val dialogWindow: Window? = dialog.dialog?.window
            if (dialogWindow != null) {
                dialogWindow.decorView!!.setPadding(0, 0, 0, 0)
                val lp = dialogWindow.attributes
                lp!!.width = WindowManager.LayoutParams.MATCH_PARENT
                lp.height = WindowManager.LayoutParams.WRAP_CONTENT
                lp.gravity = Gravity.BOTTOM
                dialogWindow.attributes = lp
                dialogWindow.setWindowAnimations(R.style.FollowWeixinAnimationDialog)
            }

            dialog.isCancelable = isCancelable
            viewModel.currentCustomer.get()?.apply {
                // The second option is offered only while followStatus is 0, and the third is
                // hidden once followStatus is 3.
                if (this.followStatus != 0)
                    binding.option2DialogCustomerHandle.visibility = View.GONE
                if (this.followStatus == 3)
                    binding.option3DialogCustomerHandle.visibility = View.GONE
            }

            IconFontUtils.initIconFont(binding.option1CheckDialogCustomerHandle)
            IconFontUtils.initIconFont(binding.option2CheckDialogCustomerHandle)
            IconFontUtils.initIconFont(binding.option3CheckDialogCustomerHandle)

            binding.setVariable(BR.chosenOption, viewModel.chosenOption)

            binding.btnCloseDialogCustomerHandle.setOnClickListener { dialog.dismiss() }
            binding.btnCloseDialogCustomerHandle.visibility =
                    if (isCancelable) View.VISIBLE else View.GONE
            binding.btnConfirmDialogCustomerHandle.setOnClickListener {
                // -1 means nothing is picked yet; confirming then only shows a toast, and
                // doClueHandle receives only 1, 2 or 3.
                if (viewModel.chosenOption.get() == -1)
                    ToastUtil.showMsg(getString(R.string.toast_mark_intention))
                else
                    viewModel.doClueHandle(customerId, viewModel.chosenOption.get())
            }
            binding.option1DialogCustomerHandle.setOnClickListener {
                // The option values do not follow screen order: the first row stores 2, the second
                // stores 1 and the third stores 3, and these are the values passed to
                // doClueHandle.
                viewModel.chosenOption.set(2)
            }
            binding.option2DialogCustomerHandle.setOnClickListener {
                viewModel.chosenOption.set(1)
            }
            binding.option3DialogCustomerHandle.setOnClickListener {
                viewModel.chosenOption.set(3)
            }
        }
        dialog.show(ft, dialogTag)
        detailDialog = dialog
    }

    /**
     * 第一次要求拨打电话
     */
    private fun doShowCallDialogFirstTime(number: String) {
        // Shown when the customer has never been called. Its button swaps this prompt for the
        // regular call dialog.
        val ft = supportFragmentManager.beginTransaction()
        val prev = supportFragmentManager.findFragmentByTag(dialogTag)
        if (prev != null) {
            ft.remove(prev)
        }
        val dialog = SubCommonDialog<DialogCallCustomerBinding>()
        dialog.resLayoutId = R.layout.dialog_call_customer
        dialog.initView = { dialog, binding ->
            binding.closeDialogCallDreamer.setOnClickListener { dialog.dismiss() }
            binding.titleDialogCallDreamer.text = getString(R.string.you_have_not_call_customer_yet)
            binding.contentDialogCallDreamer.text = getString(R.string.please_call_customer_first)
            binding.btnCallDialogCallDreamer.setOnClickListener {
                // Dismisses this prompt first; doShowCallDialog then also removes any fragment
                // still under the shared tag.
                detailDialog?.dismiss()
                doShowCallDialog(number)
            }
        }
        dialog.show(ft, dialogTag)
        detailDialog = dialog
    }

    /**
     * 拨打电话
     */
    fun doShowCallDialog(number: String) {
        // Shows the customer's number with a Call button. The button does not dial; it asks the
        // view model for an AXN number and reports the agent call. Dialling happens only in the
        // CallCustomer branch of the intent observer.
        val ft = supportFragmentManager.beginTransaction()
        val prev = supportFragmentManager.findFragmentByTag(dialogTag)
        if (prev != null) {
            ft.remove(prev)
        }
        val dialog = SubCommonDialog<DialogCallCustomerBinding>()
        dialog.resLayoutId = R.layout.dialog_call_customer
        dialog.initView = { dialog, binding ->
            binding.closeDialogCallDreamer.setOnClickListener { dialog.dismiss() }
            binding.contentDialogCallDreamer.text = getString(R.string.customer_phone, number)
            binding.btnCallDialogCallDreamer.setOnClickListener {
                // The AllowingStateLoss variant does not throw if the activity has already saved
                // its state, for example when the tap arrives while the screen is being covered.
                dialog.dismissAllowingStateLoss()
                viewModel.getAxnNumber(customerId)
                viewModel.reportAgentCall(customerId)
            }
        }
        dialog.show(ft, dialogTag)
        detailDialog = dialog
    }

    /**
     * Plays one call recording in a non-cancelable dialog. The state lives in local variables
     * captured by the closures: whether the URL has been registered, whether it is playing, and a
     * tap debounce flag. The first tap registers the URL with RecordPlayManager and shows loading.
     * The listener callbacks then flip between play and pause and move the progress bar. Close
     * stops playback and drops the manager reference.
     */
    private fun doShowPlayRecordDialog(url: String) {
        val ft = supportFragmentManager.beginTransaction()
        val prev = supportFragmentManager.findFragmentByTag(dialogTag)
        if (prev != null) {
            ft.remove(prev)
        }
        val dialog = SubCommonDialog<DialogNetCustomerPlayRecordBinding>()
        dialog.resLayoutId = R.layout.dialog_net_customer_play_record
        dialog.initView = { dialog, binding ->

            dialog.isCancelable = false

            var isDownloaded = false
            var isPlaying = false
            var isButtonPermitted = true
            var mRecordPlayManager: RecordPlayManager? = RecordPlayManager.getInstance()

            fun animateARecord(isPlaying: Boolean,
                               imageButton: ImageView = binding.btnDialogNetCustomerPlayRecord) {
                // The drawable is chosen from the flag as passed in; both callers pass the state
                // from before it flips.
                imageButton.setImageResource(
                        if (isPlaying) R.drawable.avd_record_playing
                        else R.drawable.avd_record_idle)
                (imageButton.drawable as? AnimatedVectorDrawable)?.start()
                (imageButton.drawable as? AnimatedVectorDrawableCompat)?.start()
            }

            fun playRecord() {
                // The guard makes repeated play requests from the listener callbacks harmless
                // while playback is already running.
                if (!isPlaying) {
                    mRecordPlayManager?.play(url)
                    animateARecord(isPlaying, binding.btnDialogNetCustomerPlayRecord)
                    isPlaying = true
                }
            }

            fun pauseRecord() {
                if (isPlaying) {
                    // Pausing addresses the recording by its call uuid, while playRecord passes
                    // the URL.
                    mRecordPlayManager?.pause(viewModel.currentPlayRecord.getAxbCallSuccessUuid())
                    animateARecord(isPlaying)
                    isPlaying = false
                }
            }

            fun pauseRecordOrContinue(isPlaying: Boolean) {
                // This parameter shadows the outer isPlaying, so callers choose the action
                // directly. For example, onPlayComplete passes true, which calls pauseRecord, and
                // that does something only if the outer flag is still true.
                if (isPlaying)
                    pauseRecord()
                else
                    playRecord()
            }

            binding.closeDialogNetCustomerPlayRecord.setOnClickListener {
                // Stops playback and nulls the local reference, so later calls through
                // mRecordPlayManager?. in these closures do nothing.
                mRecordPlayManager?.stop()
                mRecordPlayManager = null
                dialog.dismiss()
            }
            binding.descDialogNetCustomerPlayRecord.text = viewModel.currentPlayRecord.getDescription()
            binding.btnDialogNetCustomerPlayRecord.setOnClickListener { it ->
                if (!isButtonPermitted)
                    return@setOnClickListener
                isButtonPermitted = false
                if (isPlaying)
                    pauseRecord()
                else {
                    // isDownloaded is set before the listener reports anything, so every later tap
                    // takes the else branch and resumes by uuid instead of registering again.
                    if (!isDownloaded) {
                        showLoadingDialog(true)
                        isDownloaded = true
                        // Registers the URL under the call uuid. onPlayStart hides the loading
                        // dialog, sets the progress maximum to the duration and marks the
                        // recording as playing, and onPlay moves the progress to the current
                        // position.
                        mRecordPlayManager?.registerWithUuid(
                                viewModel.currentPlayRecord.getAxbCallSuccessUuid(), url,
                                object : RecordPlayStateListener {
                                    override fun onPlayStart(duration: Long) {
                                        dismissLoadingDialog()
                                        binding.btnDialogNetCustomerPlayRecord.maxProgress = duration
                                        pauseRecordOrContinue(false)
                                    }

                                    override fun onResume() {
                                        pauseRecordOrContinue(false)
                                    }

                                    override fun onPlayPause() {
                                    }

                                    override fun onPlayComplete() {
                                        pauseRecordOrContinue(true)
                                    }

                                    override fun onPlay(current: Long) {
                                        binding.btnDialogNetCustomerPlayRecord.progress = current
                                    }

                                    override fun onPlayStop(elapse: Long) {
                                    }
                                }, true)
                    } else {
                        // isPlaying is not changed here; the listener's onResume callback updates
                        // it.
                        mRecordPlayManager?.play(viewModel.currentPlayRecord.getAxbCallSuccessUuid())
                    }
                }
                // Re-enables the button 300 ms after this tap, whichever branch ran.
                it.postDelayed({ isButtonPermitted = true }, 300)
            }
        }
        dialog.show(ft, dialogTag)
        detailDialog = dialog
    }

    /**
     * When the user returns from a call started for a followStatus 0 customer, the handle dialog
     * opens as non-cancelable. The flag is cleared in every case, so the dialog appears only once
     * per call.
     */
    override fun onResume() {
        super.onResume()
        if (shouldShowHandleDialog)
            showHandleIntentDialog(false)
        shouldShowHandleDialog = false
    }

    /**
     * Only an OK result from the transfer screen, matched by the same request code used in
     * GoTransfer, passes RESULT_OK up and closes this screen; every other result goes to the
     * superclass.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode == RESULT_OK && requestCode == NetCustomerManagerFragment.REQUEST_CODE_TO_TRANSFER) {
            setResult(Activity.RESULT_OK)
            finish()
        } else
            super.onActivityResult(requestCode, resultCode, data)
    }

}
