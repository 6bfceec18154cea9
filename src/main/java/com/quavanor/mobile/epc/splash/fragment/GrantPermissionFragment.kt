/*
 * Shows the permission-grant screen. A fixed list of four permission entries is fed into one
 * vlayout adapter inside a refresh layout whose pull gestures are turned off. Row taps go to
 * GrantPermissionItemEvent, which edits the same entity objects this fragment later reads. The
 * confirm button gathers the permission strings of the checked entries and, when hosted by
 * SplashActivity, warns if the agreement box is unticked. That box is driven by PrivacyEvent
 * messages from EventBus, which the fragment subscribes to from onCreate until onDestroy.
 */
package com.quavanor.mobile.epc.splash.fragment

import android.Manifest
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.qualenor.main.event.PrivacyEvent
import com.quavanor.mobile.base.utils.refreshmanager.FddRefreshVLayoutManager
import com.quavanor.mobile.base.widgets.refresh.FddRefreshLayout
import com.quavanor.mobile.base.widgets.refresh.listener.OnFddRefreshLoadMoreListener
import com.quavanor.mobile.basecore.util.ResUtil
import com.quavanor.mobile.basecore.utils.view.FToastUtils
import com.quavanor.mobile.epc.R
import com.quavanor.mobile.epc.databinding.CommonFragmentGrantPermissionBinding
import com.quavanor.mobile.epc.splash.activity.SplashActivity
import com.quavanor.mobile.epc.splash.event.GrantPermissionItemEvent
import com.quavanor.mobile.epc.splash.viewmodel.GrantPermissionItemVM
import com.quavanor.mobile.epc.splash.viewmodel.GrantPermissionVM
import com.quavanor.mobile.mvvmcomponent.adapter.ReDataBindingSubAdapter
import com.quavanor.mobile.mvvmcomponent.factory.SimpleViewModelFactory
import com.quavanor.mobile.mvvmcomponent.fragment.BaseMvvmFragment
import com.quavanor.mobile.realtor.common.splash.entity.PermissionEntity
import com.prinonia.mobile.epc.utils.Common
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class GrantPermissionFragment : BaseMvvmFragment<GrantPermissionVM>(), OnFddRefreshLoadMoreListener {
    companion object {
        /**
         * Holds the class's simple name, returned by both getTAG and getFragmentTag so the two
         * always match.
         */
        private val TAG: String = GrantPermissionFragment::class.java.simpleName

        fun getTAG(): String {
            return TAG
        }

        @JvmStatic
        fun newInstance(): GrantPermissionFragment {
            return GrantPermissionFragment()
        }
    }

    override fun getFragmentTag(): String {
        return TAG
    }

    override fun getViewModelType(): Class<GrantPermissionVM> {
        return GrantPermissionVM::class.java
    }

    /**
     * Assigned in onCreateView, and every init method below reads it, so none of them may run
     * before the view is inflated.
     */
    private lateinit var mBinding: CommonFragmentGrantPermissionBinding

    //列表适配器
    private lateinit var mGrantPermissionItemAdapter: ReDataBindingSubAdapter<PermissionEntity, GrantPermissionItemVM>

    //下拉刷新控件
    private lateinit var vLayoutManager: FddRefreshVLayoutManager

    private var mRecyclerView: RecyclerView? = null
    //是否选中代理用户协议
    private var isFyUser = false
    //是否选中隐私
    private var isPrivacy = false
    //当前页码
    private var mPageIndex = 0

    //权限数据
    private val permissionEntityList: ArrayList<PermissionEntity> = arrayListOf(
            PermissionEntity("拨打电话及获取设备信息", "用于判别用户当前身份，保护账号房客信息安全，并在App内致电联系商户", "&#xe895;", true, true, arrayOf(Manifest.permission.READ_PHONE_STATE,Manifest.permission.CALL_PHONE)),
            PermissionEntity("获取手机位置信息", "用于根据用户当前位置，为用户提供周边商户分布信息", "&#xe869;", true, true, arrayOf(Manifest.permission.ACCESS_FINE_LOCATION,Manifest.permission.ACCESS_COARSE_LOCATION)),
            PermissionEntity("拍照及读写手机相册权限", "用于发布楼盘的动态图文信息、带看确认材料的上传等", "&#xe9a5;", true, true, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA,Manifest.permission.READ_EXTERNAL_STORAGE)),
            PermissionEntity("应用安装权限", "用于APP的自动更新服务，确保用户使用最新的产品与服务", "&#xed5d;", false, true, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE))
    )

    /**
     * Registration happens once per fragment instance, before any view exists, and is undone only
     * in onDestroy, so the subscription outlives view recreation.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        //注册EventBus
        EventBus.getDefault().register(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment returns the root view itself rather than
        // adding it to the container.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.common_fragment_grant_permission, container, false)
        val view = mBinding.root
        mBinding.viewModel = viewModel
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The order matters: initRecyclerView creates the adapter that initLiveData then fills,
        // and the lateinit adapter would throw if initLiveData ran first.
        initView()
        //初始化RecyclerView
        initRecyclerView()
        //初始化LIveData观察者
        initLiveData()
    }

    /**
     * Paired with the register call in onCreate, so a destroyed fragment stops receiving
     * PrivacyEvent.
     */
    override fun onDestroy() {
        super.onDestroy()

        //注销EventBus
        EventBus.getDefault().unregister(this)
    }

    /**
     * 初始化View
     */
    private fun initView() {
        //协议文字
        mBinding.tvUserAgreement.text = Common.userAgreement(ResUtil.getString(R.string.privacy_hint))

        //添加可点击文字事件
        mBinding.tvUserAgreement.movementMethod = LinkMovementMethod.getInstance()

        //点击确定
        mBinding.tvConfirm.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                //收集选中项的权限
                val list = arrayListOf<String>()
                // Only checked entries contribute, and each permission array is appended as it is.
                // For example, if the third and fourth entries are both checked,
                // WRITE_EXTERNAL_STORAGE is added twice.
                permissionEntityList.filter { it.isChecked }.map { entity -> entity.permissions?.let { list.addAll(it) } }

                //是否在SplashActivity
                if (activity is SplashActivity) {
                    //是否选择代理或用户协议
                    if (!mBinding.cbReadAndAgree.isChecked) {
                        //提示用户协议
                        FToastUtils.showMsgInCenter(ResUtil.getString(R.string.privacy_hint_tip))
                    }

                }


            }
        })


        //取消
        mBinding.tvCannel.setOnClickListener { activity!!.finish() }
    }

    /**
     * 初始化RecyclerView
     */
    private fun initRecyclerView() {

        //RecyclerView
        mRecyclerView = mBinding.refreshLayout.recyclerView
        // The manager ties the RecyclerView to the refresh layout and routes its callbacks to this
        // fragment's onRefresh and onLoadMore.
        vLayoutManager = FddRefreshVLayoutManager(mBinding.refreshLayout, mRecyclerView)
        vLayoutManager.setOnFddRefreshLoadmoreListener(this)
        // Both gestures are switched off because the four entries are a fixed local list with no
        // further pages.
        mBinding.refreshLayout.enableLoadmore(false)
        mBinding.refreshLayout.enableRefresh(false)

        //权限列表适配器
        initGrantPermissionListAdapter()
    }

    /**
     * 权限列表适配器
     */
    private fun initGrantPermissionListAdapter() {
        //初始化适配器
        mGrantPermissionItemAdapter = ReDataBindingSubAdapter(LinearLayoutHelper(), 1,
                R.layout.common_item_grant_permission, 3,
                GrantPermissionItemEvent(),
                SimpleViewModelFactory(GrantPermissionItemVM::class.java))

        // Registers the item adapter with the manager; its rows are supplied later in
        // initLiveData.
        vLayoutManager.addAdapter(mGrantPermissionItemAdapter)
    }

    /**
     * 初始化LIveData
     */
    private fun initLiveData() {
        //填充数据
        mGrantPermissionItemAdapter.setData(permissionEntityList)
        //加载状态暂不处理
        viewModel.showLoading.observe(this, Observer { })
    }

    /**
     * 下拉刷新
     *
     * @param refreshlayout
     */
    override fun onRefresh(refreshlayout: FddRefreshLayout?) {
        // Only resets the page counter; nothing else here reads mPageIndex and no reload follows.
        mPageIndex = 0
    }

    /**
     * 上拉加载
     *
     * @param refreshlayout
     */
    override fun onLoadMore(refreshlayout: FddRefreshLayout?) {
    }

    /**
     * 是否同意协议
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPrivacyEvent(privacyEvent: PrivacyEvent) {

        //1:代表用户隐私 其他:FY用户协议
        if (privacyEvent.type == 1) {
            // Type 1 updates the privacy flag, and any other type, not just one specific value,
            // updates the user-agreement flag.
            isPrivacy = privacyEvent.agreement
        } else {
            isFyUser = privacyEvent.agreement
        }
        // The box is ticked only when both flags are true. For example, a type 1 true event alone
        // leaves it unticked, a later type 2 true event ticks it, and a false for either flag
        // unticks it.
        mBinding.cbReadAndAgree.isChecked = isPrivacy && isFyUser
    }
}
