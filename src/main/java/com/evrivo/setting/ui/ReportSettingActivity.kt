/*
 * Screen for editing a project's report template. It loads every template field for projectId
 * through the presenter and shows the fields flagged isHasSet in a RecyclerView whose rows can be
 * dragged. The user can remove, edit, add and reorder fields before saving. success() fills
 * mAllData and from it derives three lists: mData, the rows shown; mDataTemp, a deep-copied
 * snapshot that the reset button restores; and systemData, the isSystem fields that the add-system
 * dialog can offer. Dialogs send edits back over EventBus: a RecordTemplateOutput edits or appends
 * one row, and a ChioseParamEvent adds and removes several rows at once. uploadSetting() turns
 * mData into RecordTemplate objects and sends them, and updateSuccess() broadcasts
 * ReportRefreshEvent and closes the screen.
 */
package com.evrivo.setting.ui

import android.util.Log
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.callback.ItemDragAndSwipeCallback
import com.chad.library.adapter.base.listener.OnItemDragListener
import com.evrivo.setting.R
import com.evrivo.setting.dialog.SaveParamDialog
import com.evrivo.setting.dialog.SetModuleMappingDialog
import com.evrivo.setting.dialog.SetSystemParamDialog
import com.evrivo.setting.event.ChioseParamEvent
import com.evrivo.setting.logic.IReportSettingContract
import com.evrivo.setting.logic.ReportSettingModel
import com.evrivo.setting.logic.ReportSettingPresent
import com.quavanor.mobile.base.BaseFrameActivity
import com.quavanor.mobile.basecore.util.ToastUtil
import com.quavanor.mobile.dialog.ChooseProjectDialog
import com.quavanor.mobile.event.ReportRefreshEvent
import com.quavanor.mobile.helper.ProjectHelper
import com.quavanor.mobile.utils.isNullOrEmpty
import com.quavanor.mobile.widget.selectView.Toolkit
import com.quavanor.nh.ddxf.option.input.customer.RecordTemplateInput
import com.quavanor.nh.ddxf.option.output.customer.RecordTemplateOutput
import com.quavanor.nh.ddxf.option.output.customer.RobotConfigOutput
import com.quavanor.nh.ddxf.pojo.customer.RecordTemplate
import com.quavanor.process.ui.adpter.ReportSettingAdapter
import com.prinonia.mobile.epc.entity.ProjectCardDto
import kotlinx.android.synthetic.main.activity_report_setting.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import kotlin.jvm.JvmField

/**
 * ARouter opens this screen by this path, and inject() in initExtras copies the projectId extra
 * into the field below.
 */
