/*
 * Builds the home screen as a pull-to-refresh list of stacked single-item adapters, and reacts to
 * scrolling, refresh, view-model and EventBus events. onViewCreated registers with EventBus, then
 * runs initView, initRecyclerView, initLiveData and initData in that order. Subclass hooks that
 * run after initRecyclerView can therefore rely on the binding, the layout manager and the header
 * adapter. A pull-down refresh reloads user info and then chooses between initSingleData and
 * initData. The view model's loading and failure LiveData end the refresh animation. savePage
 * scrolls to a subclass-chosen item, waits briefly, renders a title view plus list items into a
 * JPEG and opens a share screen.
 */
package com.qualenor.mvvm.main.frament;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.layout.SingleLayoutHelper;
import com.qualenor.main.R;
import com.qualenor.main.databinding.FragmentHomeBinding;
import com.qualenor.main.ui.other.ShareShotHomePageActivity;
import com.qualenor.mvvm.main.busevent.ProjectRefreshBusEvent;
import com.qualenor.mvvm.main.clickevent.HomeEvent;
import com.qualenor.mvvm.main.clickevent.NewHomeHeaderEvent;
import com.qualenor.mvvm.main.entity.IMultiRoleEvent;
import com.qualenor.mvvm.main.viewmodel.HomeViewModel;
import com.qualenor.mvvm.main.viewmodel.JobViewModel;
import com.qualenor.mvvm.main.viewmodel.NewHomeHeaderViewModel;
import com.quavanor.mobile.BR;
import com.quavanor.mobile.base.utils.refreshmanager.FddRefreshVLayoutManager;
import com.quavanor.mobile.base.widgets.refresh.FddRefreshLayout;
import com.quavanor.mobile.base.widgets.refresh.listener.OnFddRefreshLoadMoreListener;
import com.quavanor.mobile.basecore.activity.BaseActivity;
import com.quavanor.mobile.basecore.util.ImageUtils;
import com.quavanor.mobile.dialog.share.ShareUtils;
import com.quavanor.mobile.event.NewPushEvent;
import com.quavanor.mobile.model.PermissionModel;
import com.quavanor.mobile.mvvmcomponent.adapter.ReDataBindingSubSingleAdapter;
import com.quavanor.mobile.mvvmcomponent.fragment.BaseMvvmFragment;
import com.quavanor.mobile.mvvmcomponent.viewmodel.BaseAdapterViewModel;
import com.quavanor.mobile.utils.DateUtils;
import com.quavanor.mobile.utils.MD5Utils;
import com.quavanor.mobile.utils.RecycleViewUtils;
import com.quavanor.nh.ddxf.option.output.user.UserInfoOutput;
import com.prinonia.mobile.epc.entity.UpdateUserInfoEvent;
import com.prinonia.mobile.epc.manager.CommonConstant;
import com.prinonia.mobile.epc.manager.ConfigData;
import com.prinonia.mobile.epc.utils.AndroidUtils;
import com.prinonia.mobile.epc.utils.CustomizeStyleUtils;
import com.prinonia.mobile.epc.utils.FddImageUtils;
import com.prinonia.mobile.epc.utils.LogUtils;
import com.prinonia.mobile.epc.utils.StorageUtils;
import com.prinonia.mobile.epc.widget.SupportRecycleView;
import com.scwang.smartrefresh.layout.constant.RefreshState;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class HomeMultiBaseFragment
        extends BaseMvvmFragment<HomeViewModel> implements IMultiRoleEvent, OnFddRefreshLoadMoreListener {
    /**
     * Pixel thresholds for the title fade, computed in initRecyclerView. They stay 0 until then,
     * and the scroll listener is only attached after they are set.
     */
    int    distance_15_dp  = 0;
    int    distance_110_dp = 0;
    /**
     * 是否第一次进来
     */
    boolean                             isFristFrom         = true;
    /**
     * Created in initRecyclerView. The scroll listener reads the list's absolute scroll offset
     * from it.
     */
    RecycleViewUtils                    recycleViewUtils    = null;
    /**
     * Latest vertical offset in pixels, written on every scroll event and read by
     * showHideTopTitle.
     */
    private int                         scrollDy;
    /**
     * Built directly in onCreateView, not obtained through getViewModel.
     */
    protected JobViewModel              mJobViewModel;
    protected FragmentHomeBinding       dataBinding;
    NewHomeHeaderViewModel              mHomeHeaderViewModel;
    /**
     * Shows adapters in the order addAdapter is called. initRecyclerView adds the header and
     * subclass adapters before the footer from initBottomAdapter.
     */
    protected    FddRefreshVLayoutManager    refreshVLayoutManager;
    protected SupportRecycleView mRecyclerView;
    protected ReDataBindingSubSingleAdapter<UserInfoOutput>headerAdapter;

    @Override
    public Class<HomeViewModel> getViewModelType() {
        return HomeViewModel.class;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned root view
        // itself.
        dataBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_home, container, false);
        dataBinding.setEvent(new HomeEvent(this));
        dataBinding.setViewModel(getViewModel());
        mJobViewModel = new JobViewModel();
        return dataBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Paired with the unregister in onDestroyView, and guarded by the same flag so the two
        // always match.
        if (isEventBusEnable()) {
            EventBus.getDefault().register(this);
        }
        // Order matters: adapters and the layout manager must exist before LiveData observers and
        // data loads touch them.
        initView();
        initRecyclerView();
        initLiveData();
        initData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The first resume after creation skips this. Every later return to the fragment refetches
        // the project red dots. The flag is a field, so it is not reset when only the view is
        // recreated.
        if (!isFristFrom) {
            getViewModel().getProjectRedDots();
        }
        isFristFrom = false;
    }

    private void initRecyclerView() {
        // dip2px converts dp to pixels for the screen density, e.g. 15 dp at density 2 gives 30
        // px.
        distance_15_dp = AndroidUtils.dip2px(getActivity(), 15.0F);
        distance_110_dp = AndroidUtils.dip2px(getActivity(), 110.0F);

        mRecyclerView = dataBinding.refreshLayout.getRecyclerView();
        refreshVLayoutManager = new FddRefreshVLayoutManager(dataBinding.refreshLayout, mRecyclerView);

        // Load-more is switched off and the footer view removed, so only pull-down refresh is
        // offered and the bottom adapter ends the list.
        dataBinding.refreshLayout.enableLoadmore(false);
        dataBinding.refreshLayout.setEnableFooterFollowWhenNoMoreData(false);
        dataBinding.refreshLayout.enableFooterTranslationContent(false);
        if (dataBinding.refreshLayout.getRefreshFooter() != null) {
            View view = dataBinding.refreshLayout.getRefreshFooter().getView();
            dataBinding.refreshLayout.removeView(view);
        }
        refreshVLayoutManager.setOnFddRefreshLoadmoreListener(this);
        recycleViewUtils = new RecycleViewUtils(mRecyclerView);
        // Added after recycleViewUtils is created, because the listener dereferences it on the
        // first scroll.
        mRecyclerView.addOnScrollListener(onScrollListener);
        // The subclass and header adapters go first so the bottom adapter stays the last item.
        initAllAdapter();
        initBottomAdapter();
    }

    private RecyclerView.OnScrollListener onScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            // Takes the absolute offset from RecycleViewUtils instead of summing dy, so the value
            // matches the real position after jumps such as scrollToPosition.
            scrollDy = recycleViewUtils.getScrollY();
            LogUtils.e("HomeScroll", scrollDy + "==");
            showHideTopTitle();
            onScroll(scrollDy);
        }
    };
    private boolean isFlag = false;

    /**
     * Hook called after each scroll with the absolute offset; empty by default.
     */
    protected void onScroll(int scrollDy) {

    }


    /**
     * Above 15 dp of scroll, the compact user header is shown and its view faded in; at or below,
     * it is hidden. At density 2 the thresholds are 30 px and 220 px: scrollDy 45 gives distance
     * 15 and alpha 0.5. Past 220 px, distance is pinned to 30 and alpha is exactly 1.
     */
    private void showHideTopTitle() {

        //判断是隐藏标题还是显示标题
        if (scrollDy > distance_15_dp) {
            dataBinding.headUser.setVisibility(View.VISIBLE);
            float alpha = 1;
            int distance = 0;
            if (scrollDy > distance_110_dp) {
                distance = distance_15_dp;
            } else {
                distance = scrollDy - distance_15_dp;
            }
            alpha = distance / (float) distance_15_dp;
            LogUtils.e("HomeScrollAlpha", alpha + "==");
            dataBinding.headUserView.setAlpha(alpha);
        } else {
            dataBinding.headUser.setVisibility(View.GONE);
        }
    }


    /**
     * Subclasses extend this to add their cards. Calling super keeps the header as the first
     * adapter.
     */
    protected void initAllAdapter() {
        initHeaderAdapter();
    }

    protected void initHeaderAdapter() {
        // The header card binds this view model and a NewHomeHeaderEvent. Its data starts as the
        // cached user info, and updateAvatar later replaces it.
        mHomeHeaderViewModel = new NewHomeHeaderViewModel();
        headerAdapter = new ReDataBindingSubSingleAdapter<>(
                new SingleLayoutHelper(),
                R.layout.item_home_fragment_header_new,
                BR.viewModel,
                mHomeHeaderViewModel,
                BR.event,
                new NewHomeHeaderEvent(this));
        refreshVLayoutManager.addAdapter(headerAdapter);
        // The same cached user info is also pushed to the screen's main view model.
        getViewModel().setUserInfo(ConfigData.getInstance().getUserInfo());
        headerAdapter.setData(ConfigData.getInstance().getUserInfo());
    }

    protected void initBottomAdapter(){
        // Footer card with no binding variables (ids 0, null event) and a view model that ignores
        // its data. It only renders a fixed support string.
        ReDataBindingSubSingleAdapter bottomDingViewModelAdapter = new ReDataBindingSubSingleAdapter<>(
                new SingleLayoutHelper(),
                R.layout.item_home_fragment_bottom,
                0,
                new BaseAdapterViewModel<String>() {
                    @Override
                    public void setData(int position, String data) {

                    }
                },
                0,
                null);
        refreshVLayoutManager.addAdapter(bottomDingViewModelAdapter);
        String s = "示例平台提供技术支持";
        bottomDingViewModelAdapter.setData(s);
    }

    /**
     * Fallback load used by refresh when the user lacks role 506 and no project is selected; empty
     * by default.
     */
    protected void initData() {
    }

    /**
     * The IMultiRoleEvent callbacks below do nothing here; role-specific subclasses override the
     * ones they use.
     */
    @Override
    public void getContributeDistributionByType(int updateType) {

    }

    @Override
    public void getMerchantPoolByType(int updateType) {

    }

    @Override
    public void updateTrendAnalysisData() {

    }

    @Override
    public void showChioseProject(boolean isJobChoose) {

    }

    @Override
    public String getFragmentTag() {
        return null;
    }

    protected void initView() {
    }

    /**
     * Subclasses call super to keep these three observers.
     */
    protected void initLiveData() {
        getViewModel().getShowLoading().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                // Any emission, whatever its value, ends a running refresh and marks load-more as
                // exhausted.
                if (dataBinding.refreshLayout.getState() == RefreshState.Refreshing) {
                    dataBinding.refreshLayout.finishRefresh(true);
                    dataBinding.refreshLayout.setNoMoreLoadMore(true);
                }
            }
        });
        getViewModel().mRequestLoading.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                // Shows the host activity's loading dialog while true and dismisses it when false.
                if (aBoolean) {
                    getBaseActivity().showLoadingDialog(true);
                } else {
                    getBaseActivity().dismissLoadingDialog();
                }
            }
        });
        getViewModel().commonFailEvent.observe(this, (exceptrion) -> {
            // Failures end the refresh the same way as a loading change, so the spinner does not
            // stay up after an error.
            if (dataBinding.refreshLayout.getState() == RefreshState.Refreshing) {
                dataBinding.refreshLayout.finishRefresh(true);
                dataBinding.refreshLayout.setNoMoreLoadMore(true);
            }
        });
    }

    /**
     * Subclasses return false to opt out of EventBus; registration and unregistration both check
     * it.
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

    @Override
    public void againLoadData() {
        initSingleData();
    }

    protected void initSingleData() {

    }

    @Override
    public void onLoadMore(FddRefreshLayout refreshLayout) {

        // Load-more is disabled in initRecyclerView; if it still fires, it only marks that no more
        // data exists.
        Log.e("Home", "loadMore===");
        dataBinding.refreshLayout.setNoMoreLoadMore(true);
    }

    @Override
    public void onRefresh(FddRefreshLayout refreshLayout) {
        // User info is refreshed alongside the page data on every pull-down.
        PermissionModel permissionModel = new PermissionModel();
        permissionModel.updateUserInfo();
        initPageData();
    }

    /**
     * Role 506 always loads through initSingleData. Otherwise a PROJECT_ID above 0 does the same,
     * and PROJECT_ID 0 or below falls back to initData. Example: no role 506 and PROJECT_ID 0
     * gives initData.
     */
    private void initPageData(){
        if (ConfigData.getInstance().containRole(506)) {
            initSingleData();
        } else {
            if(CommonConstant.PROJECT_ID >0){
                initSingleData();
            }else {
                initData();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNewPushEvent(NewPushEvent event) {
        // Delivered on the main thread; only push events refetch the red dots.
        if (event.isPush) {
            getViewModel().getProjectRedDots();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateAvatar(UpdateUserInfoEvent event) {
        // Replaces the header card's data with the user info carried by the event.
        headerAdapter.setData(event.info);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void RefreshProject(ProjectRefreshBusEvent event) {
        // A project change reuses the same branching as pull-to-refresh.
        initPageData();
    }

    @Override
    public void savePage(View view) {
        // Only runs inside a BaseActivity host.
        if (getActivity() instanceof BaseActivity) {
            //截图 跳转分享列表
            if (getCacheShotViewIndex() >= 0) {
                // Scrolling first brings the last item to capture into the layout before the shot
                // is taken.
                mRecyclerView.scrollToPosition(getCacheShotViewIndex());
            }
            // The 100 ms delay lets the scroll and layout settle before the list is drawn into a
            // bitmap.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Hashing the current time gives each screenshot a new file name in the cache
                    // subfolder.
                    String filename = MD5Utils.stringToMD5("" + System.currentTimeMillis());
                    String path = StorageUtils.getCacheDirectory(getContext()) + "/fangyunPic/" + filename + ".jpg";
                            // Passes the detached title view, a 114 dp pixel value and the start
                            // and end item indices from the two overridable getters.
                            FddImageUtils.save(ShareUtils.shotRecyclerView(getShotTitleView(), AndroidUtils.dip2px(114.0F), mRecyclerView, getShotStartIndex(), getCacheShotViewIndex()),
                            path,
                            Bitmap.CompressFormat.JPEG,
                            new FddImageUtils.SaveImageCallback() {
                                @Override
                                public void onSuccess(boolean isSuccess) {
                                    // The list returns to the top whether or not saving succeeded,
                                    // then the share screen opens with the file path or a failure
                                    // toast is shown.
                                    mRecyclerView.scrollToPosition(0);
                                    if (isSuccess) {
                                        ShareShotHomePageActivity.Companion.toHere(getActivity(), path);
                                    } else {
                                        AndroidUtils.showMsg(getContext(), "截图失败");
                                    }
                                }
                            });
                }
            }, 100);
        }
    }

    private View getShotTitleView(){
        // Inflated without a parent, because it is only drawn into the screenshot and never added
        // to the screen.
        View headView = getActivity().getLayoutInflater().inflate(R.layout.layout_shot_home_title, null);
        UserInfoOutput userInfoOutput = ConfigData.getInstance().getUserInfo();
        ImageView iv_user_head = headView.findViewById(R.id.iv_user_head);
        ImageUtils.displayImage(iv_user_head, userInfoOutput.getAvatarUrl(), R.drawable.cm_ic_default_avatar);
        TextView tv_user_name = headView.findViewById(R.id.tv_user_name);
        tv_user_name.setText(userInfoOutput.getUserName());
        TextView tv_user_role = headView.findViewById(R.id.tv_user_role);
        tv_user_role.setText(userInfoOutput.getPosition());
        TextView tv_shot_time = headView.findViewById(R.id.tv_shot_time);
        tv_shot_time.setText("数据截止 " + DateUtils.getDateFromTimestamp(System.currentTimeMillis(), "yyyy-MM-dd HH:mm"));
        TextView tv_project = headView.findViewById(R.id.tv_project);
        // Shows "全部楼盘" when no project name is set.
        tv_project.setText(CommonConstant.PROJECT_NAME == null ? "全部楼盘" : CommonConstant.PROJECT_NAME);
        CustomizeStyleUtils.settingStyleTextColor(headView.findViewById(R.id.tv_project));
        return headView;
    }

    /**
     * -1 means no target item: savePage skips the pre-scroll. Subclasses return an adapter
     * position.
     */
    protected int getCacheShotViewIndex(){
          return -1;
    }

    protected int getShotStartIndex(){
        // Starts at 1, the position after the header adapter, which is always added first.
        return 1;
    }

}
