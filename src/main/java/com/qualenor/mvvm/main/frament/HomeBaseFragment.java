/*
 * Builds the home screen as a pull-to-refresh RecyclerView of stacked single-item adapters (a user
 * header, then a footer line), links HomeViewModel LiveData to the header view model, and loads
 * project cards and red-dot counts. onViewCreated fixes the order: EventBus registration, then
 * initView, initRecyclerView, initLiveData and initData, so the adapters and mHomeHeaderViewModel
 * exist before observers and loads use them. Scrolling fades in a sticky header. The project
 * picker and EventBus events change the selected project through the CommonConstant globals.
 * savePage renders the list into a cached JPEG for sharing, and subclasses fill the empty hooks
 * such as initSingleData and stickyTopLayout.
 */
package com.qualenor.mvvm.main.frament;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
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
import com.qualenor.mvvm.main.clickevent.HomeHeaderEvent;
import com.qualenor.mvvm.main.entity.IMultiRoleEvent;
import com.qualenor.mvvm.main.viewmodel.HomeHeaderViewModel;
import com.qualenor.mvvm.main.viewmodel.HomeViewModel;
import com.qualenor.mvvm.main.viewmodel.JobViewModel;
import com.quavanor.mobile.BR;
import com.quavanor.mobile.base.utils.refreshmanager.FddRefreshVLayoutManager;
import com.quavanor.mobile.base.widgets.refresh.FddRefreshLayout;
import com.quavanor.mobile.base.widgets.refresh.listener.OnFddRefreshLoadMoreListener;
import com.quavanor.mobile.basecore.activity.BaseActivity;
import com.quavanor.mobile.basecore.util.ImageUtils;
import com.quavanor.mobile.dialog.ChooseProjectDialog;
import com.quavanor.mobile.dialog.share.ShareUtils;
import com.quavanor.mobile.event.NewPushEvent;
import com.quavanor.mobile.model.PermissionModel;
import com.quavanor.mobile.mvvmcomponent.adapter.ReDataBindingSubSingleAdapter;
import com.quavanor.mobile.mvvmcomponent.fragment.BaseMvvmFragment;
import com.quavanor.mobile.mvvmcomponent.viewmodel.BaseAdapterViewModel;
import com.quavanor.mobile.utils.CollectionUtils;
import com.quavanor.mobile.utils.DateUtils;
import com.quavanor.mobile.utils.MD5Utils;
import com.quavanor.mobile.utils.RecycleViewUtils;
import com.quavanor.nh.ddxf.option.output.user.UserInfoOutput;
import com.prinonia.mobile.epc.entity.ProjectCardDto;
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

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;

/**
 * - 首页相关
 */

public class HomeBaseFragment extends BaseMvvmFragment<HomeViewModel> implements OnFddRefreshLoadMoreListener, IMultiRoleEvent {

    /**
     * Taken from the refresh layout in initRecyclerView rather than created here.
     */
    protected SupportRecycleView mRecyclerView;
    protected HomeViewModel viewModel;
    /**
     * Created with new in onCreateView, separately from the HomeViewModel returned by
     * getViewModel().
     */
    protected JobViewModel mJobViewModel;
    protected FragmentHomeBinding dataBinding;
    protected FddRefreshVLayoutManager refreshVLayoutManager;
    protected ReDataBindingSubSingleAdapter<List<ProjectCardDto>> projectAdapter;
    /**
     * Created in initHeaderAdapter; the observers in initLiveData and the calls in initData
     * dereference it, so initRecyclerView must run before them.
     */
    HomeHeaderViewModel mHomeHeaderViewModel;
    protected ReDataBindingSubSingleAdapter<UserInfoOutput> headerAdapter;

    /**
     * True until the first onResume finishes, so red dots are reloaded only on later resumes, not
     * on the one right after creation.
     */
    boolean isFristFrom = true;

