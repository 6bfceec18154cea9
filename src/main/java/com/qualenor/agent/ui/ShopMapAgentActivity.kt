/*
 * Shows a Baidu map of an agent's stores and projects and changes what it draws by zoom level:
 * district bubbles at middle zoom, and single store and project markers when zoomed in close.
 * After every camera move it recomputes the visible corners and the layer in dataType, clears the
 * old layer's markers and asks the presenter for data. Results come back through onMapDatasLoad
 * and onFilterLoad, and drawMarker and addMarkerOnMap turn them into overlays. Drawn markers are
 * cached per layer by entity id, and each marker carries its entity in extraInfo under "info" so a
 * tap can show the store or project card. initExtras must produce projectInfo before initViews
 * runs, and the map is built only once that project has coordinates.
 */
package com.qualenor.agent.ui

import android.Manifest
import android.content.Intent
import android.graphics.Point
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.baidu.location.BDLocation
import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.BitmapDescriptor
import com.baidu.mapapi.map.BitmapDescriptorFactory
import com.baidu.mapapi.map.MapPoi
import com.baidu.mapapi.map.MapStatus
import com.baidu.mapapi.map.MapView
import com.baidu.mapapi.map.Marker
import com.baidu.mapapi.map.MarkerOptions
import com.baidu.mapapi.map.OverlayOptions
import com.baidu.mapapi.model.LatLng
import com.qualenor.agent.R
import com.qualenor.agent.entity.AgentStoreResp
import com.qualenor.agent.entity.AuthCityEntity
import com.qualenor.agent.entity.BaseMapMarkerEntity
import com.qualenor.agent.entity.CityDistrictDataResp
import com.qualenor.agent.entity.DistrictData
import com.qualenor.agent.entity.Location
import com.qualenor.agent.entity.ProjectResp
import com.qualenor.agent.entity.StoreProjectResp
import com.qualenor.agent.entity.response.MapSectionResponse
import com.qualenor.agent.logic.INewShopMapContract
import com.qualenor.agent.logic.NewShopMapPresenter
import com.qualenor.agent.logic.ShopModel
import com.qualenor.agent.util.AMapUtil
import com.qualenor.agent.util.LocateUtil
import com.qualenor.agent.widget.MapFilterLayout
import com.quavanor.mobile.analytics.StatisticUtil
import com.quavanor.mobile.base.BaseFrameActivity
import com.quavanor.mobile.cache.LRUHashMap
import com.quavanor.mobile.event.KeyValue
import com.quavanor.mobile.permission.Acp
import com.quavanor.mobile.permission.AcpListener
import com.quavanor.mobile.permission.AcpOptions
import com.quavanor.mobile.utils.ARouterUtils
import com.quavanor.mobile.utils.AndroidUtils
import com.quavanor.mobile.utils.isInVisible
import com.quavanor.mobile.utils.isVisible
import com.quavanor.mobile.utils.notEmpty
import com.quavanor.mobile.utils.toDateString
import com.quavanor.mobile.widget.ComposeRelativeLayout
import com.quavanor.mobile.widget.loading.LoadingHelper
import com.quavanor.nh.ddxf.option.output.business.Filter
import com.prinonia.mobile.epc.entity.ProjectCardDto
import com.prinonia.mobile.epc.fragment.CommonMaskFragment
import com.prinonia.mobile.epc.manager.CommonConstant
import com.prinonia.mobile.epc.manager.HttpManager
import com.prinonia.mobile.epc.manager.UserAdditionalSpManager
import com.prinonia.mobile.epc.utils.CustomizeStyleUtils
import com.prinonia.mobile.epc.utils.LogUtils
import com.prinonia.mobile.epc.widget.FontIconView

