/*
 * Shows a customer detail header above a paged list of WeChat log entries, with an empty-state row
 * when there are none. onCreate injects route extras, binds the layout, builds three stacked
 * adapters, wires LiveData observers, then asks for the detail and page 1 of the log.
 * Pull-to-refresh and load-more set pageNo, and the observers decide whether results replace the
 * list, append to it or switch to the empty row. A status-change intent from the shared
 * NetCustomerFragmentVM sets isCustomerTl and refreshes, which makes the next detail result post a
 * ChangeCustomStatus.
 */
package com.quavanor.netking.ui.activity;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.alibaba.android.vlayout.layout.SingleLayoutHelper;
import com.quavanor.mobile.base.utils.refreshmanager.FddRefreshVLayoutManager;
import com.quavanor.mobile.base.widgets.refresh.FddRefreshLayout;
import com.quavanor.mobile.base.widgets.refresh.listener.OnFddRefreshLoadMoreListener;
import com.quavanor.mobile.mvvmcomponent.activity.BaseMvvmActivity;
import com.quavanor.mobile.mvvmcomponent.adapter.AdapterItemHolder;
import com.quavanor.mobile.mvvmcomponent.adapter.ReDataBindingSubAdapter;
import com.quavanor.mobile.mvvmcomponent.adapter.ReDataBindingSubSingleAdapter;
import com.quavanor.mobile.mvvmcomponent.factory.SimpleViewModelFactory;
import com.quavanor.mobile.mvvmcomponent.network.ApiExceptrion;
import com.quavanor.netking.entity.NetCustomerEntity;
import com.quavanor.netking.entity.WeChatLogEntity;
import com.quavanor.netking.event.ChangeCustomStatus;
import com.quavanor.netking.event.VisitorRecordEvent;
import com.quavanor.netking.model.NetCustomerModel;
import com.quavanor.netking.util.CustomerUtil;
import com.quavanor.netking.vm.ItemVisitorRecordVM;
import com.quavanor.netking.vm.NetCustomerFragmentVM;
import com.quavanor.netking.vm.NetCustormWxDetailVM;
import com.quavanor.netking.vm.NetVisitorRecordVM;
import com.prinonia.mobile.epc.entity.EmptyPageEntity;
import com.prinonia.mobile.epc.model.EmptyPageItemEvent;
import com.prinonia.mobile.epc.model.EmptyPageItemVM;
import com.vellavex.android.fdd_netking.BR;
import com.vellavex.android.fdd_netking.R;
import com.vellavex.android.fdd_netking.databinding.ActivityNetVisitorWxBinding;
import com.scwang.smartrefresh.layout.constant.RefreshState;

import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 客户详情 ->微信日志
 */
@Route(path = "/net_king/service/qwb_customer_wx_detail")
public class NetCustomerWxActivity extends BaseMvvmActivity<NetVisitorRecordVM> implements OnFddRefreshLoadMoreListener {


    /**
     * Both ids come from route extras and stay 0 when the extra is absent.
     */
    @Autowired(name = "customerId")
    long customerId = 0;
    @Autowired(name = "customerActionId")
    long customerActionId = 0;
    /**
     * One-based page of the WeChat log. It goes up on load-more, goes back down on failure and is
     * reset to 1 on refresh.
     */
    private int pageNo = 1;
    private ReDataBindingSubSingleAdapter<EmptyPageEntity> mEmptyAdapter;
    protected ReDataBindingSubSingleAdapter<NetCustomerEntity> vistorDetaildAdapter;
    /**
     * Created here rather than through a provider, and shared by the binding as fatherViewModel,
     * by mCustomerUtil and by the detail observer.
     */
    private NetCustomerFragmentVM mNetCustomerFragmentVM = new NetCustomerFragmentVM();
    private CustomerUtil mCustomerUtil;
    boolean isCustomerTl = false;//是否抄客，默认不是

    @Override
    public Class<NetVisitorRecordVM> getViewModelType() {
        return NetVisitorRecordVM.class;
    }

