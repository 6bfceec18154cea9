/*
 * Shows a paged list of house-circle posts that can be filtered by theme and by project.
 * initExtras sets the starting project, and initViews wires the title bar, the project and theme
 * pickers, and a project-config presenter. Each pick updates projectId or mSelectThemeId and calls
 * onClickBtnReload. onRefresh passes both filters to mPresenter before fetching, and loadMore
 * stops paging once a page comes back short. handleResult reloads after the add or update screens
 * return a positive result code.
 */
package com.evrivo.project.husecircle.ui

import android.content.Intent
import android.os.Bundle

import androidx.fragment.app.Fragment

import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.itemdecoration.LineItemDecoration
import com.evrivo.project.R
import com.quavanor.mobile.config.IProjectConfigContact
import com.quavanor.mobile.config.ProjectConfigModel
import com.quavanor.mobile.config.ProjectConfigPresenter
import com.quavanor.mobile.dialog.ChooseItemDialog
import com.quavanor.mobile.entities.AppConfigVo
import com.quavanor.mobile.entities.ProjectConfigVo
import com.quavanor.mobile.event.KeyValue
import com.quavanor.mobile.helper.ProjectHelper
import com.quavanor.mobile.iface.IResultFragment
import com.quavanor.mobile.pop.ChooseItemPopWindow
import com.quavanor.mobile.utils.AndroidUtils
import com.quavanor.nh.ddxf.pojo.circle.HouseCircleThemeVo
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import kotlinx.android.synthetic.main.fragment_building_ring_list.*

class HouseBuildingRingListFragment : BaseBuildingRingListFragment(), IResultFragment, IProjectConfigContact.View {

    companion object {
        /**
         * handleResult compares incoming request codes against this value, and
         * getREQUEST_CODE_UPDATE gives other code access to it.
         */
        private var REQUEST_CODE_UPDATE = 1894

        fun getREQUEST_CODE_UPDATE(): Int {
            return REQUEST_CODE_UPDATE
        }

        fun toHere(projectId: Long?, projectName: String?): Fragment {
            val fragment = HouseBuildingRingListFragment()
            val bundle = Bundle()
            // A null id leaves the key out of the bundle, so initExtras reads it back as 0.
            if (projectId != null) {
                bundle.putLong("projectId", projectId)
            }
            bundle.putSerializable("projectName", projectName)
            fragment.arguments = bundle
            return fragment
        }
    }

    private lateinit var mConfigPresenter: ProjectConfigPresenter
    private lateinit var mConfigModel: ProjectConfigModel

    // -1 means no theme filter and matches the id of the "全部主题" entry that getHouseCircleTheme
    // prepends.
    private var mSelectThemeId = -1

    private val projectHelper = ProjectHelper()


    override fun getViewById(): Int {
        return R.layout.fragment_building_ring_list
    }

    override fun initExtras() {
        super.initExtras()

        // Bundle.getLong returns 0 for a missing key, so a missing id and missing arguments both
        // give 0L.
        projectId = arguments?.getLong("projectId") ?: 0L
        // The name is looked up from the id rather than read from the bundle, falling back to
        // "全部楼盘" when the lookup returns null.
        projectName = projectHelper.getProjectNameById(projectId) ?: "全部楼盘"
    }