@Route(path = "/setting/page/report_setting")
class ReportSettingActivity : BaseFrameActivity<ReportSettingPresent, ReportSettingModel>(), IReportSettingContract.View,
        ReportSettingAdapter.ISelectItemOperListener {
    /**
     * Stays 0 until a project is passed in or picked; initViews and the add and save buttons check
     * for 0 before doing anything.
     */
    @JvmField
    @Autowired(name = "projectId")
    var projectId: Long = 0

    private val TAG = "welcome1"

    private val REQUEST_CODE = 1298

    private var mAdapter: ReportSettingAdapter? = null
    var isSetValue: Byte = 1
    var isSetSecValue: Byte = 2
    var robotConfigOutput = mutableListOf<RobotConfigOutput>()
    var wxConfig: RobotConfigOutput? = null
    /**
     * Rows currently shown and edited; success() replaces this reference with a new filtered list,
     * so it passes that list to the adapter again through setNewData.
     */
    private var mData: MutableList<RecordTemplateOutput> = mutableListOf()
    /**
     * Holds deep copies of the rows as loaded, so edits to the objects in mData leave it
     * unchanged; the cancel button rebuilds mData from it.
     */
    var mDataTemp: MutableList<RecordTemplateOutput> = mutableListOf()

    /**
     * System fields whose id is not yet in mData; setSystemListCheck() rebuilds it each time the
     * add-system-param footer is tapped.
     */
    var mSystemCheckData:MutableList<RecordTemplateOutput> = mutableListOf()
    var mAllData: MutableList<RecordTemplateOutput> = mutableListOf()
    private var systemData = mutableListOf<RecordTemplateOutput>()
    private var mItemDragAndSwipeCallback: ItemDragAndSwipeCallback? = null
    private var mItemTouchHelper: ItemTouchHelper? = null

    var loupanName_temp = ""
    var loupanId_temp = 0
    private val projectHelper = ProjectHelper()

    override fun getViewById(): Int {
        return R.layout.activity_report_setting
    }

    override fun initExtras() {
        super.initExtras()
        ARouter.getInstance().inject(this)
    }

    override fun initViews() {
        super.initViews()

        mTitleBar.setTitleText("报备模版")

        nvProject.setValue(projectHelper.getProjectNameById(projectId))
        nvProject.setOnClickListener {
            projectHelper.showChooseProjectDialog(supportFragmentManager, projectId,
                    object : ChooseProjectDialog.OnDialogItemClickListener {
                        override fun onItemSelect(keyValue: ProjectCardDto) {
                            projectId = keyValue.projectId
                            nvProject.setValue(keyValue.projectName)
                            getSetting()
                        }
                    })
        }

        // With no project passed in, the list stays empty until one is picked in the dialog, whose
        // callback also calls getSetting().
        if (this.projectId > 0) {
            getSetting()
        }
    }

    override fun initEvent() {
        super.initEvent()

        rv_list.layoutManager = LinearLayoutManager(this)
        mAdapter = ReportSettingAdapter(mData)
        mAdapter?.setOperEvent(this)
        // we bind the adapter with touch helper
        mItemDragAndSwipeCallback = ItemDragAndSwipeCallback(mAdapter)
        mItemTouchHelper = ItemTouchHelper(mItemDragAndSwipeCallback!!)
        mItemTouchHelper?.attachToRecyclerView(rv_list)
        mAdapter?.enableDragItem(mItemTouchHelper!!)

        mAdapter?.setOnItemDragListener(object :OnItemDragListener{
            override fun onItemDragMoving(source: RecyclerView.ViewHolder, from: Int, target: RecyclerView.ViewHolder, to: Int) {
                Log.d(TAG, "move from: " + source.adapterPosition + " to: " + target.adapterPosition)
            }

            override fun onItemDragStart(viewHolder: RecyclerView.ViewHolder, pos: Int) {
                Log.d(TAG, "drag start")
            }

            override fun onItemDragEnd(viewHolder: RecyclerView.ViewHolder, pos: Int) {
                Log.d(TAG, "drag end")
                viewHolder as BaseViewHolder
                // Rebinds every row once a drop finishes.
                mAdapter?.notifyDataSetChanged()
            }

        })

        rv_list.adapter = mAdapter

        setHeaderAndFooter()

        setBasicJumpEvent()
    }

    //初始化 头部和脚部
    private fun setHeaderAndFooter() {
        val header = activity.layoutInflater.inflate(R.layout.item_setting_header, rv_list.parent as ViewGroup, false)
        val footer = activity.layoutInflater.inflate(R.layout.item_setting_footer, rv_list.parent as ViewGroup, false)

        footer.findViewById<TextView>(R.id.tv_add_system_param).setOnClickListener {
            if (this.projectId == 0L) {
                showToast("请先选择楼盘")
            } else {
                // The candidate list is recomputed here because mData may have changed since
                // loading; if it is empty, a toast replaces the dialog.
                setSystemListCheck()
                if(mSystemCheckData.size == 0){
                    ToastUtil.showMsg("暂无系统参数可添加");
                }else {
                    val setSystemParamDialog: SetSystemParamDialog = SetSystemParamDialog.Builder(this)
                            .setDataList(mSystemCheckData)
                            .setTitle("添加系统参数")
                            .create()
                    setSystemParamDialog.show(activity.supportFragmentManager, "sysparam")
                }
            }
        }
        footer.findViewById<TextView>(R.id.tv_add_customer_param).setOnClickListener {
            if (this.projectId == 0L) {
                showToast("请先选择楼盘")
            } else {
                val setSetModuleMappingDialog: SetModuleMappingDialog = SetModuleMappingDialog.Builder(this)
                        .create()
                setSetModuleMappingDialog.show(activity.supportFragmentManager, "add")
            }
        }

        // The header takes adapter position 0, which is why onSelectEvent subtracts 1 to index
        // mData.
        mAdapter?.addHeaderView(header)
        mAdapter?.addFooterView(footer)
    }

    private fun setBasicJumpEvent() {
        //重置
        tvCancel.setOnClickListener {
            mData.clear()
            // The snapshot is copied again rather than reused, so later edits to mData never reach
            // mDataTemp and reset can be repeated.
            mData.addAll(mDataTemp.map { Toolkit.deepCopy(RecordTemplateOutput::class.java, it) })
            mAdapter?.notifyDataSetChanged()
            showToast("已取消本次操作")
        }
        //预览
        tvSave.setOnClickListener {
            if (this.projectId == 0L) {
                showToast("请先选择楼盘")
            } else {
                val setSaveParamDialog: SaveParamDialog = SaveParamDialog.Builder(this)
                    .setDataList(mData)
                    .setTitle("预览并保存(示例)")
                    .create()
                setSaveParamDialog.show(activity.supportFragmentManager, "save")
            }
        }
    }


    /**
     * Builds one RecordTemplate per row, copying defaultValue, sequenceNumber, isHideMobile, name
     * and id, with the list order following mData as left after any drags. If mData is empty, only
     * a toast is shown and nothing is sent.
     */
    fun uploadSetting() {
        if (!mData.isNullOrEmpty()) {
            showProgressMsg("正在更新模版...")
            var listData = mutableListOf<RecordTemplate>()
            mData.forEach {
                var recordTemplate = RecordTemplate()
                recordTemplate.defaultValue = (it.defaultValue)
                recordTemplate.sequenceNumber = (it.sequenceNumber)
                recordTemplate.isHideMobile = it.isHideMobile
                recordTemplate.name = it.name
                recordTemplate.id = it.id
                listData.add(recordTemplate)
            }
            val recordTemplateInput = RecordTemplateInput()
            recordTemplateInput.params = listData
            mPresenter.updateRecordConfig(projectId, recordTemplateInput)
        } else {
            toShowToast("当前模版列表是空，请设置模版列表")
        }

    }

    /**
     * A null list leaves all state unchanged. Example: 5 fields, 3 with isHasSet and 2 with
     * isSystem, give 3 rows in mData, 3 copies in mDataTemp and 2 in systemData, and systemData
     * may share rows with mData.
     */
    override fun success(t: MutableList<out RecordTemplateOutput>?) {
        t?.let {
            mAllData.clear()
            mData.clear()
            mDataTemp.clear()
            mSystemCheckData.clear()
            mAllData.addAll(it)
            // filter returns a new ArrayList, which the cast depends on; the adapter still holds
            // the old list until setNewData below.
            mData =
                mAllData.filter { recordTemplateOutput -> recordTemplateOutput.isHasSet } as MutableList<RecordTemplateOutput>
            mDataTemp.addAll(mData.map { Toolkit.deepCopy(RecordTemplateOutput::class.java, it) })
            systemData =
                mAllData.filter { recordTemplateOutput -> recordTemplateOutput.isSystem } as MutableList<RecordTemplateOutput>
            mAdapter?.setNewData(mData)
        }
    }

    override fun setWxRobot(isOpen: Int) {
        wxConfig?.isOpen = isOpen
    }

    /**
     * Keeps each systemData entry only if no mData row has the same id. Example: systemData ids A,
     * B, C and mData ids B, X leave A and C.
     */
    private fun setSystemListCheck() {
        mSystemCheckData.clear()
        systemData.forEach {
            var notInData = true
            mData.forEach { temp ->
                if (it.id == temp.id) {
                    notInData = false
                }
            }
            if (notInData) {
                mSystemCheckData.add(it)
            }
        }
    }

    override fun failShow(code: String?, message: String?) {
        toShowToast(message)
    }

    override fun onComplete() {
        super.onComplete()
        toCloseProgressMsg()
    }

    /**
     * The progress message shown here is closed in onComplete().
     */
    fun getSetting() {
        showProgressMsg("正在获取配置信息...")
        robotConfigOutput.clear()
        mPresenter.getRecordConfig(projectId)
    }

    /**
     * position is an adapter position that counts the header, hence position - 1. opr 2 deletes
     * the row, and opr 1 opens the mapping dialog with the row and its mData index;
     * refreshData(RecordTemplateOutput) reads that kind of index from output.position.
     */
    override fun onSelectEvent(position: Int, opr: Int) {
        if (opr == 2) {
            mData.removeAt(position - 1)
            mAdapter?.notifyDataSetChanged()
        } else if (opr == 1) {
            val setSetModuleMappingDialog: SetModuleMappingDialog = SetModuleMappingDialog.Builder(this)
                .setTemplateOutPut(mData[position - 1])
                .setPosition(position - 1)
                .create()
            setSetModuleMappingDialog.show(activity.supportFragmentManager, "dingding")
        }
    }


    /**
     * ReportRefreshEvent(true) lets other subscribers reload before this screen closes.
     */
    override fun updateSuccess() {
        showToast("更新成功")
        getSetting()
        EventBus.getDefault().post(ReportRefreshEvent(true))
        finish()
    }

    override fun updateFail(code: String?, message: String?) {
        showToast(message)
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshData(output: RecordTemplateOutput) {
        // -1 means a new row to append; any other value indexes mData. Name always updates. On
        // system rows, defaultValue changes only for PLATFORM_IDENTIFIER and isHideMobile only for
        // CUSTOMER_PHONE, while other rows always take defaultValue.
        if (output.position == -1) {
            mData.add(output)
            mAdapter?.notifyDataSetChanged()
        } else {
            var recordTemplateOutput = mData[output.position]
            recordTemplateOutput.name = output.name
            if (recordTemplateOutput.isSystem) {
                if ("PLATFORM_IDENTIFIER" == recordTemplateOutput.id) {
                    recordTemplateOutput.defaultValue = output.defaultValue
                }
                if ("CUSTOMER_PHONE" == recordTemplateOutput.id) {
                    recordTemplateOutput.isHideMobile = output.isHideMobile
                }
            } else {
                recordTemplateOutput.defaultValue = output.defaultValue
            }
            mAdapter?.notifyDataSetChanged()
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshData(event: ChioseParamEvent) {
        var mList = event.getmList()
        var addList = mutableListOf<RecordTemplateOutput>()
        var deleteList = mutableListOf<RecordTemplateOutput>()

        // check 0 on a row already in mData queues it for removal, and check 1 on an id not yet in
        // mData queues the item for appending. check 1 on an existing row adds nothing, and items
        // with check 0 that are not in mData are ignored.
        mList.forEach { item ->
            var obj= mData.find { item.id == it.id }

            if (obj != null) {
                if (item.check == 0) {
                    deleteList.add(obj)
                } else if (item.check == 1) {
                    var duplicate = mData.find { obj.id == it.id }
                    //防止 多次 选择同一个 设定重复数据
                    if (duplicate == null) {
                        addList.add(obj)
                    }
                }
            } else {
                if (item.check == 1) {
                    addList.add(item)
                }
            }
        }
        // Removals run after the scan so mData is not changed while it is being searched, and only
        // the first row with each id is removed. Example: mData ids A, B, C with A set to check 0
        // and a new D set to check 1 ends as B, C, D.
        deleteList.forEach { delete ->
            for (i in 0 until mData.size) {
                if (delete.id == mData[i].id) {
                    mData.removeAt(i)
                    break
                }
            }
        }
        mData.addAll(addList)
        mAdapter?.notifyDataSetChanged()

    }

    /**
     * Returning true tells the base class to use EventBus; both refreshData subscribers rely on
     * this screen being registered.
     */
    override fun isEventBusEnable(): Boolean {
        return true
    }
}