    @Override
    public Class<HomeViewModel> getViewModelType() {
        return HomeViewModel.class;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // attachToRoot is false because the fragment attaches the returned root view itself.
        dataBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_home, container, false);
        dataBinding.setEvent(new HomeEvent(this));
        dataBinding.setViewModel(getViewModel());
        mJobViewModel = new JobViewModel();
        return dataBinding.getRoot();
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registration is paired with unregister calls in onDestroyView and onDetach, gated by the
        // same isEventBusEnable().
        if (isEventBusEnable()) {
            EventBus.getDefault().register(this);
        }
        initView();
        initRecyclerView();
        initLiveData();
        initData();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!isFristFrom) {
            getViewModel().getProjectRedDots();
        }
        isFristFrom = false;
    }

    protected void initView() {

    }

    int distance_15_dp;
    int distance_120_dp;

    private void initRecyclerView() {
        // Thresholds are converted to pixels once per view creation and read by showHideTopTitle
        // on every scroll.
        distance_15_dp = AndroidUtils.dip2px(getActivity(), 15);
        distance_120_dp = AndroidUtils.dip2px(getActivity(), 120);

        mRecyclerView = dataBinding.refreshLayout.getRecyclerView();
        // Load-more is turned off, which is why onLoadMore is empty and the footer view is removed
        // next.
        dataBinding.refreshLayout.enableLoadmore(false);
        removeFooterView();
        // The manager must exist before initAllAdapter and initBottomAdapter add adapters;
        // adapters appear in the order they are added, so the header comes first and the bottom
        // text last.
        refreshVLayoutManager = new FddRefreshVLayoutManager(dataBinding.refreshLayout, mRecyclerView);
        // Must be created before the scroll listener is attached, because onScrolled dereferences
        // it.
        recycleViewUtils = new RecycleViewUtils(mRecyclerView);
        refreshVLayoutManager.setOnFddRefreshLoadmoreListener(this);
        mRecyclerView.addOnScrollListener(onScrollListener);
        initAllAdapter();
        initBottomAdapter();
    }

    /**
     * 去除footer
     */
    protected void removeFooterView() {
        // The footer may be absent, so it is removed only when the layout actually has one.
        if (dataBinding.refreshLayout.getRefreshFooter() != null) {
            View view = dataBinding.refreshLayout.getRefreshFooter().getView();
            dataBinding.refreshLayout.removeView(view);
        }
    }

    int scrollDy;
    RecycleViewUtils recycleViewUtils = null;
    private RecyclerView.OnScrollListener onScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            // Uses the list's accumulated scroll offset rather than this event's dy, so the header
            // state depends only on the current position.
            scrollDy = recycleViewUtils.getScrollY();
            LogUtils.e("HomeScroll", scrollDy + "==");
            showHideTopTitle();
        }
    };

    /**
     * The header fades in between the two thresholds. With density 2, distance_15_dp = 30 px:
     * scrollDy 45 gives alpha (45-30)/30 = 0.5, and anything above distance_120_dp gives 30/30 =
     * 1.
     */
    private void showHideTopTitle() {
        // The comparison is strict, so at exactly 15 dp the header stays hidden.
        if (scrollDy > distance_15_dp) {
            dataBinding.headUser.setVisibility(View.VISIBLE);
            stickyTopLayout(true);
            float alpha = scrollDy > distance_120_dp ? distance_15_dp : ((float) scrollDy - distance_15_dp);
            float percent = alpha / distance_15_dp;
            LogUtils.e("HomeScrollAlpha", percent + "==");
            dataBinding.headUserView.setAlpha(percent);

        } else {
            // GONE rather than INVISIBLE, so the hidden header takes no layout space.
            dataBinding.headUser.setVisibility(View.GONE);
            stickyTopLayout(false);
        }
    }

    /**
     * Hook called with true while the header is shown and false while hidden; it does nothing by
     * default.
     */
    protected void stickyTopLayout(boolean sticky) {

    }


    /**
     * Subclasses overriding this should call super first to keep the header adapter at position 0.
     */
    protected void initAllAdapter() {
        // 注入adapter
        initHeaderAdapter();
    }

    protected void initHeaderAdapter() {
        mHomeHeaderViewModel = new HomeHeaderViewModel(this);
        // Binds mHomeHeaderViewModel and a HomeHeaderEvent into the BR.viewModel and BR.event
        // variables of the header item layout.
        headerAdapter = new ReDataBindingSubSingleAdapter<>(new SingleLayoutHelper(), R.layout.item_home_fragment_header, BR.viewModel, mHomeHeaderViewModel,
                BR.event, new HomeHeaderEvent(this));
        refreshVLayoutManager.addAdapter(headerAdapter);

        // The cached user info from ConfigData seeds both the HomeViewModel and the header
        // adapter.
        getViewModel().setUserInfo(ConfigData.getInstance().getUserInfo());
        headerAdapter.setData(ConfigData.getInstance().getUserInfo());
    }

    protected void initBottomAdapter() {
        // Variable ids of 0, a no-op view model and a null event leave this item as a static
        // layout; the string set below is ignored by setData.
        ReDataBindingSubSingleAdapter bottomAdapter = new ReDataBindingSubSingleAdapter<>(new SingleLayoutHelper(), R.layout.item_home_fragment_bottom, 0,
                new BaseAdapterViewModel<String>() {
                    @Override
                    public void setData(int position, String bean) {

                    }
                }, 0, null);
        refreshVLayoutManager.addAdapter(bottomAdapter);
        bottomAdapter.setData("示例平台提供技术支持");
    }

    protected void initLiveData() {
        // A false loading flag ends an active pull-to-refresh.
        getViewModel().getShowLoading().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean showloading) {
                if (!showloading) {
                    // Finishing only while in the Refreshing state ignores loading changes that
                    // came from loads started outside the pull gesture.
                    if (dataBinding.refreshLayout.getState() == RefreshState.Refreshing) {
                        dataBinding.refreshLayout.finishRefreshWithNoMoreData();
                    }
                }
            }
        });

        // - 异常处理
        getViewModel().commonFailEvent.observe(this, apiExceptrion -> {
            // Failures also end the refresh, so the spinner stops even when no data arrives.
            if (dataBinding.refreshLayout.getState() == RefreshState.Refreshing) {
                dataBinding.refreshLayout.finishRefreshWithNoMoreData();
            }
        });

        getViewModel().projectCardsSuccessEvent.observe(this, projectCardDtos -> {
            // Null or empty results are skipped, so the header keeps the cards it already has.
            if (CollectionUtils.isNotEmpty(projectCardDtos)) {
                mHomeHeaderViewModel.setProjectCard(projectCardDtos);
            }
        });

        getViewModel().redDotSuccessEvent.observe(this, projectCardDots -> {
            mHomeHeaderViewModel.setRedMsg(projectCardDots);
        });
    }

    /**
     * Users with role 506 load the user resources for 506; all others load them for 507.
     */
    protected void initData() {
        int roleId;

        if (!ConfigData.getInstance().containRole(506)) {
            roleId = 507;
        } else {
            roleId = 506;
        }
        // The chosen role id is sent as a string, for example "507" for a user without role 506.
        mJobViewModel.getUserResource(roleId + "");
        mHomeHeaderViewModel.setFunctionTools();

        // The result arrives asynchronously through projectCardsSuccessEvent, which is observed in
        // initLiveData.
        getViewModel().getProjectCards();
    }

    @Override
    public void againLoadData() {
        // A retry reloads only the subclass data, not the header or project cards.
        initSingleData();
    }

    @Override
    public void onRefresh(FddRefreshLayout refreshLayout) {
        // A pull-to-refresh first asks PermissionModel to update the user info, then reloads the
        // page data.
        PermissionModel permissionModel = new PermissionModel();
        permissionModel.updateUserInfo();
        initPageData();
    }

    private void initPageData() {
        // Red dots are always reloaded. Role-506 users fetch project cards only when the header
        // list is empty, then load single data. Other users load single data once a project is
        // selected (PROJECT_ID > 0) and otherwise rerun initData. For example, a user without role
        // 506 and PROJECT_ID 0 goes to initData, which requests resources for "507" and the
        // project cards.
        getViewModel().getProjectRedDots();
        if (ConfigData.getInstance().containRole(506)) {
            if (!CollectionUtils.isNotEmpty(mHomeHeaderViewModel.projectList.get())) {
                getViewModel().getProjectCards();
            }
            initSingleData();
        } else {
            if (CommonConstant.PROJECT_ID > 0) {
                initSingleData();
            } else {
                initData();
            }
        }
    }

    @Override
    public void onLoadMore(FddRefreshLayout refreshLayout) {

    }

    /**
     * IMultiRoleEvent callbacks do nothing here; subclasses may override them.
     */
    @Override
    public void getMerchantPoolByType(int type) {

    }

    @Override
    public void getContributeDistributionByType(int type) {

    }


    @Override
    public void updateTrendAnalysisData() {
    }


    @Override
    public void showChioseProject(boolean flag) {
        // The picker opens only when project cards have loaded; otherwise the tap does nothing.
        if (CollectionUtils.isNotEmpty(mHomeHeaderViewModel.projectList.get())) {
            ChooseProjectDialog dialog = new ChooseProjectDialog();
            dialog.setTitle("选择楼盘");
            // The second argument passes whether the user holds role 506.
            dialog.setKeyValues(mHomeHeaderViewModel.projectList.get(), ConfigData.getInstance().containRole(506));
            // The dialog preselects the project stored in the global PROJECT_ID.
            dialog.setSelectValue(CommonConstant.PROJECT_ID);
            dialog.setOnItemClickListener(new ChooseProjectDialog.OnDialogItemClickListener() {
                @Override
                public void onItemSelect(@NotNull ProjectCardDto projectCardDto) {
                    // Picking the already-selected project does nothing.
                    if (CommonConstant.PROJECT_ID != projectCardDto.projectId) {
                        mHomeHeaderViewModel.setProjectCard(projectCardDto);
                        getViewModel().getProjectRedDots();
                        // The global assistant-role flag is cleared before the page reloads for
                        // the new project.
                        CommonConstant.IS_ASSIANT_ROLE = false;
                        initPageData();
                        // Other subscribers are told through ProjectRefreshBusEvent to refresh for
                        // the new project.
                        EventBus.getDefault().post(new ProjectRefreshBusEvent(1));
                    }
                }
            });
            dialog.show(getChildFragmentManager(), "choose_project");
        }
    }

    @Override
    public void savePage(View view) {
        // The screenshot flow runs only when the host activity is a BaseActivity.
        if (!(getActivity() instanceof BaseActivity)) {
            return;
        }
        // A negative index, the default -1, skips the pre-scroll.
        if (getCacheShotViewIndex() >= 0) {
            mRecyclerView.scrollToPosition(getCacheShotViewIndex());
        }
        // The 100 ms delay lets the scrolled rows lay out before the list is captured.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // The file name is the MD5 of the current time in milliseconds, giving a new name
                // for each capture in the cache directory's examplePic folder.
                String filename = MD5Utils.stringToMD5(System.currentTimeMillis() + "");
                String filePath = StorageUtils.getCacheDirectory(getContext()) + "/examplePic/" + filename + ".jpg";

                // The title view, a 114 dp value and the list rows from getShotStartIndex() to
                // getCacheShotViewIndex() go to ShareUtils.shotRecyclerView. The bitmap is saved
                // as JPEG; on success the share activity opens with the file path, otherwise an
                // error toast is shown.
                FddImageUtils.save(ShareUtils.shotRecyclerView(getShotTitleView(), AndroidUtils.dip2px(114), mRecyclerView, getShotStartIndex(), getCacheShotViewIndex()), filePath, Bitmap.CompressFormat.JPEG, new FddImageUtils.SaveImageCallback() {
                    @Override
                    public void onSuccess(boolean isSuccess) {
                        if (isSuccess) {
                            ShareShotHomePageActivity.Companion.toHere(getActivity(), filePath);
                        } else {
                            AndroidUtils.showMsg(getContext(), "截图失败");
                        }
                    }
                });

                // Runs right after the save is started, not inside its callback.
                mRecyclerView.scrollToPosition(0);
            }
        }, 100);
    }

    protected int getShotStartIndex() {
        // Position 0 is the header adapter, so by default the capture starts after it.
        return 1;
    }

    protected int getCacheShotViewIndex() {
        // -1 means savePage does not scroll before capturing.
        return -1;
    }

    private View getShotTitleView() {
        // Inflated without a parent because it is only rendered into the screenshot, never added
        // to the screen.
        View shotView = getActivity().getLayoutInflater().inflate(R.layout.layout_shot_home_title, null);
        UserInfoOutput userInfo = ConfigData.getInstance().getUserInfo();
        // The title shows the avatar (default image as fallback), name, position, the capture time
        // as yyyy-MM-dd HH:mm, and the project name, or the all-projects text when PROJECT_NAME is
        // null.
        ImageUtils.displayImage((ImageView) shotView.findViewById(R.id.iv_user_head), userInfo.getAvatarUrl(), R.drawable.cm_ic_default_avatar);
        ((TextView) shotView.findViewById(R.id.tv_user_name)).setText(userInfo.getUserName());
        ((TextView) shotView.findViewById(R.id.tv_user_role)).setText(userInfo.getPosition());
        ((TextView) shotView.findViewById(R.id.tv_shot_time)).setText("数据截止 " + DateUtils.getDateFromTimestamp(System.currentTimeMillis(), "yyyy-MM-dd HH:mm"));
        ((TextView) shotView.findViewById(R.id.tv_project)).setText(CommonConstant.PROJECT_NAME == null ? "全部楼盘" : CommonConstant.PROJECT_NAME);
        CustomizeStyleUtils.settingStyleTextColor(shotView.findViewById(R.id.tv_project));
        return shotView;
    }

    /**
     * Hook called from againLoadData and initPageData; it does nothing by default.
     */
    protected void initSingleData() {

    }


    /**
     * view销毁
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();

        if (isEventBusEnable()) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * 分离view
     */
    @Override
    public void onDetach() {
        super.onDetach();

        if (isEventBusEnable()) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Subclasses return false to skip both the registration and the unregistration.
     */
    protected boolean isEventBusEnable() {
        return true;
    }


    private boolean isFlag = false;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNewPushEvent(NewPushEvent event) {
        // Only events flagged as pushes trigger a red-dot reload.
        if (event.isPush) {
            getViewModel().getProjectRedDots();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateAvatar(UpdateUserInfoEvent event) {
        // Rebinds the header with the updated user info carried by the event.
        headerAdapter.setData(event.info);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateProject(ProjectCardDto projectCardDto) {
        // A ProjectCardDto posted on the bus replaces the header's project, and the list is
        // refreshed from the global PROJECT_LIST when that list is non-empty.
        mHomeHeaderViewModel.setProjectCard(projectCardDto);
        if (CollectionUtils.isNotEmpty(CommonConstant.PROJECT_LIST)) {
            mHomeHeaderViewModel.projectList.set(CommonConstant.PROJECT_LIST);
        }
    }

    @Override
    public String getFragmentTag() {
        return null;
    }
}