    protected RecyclerView mRecyclerView;
    private ActivityNetVisitorWxBinding mBinding;
    protected ReDataBindingSubAdapter<WeChatLogEntity, ItemVisitorRecordVM> vistorRecordAdapter;
    protected FddRefreshVLayoutManager refreshVLayoutManager;
    private VisitorRecordEvent mVisitorRecordEvent;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ARouter.getInstance().inject(this);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_net_visitor_wx);
        mBinding.setViewModel(getViewModel());
        mBinding.setFatherViewModel(mNetCustomerFragmentVM);
        mCustomerUtil = new CustomerUtil(this, mNetCustomerFragmentVM);//涉及到界面生命周期注意判空
        initTitle();
        // Builds the adapters before initLiveData, because the observers write into
        // vistorDetaildAdapter, vistorRecordAdapter and mEmptyAdapter.
        initRecyclerView();
        initLiveData();
        getViewModel().getCustomerDetail(customerId, customerActionId);
        initData();
    }

    private void initTitle() {
        initTitleBar(mBinding.titleBar, true);
        setTitleBarWithTitleAndDefaultLeft("客户详情", null);
    }

    private void initRecyclerView() {
        mRecyclerView = mBinding.refreshLayout.getRecyclerView();
        mBinding.refreshLayout.enableRefresh(true);
        mBinding.refreshLayout.enableLoadmore(true);
        refreshVLayoutManager = new FddRefreshVLayoutManager(mBinding.refreshLayout, mRecyclerView);
        refreshVLayoutManager.setOnFddRefreshLoadmoreListener(this);
        // The header, record list and empty-state adapters are added to one manager in this order.
        initVistorDetaildAdapter();
        initVistorRecordAdapter();
        initEmptyAdapter();
    }

    /*客户详情头部*/
    protected void initVistorDetaildAdapter() {
        vistorDetaildAdapter = new ReDataBindingSubSingleAdapter<>(new SingleLayoutHelper(),
                R.layout.item_net_vistor_detail, BR.viewModel,
                new NetCustormWxDetailVM(), BR.event, null);
        refreshVLayoutManager.addAdapter(vistorDetaildAdapter);
    }

    /*浏览记录*/
    protected void initVistorRecordAdapter() {
        mVisitorRecordEvent = new VisitorRecordEvent();
        // The event instance is shared by every record row, so this one call hides the nickname on
        // all of them.
        mVisitorRecordEvent.showNickName.set(false);//不展示前缀
        vistorRecordAdapter = new ReDataBindingSubAdapter<WeChatLogEntity, ItemVisitorRecordVM>(
                new LinearLayoutHelper(),
                BR.viewModel,
                R.layout.item_net_vistor_record_log,
                BR.event,
                mVisitorRecordEvent,
                new SimpleViewModelFactory(ItemVisitorRecordVM.class)
        ) {
            @Override
            public void onBindViewHolder(@NonNull AdapterItemHolder holder, int position) {
                // Sets the activity's view model on each row binding before the base adapter binds
                // the item, so the row's layout can read it.
                holder.getBinding().setVariable(BR.fatherViewModel, NetCustomerWxActivity.this.getViewModel());
                super.onBindViewHolder(holder, position);
            }
        };
        refreshVLayoutManager.addAdapter(vistorRecordAdapter);
    }

    private void initEmptyAdapter() {
        mEmptyAdapter = new ReDataBindingSubSingleAdapter<>(
                new LinearLayoutHelper(),
                R.layout.layout_item_empty,
                BR.viewModel,
                new EmptyPageItemVM(),
                BR.itemEvent,
                new EmptyPageItemEvent(null)
        );
        refreshVLayoutManager.addAdapter(mEmptyAdapter);
    }

    protected void initLiveData() {
        // Ends only the pull-to-refresh animation once loading stops, and only if the layout is
        // still refreshing; load-more is ended in the record observers.
        getViewModel().getShowLoading().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean showLoading) {
                if (!showLoading && mBinding.refreshLayout.getState() == RefreshState.Refreshing) {
                    mBinding.refreshLayout.finishRefresh(true);
                }
            }
        });
        //详情信息
        getViewModel().getVisitorDetailSuccessEvent().observe(this, entity -> {

            // Wraps the detail in a one-element list so the shared fragment view model, and
            // mCustomerUtil built on it, act on this customer.
            mNetCustomerFragmentVM.getCustomerList().setValue(Collections.singletonList(entity));
            vistorDetaildAdapter.setData(entity);

            // Set only by intentChanged, and cleared right after posting, so one status change
            // produces exactly one ChangeCustomStatus.
            if (isCustomerTl) {
                EventBus.getDefault().post(new ChangeCustomStatus(
                        entity.getCustomerId(),
                        false,
                        0,
                        entity.getLatelyCustomerAllocate()
                        ));
                isCustomerTl = false;
            }

        });
        //获取浏览记录成功
        getViewModel().getVisitorRecordSuccessEvent().observe(this, new Observer<List<WeChatLogEntity>>() {
            @Override
            public void onChanged(List<WeChatLogEntity> mRecordEntities) {
                // A null or empty result counts as no data.
                if (mRecordEntities != null && mRecordEntities.size() > 0) {
                    mEmptyAdapter.setData(null);
                    // Page 1 replaces the rows, so a refresh drops stale entries; later pages are
                    // appended.
                    if (pageNo == 1) {
                        vistorRecordAdapter.setData(mRecordEntities);
                    } else {
                        vistorRecordAdapter.addData(mRecordEntities);
                    }
                    // The last argument is true when the page holds fewer rows than
                    // NetCustomerModel.PAGE_SIZE, marking the list as ended; onRefresh clears this
                    // through resetNoMoreData.
                    mBinding.refreshLayout.finishLoadMore(0, true, mRecordEntities.size() < NetCustomerModel.PAGE_SIZE);
                } else {
                    // With no rows at all the empty row is shown and the method returns without
                    // calling finishLoadMore.
                    if (vistorRecordAdapter.getItemCount() == 0) {
                        vistorRecordAdapter.setData(null);
                        mEmptyAdapter.setData(getEmptyEntity());
                        return;
                    }
                    // When earlier rows exist, an empty later page still ends load-more
                    // successfully and keeps them on screen.
                    mBinding.refreshLayout.finishLoadMore(0, true, false);
                }

            }
        });

        getViewModel().getVisitorRecordFailEvent().observe(this, new Observer<ApiExceptrion>() {
            @Override
            public void onChanged(ApiExceptrion apiExceptrion) {
                // Rolls the page back so the next load-more asks for the same page again: if page
                // 3 fails, pageNo goes back to 2 and the next onLoadMore asks for 3. Page 1 is
                // never lowered.
                if (pageNo > 1) {
                    pageNo--;
                }
                mBinding.refreshLayout.finishLoadMore(0, false, false);
                // The empty row replaces the list only when nothing was loaded before; existing
                // rows survive a failed page.
                if (vistorRecordAdapter.getItemCount() == 0) {
                    vistorRecordAdapter.setData(null);
                    mEmptyAdapter.setData(getEmptyEntity());
                }
            }
        });

        //订阅Fragment接受到的消息
        mNetCustomerFragmentVM.getCustomerIntent().observe(this,
                netCustomerIntent -> intentChanged(netCustomerIntent));

    }

    /**
     * Requests whatever page pageNo holds, so callers set pageNo first.
     */
    protected void initData() {
//      获取微信浏览记录
        getViewModel().getVisitorWechatCusLog((int) customerId, pageNo);
    }

    @Override
    public void onLoadMore(FddRefreshLayout refreshLayout) {
        // Incremented before the request, so the failure observer undoes this step.
        pageNo++;
        initData();

    }

    /**
     * Does not read its parameter, which is why intentChanged can call it with null.
     */
    @Override
    public void onRefresh(FddRefreshLayout refreshLayout) {
        //重新请求数据
        getViewModel().getCustomerDetail(customerId, customerActionId);

        // Clears the ended state set by a short page, then starts again from page 1.
        mBinding.refreshLayout.resetNoMoreData();
        pageNo = 1;
        initData();
    }

    private EmptyPageEntity emptyEntity;

    /**
     * The entity is created and given its image once; its text is set again on every call, and the
     * same instance is returned each time.
     */
    private EmptyPageEntity getEmptyEntity() {
        if (emptyEntity == null) {
            emptyEntity = new EmptyPageEntity();
            emptyEntity.setImageRes(R.drawable.ic_empty_no_data);
        }
        emptyEntity.setEmptyText("暂无系统消息");
        return emptyEntity;
    }

    private void intentChanged(NetCustomerFragmentVM.NetCustomerIntent customerIntent) {
        // After a status change, sets the flag before refreshing so the detail result that comes
        // back posts ChangeCustomStatus; every intent, including this one, is then also handed to
        // mCustomerUtil.
        if (customerIntent instanceof NetCustomerFragmentVM.NetCustomerIntent.StatusChanged) {
            //抄客成功，
            isCustomerTl = true;
            onRefresh(null);
        }
        mCustomerUtil.intentChanged(customerIntent);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Shows the clue-handling dialog when mCustomerUtil has asked for it, then clears the
        // request whatever happened, so it appears at most once per request.
        if (mCustomerUtil != null) {
            if (mCustomerUtil.getShouldShowClueHandleDialog()) {
                mCustomerUtil.showHandleIntentDialog(false);
            }
            mCustomerUtil.setShouldShowClueHandleDialog(false);
        }
    }
}
