/*
 * Base home screen for a customer: it inflates one data-bound layout, wires a pull-to-refresh
 * RecyclerView through a virtual-layout manager, and adds a user header as the first adapter.
 * onViewCreated sets the order: EventBus registration, then the list and its adapters, then the
 * subclass hooks initLiveData and initSingleData, then the avatar and entry-date text from the
 * stored user info. Scrolling fades in a top user bar and passes the offset to subclasses through
 * onScroll. Pull-to-refresh asks for fresh user info and reruns initSingleData, and an
 * UpdateUserInfoEvent replaces the header's data.
 */
package com.quavanor.netking.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.layout.SingleLayoutHelper;
import com.quavanor.mobile.BR;
import com.quavanor.mobile.base.utils.refreshmanager.FddRefreshVLayoutManager;
import com.quavanor.mobile.base.widgets.refresh.FddRefreshLayout;
import com.quavanor.mobile.base.widgets.refresh.listener.OnFddRefreshLoadMoreListener;
import com.quavanor.mobile.model.PermissionModel;
import com.quavanor.mobile.mvvmcomponent.adapter.ImageBindingAdapter;
import com.quavanor.mobile.mvvmcomponent.adapter.ReDataBindingSubSingleAdapter;
import com.quavanor.mobile.mvvmcomponent.fragment.BaseMvvmFragment;
import com.quavanor.mobile.utils.RecycleViewUtils;
import com.quavanor.netking.event.HomeEvent;
import com.quavanor.netking.event.NewHomeHeaderEvent;
import com.quavanor.netking.model.NetCustomerModel;
import com.quavanor.netking.vm.CustomerHomeHeaderViewModel;
import com.quavanor.netking.vm.NetCustomerHomeFragmentVM;
import com.quavanor.nh.ddxf.option.output.user.UserInfoOutput;
import com.prinonia.mobile.epc.entity.UpdateUserInfoEvent;
import com.prinonia.mobile.epc.manager.ConfigData;
import com.prinonia.mobile.epc.utils.AndroidUtils;
import com.prinonia.mobile.epc.utils.LogUtils;
import com.prinonia.mobile.epc.utils.StringUtils;
import com.vellavex.android.fdd_netking.R;
import com.vellavex.android.fdd_netking.databinding.FragmentCustHomeBinding;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class HomeBaseFragment extends BaseMvvmFragment<NetCustomerHomeFragmentVM> implements OnFddRefreshLoadMoreListener {
    protected FragmentCustHomeBinding dataBinding;
    protected ReDataBindingSubSingleAdapter<UserInfoOutput> headerAdapter;
    protected FddRefreshVLayoutManager refreshVLayoutManager;
    protected RecyclerView mRecyclerView;
    /**
     * Last vertical offset read from recycleViewUtils in the scroll listener; showHideTopTitle
     * reads it, so it must be set first.
     */
    private int scrollDy;
    /**
     * Pixel values of 15 dp and 110 dp, set in initRecyclerView; both stay 0 until then.
     */
    int distance_15_dp, distance_110_dp;
    CustomerHomeHeaderViewModel mHomeHeaderViewModel;

    /**
     * True until the first onResume, which clears it.
     */
    boolean isFristFrom = true;
    RecycleViewUtils recycleViewUtils = null;

    @Override
    public Class<NetCustomerHomeFragmentVM> getViewModelType() {
        return NetCustomerHomeFragmentVM.class;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding is kept in a field because onViewCreated and the scroll code read its views
        // later.
        dataBinding = DataBindingUtil.inflate(inflater,
                R.layout.fragment_cust_home, container, false);
        dataBinding.setEvent(new HomeEvent());
        dataBinding.setViewModel(getViewModel());
        // The view model gets its data source here, before onViewCreated runs any subclass loading
        // hook.
        getViewModel().setNetModel(new NetCustomerModel());
        return dataBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registered here and unregistered in both onDestroyView and onDetach, all gated by the
        // same isEventBusEnable flag.
        if (isEventBusEnable()) {
            EventBus.getDefault().register(this);
        }
        // The list must exist first: initHeaderAdapter needs refreshVLayoutManager, and the
        // loading hooks may fill adapters built here.
        initRecyclerView();
        initLiveData();
        initSingleData();
        UserInfoOutput info = ConfigData.getInstance().getUserInfo();
        ImageBindingAdapter.loadImage(dataBinding.userHead, info.getAvatarUrl(), R.drawable.cm_ic_default_avatar);
        // When there is no entry-date label but a company is known, a thanks message with the
        // company short name is shown; otherwise the label itself is shown, possibly empty.
        if (StringUtils.isNull(info.getEntryDateLabel()) && info.getCompany() != null) {
            dataBinding.userInfo.setText("感谢你与" + info.getCompany().companyShortName + "奋斗的时光");
        } else {
            dataBinding.userInfo.setText(info.getEntryDateLabel());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        isFristFrom = false;
    }


    private void initRecyclerView() {
        // Thresholds are converted once to pixels so they can be compared with the pixel scroll
        // offset.
        distance_15_dp = AndroidUtils.dip2px(getActivity(), 15);
        distance_110_dp = AndroidUtils.dip2px(getActivity(), 110);
        mRecyclerView = dataBinding.refreshLayout.getRecyclerView();
        dataBinding.refreshLayout.enableRefresh(true);
        dataBinding.refreshLayout.enableLoadmore(true);
        // The manager is built on the refresh layout and its inner list; this fragment receives
        // its refresh and load-more callbacks.
        refreshVLayoutManager = new FddRefreshVLayoutManager(dataBinding.refreshLayout, mRecyclerView);
        refreshVLayoutManager.setOnFddRefreshLoadmoreListener(this);
        // Created before the scroll listener is added, since onScrolled reads the offset through
        // it.
        recycleViewUtils = new RecycleViewUtils(mRecyclerView);
        mRecyclerView.addOnScrollListener(onScrollListener);
        initAllAdapter();
    }

    private RecyclerView.OnScrollListener onScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            // Each scroll first updates the top bar, then hands the same offset to the subclass
            // hook.
            scrollDy = recycleViewUtils.getScrollY();
            LogUtils.e("HomeScroll", scrollDy + "==");
            showHideTopTitle();
            onScroll(scrollDy);
        }
    };

    /**
     * Hook for subclasses, called on every scroll after the top bar is updated; empty here.
     */
    protected void onScroll(int scrollDy) {

    }

    /**
     * Up to distance_15_dp the top bar is hidden. Past it, the bar shows and its alpha rises with
     * the offset. Example: with distance_15_dp at 30 px, an offset of 45 px gives (45 - 30) / 30 =
     * 0.5.
     */
    private void showHideTopTitle() {
        if (scrollDy > distance_15_dp) {
            dataBinding.headUser.setVisibility(View.VISIBLE);
            float alpha;
            if (scrollDy > distance_110_dp) {
                // Past distance_110_dp the bar is fully opaque, alpha 1.
                alpha = (float) distance_15_dp / distance_15_dp;
            } else {
                alpha = (float) (scrollDy - distance_15_dp) / distance_15_dp;
            }
            LogUtils.e("HomeScrollAlpha", alpha + "==");
            // Alpha is set on headUserView while visibility is set on headUser.
            dataBinding.headUserView.setAlpha(alpha);
        } else {
            dataBinding.headUser.setVisibility(View.GONE);
        }
    }

    /**
     * Header first, so it is added to the manager ahead of any business adapter a subclass adds.
     */
    protected void initAllAdapter() {
        initHeaderAdapter();
        initBusinnessAdapter();
    }

    /**
     * Hook for subclasses to add their own adapters after the header; empty here.
     */
    protected void initBusinnessAdapter() {

    }

    protected void initHeaderAdapter() {
        mHomeHeaderViewModel = new CustomerHomeHeaderViewModel();
        // A single-item section bound to the header layout, with the header view model and event
        // set as binding variables.
        headerAdapter = new ReDataBindingSubSingleAdapter<>(
                new SingleLayoutHelper(),
                R.layout.item_cutomer_home_header,
                BR.viewModel, mHomeHeaderViewModel,
                BR.event, new NewHomeHeaderEvent());
        refreshVLayoutManager.addAdapter(headerAdapter);
        // Starts with the stored user info; updateAvatar later swaps in the info carried by an
        // update event.
        headerAdapter.setData(ConfigData.getInstance().getUserInfo());
    }

    /**
     * 初始化viewmodel  livedata
     */
    protected void initLiveData() {

    }

    /**
     * 加载单次数据
     */
    protected void initSingleData() {

    }

    /**
     * 刷新：更新用户信息并重新加载单次数据
     */
    @Override
    public void onRefresh(FddRefreshLayout refreshlayout) {
        PermissionModel model = new PermissionModel();
        model.updateUserInfo();
        initSingleData();
    }

    /**
     * Subclasses return false to skip both registration and unregistration with EventBus.
     */
    protected boolean isEventBusEnable() {
        return true;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (isEventBusEnable()) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        if (isEventBusEnable()) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Runs on the main thread, where adapter changes are made.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateAvatar(UpdateUserInfoEvent event) {
        headerAdapter.setData(event.info);
    }

    @Override
    public String getFragmentTag() {
        return null;
    }
}