    override fun initViews() {
        super.initViews()

        titleBar.setTitleText("楼圈动态")
        titleBar.setLeftIcon(R.string.icon_back)
        titleBar.setRightIcon(R.string.icon_add)


        mConfigPresenter = ProjectConfigPresenter()
        mConfigModel = ProjectConfigModel()
        // The presenter is attached to this view and model before the config request; its answer
        // arrives in getProjectConfig.
        mConfigPresenter.attachVM(this, mConfigModel)
        mConfigPresenter.getProjectConfig()


        titleBar.rightTv.apply {
            setOnClickListener {
                // The add screen gets the current project, and its result returns through
                // handleResult with REQUEST_CODE_ADD.
                ARouter.getInstance().build("/project/page/update_add_building")
                    .withLong("projectId", projectId)
                    .withString("projectName", projectName)
                    .navigation(activity, REQUEST_CODE_ADD)

            }

        }

        tvProjectName.text = projectName
        flType.setOnClickListener {
            // The presenter's answer comes back through getHouseCircleTheme, which opens the theme
            // picker.
            mPresenter.getHouseCircleTheme()
        }

        flProjectName.setOnClickListener {
            projectHelper.showChooseProjectPop(
                flProjectName,
                projectId,
                object : ChooseItemDialog.OnDialogItemClickListener {
                    override fun onItemSelect(item: KeyValue) {
                        // The picked KeyValue holds the project id as an Int value, which is
                        // widened to Long here.
                        projectId = item.value.toLong()
                        projectName = item.key
                        tvProjectName.text = item.key
                        onClickBtnReload()
                    }
                }, true
            )
        }

        titleBar.leftTv.setOnClickListener {
            activity!!.finish()
        }

        //分割线
        mRecyclerView.addItemDecoration(LineItemDecoration(activity, 0.5f, R.color.cm_divider_color))
        // The cast assumes the list sits directly in a SmartRefreshLayout; a -8dp top margin pulls
        // the list up under the header.
        val layoutParams = mRecyclerView.layoutParams as SmartRefreshLayout.LayoutParams
        layoutParams.setMargins(0, AndroidUtils.dip2px(activity, -8f), 0, 0)
    }

    override fun onRefresh() {
        // Clearing the no-more flag lets paging resume after an earlier end-of-list, and refresh
        // applies the filters before the first page is fetched.
        mSwipeRefreshLayout.setNoMoreData(false)
        mPresenter?.refresh(mSelectThemeId, projectId)
        mPresenter?.getDynamicList()
    }

    override fun loadMore() {
        // This assumes 10 items per page. For example, with pageNo 2, 17 items is below 20, so
        // paging ends, while 20 items fetches the next page.
        if (mBaseQuickAdapter.itemCount < mPresenter.pageNo * 10) {
            mSwipeRefreshLayout.setNoMoreData(true)
        } else {
            mPresenter?.getDynamicList()
        }

    }

    override fun handleResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Both the update and add screens trigger a reload only when resultCode is positive; any
        // other request code is ignored.
        if (requestCode == REQUEST_CODE_UPDATE) {
            if (resultCode > 0) {
                onClickBtnReload()
            }
        } else if (requestCode == REQUEST_CODE_ADD) {
            if (resultCode > 0) {
                onClickBtnReload()
            }
        }
    }

    override fun getHouseCircleTheme(list: MutableList<HouseCircleThemeVo>?) {
        val bean = HouseCircleThemeVo()
        with(bean) {
            themeTag = "全部主题"
            themeId = -1
        }

        // A null list becomes an empty one, so the picker always offers at least the all-themes
        // entry, inserted first with id -1.
        var themeList = list ?: ArrayList()
        themeList.add(0, bean)

        showChooseTheme(themeList)
    }

    private fun showChooseTheme(themeList: List<HouseCircleThemeVo>) {
        val builder = ChooseItemPopWindow.Builder(activity!!)
        val keyValues: MutableList<KeyValue> = ArrayList(themeList.size)
        for (themeVo in themeList) {
            // Each entry uses the tag as its label and the themeId as its value.
            keyValues.add(KeyValue(themeVo.themeTag, themeVo.themeId))
        }
        builder.setKeyValues(keyValues)
            .setSelectValue(mSelectThemeId)
            .setOnItemClickListener(object : ChooseItemDialog.OnDialogItemClickListener {
                override fun onItemSelect(item: KeyValue) {
                    mSelectThemeId = item.value
                    tvType.text = item.key
                    onClickBtnReload()
                }
            })
            .build().show(flType, 0, 0)
    }

    override fun getDdxfAppConfig(list: MutableList<AppConfigVo>?) {
    }

    override fun getProjectConfig(result: ProjectConfigVo?) {
        // Receives the config requested in initViews; the block leaves the screen unchanged.
        result?.run {

        }
    }
}
