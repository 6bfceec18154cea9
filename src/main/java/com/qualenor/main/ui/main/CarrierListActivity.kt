/*
 * Lets the user choose a carrier, saves it as the current one and restarts the home screen under
 * it. initViews sets up the list and submit button, then onRefresh shows loading and asks the
 * presenter for carriers. The presenter answers through showCarrierList, which preselects the
 * stored carrier. Submit runs selectCarrier, which stores the choice, clears cookies and cached
 * config, and fetches user info. On success updateCarrier opens /home and finishes, while
 * onDestroy logs the user out if no carrier was ever stored.
 */
package com.qualenor.main.ui.main

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.itemdecoration.LineItemDecoration
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.qualenor.main.R
import com.qualenor.main.logic.carrier.CarrierModel
import com.qualenor.main.logic.carrier.CarrierPresenter
import com.qualenor.main.logic.carrier.ICarrierContract
import com.qualenor.main.ui.home.adapter.CarrierAdapter
import com.qualenor.main.ui.login.LoginActivity
import com.quavanor.mobile.base.BaseFrameActivity
import com.quavanor.mobile.iface.IRequestResult
import com.quavanor.mobile.model.PermissionModel
import com.quavanor.mobile.utils.ARouterUtils
import com.quavanor.mobile.widget.loading.LoadingHelper
import com.quavanor.nh.ddxf.option.output.user.CarrierResponse
import com.quavanor.nh.ddxf.option.output.user.UserInfoOutput
import com.prinonia.mobile.epc.entity.FinishMainEvent
import com.prinonia.mobile.epc.manager.CommonConstant
import com.prinonia.mobile.epc.manager.ConfigData
import com.prinonia.mobile.epc.utils.FWebViewUtil
import kotlinx.android.synthetic.main.activity_carrier_list.*
import org.greenrobot.eventbus.EventBus

@Route(path = "/common/page/carrier_list")
class CarrierListActivity : BaseFrameActivity<CarrierPresenter, CarrierModel>(), ICarrierContract.View {

    override fun getViewById(): Int = R.layout.activity_carrier_list

    override fun initViews() {
        super.initViews()
        mTitleBar.setTitleText("选择开发商")
        mTitleBar.showBottomLine(false)

        // The helper gets onRefresh as its retry action, and it must be created before the
        // onRefresh call at the end of initViews, or that first showLoading is skipped by the
        // null-safe call.
        mLoadingHelper = LoadingHelper(
            supportFragmentManager, R.id.loadingView, ::onRefresh
        )
        // Stays disabled until showCarrierList finds the stored carrier in the list or the user
        // taps a row.
        tvSubmit.isEnabled = false
        rvCarrier.layoutManager = LinearLayoutManager(getActivity())
        rvCarrier.addItemDecoration(
            LineItemDecoration(
                getActivity(),
                20f,
                R.color.cm_transparent
            )
        )
        // Tapping the selected item again clears the selection
        rvCarrier.addOnItemTouchListener(object : OnItemClickListener() {
            override fun onSimpleItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
                // selectPos -1 means nothing is selected. With selectPos 2, tapping row 2 sets -1
                // and disables submit, while tapping row 3 sets 3 and enables it.
                if ((rvCarrier.adapter as? CarrierAdapter)?.selectPos == position) {
                    (rvCarrier.adapter as? CarrierAdapter)?.selectPos = -1
                    tvSubmit.isEnabled = false
                } else {
                    (rvCarrier.adapter as? CarrierAdapter)?.selectPos = position
                    tvSubmit.isEnabled = true
                }
                // A full redraw repaints both the old and the new selected row.
                rvCarrier.adapter?.notifyDataSetChanged()
            }
        })

        tvSubmit.setOnClickListener {
            val selectPos: Int = (rvCarrier.adapter as? CarrierAdapter)?.selectPos ?: -1
            // Rejects -1 and any position that is past the end of the current list.
            if (selectPos >= 0 && (rvCarrier.adapter?.itemCount ?: 0) > selectPos) {
                val carrier = (rvCarrier.adapter as CarrierAdapter).getItem(selectPos)
                selectCarrier(carrier)
            }
        }

        onRefresh()
    }

    private fun selectCarrier(carrier: CarrierResponse) {
        // A null id is stored as -1, which onDestroy treats as no carrier and answers with a
        // logout.
        getSpManager().carrierId = carrier.carrierId ?: -1L
        getSpManager().carrierType = carrier.carrierType?.toInt() ?: 0
        // Cookies and cached config are cleared before the user-info request, so the fetched info
        // replaces data cached under the previous carrier.
        FWebViewUtil.clearWebViewCookies()
        ConfigData.getInstance().clearData()
        PermissionModel().getUserInfo(object : IRequestResult<UserInfoOutput> {
            override fun onSuccess(result: UserInfoOutput) { updateCarrier(result) }
            // The new carrier id stays stored and the activity stays open, so the user can submit
            // again.
            override fun onFail(rspCode: Int, rspMsg: String?) {
                showToast("获取用户信息失败")
                mLoadingHelper?.hide()
            }
            override fun onComplete() {}
        })
    }

    private fun updateCarrier(result: UserInfoOutput) {
        EventBus.getDefault().post(FinishMainEvent())
        ConfigData.getInstance().userInfo = result
        // The current project is reset so the home screen opens without one.
        CommonConstant.PROJECT_ID = 0L
        CommonConstant.PROJECT_NAME = ""
        ARouterUtils.open(getActivity(), "/home")
        finish()
    }

    override fun showCarrierList(carriers: MutableList<CarrierResponse>) {
        // indexOfFirst gives -1 when the stored id is absent, for example -1 on first entry, so no
        // row is selected and submit stays disabled.
        val selectPos: Int = carriers.indexOfFirst { it.carrierId == getSpManager().carrierId }
        tvSubmit.isEnabled = selectPos >= 0
        rvCarrier.adapter = CarrierAdapter(carriers, selectPos)
        getSpManager().carrierNum =  carriers.size
        mLoadingHelper?.hide()
    }

    private var mLoadingHelper: LoadingHelper? = null
    private fun onRefresh() {
        mLoadingHelper?.showLoading()
        mPresenter.getCarrierList()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Leaving without a chosen carrier logs the user out
        if (!isChangingConfigurations && getSpManager().carrierId < 1) {
            PermissionModel().logout()
            LoginActivity.toHere(getActivity()!!)
        }
    }

    companion object {
        fun toHere(activity: Activity) {
            val intent = Intent(activity, CarrierListActivity::class.java)
            activity.startActivity(intent)
        }
    }
}
