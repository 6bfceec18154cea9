/*
 * Holds the state for a board screen that lists network projects and shows details, overview
 * figures and trend data for one of them. Each request is handled by a LoadingObserver built in
 * init, and its callback writes the result into SingleLiveEvent fields that the view observes.
 * Loading the list selects the first project and then calls getNetProjectDetail. That call sets
 * currentProjectId, which the detail, glance and trend requests all read. The trend window starts
 * as the current local day and is kept between calls.
 */
package com.quavanor.netking.vm

import com.quavanor.mobile.mvvmcomponent.liveevent.SingleLiveEvent
import com.quavanor.mobile.mvvmcomponent.network.ApiExceptrion
import com.quavanor.mobile.mvvmcomponent.network.LoadingObserver
import com.quavanor.mobile.mvvmcomponent.viewmodel.BaseViewModel
import com.quavanor.mobile.widget.ViewState
import com.quavanor.netking.entity.BoardDataGlanceEntity
import com.quavanor.netking.entity.NetProjectEntity
import com.quavanor.netking.entity.NetProjectTrendEntity
import com.quavanor.netking.model.NetCustomerModel
import java.util.TimeZone

class NetCustomerBoardFragmentVM : BaseViewModel() {


    private val netModel = NetCustomerModel()
    val viewState = SingleLiveEvent<ViewState>()
    var projectList:List<NetProjectEntity> = emptyList()
    /**
     * Stays -1 until a project is chosen through getNetProjectDetail.
     */
    var currentProjectId: Long = -1
    val currentProject = SingleLiveEvent<NetProjectEntity>()
    var glanceData = SingleLiveEvent<BoardDataGlanceEntity>()
    var trendData = SingleLiveEvent<List<NetProjectTrendEntity>>()

    var startTime: Long
    var endTime: Long
    var dimension: Int = 0


    /**
     * 网络项目列表加载
     */
    private lateinit var listObservable: LoadingObserver<List<NetProjectEntity>>

    /**
     * VIP 详情加载
     */
    private lateinit var vipObservable: LoadingObserver<NetProjectEntity>
    /**
     * 概览数据加载
     */
    private lateinit var glanceObservable: LoadingObserver<BoardDataGlanceEntity>

    /**
     * 趋势数据加载
     */
    private lateinit var trendObservable: LoadingObserver<List<NetProjectTrendEntity>>

    init {
        val currentTimeMillis = System.currentTimeMillis()
        val zone = TimeZone.getDefault()
        // Rounds the current time down to local midnight using the zone's raw offset. For example,
        // with an offset of +8h and a UTC time of 02:00, the local time is 10:00, so 10h is
        // subtracted.
        val startTimeOfDay = currentTimeMillis - (currentTimeMillis + zone.rawOffset) % (1000 * 24 * 60 * 60)
        startTime = startTimeOfDay
        // Ends the window one second before the next local midnight, at 23:59:59.
        endTime = startTimeOfDay + (1000 * 24 * 60 * 60) - 1000
        // A non-empty list shows content, makes the first project current and loads its details.
        // An empty list shows EMPTY, and null data shows ERROR. This load passes no loading
        // indicator.
        listObservable = LoadingObserver<List<NetProjectEntity>> (object : LoadingObserver.ObserverOnNextListener<List<NetProjectEntity>?> {
            override fun observerOnNext(data: List<NetProjectEntity>?) {
                data?.apply {
                    projectList = this
                    if (projectList.isNotEmpty()) {
                        viewState.value = ViewState.CONTENT
                        currentProject.value = projectList[0]
                        getNetProjectDetail(projectList[0].projectId)
                    } else {
                        viewState.value = ViewState.EMPTY
                    }
                }

                data ?: also {
                    viewState.value = ViewState.ERROR
                }
            }
        },null,object : SingleLiveEvent<ApiExceptrion>(){
            // Overriding setValue means any posted API error also switches the screen to ERROR.
            override fun setValue(value: ApiExceptrion?) {
                super.setValue(value)
                viewState.value = ViewState.ERROR
            }
        })


        // Marks the project's currentState as 1 when detail arrives, 3 on null data, and 2 on an
        // API error. Reassigning the same object to currentProject sends the event again, so
        // observers see the change.
        vipObservable = LoadingObserver<NetProjectEntity>(object : LoadingObserver.ObserverOnNextListener<NetProjectEntity?> {
            override fun observerOnNext(data: NetProjectEntity?) {
                data?.apply {
                    this.currentState = 1
                    currentProject.value = this
                } ?: also {
                    currentProject.value?.apply {
                        this.currentState = 3
                        currentProject.value = this
                    }
                }
            }
        },getShowLoading(),object :SingleLiveEvent<ApiExceptrion>(){
            override fun setValue(value: ApiExceptrion?) {
                super.setValue(value)
                currentProject.value?.apply {
                    this.currentState = 2
                    currentProject.value = this

                }
            }
        })

        glanceObservable = LoadingObserver<BoardDataGlanceEntity>(object : LoadingObserver.ObserverOnNextListener<BoardDataGlanceEntity?> {
            override fun observerOnNext(entity: BoardDataGlanceEntity?) {
                // Null results are dropped, so earlier glance or trend data stays shown.
                entity?.let { glanceData.value = it }
            }
        }, null, null)

        trendObservable = LoadingObserver<List<NetProjectTrendEntity>>(object : LoadingObserver.ObserverOnNextListener<List<NetProjectTrendEntity>?> {
            override fun observerOnNext(entity: List<NetProjectTrendEntity>?) {
                entity?.let {
                    trendData.value = it
                }
            }
        }, null, null)
    }


    fun getNetProjectList() {
        netModel.getProjectList(listObservable)
    }

    /**
     * 1、获取项目详情
     * 2、获取概览数据
     * 3、获取趋势数据
     */
    fun getNetProjectDetail(projectId: Long) {
        // Must be set first, because getVIPInfo and the glance and trend requests read this field.
        this.currentProjectId = projectId
        getVIPInfo()
        netModel.getNetDataGlance(currentProjectId,glanceObservable)
        // Reuses the stored window and dimension, so switching projects keeps the selected range.
        getNetProjectTrend(startTime, endTime, dimension)
    }

    fun getVIPInfo() {
        netModel.getProjectDetail(currentProjectId,vipObservable)
    }


    /**
     * 获取网络客项目趋势数据
     */
    fun getNetProjectTrend(startTime: Long, endTime: Long, dimension: Int) {
        // Stored so that a later getNetProjectDetail requests the same range.
        this.startTime = startTime
        this.endTime = endTime
        this.dimension = dimension
        netModel.getNetDataTrend(dimension, currentProjectId, startTime, endTime,trendObservable)
    }

}