import java.io.Serializable

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = "/agent/page/agent_map")
class ShopMapAgentActivity : BaseFrameActivity<NewShopMapPresenter, ShopModel>(),
        INewShopMapContract.View, View.OnClickListener,
        BaiduMap.OnMarkerClickListener, BaiduMap.OnMapLoadedCallback,
        BaiduMap.OnMapStatusChangeListener, BaiduMap.OnMapClickListener, MapFilterLayout.OnSelectListener {

    /**
     * Allowed zoom range, handed to setMaxAndMinZoomLevel in initMap.
     */
    var min_lv = 11f
    var max_lv = 21f
    /**
     * Zoom thresholds read by updateDataTypeByZoomLevel. Below district_lv the layer is 1; from
     * district_lv up to section_lv it is 2 (district bubbles); from section_lv up it is 4 (stores
     * and projects). For example, zoom 14 gives 2 and zoom 16 gives 4.
     */
    var district_lv = 10.5f
    var section_lv = 15.5f

    /**
     * Target zoom levels for camera animations: whole city, district, store layer and single
     * property. section_jump (16) is above section_lv (15.5), so jumping there from a district
     * bubble lands in the store and project layer.
     */
    var city_jump = 9.5f
    var district_jump = 12.5f
    var section_jump = 16f
    var property_jump = 18f

    /**
     * Last district list from the presenter. onSelectStoreStatus redraws bubbles from it without a
     * new request.
     */
    private var mapDistrictsResponse: List<DistrictData>? = null
    private var mapSectionResponse: MapSectionResponse? = null
    private var mProjectList: List<ProjectResp>? = null
    private var projectInfo: ProjectCardDto? = null
    /**
     * Current layer: 1 clears the map, 2 shows district bubbles, 3 section markers, 4 stores and
     * projects. requestData, drawMarker and the filter callbacks all branch on it.
     */
    var dataType = 2
    /**
     * A value of -1 with an empty name means no district is chosen in the filter;
     * updateOtherFilter resets to these values.
     */
    private var mDistrictId = -1L
    private var mDistrictName = ""
    var locateUtil: LocateUtil? = null
    private var mInflater: LayoutInflater? = null
    /**
     * Shared scratch field. getStoreOrProperty and getDistrictOrSection write each inflated marker
     * view here before it is rendered to a bitmap.
     */
    private var view: View? = null
    var mLocation: BDLocation? = null
    /**
     * Map centre, taken from the camera after each move and from the device position after a
     * successful locate.
     */
    var mCenterP: LatLng? = null
    /**
     * Geographic corners of the visible map, computed from the MapView's screen bounds in
     * onMapLoaded and onMapStatusChangeFinish. buildDataRequest sends them as the query box.
     */
    var leftTopP: LatLng? = null
    var rightBottomP: LatLng? = null
    var zoomLevel: Float = 0.toFloat()
    /**
     * Set true after the first finished camera move. From then on drawMarker re-adds the
     * user-position marker after each batch, because clearMap wipes it along with every other
     * overlay.
     */
    private var showCenter: Boolean = false
    /**
     * Device position from the last successful locate. initCenterIconCell draws a marker here, and
     * setCitySelectFromUserSp prefers it as the camera target.
     */
    var userLocation: LatLng? = null

    // 地图
    private var baiduMap: BaiduMap? = null
    var overlayOptions: OverlayOptions? = null
    /**
     * The marker whose card is showing, and the one selected before it. updateMarkerSelectStatus
     * redraws both and reassigns these fields to the new overlays returned by redrawMarker.
     */
    private var currentSelectMarker: Marker? = null
    private var lastSelectMarker: Marker? = null

    /**
     * District bubbles keyed by districtId as a string. updateDistrictMarkers skips ids already
     * present, so a repeated response does not draw a second bubble.
     */
    private var mapDistrictsEntityMap: MutableMap<String, Marker> = LRUHashMap<String, Marker>(8, 0.75f, MAX_DISTRICTS)

    private var mapSectionsEntityMap: MutableMap<String, Marker> = LRUHashMap<String, Marker>(8, 0.75f, MAX_DISTRICTS)

    /**
     * Marker at userLocation, drawn with zIndex 10. onMarkerClick consumes taps on it.
     */
    private var centerMarker: Marker? = null
    /**
     * Records whether the last finished camera move switched layers; set in
     * onMapStatusChangeFinish.
     */
    private var isMapLvChange = false
    /**
     * City whose data is shown. Its cityId goes into every presenter request, and a cityId of 0 or
     * less suppresses district and search requests.
     */
    var selectCity: AuthCityEntity = AuthCityEntity()
    /**
     * Cities the user may view. initMap seeds it with the project's city alone, and the TYPE_CITY
     * result later rebuilds it. The locate button and map taps do nothing while it is null or
     * empty.
     */
    var authoritiedCities: MutableList<AuthCityEntity>? = null
    var isFirstTime = true
    private var isBackToMap = false
    /**
     * Located city name with every "市" removed, matched against authorised city names in
     * setCitySelectFromUserSp.
     */
    private var locateCityName: String = ""
    /**
     * Marker descriptors. getStoreOrPropertyDescriptor reuses a store descriptor when its field is
     * set, and otherwise renders the view.
     */
    var mPropetyUnSelect: BitmapDescriptor? = null
    var mPropertySelect: BitmapDescriptor? = null
    var mStoreUnSelect: BitmapDescriptor? = null
    var mStoreSelect: BitmapDescriptor? = null
    var mStoreUnSelectGreen: BitmapDescriptor? = null
    var mStoreSelectGreen: BitmapDescriptor? = null
    var mStoreUnSelectGray: BitmapDescriptor? = null
    var mStoreSelectGray: BitmapDescriptor? = null
    private var mStoreList: List<AgentStoreResp>? = null

    /**
     * Project and store markers keyed by id string. drawMarker and updateStoreMarkers add only ids
     * not yet present and just log the ones already cached.
     */
    var mapPropertyEntityMap: MutableMap<String, Marker> = LRUHashMap<String, Marker>(8, 0.75f, MAX_CAPACITY)

    var mapStoreEntityMap: MutableMap<String, Marker> = LRUHashMap<String, Marker>(8, 0.75f, MAX_CAPACITY)

    @JvmField
    @Autowired(name = "projectId")
    var projectId = 0L
    @JvmField
    @Autowired(name = "cityId")
    var cityId = 0L
    @JvmField
    @Autowired(name = "cityName")
    var cityName: String? = null
    @JvmField
    @Autowired(name = "lng")
    var lng: Double = 0.0
    @JvmField
    @Autowired(name = "lat")
    var lat: Double = 0.0

    override fun getViewById(): Int {
        return R.layout.agent_activity_shop_map_new
    }

    /**
     * Builds projectInfo before the base class continues. It comes from the "project" extra first;
     * otherwise it is built from the routed projectId, cityId, cityName, lng and lat when
     * projectId is positive. With neither, the user is sent to the project list and this screen
     * finishes, because later setup dereferences projectInfo.
     */
    override fun initExtras() {
        // Must run first so the @Autowired fields already hold the route values checked below.
        ARouter.getInstance().inject(this)
        projectInfo = getExtras("project") as ProjectCardDto?
        if (projectInfo == null) {
            if (projectId > 0) {
                projectInfo = ProjectCardDto()
                projectInfo!!.projectId = projectId
                projectInfo!!.cityId = cityId
                projectInfo!!.cityName = cityName
                projectInfo!!.lon = lng
                projectInfo!!.lat = lat
            } else {
                AuthProjectListActivity.toHere(activity!!)
                finish()
            }
        }
        super.initExtras()
    }

    override fun onClickLeftTv() {
        onBackPressed()
    }

    /**
     * Stores the new intent so later getIntent calls return it rather than the launching one.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
    }

    /**
     * Starts the map only once the project has a position. A longitude or latitude of 0 or less
     * shows the loading page and asks the presenter for the project; the TYPE_MAP_ESTATE_DATA
     * result in onFilterLoad then calls initMap. The LoadingHelper's retry repeats the same
     * request.
     */
    override fun initViews() {
        super.initViews()
        onEvent("managerStore_click")
        StatisticUtil.onEvent(applicationContext, "商户地图_页面进入")
        mTitleBar.setTitleText("商户地图")
        mTitleBar.setStyleType(1)
        mInflater = LayoutInflater.from(this)
        findViewById<ImageView>(R.id.iv_located).setOnClickListener(this)
        if (projectInfo!!.lon <= 0 || projectInfo!!.lat <= 0) {
            mLoadingHelper = LoadingHelper(supportFragmentManager, R.id.page_loading, Runnable {
                mLoadingHelper?.showLoading()
                mPresenter?.getProjectInfo(projectInfo!!.projectId)
            })
            mLoadingHelper?.showLoading()
            mPresenter?.getProjectInfo(projectInfo!!.projectId)
        } else {
            initMap()
        }
    }

    /**
     * Guide keys handed to the mask fragment. loadGuideMask appends "map_guide" on each call that
     * shows the mask.
     */
    protected var guideList = arrayListOf<String>()

    /**
     * Shows the guide overlay only while the stored preference says the map guide has not been
     * shown.
     */
    private fun loadGuideMask() {
        if (!UserAdditionalSpManager.getInstance().isShowMapGuide()) {
            val commonMaskFragment = CommonMaskFragment()
            val bundle = Bundle()
            guideList.add("map_guide")
            bundle.putStringArrayList("guides", guideList)
            bundle.putInt("guideType", 1)
            commonMaskFragment.arguments = bundle
            commonMaskFragment.show(supportFragmentManager, "guide_mask")
        }
    }

    /**
     * Sets up the map once projectInfo has coordinates. Rotation, compass and tilt are off, zoom
     * is limited to 11–21, this activity is registered for all map callbacks, and AMapUtil
     * receives the map so its camera helpers animate it. The method then seeds the city list with
     * the project's city, places the camera on the project via startLocated(storeData), and
     * requests district data and the full list of authorised cities.
     */
    private fun initMap() {
        mLoadingHelper?.hide()
        findViewById<MapView>(R.id.mMapView).showZoomControls(false)
        findViewById<MapView>(R.id.mMapView).showScaleControl(false)
        baiduMap = findViewById<MapView>(R.id.mMapView).map
        baiduMap!!.uiSettings.setRotateGesturesEnabled(false)
        baiduMap!!.uiSettings.setCompassEnabled(false)
        baiduMap!!.uiSettings.setOverlookingGesturesEnabled(false)
        baiduMap!!.isMyLocationEnabled = true
        baiduMap!!.setMaxAndMinZoomLevel(max_lv, min_lv)
        baiduMap!!.setOnMapStatusChangeListener(this)
        baiduMap!!.setOnMarkerClickListener(this)
        baiduMap!!.setOnMapClickListener(this)
        baiduMap!!.setOnMapLoadedCallback(this)
        // AMapUtil holds the map statically; onDestroy sets it back to null.
        AMapUtil.setmBaiduMap(baiduMap)
        AMapUtil.setMapLevel(district_jump)
        findViewById<TextView>(R.id.tvName).setOnClickListener { view ->
            ARouter.getInstance().build("/agent/page/choose_city").navigation(activity)
        }
        findViewById<MapFilterLayout>(R.id.filterFloatLayout).setOnSelectListener(this)
        // If the selected marker is a project in the selected city, opens the nearby screen for
        // it. Otherwise asks the presenter to check the city; the TYPE_CHECK_PROJECT result opens
        // the nearby screen with the first loaded project of that city.
        findViewById<LinearLayout>(R.id.ll_nearby).setOnClickListener {
            if (currentSelectMarker != null) {
                val projectResp = currentSelectMarker!!.extraInfo.get("info") as? BaseMapMarkerEntity
                if (projectResp != null) {
                    if (projectResp is ProjectResp && projectResp.cityId != null && projectResp.cityId == selectCity.cityId) {
                        ProjectNearbyActivity.toHere(activity, projectResp, selectCity.cityId)
                        return@setOnClickListener
                    }
                }
            }
            mPresenter?.getCheckCityProject(selectCity.cityId)

        }
        findViewById<LinearLayout>(R.id.ll_data_tip).setOnClickListener { view ->
            ARouterUtils.open(activity!!, HttpManager.getH5BaseUrl() + "/introduce/agentMap", null)
        }
        if (projectInfo == null) {
            showProgressMsg("正在努力加载...")
            this.startLocated(4, true)
        } else {
            // With a known project position, the project's city becomes the only authorised city
            // and the store layer is assumed. The project is passed as a type 2 entry, so
            // startLocated draws it as a project marker.
            if (projectInfo!!.lat > 0) {
                this.authoritiedCities = java.util.ArrayList()
                val cityEntity = AuthCityEntity()
                cityEntity.cityId = projectInfo!!.cityId ?: 0L
                cityEntity.cityName = projectInfo?.cityName
                this.authoritiedCities?.add(cityEntity)
                selectCity = cityEntity
                dataType = 4
                findViewById<TextView>(R.id.tvName).text = projectInfo?.cityName
                val storeData = StoreProjectResp()
                storeData.location = Location(projectInfo!!.lat, projectInfo!!.lon)
                storeData.name = projectInfo!!.projectName
                storeData.id = projectInfo!!.projectId
                storeData.type = 2
                this.startLocated(storeData)
            } else {
                showProgressMsg("正在努力加载...")
                this.startLocated(4, true)
            }
        }

        // Requests district bubbles for the project's city right away, independent of locating. It
        // also requests the authorised cities, whose result reaches updateCityFilter.
        if (projectInfo!!.cityId > 0)
            mPresenter?.getAgentMapDistrictData(projectInfo!!.cityId, dayType)
        mPresenter?.getMapAuthCities()
        // Search needs a selected city. Its result comes back in onActivityResult under
        // REQUESTC_CODE_SEARCH.
        findViewById<TextView>(R.id.tvSearchProStore).setOnClickListener {
            if (selectCity.cityId > 0) {
                SearchShopStoreActivity.toHere(this, 0L, selectCity.cityId, REQUESTC_CODE_SEARCH)
                StatisticUtil.onEvent(applicationContext, "商户地图_点击搜索")
            }
        }
    }

    /**
     * Clears overlays and turns off the location layer before destroying the MapView. It then
     * drops the map from this class and from AMapUtil, so neither holds it after the activity
     * ends. Removing the decor views is wrapped in a try, and any exception is only logged.
     */
    override fun onDestroy() {
        if (baiduMap != null) {
            clearMap()
            baiduMap!!.isMyLocationEnabled = false
            if (findViewById<MapView>(R.id.mMapView) != null) {
                findViewById<MapView>(R.id.mMapView).onDestroy()
            }
            baiduMap = null
            AMapUtil.mBaiduMap = null
        }

        try {
            (getWindow().getDecorView() as ViewGroup).removeAllViews()
        } catch (e: Exception) {
            LogUtils.logException(e)
        }
        super.onDestroy()
    }

    /**
     * The MapView must receive the activity's resume and pause so map rendering follows the
     * activity lifecycle.
     */
    override fun onResume() {
        super.onResume()
        findViewById<MapView>(R.id.mMapView).onResume()
        isBackToMap = true
    }


    override fun onPause() {
        super.onPause()
        findViewById<MapView>(R.id.mMapView).onPause()
    }

    /**
     * Statistics period sent with every data request. The info cards show 1, 2 and 3 as the 7-,
     * 30- and 90-day labels; 2 is the default.
     */
    private var dayType: Int = 2

    /**
     * A search result carries a StoreProjectResp keyed by its class's simple name. The map is
     * cleared, and startLocated moves the camera and draws that store (type 1) or project (type
     * 2).
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUESTC_CODE_SEARCH) {
            if (data != null) {
                val resp = data.getSerializableExtra(StoreProjectResp::class.java.simpleName) as StoreProjectResp
                clearMap()
                startLocated(resp)
            }
        }
    }

    /**
     * The locate button works only after authorised cities are loaded. It locates with
     * isInitLocate false, so only an exact city-name match moves the camera, and then to
     * property_jump.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.iv_located -> if (authoritiedCities != null && authoritiedCities!!.size > 0) {
                this.startLocated(4, false)
            }
        }
    }

    /**
     * Called by the filter panel when a district is chosen. A positive latitude animates to that
     * point at district_jump (12.5) for jumpType 0, or at section_jump (16) for any other value.
     * Otherwise the camera returns to the city centre at city_jump (9.5). The camera move then
     * triggers onMapStatusChangeFinish, which reloads data.
     */
    override fun onSelectDistrict(districtId: Long?, name: String?, lat: Double, lng: Double, jumpType: Int) {
        this.mDistrictId = districtId ?: -1
        this.mDistrictName = name ?: ""
        if (lat > 0) {
            var jumpLevel = when (jumpType) {
                0 -> {
                    district_jump
                }
                else -> {
                    section_jump
                }
            }
            AMapUtil.setAnimateMapStatus(LatLng(lat, lng), jumpLevel)
        } else {
            AMapUtil.setAnimateMapStatus(selectCity.mapLatLng, city_jump)
        }
    }

    /**
     * The store-status filter changes marker colours and bubble texts. The current layer's markers
     * are removed, then redrawn from the cached list, or requested again when no list is cached.
     * In layer 4 only store markers are rebuilt; project markers stay as they were.
     */
    override fun onSelectStoreStatus(status: Int) {
        when (dataType) {
            2 -> {
                //删除商圈标点
                removeAllMarker(mapDistrictsEntityMap)
                mapDistrictsEntityMap.clear()
            }
            4 -> {
                removeAllMarker(mapStoreEntityMap)
                mapStoreEntityMap.clear()
            }
        }
        if (dataType == 4) {
            // 楼盘 门店
            if (mStoreList.notEmpty()) {
                updateStoreMarkers(mStoreList)
            } else {
                this.requestData()
            }
        } else if (dataType == 2) {//商圈
            if (mapDistrictsResponse.notEmpty()) {
                updateDistrictMarkers(mapDistrictsResponse)
            } else {
                this.requestData()
            }
        }
    }

    /**
     * Asks for the district filter data of the selected city. Nothing is requested unless cityId
     * is positive.
     */
    override fun updateData() {
        if (selectCity.cityId > 0) {
            mPresenter?.getDistrictFilter(selectCity.cityId, dayType)
        }
    }

    /**
     * A new statistics period invalidates all counts. The current layer's markers and cached
     * responses are dropped, then the period is stored and data requested again. The period must
     * be set before requestData, because buildDataRequest and the district request both read
     * this.dayType.
     */
    override fun onSelectDayType(dayType: Int) {
        when (dataType) {
            2 -> {
                //删除商圈标点
                removeAllMarker(mapDistrictsEntityMap)
                mapDistrictsEntityMap.clear()
                mapDistrictsResponse = null
            }
            3 -> {
                //删除板块标点
                removeAllMarker(mapSectionsEntityMap)
                mapSectionsEntityMap.clear()
                mapSectionResponse = null
            }
            4 -> {
                //门店楼盘
                removeAllMarker(mapPropertyEntityMap)
                removeAllMarker(mapStoreEntityMap)
                mapPropertyEntityMap.clear()
                mapStoreEntityMap.clear()
            }
        }

        this.dayType = dayType
        this.requestData()
    }

    /**
     * Store or project picked in search. While set, the marker whose id and type match (type 1
     * store, type 2 project) is drawn selected and clicked as it is added. Any marker click sets
     * it back to null.
     */
    var selectStoreProjectResp: StoreProjectResp? = null

    /**
     * Filter data only resets the district selection; every other result type goes to drawMarker.
     */
    override fun onMapDatasLoad(type: Int, result: Any) {
        if (type == NewShopMapPresenter.TYPE_MAP_FILTER_DATA) {
            updateOtherFilter(result as Filter)
        } else {
            drawMarker(result, type)
        }
    }

    /**
     * TYPE_CITY rebuilds authoritiedCities from scratch and keeps only AuthCityEntity elements, so
     * an empty or foreign list ends up empty and updateCityFilter reports it. TYPE_MAP_ESTATE_DATA
     * copies the project's id, city and position into projectInfo when its longitude is positive;
     * the map is built in both cases.
     */
    override fun onFilterLoad(type: Int, result: Any?) {
        when (type) {
            NewShopMapPresenter.TYPE_NEARBY -> if (result is ProjectResp) {
                // Opens the nearby screen only for a positive projectId.
                if (result.projectId != null && result.projectId!! > 0) {
                    ProjectNearbyActivity.toHere(this, result, selectCity.cityId)
                }
            }
            NewShopMapPresenter.TYPE_CITY -> if (result is List<*>) {
                this.authoritiedCities = java.util.ArrayList()
                if (result.isNotEmpty()) {
                    result.forEach { authoritiedCity ->
                        if (authoritiedCity is AuthCityEntity) {
                            authoritiedCity.let {
                                this.authoritiedCities?.add(it)
                            }
                        }
                    }
                }
                this.updateCityFilter(this.authoritiedCities)
            }
            NewShopMapPresenter.TYPE_MAP_ESTATE_DATA -> {
                if (result is ProjectResp) {
                    var property = result
                    if (property.location?.lng ?: 0.0 > 0) {
                        projectInfo!!.projectId = property.projectId!!
                        projectInfo!!.cityId = property.cityId
                        projectInfo!!.cityName = property.cityName
                        projectInfo!!.lon = property.location?.lng ?: 0.0
                        projectInfo!!.lat = property.location?.lat ?: 0.0
                    }
                    initMap()
                } else {
                    initMap()
                }
            }
            NewShopMapPresenter.TYPE_CHECK_PROJECT -> {
                ProjectNearbyActivity.toHere(activity, mProjectList?.find { it.cityId == selectCity.cityId }, selectCity.cityId)
            }
        }
    }

    /**
     * A tap on empty map clears the selection: selected markers are redrawn plain and the info
     * cards hidden. This happens only once authorised cities exist.
     */
    override fun onMapClick(latLng: LatLng) {
        if (authoritiedCities.notEmpty()) {
            updateMarkerSelectStatus(true)
            clearSelectMarker()
            clearSearchMarker()
        }
    }

    /**
     * Returning false leaves taps on map POIs to the SDK's default handling.
     */
    override fun onMapPoiClick(mapPoi: MapPoi): Boolean {
        return false
    }

    /**
     * Converts the MapView's top-left and bottom-right screen points to coordinates, so the first
     * store query already has a box.
     */
    override fun onMapLoaded() {
        //获取当前地图可视区域的地理坐标范围
        val leftTopPoint = Point(findViewById<MapView>(R.id.mMapView).left, findViewById<MapView>(R.id.mMapView).top)
        leftTopP = baiduMap!!.projection.fromScreenLocation(leftTopPoint);
        val rightBottomPoint = Point(findViewById<MapView>(R.id.mMapView).right, findViewById<MapView>(R.id.mMapView).bottom)
        rightBottomP = baiduMap!!.projection.fromScreenLocation(rightBottomPoint);
    }

    override fun onMapStatusChangeStart(mapStatus: MapStatus) {}

    override fun onMapStatusChangeStart(mapStatus: MapStatus, reason: Int) {}

    override fun onMapStatusChange(mapStatus: MapStatus) {}

    /**
     * Runs after every pan or zoom. It reads zoom and centre, recomputes the visible corners,
     * derives the layer from the zoom and clears the selection. The new layer's markers are
     * removed and its cache replaced, so the response to requestData redraws the whole visible
     * set. District bubbles are also dropped whenever the layer is not 2. If the layer changed,
     * clearMap wipes every overlay; the user marker is then redrawn, and showCenter keeps it
     * redrawn after later batches.
     */
    override fun onMapStatusChangeFinish(mapStatus: MapStatus) {
        Log.e("MapStatusChangeFinish", "===========================load=================")
        // Any exception here is swallowed, and zoomLevel keeps its earlier value.
        try {
            zoomLevel = mapStatus.zoom
            mCenterP = mapStatus.target
            //获取当前地图可视区域的地理坐标范围
            val leftTopPoint = Point(findViewById<MapView>(R.id.mMapView).left, findViewById<MapView>(R.id.mMapView).top)
            leftTopP = baiduMap!!.projection.fromScreenLocation(leftTopPoint);
            val rightBottomPoint = Point(findViewById<MapView>(R.id.mMapView).right, findViewById<MapView>(R.id.mMapView).bottom)
            rightBottomP = baiduMap!!.projection.fromScreenLocation(rightBottomPoint);
        } catch (e: Exception) {

        }
        // A negative zoom returns before the layer and markers are touched.
        if (zoomLevel < 0) return
        val previousDataType = dataType;
        updateDataTypeByZoomLevel()
        clearSelectMap()
        isMapLvChange = previousDataType != dataType;
        if (dataType != 2) {
            //删除商圈标点
            removeAllMarker(mapDistrictsEntityMap)
            mapDistrictsEntityMap.clear()
        }

        when (dataType) {
            2 -> {
                removeAllMarker(mapDistrictsEntityMap)
                mapDistrictsEntityMap = LRUHashMap<String, Marker>(8, 0.75f, MAX_DISTRICTS)
            }
            3 -> {
                removeAllMarker(mapSectionsEntityMap)
                mapSectionsEntityMap = LRUHashMap<String, Marker>(8, 0.75f, MAX_DISTRICTS)
            }
            4 -> {
                removeAllMarker(mapPropertyEntityMap)
                removeAllMarker(mapStoreEntityMap)
                mapPropertyEntityMap = LRUHashMap<String, Marker>(8, 0.75f, MAX_CAPACITY)
                mapStoreEntityMap = LRUHashMap<String, Marker>(8, 0.75f, MAX_CAPACITY)
            }
        }
        if (previousDataType != dataType) {
            clearMap();
        }

        showCenter = true
        initCenterIconCell()
        clearSearchMarker()
        requestData()
    }


    /**
     * Taps on the user marker are consumed. A project marker becomes the current selection, is
     * redrawn as selected and shows the project card; a store marker does the same with the store
     * card. A district bubble animates to section_jump at its position, which switches to the
     * store and project layer. clearSelectMap runs first, so the previous selection is redrawn
     * plain and both selection fields are null before the new one is set.
     */
    override fun onMarkerClick(marker: Marker): Boolean {
        clearSelectMap()
        selectStoreProjectResp = null
        if (marker == centerMarker || marker == currentSelectMarker) { // 定位点
            return true
        } else {
            // Every marker added by addMarkerOnMap carries its entity under "info", which this
            // cast relies on.
            val info = marker.extraInfo.get("info") as BaseMapMarkerEntity
            if (info is ProjectResp) {
                StatisticUtil.onEvent(applicationContext, "商户地图_点击楼盘标点")
                lastSelectMarker = currentSelectMarker
                currentSelectMarker = marker;
                updateMarkerSelectStatus(false);
                showEstateInfo(info);
                findViewById<LinearLayout>(R.id.llProjectInfo).visibility = View.VISIBLE;
                findViewById<LinearLayout>(R.id.llShopInfo).visibility = View.GONE;
            } else if (info is AgentStoreResp) {
                StatisticUtil.onEvent(applicationContext, "商户地图_点击门店标点")
                lastSelectMarker = currentSelectMarker
                currentSelectMarker = marker;
                this.updateMarkerSelectStatus(false);
                // 点击地图标点显示门店信息
                showStoreInfo(info);
            } else if (info is DistrictData) {
                val districtMapResponse = info as DistrictData?
                AMapUtil.setAnimateMapStatus(districtMapResponse!!.mapLatLng, section_jump);
            }
        }
        return false
    }

    /**
     * 处理重复点击选中逻辑
     *
     * @param isClear 是否清除选中状态
     */
    fun updateMarkerSelectStatus(isClear: Boolean) {
        // Sets isHasSelect to the opposite of isClear on the entities of both remembered markers
        // and redraws them. Each field is replaced with the new overlay, so later comparisons in
        // onMarkerClick see the live marker. After clearSelectMap both fields are null, so a click
        // redraws only the newly chosen marker.
        if (lastSelectMarker != null) {
            val lastInfo = lastSelectMarker!!.extraInfo.get("info") as? BaseMapMarkerEntity
            if (lastInfo != null) {
                lastInfo.isHasSelect = !isClear
                lastSelectMarker = redrawMarker(lastSelectMarker, lastInfo)
            }
        }
        if (currentSelectMarker != null) {
            val currentInfo = currentSelectMarker!!.extraInfo.get("info") as? BaseMapMarkerEntity
            if (currentInfo != null) {
                currentInfo.isHasSelect = !isClear
                currentSelectMarker = redrawMarker(currentSelectMarker, currentInfo)
            }
        }
    }

    /**
     * The Filter argument is not read; loading filter data only resets the district selection.
     */
    fun updateOtherFilter(filter: Filter?) {
        mDistrictId = -1L
        mDistrictName = ""
    }

    /**
     * If cities exist and there is no project, locates and picks the matching city. If the list is
     * empty, a toast is shown, the locate button is hidden, and a non-initial locate still runs;
     * it finds no city and only stores the position and draws the user marker.
     */
    fun updateCityFilter(result: List<AuthCityEntity>?) {
        if (result.notEmpty()) {
            if(projectInfo == null){
                this.startLocated(2, true)
            }
        } else {
            toShowToast("权限城市列表为空")
            closeProgressDialog()
            findViewById<ImageView>(R.id.iv_located).visibility = View.GONE
            this.startLocated(4, false)
            mTitleBar.hideRightTv()
        }
    }

    /**
     * Locates the device for a searched or routed entry. On success it stores the position and
     * city name, places the camera via setCitySelectFromUserSp and draws the user marker. It then
     * builds a minimal store (type 1) or project (type 2) entity from the entry's id and location,
     * passes it to drawMarker, and re-clicks any current selection. On failure it falls back to
     * setCitySelectFromUserSp at city_jump.
     */
    private fun startLocated(storeData: StoreProjectResp) {
        LocateUtil.getInstance(this).setILocation(object : LocateUtil.ILocation {
            // A successful fix must carry a location, because loc is dereferenced with !!.
            override fun Located(isLocated: Boolean, loc: BDLocation?) = if (isLocated) locateSuccess(loc!!) else locationFail(loc?.locType ?: 0)
            fun locateSuccess(location: BDLocation) {
                closeProgressDialog()
                mLocation = location
                setCenterValue()
                setuUserLocation()
                setCurrentCityName(location)
                when (storeData.type) {
                    1 -> {
                        var jumpLevel = section_jump
                        setCitySelectFromUserSp(jumpLevel, false);
                        initCenterIconCell();
                        var store = AgentStoreResp();
                        store.agentStoreId = storeData.id;
                        store.location = storeData.location;
                        // The result types 0 and 7 are passed through as given; drawMarker draws
                        // only for the NewShopMapPresenter type constants its when matches.
                        drawMarker(store, 0);
                        currentSelectMarker?.let { onMarkerClick(it) }
                    }
                    2 -> {
                        var jumpLevel = 10.0f
                        setCitySelectFromUserSp(jumpLevel, false);
                        initCenterIconCell();
                        var property = ProjectResp();
                        property.projectId = storeData.id;
                        property.location = storeData.location;
                        drawMarker(property, 7);
                        currentSelectMarker?.let { onMarkerClick(it) }
                    }
                }
            }

            fun locationFail(errorType: Int) {
                closeProgressDialog()
                mLocation = null
                setCitySelectFromUserSp(city_jump, false)
                initCenterIconCell()
            }
        })
        LocateUtil.getInstance(this).startLocate()
    }

    /**
     * Same locate flow, preceded by a runtime request for fine and coarse location. The dataType
     * parameter shadows the field and only chooses the outcome. Value 2 positions the camera at
     * city_jump and re-clicks the selection; 4 positions it at section_jump; other values only
     * store the position. A denial or failed fix falls back to setCitySelectFromUserSp at
     * city_jump without an initial locate, and still draws the user marker if an earlier position
     * exists.
     */
    private fun startLocated(dataType: Int, isInitLocate: Boolean) {
        Acp.getInstance(this).request(AcpOptions.Builder().setPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION)
                .build(), object : AcpListener {
            override fun onGranted() {
                LocateUtil.getInstance(this@ShopMapAgentActivity).setILocation(object : LocateUtil.ILocation {
                    override fun Located(isLocated: Boolean, loc: BDLocation?) = if (isLocated) locateSuccess(loc!!) else locationFail(loc?.locType ?: 0)
                    fun locateSuccess(location: BDLocation) {
                        closeProgressDialog()
                        mLocation = location
                        setCenterValue()
                        setuUserLocation()
                        setCurrentCityName(location)
                        when (dataType) {
                            2 -> {
                                var jumpLevel = city_jump
                                setCitySelectFromUserSp(jumpLevel, isInitLocate);
                                initCenterIconCell();
                                currentSelectMarker?.let { onMarkerClick(it) }
                            }
                            4 -> {
                                var jumpLevel = if (isInitLocate) section_jump else section_jump
                                setCitySelectFromUserSp(jumpLevel, isInitLocate);
                                initCenterIconCell()
                            }
                            else -> {
                            }
                        }
                    }

                    fun locationFail(errorType: Int) {
                        closeProgressDialog()
                        mLocation = null
                        setCitySelectFromUserSp(city_jump, false)
                        initCenterIconCell()
                    }
                })
                LocateUtil.getInstance(this@ShopMapAgentActivity).startLocate()
            }

            override fun onDenied(permissions: List<String>) {
                closeProgressDialog()
                mLocation = null
                setCitySelectFromUserSp(city_jump, false)
                initCenterIconCell()
            }
        })
    }

    override fun isAppThemeForceWhite() = true

    /**
     * Both methods read mLocation with !!, so they may run only after a successful fix.
     */
    fun setCenterValue() {
        val latitude = mLocation!!.latitude
        val longitude = mLocation!!.longitude
        mCenterP = LatLng(latitude, longitude)
    }

    fun setuUserLocation() {
        val latitude = mLocation!!.latitude
        val longitude = mLocation!!.longitude
        userLocation = LatLng(latitude, longitude)
    }

    /**
     * Removes every "市" from the located city name, so a name ending in it compares equal to an
     * authorised name without it. An empty or null city leaves locateCityName unchanged.
     */
    fun setCurrentCityName(locatio: BDLocation) {
        val city = locatio.city
        if (!TextUtils.isEmpty(city)) {
            locateCityName = city!!.replace("市".toRegex(), "")
        }
    }


    /**
     * Chooses selectCity from the authorised list and moves the camera. On an initial locate, the
     * first city whose name contains the located name wins, and the camera goes to the user
     * position, else to the city centre; with no match the first city is used, centre first.
     * Otherwise only exact matches count and the last one wins; the camera goes to the user at
     * property_jump (18). With no match, a toast worded by whether a project city exists is shown
     * instead. Every selection made here requests district data.
     */
    fun setCitySelectFromUserSp(jumpLevel: Float, isInitLocate: Boolean) {
        if (authoritiedCities != null && !authoritiedCities!!.isEmpty()) {
            if (authoritiedCities == null) {
                mPresenter?.getMapAuthCities()
                return
            }
            if (isInitLocate) {
                var find = false
                for (authoriedCity in authoritiedCities!!) {
                    if (authoriedCity.cityName!!.contains(locateCityName)) {
                        find = true
                        selectCity = authoriedCity
                        findViewById<TextView>(R.id.tvName).text = authoriedCity.cityName
                        if (this.userLocation != null) {
                            AMapUtil.setAnimateMapStatus(userLocation!!, jumpLevel)
                        } else {
                            AMapUtil.setAnimateMapStatus(authoriedCity.mapLatLng, jumpLevel)
                        }
                        mPresenter?.getAgentMapDistrictData(selectCity.cityId, dayType)
                        break
                    }
                }
                if (!find) {
                    val authoriedCity = authoritiedCities!![0]
                    findViewById<TextView>(R.id.tvName).text = authoriedCity.cityName
                    selectCity = authoriedCity
                    if (authoriedCity.mapLatLng != null)
                        AMapUtil.setAnimateMapStatus(authoriedCity.mapLatLng, jumpLevel)
                    else
                        AMapUtil.setAnimateMapStatus(userLocation, jumpLevel)
                    mPresenter?.getAgentMapDistrictData(selectCity.cityId, dayType)
                }
            } else {
                var find = false
                for (authoriedCity in authoritiedCities!!) {
                    if (authoriedCity.cityName == locateCityName) {
                        findViewById<TextView>(R.id.tvName).text = authoriedCity.cityName
                        selectCity = authoriedCity
                        find = true
                    }
                }
                if (find) {
                    AMapUtil.setAnimateMapStatus(userLocation, property_jump)
                    mPresenter?.getAgentMapDistrictData(selectCity.cityId, dayType)
                } else {
                    val cityId = projectInfo?.cityId ?: 0L
                    if (cityId > 0L) {
                        Toast.makeText(this, "您当前不在楼盘所在城市，不可定位", Toast.LENGTH_SHORT).show()
                    } else {
                        Toast.makeText(this, "您当前在非管辖城市，不可定位", Toast.LENGTH_SHORT).show()
                    }
                }
            }
        }
    }

    /**
     * Replaces the user-position marker, removing the old one first so repeated calls leave a
     * single marker. Nothing is drawn before a position is known or after the map is released.
     */
    fun initCenterIconCell() {
        if (userLocation != null) {
            centerMarker?.remove()
            val bdicn = BitmapDescriptorFactory.fromResource(R.drawable.iv_center_icon)
            val centerOptions: OverlayOptions = MarkerOptions().position(
                    userLocation).icon(bdicn).zIndex(10)
            if (baiduMap != null) {
                centerMarker = baiduMap!!.addOverlay(centerOptions) as Marker
            }
        }
    }

    /**
     * Examples: zoom 12.5 satisfies 10.5 <= z < 15.5 and gives 2; zoom 16 gives 4; zoom 10 gives
     * 1. The ranges do not overlap, so exactly one assignment runs for a non-negative zoom.
     */
    private fun updateDataTypeByZoomLevel() {
        if (zoomLevel >= 0 && zoomLevel < district_lv) {
            dataType = 1
        }
        if (zoomLevel >= district_lv && zoomLevel < section_lv) {
            dataType = 2
        }
        if (zoomLevel >= section_lv) {
            dataType = 4
        }
    }

    /**
     * Removes every overlay, including the user marker, and hides both cards. The per-layer caches
     * are not cleared here; onMapStatusChangeFinish and the filter callbacks replace or clear
     * them.
     */
    fun clearMap() {
        Log.e("==========", "clear=========================================")
        baiduMap!!.clear()
        clearSelectMarker()
        clearSearchMarker()
        findViewById<LinearLayout>(R.id.llShopInfo).visibility = View.GONE;
        findViewById<LinearLayout>(R.id.llProjectInfo).visibility = View.GONE;
    }

    /**
     * Hides the info cards first. Layer 4 sends the visible box to both the store request and the
     * project request; layers 2 and 3 ask for district data of the selected city; layer 1 requests
     * nothing.
     */
    fun requestData() {
        findViewById<LinearLayout>(R.id.llShopInfo).isInVisible(false)
        findViewById<LinearLayout>(R.id.llProjectInfo).isInVisible(false)
        if (dataType > 3) {
            Log.e("================", "request========================")
            mPresenter?.getAgentMapStoreData(buildDataRequest())
            mPresenter?.getMapProjectList(buildDataRequest());
        } else if (dataType > 1) {
            if (selectCity.cityId > 0)
                mPresenter?.getAgentMapDistrictData(selectCity.cityId, dayType)
        }
    }

    /**
     * Each corner falls back to integer 0 until onMapLoaded has computed it.
     */
    private fun buildDataRequest(): Map<String, Any> {
        val params: HashMap<String, Any> = HashMap<String, Any>()
        params["leftLat"] = if (leftTopP != null) leftTopP!!.latitude else 0
        params["leftLng"] = if (leftTopP != null) leftTopP!!.longitude else 0
        params["rightLat"] = if (rightBottomP != null) rightBottomP!!.latitude else 0
        params["rightLng"] = if (rightBottomP != null) rightBottomP!!.longitude else 0
        params["cityId"] = selectCity.cityId
        params["dayType"] = dayType
        return params
    }

    /**
     * Drops the selection references without redrawing, so callers that need the plain look call
     * updateMarkerSelectStatus(true) first, as clearSelectMap does. The filter panel is shown
     * again.
     */
    fun clearSelectMarker() {
        if (currentSelectMarker != null) {
            currentSelectMarker = null
        }
        if (lastSelectMarker != null) {
            lastSelectMarker = null
        }
        findViewById<LinearLayout>(R.id.llProjectInfo).visibility = View.GONE
        findViewById<LinearLayout>(R.id.llShopInfo).visibility = View.GONE
        findViewById<MapFilterLayout>(R.id.filterFloatLayout).visibility = View.VISIBLE
    }


    fun clearSearchMarker() {
    }

    /**
     * Layer 1 only clears the map. District responses cache the list, draw missing bubbles and
     * refresh the filter panel; TYPE_DISTRICT_FILTER also opens the region dialog, or shows a
     * toast when the list is empty. Store and project lists are cached and drawn up to a cap.
     */
    fun drawMarker(result: Any?, resultType: Int) {
        if (dataType == 1) {
            clearMap()
            return
        }
        when (resultType) {
            NewShopMapPresenter.TYPE_DISTRICT, NewShopMapPresenter.TYPE_SECTION -> {
                if (result != null && result is CityDistrictDataResp) {
                    mapDistrictsResponse = result.districtDatas
                    // 县
                    updateDistrictMarkers(mapDistrictsResponse)
                    findViewById<MapFilterLayout>(R.id.filterFloatLayout).visibility = View.VISIBLE
                    findViewById<MapFilterLayout>(R.id.filterFloatLayout).updateInfo(result)
                }
            }
            NewShopMapPresenter.TYPE_STORE_LIST -> {
                if (result != null && result is List<*>) {
                    mStoreList = result as List<AgentStoreResp>
                    updateStoreMarkers(mStoreList)
                }
            }
            NewShopMapPresenter.TYPE_PROJECT_LIST -> {
                if (result != null && result is List<*>) {
                    if (result as List<ProjectResp>? != null) {
                        mProjectList = result as List<ProjectResp>?
                        for ((index, a) in result.withIndex()) {
                            if (a != null && a is ProjectResp) {
                                if (mapPropertyEntityMap.containsKey(a.projectId.toString())) {
                                    Log.e("==================", "add_project=cache=${a.projectName}=${this.selectStoreProjectResp?.id}=${a.projectId}")
                                } else {
                                    // The cap counts list positions, not new markers. Positions 0
                                    // to 120 are examined, so at most 121 projects are added per
                                    // response; cached ids before the cap are only logged.
                                    if(index > 120) break
                                    // A project matches the searched entry only when the ids are
                                    // equal and the entry's type is 2.
                                    var isSelectedStore = if (this.selectStoreProjectResp?.id == a.projectId)
                                        this.selectStoreProjectResp!!.type != null && this.selectStoreProjectResp!!.type!! == 2 else false
                                    Log.e("==================", "add_project=${isSelectedStore}=${a.projectName}=${this.selectStoreProjectResp?.id}=${a.projectId}==${this.selectStoreProjectResp?.type}")
                                    view = getStoreOrProperty(isSelectedStore,
                                            4, a.projectId, a.projectName)
                                    // 25dp converted to pixels is passed as the vertical anchor
                                    // value.
                                    var marker = addMarkerOnMap(view, a, 0, AndroidUtils.dip2px(myContext, 25f))
                                    if (isSelectedStore && marker != null)
                                        onMarkerClick(marker)
                                }
                            }
                        }
                    }
                }
            }
            NewShopMapPresenter.TYPE_DISTRICT_FILTER -> {
                if (result != null && result is CityDistrictDataResp) {
                    if (result.districtDatas.notEmpty()) {
                        mapDistrictsResponse = result.districtDatas
                        // 县
                        updateDistrictMarkers(mapDistrictsResponse)
                        findViewById<MapFilterLayout>(R.id.filterFloatLayout).visibility = View.VISIBLE
                        findViewById<MapFilterLayout>(R.id.filterFloatLayout).updateInfo(result)
                        findViewById<MapFilterLayout>(R.id.filterFloatLayout).showRegionDialog()
                    } else {
                        showToast("城市区域信息获取失败")
                    }
                }
            }
        }
        // Once showCenter is set, the user marker is redrawn after every batch.
        if (showCenter) {
            initCenterIconCell()
        }
    }

    /**
     * Adds bubbles only in layers 2 and up, skipping ids already cached; drawInSrceenMarker
     * further limits them to the visible bounds.
     */
    private fun updateDistrictMarkers(datas: List<DistrictData>?) {
        if (dataType > 1 && datas != null) {
            datas.forEach { a ->
                if (!mapDistrictsEntityMap.containsKey(a.districtId.toString())) {
                    drawInSrceenMarker(a)
                }
            }
        }
    }

    /**
     * datas must not be null. Once an uncached store sits past list position 120, the whole method
     * ends, because return inside the inline forEachIndexed returns from updateStoreMarkers. The
     * store type picks icon and tag: 5 shows the active-agent count, 6 the deal count, 7 no tag.
     */
    private fun updateStoreMarkers(datas: List<AgentStoreResp>?) {
        // 添加新的标点
        datas!!.forEachIndexed { index, a ->
            if (mapStoreEntityMap.containsKey(a.agentStoreId.toString())) {
                Log.e("==================", "add_store=cache=${a.agentStoreName}=${this.selectStoreProjectResp?.id}=${a.agentStoreId}")
            } else {
                if(index > 120) return
                var isSelectedStore = if (this.selectStoreProjectResp?.id == a.agentStoreId)
                    this.selectStoreProjectResp?.type!=null && this.selectStoreProjectResp!!.type == 1 else false
                Log.e("==================", "add_store=${isSelectedStore}=${a.agentStoreName}=${this.selectStoreProjectResp?.id}=${a.agentStoreId}")
                var storeType = getStoreType(a)
                var storeTag = when (storeType) {
                    5 -> "活跃" + (a.activeAgentNum ?: 0)
                    6 -> "成交" + (a.dealCount ?: 0)
                    else -> ""
                }
                view = getStoreOrProperty(isSelectedStore, storeType, a.agentStoreId, storeTag)
                var marker = addMarkerOnMap(view, a, 0, AndroidUtils.dip2px(myContext, 25f))
                if (isSelectedStore && marker != null)
                    onMarkerClick(marker)
            }
        }
    }

    /**
     * Combines the filter's store status with the store's flags. Status 1 with an active store
     * gives 5 (active style); status 2 with a dealing store gives 6 (green); anything else gives 7
     * (gray). For example, an inactive store under status 1 is drawn gray.
     */
    private fun getStoreType(a: AgentStoreResp): Int {
        var storeType: Int? = findViewById<MapFilterLayout>(R.id.filterFloatLayout).storeStatus
        return when {
            storeType == 1 && a.isActiveAgentStoreStatus -> 5
            storeType == 2 && a.isDealAgentStoreStatus -> 6
            else -> 7
        }
    }

    /**
     * Turns on EventBus registration so onSelectCity receives city events.
     */
    override fun isEventBusEnable(): Boolean {
        return true
    }

    /**
     * Removes each marker from the map but keeps the map's entries, so callers clear or replace
     * the map afterwards. Both info cards are hidden as well.
     */
    fun removeAllMarker(markers: MutableMap<String, Marker>?) {

        findViewById<LinearLayout>(R.id.llShopInfo).isVisible(false)
        findViewById<LinearLayout>(R.id.llProjectInfo).isVisible(false)

        if (markers != null && markers.size > 0) {
            for ((_, marker) in markers) {
                marker.remove()
            }
        }
    }

    /**
     * Uses the camera's current bounds, so an off-screen bubble is drawn only by a later response
     * after the camera moves there.
     */
    fun <T : BaseMapMarkerEntity> drawInSrceenMarker(markerVo: T) {
        val latLngBounds = baiduMap!!.mapStatus.bound
        if (latLngBounds.contains(markerVo.mapLatLng)) {
            addMarkerOnMap(getDistrictOrSection(markerVo),
                    markerVo);
        }
    }

    /**
     * Projects always render the given view and store the result in the matching field. Stores use
     * the field for their type and selection state when it is set, and otherwise render the view.
     */
    fun <T : BaseMapMarkerEntity> getStoreOrPropertyDescriptor(view: View?, markerVo: T): BitmapDescriptor? {
        if (markerVo.isHasSelect) { // 选中
            if (markerVo is ProjectResp) {
                this.mPropertySelect = BitmapDescriptorFactory.fromView(view);
                return mPropertySelect
            } else {
                var storeType = getStoreType(markerVo as AgentStoreResp)
                return when (storeType) {
                    5 -> mStoreSelect ?: BitmapDescriptorFactory.fromView(view)
                    6 -> mStoreSelectGreen ?: BitmapDescriptorFactory.fromView(view)
                    else -> mStoreSelectGray ?: BitmapDescriptorFactory.fromView(view)
                }
            }
        } else { // 默认状态
            if (markerVo is ProjectResp) {
                this.mPropetyUnSelect = BitmapDescriptorFactory.fromView(view)
                return mPropetyUnSelect
            } else {
                var storeType = getStoreType(markerVo as AgentStoreResp)
                return when (storeType) {
                    5 -> mStoreUnSelect ?: BitmapDescriptorFactory.fromView(view)
                    6 -> mStoreUnSelectGreen ?: BitmapDescriptorFactory.fromView(view)
                    else -> mStoreUnSelectGray ?: BitmapDescriptorFactory.fromView(view)
                }
            }
        }
    }

    private fun <T : BaseMapMarkerEntity> addMarkerOnMap(view: View?, markerVo: T): Marker? {
        return addMarkerOnMap(view, markerVo, 0, 0);
    }

    /**
     * Stores and projects get descriptors that follow their selection state; any other entity,
     * such as a district, is rendered straight from the view. Stores sit at zIndex 6 and
     * everything else at 7, so projects draw above stores. The entity is saved in extraInfo under
     * "info" for the click handlers, and the marker is cached by id in the map for its kind,
     * replacing any entry with that id. A null view adds nothing and returns null.
     */
    private fun <T : BaseMapMarkerEntity> addMarkerOnMap(view: View?, markerVo: T, anchorX: Int, anchorY: Int): Marker? {
        if (view != null) {
            val isProjectResp = markerVo is ProjectResp
            val icn = if (!isProjectResp && markerVo !is AgentStoreResp) {
                BitmapDescriptorFactory.fromView(view)
            } else {
                getStoreOrPropertyDescriptor(view, markerVo)
            }

            overlayOptions = MarkerOptions().position(
                    markerVo.location.mapLatLng).icon(icn).anchor(anchorX.toFloat(), anchorY.toFloat())
                    .zIndex(if (markerVo is AgentStoreResp) 6 else 7)
            var marker = baiduMap!!.addOverlay(overlayOptions) as Marker
            var bundle = Bundle()
            // The entity must be Serializable to be stored in the Bundle.
            bundle.putSerializable("info", markerVo as Serializable)
            marker.extraInfo = bundle

            // The anchor already set in MarkerOptions is applied again on the marker when either
            // value is positive.
            if (anchorX > 0 || anchorY > 0) {
                marker.setAnchor(anchorX.toFloat(), anchorY.toFloat());
            }

            if (isProjectResp) {
                mapPropertyEntityMap.put((markerVo as ProjectResp).projectId.toString(), marker)
            } else if (markerVo is AgentStoreResp) {
                mapStoreEntityMap.put(markerVo.agentStoreId.toString(), marker)
            } else if (markerVo is DistrictData) {
                mapDistrictsEntityMap.put(markerVo.districtId.toString(), marker)
            }
            return marker
        }
        return null
    }

    /**
     * Type 4 is a project; 5, 6 and 7 are the store styles from getStoreType. Any other type
     * yields null, and addMarkerOnMap then adds no marker. Selected markers use the drawable
     * without the "_s" suffix. The result is also written to the shared view field.
     */
    private fun getStoreOrProperty(isSelected: Boolean, type: Int, entityId: Long, houseName: String): View? {
        view = when (type) {
            // A project's name label is filled in but visible only while the marker is selected.
            4 -> {
                mInflater!!.inflate(R.layout.agent_item_map_pro_marker, null).apply {
                    findViewById<ImageView>(R.id.iv_icon).setImageResource(if (isSelected)
                        R.drawable.agent_ic_map_pro
                    else
                        R.drawable.agent_ic_map_pro_s)
                    findViewById<TextView>(R.id.tv_name).apply {
                        this.isSelected = isSelected
                    }
                    findViewById<TextView>(R.id.tv_name).apply {
                        this.text = houseName
                    }
                    findViewById<TextView>(R.id.tv_name).apply {
                        this.isVisible(isSelected)
                    }
                }
            }
            else -> {
                Log.e("----", "${isSelected}==== ${type}")
                when (type) {
                    5 -> {
                        View.inflate(getActivity(),R.layout.agent_item_map_shop_marker, null).apply {
                            findViewById<ImageView>(R.id.iv_icon).setImageResource(if (isSelected)
                                R.drawable.agent_ic_map_store
                            else
                                R.drawable.agent_ic_map_store_s)
                            findViewById<TextView>(R.id.tv_name).apply {
                                this.isSelected = isSelected
                            }
                            findViewById<TextView>(R.id.tv_name).apply {
                                this.setBackgroundResource(if (isSelected)
                                    R.drawable.rect_solid_1890ff_r12
                                else
                                    R.drawable.rect_solid_fff_r12)
                            }
                            findViewById<TextView>(R.id.tv_name).apply {
                                this.text = houseName
                            }
                        }
                    }
                    6 -> {
                        View.inflate(getActivity(),R.layout.agent_item_map_shop_marker, null).apply {
                            findViewById<ImageView>(R.id.iv_icon).setImageResource(if (isSelected)
                                R.drawable.agent_ic_map_store_green
                            else
                                R.drawable.agent_ic_map_store_green_s)
                            findViewById<TextView>(R.id.tv_name).apply {
                                this.isSelected = isSelected
                            }
                            findViewById<TextView>(R.id.tv_name).apply {
                                this.setBackgroundResource(if (isSelected)
                                    R.drawable.rect_solid_green_r12
                                else
                                    R.drawable.rect_solid_fff_r12)
                            }
                            findViewById<TextView>(R.id.tv_name).apply {
                                this.text = houseName
                            }
                        }
                    }
                    // Gray stores never show a label, so the tag text passed in is not used.
                    7 -> {
                        View.inflate(getActivity(),R.layout.agent_item_map_shop_marker, null).apply {
                            findViewById<ImageView>(R.id.iv_icon).setImageResource(if (isSelected)
                                R.drawable.agent_ic_map_store_gray
                            else
                                R.drawable.agent_ic_map_store_gray_s)
                            findViewById<TextView>(R.id.tv_name).apply {
                                this.isVisible(false)
                            }
                        }
                    }
                    else -> null
                }
            }
        }
        return view
    }

    /**
     * Builds the bubble for a district. Its two count lines depend on the filter's store status: 1
     * shows active stores and agents, 2 shows deal stores and agents, any other value leaves them
     * empty. Missing counts show "--", except the active-agent count, which is appended as it is.
     * Non-district entities get the unfilled layout.
     */
    fun <T : BaseMapMarkerEntity> getDistrictOrSection(markerVo: T?): View? {

        view = mInflater!!.inflate(R.layout.pop_direction_region_blue, null);

        if (markerVo is DistrictData) {
            val districtMapResponse = markerVo as DistrictData?
            view!!.findViewById<TextView>(R.id.tv_store_count).text = with(findViewById<MapFilterLayout>(R.id.filterFloatLayout).storeStatus) {
                when(this){
                    1 -> {
                        "活跃门店:" + (districtMapResponse!!.stores ?: "--")
                    }
                    2 -> {
                        "成交门店:" + (districtMapResponse!!.dealStoreNum ?: "--")
                    }
                    else -> {
                        ""
                    }
                }
            }
            view!!.findViewById<TextView>(R.id.tv_agent_count).text = with(findViewById<MapFilterLayout>(R.id.filterFloatLayout).storeStatus) {
                when(this){
                    1 -> {
                        "活跃经纪:" + (districtMapResponse!!.agents)
                    }
                    2 -> {
                        "成交经纪:" + (districtMapResponse!!.dealAgentNum ?: "--")
                    }
                    else -> {
                        ""
                    }
                }
            }
            view!!.findViewById<TextView>(R.id.tv_region).text = districtMapResponse!!.districtName
        }
        return view
    }

    /**
     * Removes the old overlay and builds a new one from the entity's current isHasSelect, with the
     * same view rules as the first draw. addMarkerOnMap puts the new marker into the cache under
     * the same id. Returns null for other entity types or when no view could be built.
     */
    fun <T : BaseMapMarkerEntity> redrawMarker(marker: Marker?, markerVo: T): Marker? {
        if (marker != null) {
            marker.remove()
        }
        if (markerVo is ProjectResp) {
            return addMarkerOnMap(getStoreOrProperty(markerVo.isHasSelect,
                    4,  markerVo.projectId, markerVo.projectName),
                    markerVo, 0, AndroidUtils.dip2px(myContext, 25f))
        } else if (markerVo is AgentStoreResp) {
            var storeType = getStoreType(markerVo)
            var storeTag = when (storeType) {
                5 -> "活跃" + (markerVo.activeAgentNum ?: 0)
                6 -> "成交" + (markerVo.dealCount ?: 0)
                else -> ""
            }
            return addMarkerOnMap(getStoreOrProperty(markerVo.isHasSelect, storeType,  markerVo.agentStoreId, storeTag),
                    markerVo, 0, AndroidUtils.dip2px(myContext, 25f))
        } else if (markerVo is DistrictData) {
            return addMarkerOnMap(getDistrictOrSection(markerVo), markerVo)
        }
        return null
    }

    /**
     * Redraws the selected markers plain, then forgets them. The order matters: clearSelectMarker
     * drops the references that updateMarkerSelectStatus needs.
     */
    private fun clearSelectMap() {
        updateMarkerSelectStatus(true)
        clearSelectMarker()
        clearSearchMarker()
    }

    /**
     * Fills the store card. Tags are rebuilt on a single line from the non-empty entries only.
     */
    fun showStoreInfo(storeMapResponse: AgentStoreResp) {
        findViewById<LinearLayout>(R.id.llProjectInfo).visibility = View.GONE;
        findViewById<LinearLayout>(R.id.llShopInfo).visibility = View.VISIBLE;
        findViewById<TextView>(R.id.tvStoreName).text = storeMapResponse.agentStoreName ?: "--"
        findViewById<ComposeRelativeLayout>(R.id.crStoreTags).removeAllViews()
        findViewById<ComposeRelativeLayout>(R.id.crStoreTags).setChildMargins(0, 0, AndroidUtils.dip2px(getActivity(), 5f), 0)
        findViewById<ComposeRelativeLayout>(R.id.crStoreTags).setSingleLine(true)
        if (storeMapResponse.tags != null) {
            val tags = ArrayList<String?>()
            storeMapResponse.tags.forEach { tag ->
                if (tag.notEmpty()) {
                    tags.add(tag)
                }
            }
            tags.forEach { tag ->
                val view = LayoutInflater.from(applicationContext).inflate(R.layout.layout_item_tag_stroke, null)
                val tvTag = view.findViewById<TextView>(R.id.tvTag)
                if (tag != null) {
                    tvTag?.text = tag
                }
                findViewById<ComposeRelativeLayout>(R.id.crStoreTags).addView(view)
            }
        }
        // A store in a city without promotion gives 1, a store without the estate-resource status
        // gives 2, otherwise 0. Only 0 shows the statistics and opens the detail page on tap.
        var shopPageType = when {
            !storeMapResponse.promoteCityStoreStatus -> 1
            !storeMapResponse.estateResourceStoreStatus -> 2
            else -> 0
        }
        if (shopPageType == 0) {
            findViewById<FontIconView>(R.id.tvShopArrow).isVisible(true)
            findViewById<LinearLayout>(R.id.llShopData).isVisible(true)
            findViewById<FrameLayout>(R.id.flShopHide).isVisible(false)

            // A null count makes ?.toString() yield null, and let then falls through to "--"; a
            // count of 0 shows "0".
            findViewById<TextView>(R.id.tvStoreAgentNum).text = storeMapResponse.agentNum?.toString().let {
                when {
                    it.notEmpty() -> it
                    else -> "--"
                }
            }
            findViewById<TextView>(R.id.tvActiveAgentNum).text = storeMapResponse.activeAgentNum?.toString().let {
                when {
                    it.notEmpty() -> it
                    else -> "--"
                }
            }
            findViewById<TextView>(R.id.tvStoreAddress).text = storeMapResponse.agentStoreAddress.let {
                when {
                    it.notEmpty() -> it!!
                    else -> "--"
                }
            }
            findViewById<TextView>(R.id.tvLastActiveTime).text = storeMapResponse.lastActiveTime.toDateString().let {
                when {
                    it.notEmpty() -> it!!
                    else -> "--"
                }
            }
            findViewById<TextView>(R.id.tvStoreReportCount).text = storeMapResponse.reportCount?.toString().let {
                when {
                    it.notEmpty() -> it
                    else -> "--"
                }
            }
            findViewById<TextView>(R.id.tvStoreGuideCount).text = storeMapResponse.guideCount?.toString().let {
                when {
                    it.notEmpty() -> it
                    else -> "--"
                }
            }
            findViewById<TextView>(R.id.tvStoreDealCount).text = storeMapResponse.dealCount?.toString().let {
                when {
                    it.notEmpty() -> it
                    else -> "--"
                }
            }

            // Maps dayType to its label; for example, 2 gives "近30天", and any value outside 1–3
            // gives an empty label.
            var dayStr = arrayOf(KeyValue("近7天", 1), KeyValue("近30天", 2), KeyValue("近90天", 3))
                    .firstOrNull { it.value == this.dayType }?.key
                    .let {
                        when {
                            it.notEmpty() -> it!!
                            else -> ""
                        }
                    }
            findViewById<TextView>(R.id.tvStoreTip).text = "商户${dayStr}报备、带看、成交数据来源于示例平台"
            findViewById<TextView>(R.id.lblReportCount).text = dayStr + "报备"
            findViewById<TextView>(R.id.lblGuideCount).text = dayStr + "带看"
            findViewById<TextView>(R.id.lblDealCount).text = dayStr + "成交"
            // The store id replaces ":storeId" in the path; without a project, the common project
            // id is sent instead.
            findViewById<LinearLayout>(R.id.llShopInfo).setOnClickListener {
                //点击列表
                ARouterUtils.openWithProject(activity, (HttpManager.getH5BaseUrl() + "/store/:storeId/detail").replace(":storeId", storeMapResponse.agentStoreId.toString()),
                        projectInfo?.projectId ?: CommonConstant.PROJECT_ID, null)
            }
        } else {
            findViewById<FontIconView>(R.id.tvShopArrow).isVisible(false)
            findViewById<LinearLayout>(R.id.llShopData).isVisible(false)
            findViewById<FrameLayout>(R.id.flShopHide).isVisible(true)
            CustomizeStyleUtils.settingStyleTextColor(findViewById<FontIconView>(R.id.iconShopHide))
            if (shopPageType == 1) {
                findViewById<TextView>(R.id.tvShopHideText).text = "无法查看，该城市未开通推广服务"
                findViewById<TextView>(R.id.tvShopHideHint).isVisible(true)
            } else {
                findViewById<TextView>(R.id.tvShopHideText).text = "无法查看，门店未营业"
                findViewById<TextView>(R.id.tvShopHideHint).isVisible(false)
            }
            // Replaces the card's click listener with one that does nothing, so a listener set for
            // an earlier store no longer opens its page.
            findViewById<LinearLayout>(R.id.llShopInfo).setOnClickListener { }
        }
    }

    /**
     * Fills the project card from the response, showing "--" for missing text and counts. The
     * count labels carry the current period, and a tap opens the nearby screen for the project.
     */
    fun showEstateInfo(projectMapResponse: ProjectResp) {
        findViewById<LinearLayout>(R.id.llProjectInfo).visibility = View.VISIBLE;
        findViewById<LinearLayout>(R.id.llShopInfo).visibility = View.GONE;
        findViewById<TextView>(R.id.tvProjectName).text = projectMapResponse.projectName ?: "--"
        findViewById<TextView>(R.id.tvManagerName).text = projectMapResponse.marketingDirector ?: "--"
        findViewById<TextView>(R.id.tvProjectAddress).text = projectMapResponse.address ?: "--"
        var dayStr = arrayOf(KeyValue("近7天", 1), KeyValue("近30天", 2), KeyValue("近90天", 3))
                .firstOrNull { it.value == this.dayType }?.key
                .let {
                    when {
                        it.notEmpty() -> it!!
                        else -> ""
                    }
                }
        findViewById<TextView>(R.id.lblProjectReportCount).text = dayStr + "报备"
        findViewById<TextView>(R.id.lblProjectGuideCount).text = dayStr + "带看"
        findViewById<TextView>(R.id.lblProjectDealCount).text = dayStr + "成交"
        findViewById<TextView>(R.id.tvProjectReportCount).text = projectMapResponse.reportCount?.toString() ?: "--"
        findViewById<TextView>(R.id.tvProjectGuideCount).text = projectMapResponse.guideCount?.toString() ?: "--"
        findViewById<TextView>(R.id.tvProjectDealCount).text = projectMapResponse.dealCount?.toString() ?: "--"
        findViewById<LinearLayout>(R.id.llProjectInfo).setOnClickListener { view ->
            ProjectNearbyActivity.toHere(this@ShopMapAgentActivity, projectMapResponse, selectCity.cityId)
        }
    }

    /**
     * Delivered on the main thread when an AuthCityEntity is posted. The city becomes the
     * selection, and the camera animates to its centre at city_jump; if the city has no centre,
     * the device is located with isInitLocate false. District data for the city is requested, the
     * region filter cleared and the cards hidden.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSelectCity(city: AuthCityEntity) {
        selectCity = city
        findViewById<TextView>(R.id.tvName).text = city.cityName
        if (city.mapLatLng != null) AMapUtil.setAnimateMapStatus(city.mapLatLng, city_jump)
        else {
            this.startLocated(2, false)
        }
        if (selectCity.cityId > 0)
            mPresenter?.getAgentMapDistrictData(selectCity.cityId, dayType)
        findViewById<MapFilterLayout>(R.id.filterFloatLayout).clearRegion()
        findViewById<LinearLayout>(R.id.llProjectInfo).isVisible(false)
        findViewById<LinearLayout>(R.id.llShopInfo).isVisible(false)
    }

    companion object {
        /**
         * MAX_CAPACITY and MAX_DISTRICTS are passed to LRUHashMap for the marker caches.
         * REQUESTC_CODE_SEARCH links the search launch to onActivityResult.
         */
        const val MAX_CAPACITY = 120
        const val MAX_DISTRICTS = 56
        const val REQUESTC_CODE_SEARCH = 32
    }
}
