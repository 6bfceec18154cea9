/*
 * Shows a paged list of system notice messages that ConversationViewModel fetches. onCreate binds
 * the layout, builds a vlayout list with a message adapter followed by an empty-page adapter,
 * attaches observers to the view model's events, and then requests page 1. pageNo and pageSize are
 * shared between the request and the observers. Refresh resets pageNo to 1, load-more increments
 * it, and a successful page 1 replaces the list while later pages append. A failed load-more rolls
 * pageNo back by one.
 */
package com.qualenor.mvvm.im.activity;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.alibaba.android.vlayout.layout.SingleLayoutHelper;
import com.qualenor.main.BR;
import com.qualenor.main.R;
import com.qualenor.main.databinding.ActivitySystemMessageBinding;
import com.qualenor.mvvm.im.clickevent.NoticeMessageEvent;
import com.qualenor.mvvm.im.entity.NoticeMessageEntity;
import com.qualenor.mvvm.im.entity.SystemMessageEntity;
import com.qualenor.mvvm.im.viewmodel.ConversationViewModel;
import com.qualenor.mvvm.im.viewmodel.NoticeMesssageVM;
import com.quavanor.mobile.base.utils.refreshmanager.FddRefreshVLayoutManager;
import com.quavanor.mobile.base.widgets.refresh.FddRefreshLayout;
import com.quavanor.mobile.base.widgets.refresh.listener.OnFddRefreshLoadMoreListener;
import com.quavanor.mobile.event.NewPushEvent;
import com.quavanor.mobile.mvvmcomponent.activity.BaseMvvmActivity;
import com.quavanor.mobile.mvvmcomponent.adapter.ReDataBindingSubAdapter;
import com.quavanor.mobile.mvvmcomponent.adapter.ReDataBindingSubSingleAdapter;
import com.quavanor.mobile.mvvmcomponent.factory.SimpleViewModelFactory;
import com.quavanor.mobile.mvvmcomponent.network.ApiExceptrion;
import com.prinonia.mobile.epc.entity.EmptyPageEntity;
import com.prinonia.mobile.epc.model.EmptyPageItemEvent;
import com.prinonia.mobile.epc.model.EmptyPageItemVM;
import com.prinonia.mobile.epc.widget.SupportRecycleView;
import com.scwang.smartrefresh.layout.constant.RefreshState;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/common/page/notice_list")
public class NoticeMessageListActivity extends BaseMvvmActivity<ConversationViewModel> implements OnFddRefreshLoadMoreListener {

    /**
     * Set by setContentView in onCreate, and read by every later init step, so setContentView has
     * to run first.
     */
    private ActivitySystemMessageBinding mBinding;
    protected SupportRecycleView mRecyclerView;
    protected FddRefreshVLayoutManager refreshVLayoutManager;
    protected ReDataBindingSubAdapter<SystemMessageEntity, NoticeMesssageVM> messageAdapter;
    private ReDataBindingSubSingleAdapter<EmptyPageEntity> mEmptyAdapter;

    private EmptyPageEntity emptyEntity;

    /**
     * The same value serves as the request size and as the threshold that decides whether another
     * page may exist.
     */
    private int pageSize = 20;
    /**
     * This 1-based number tracks the page requested last. The success observer reads it to choose
     * between replacing and appending.
     */
    private int pageNo = 1;

    @Override
    public Class<ConversationViewModel> getViewModelType() {
        return ConversationViewModel.class;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ARouter.getInstance().inject(NoticeMessageListActivity.this);

        // The order matters here. The title and list read mBinding, and the observers must exist
        // before initData issues the first request.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_system_message);
        initTitle();
        initRecyclerView();

        initLiveData();
        initData();

        // Posted each time this screen is created.
        EventBus.getDefault().post(new NewPushEvent(false));

    }

        private void initTitle() {
            initTitleBar(mBinding.titleBar, true);//设置标题栏
            setTitleBarWithTitleAndDefaultLeft("系统消息", null);
        }

        private void initRecyclerView() {
            mRecyclerView = mBinding.refreshLayout.getRecyclerView();

            // Load-more starts enabled. The success observer later marks it finished once a short
            // or empty page arrives.
            mBinding.refreshLayout.enableLoadmore(true);

            refreshVLayoutManager = new FddRefreshVLayoutManager(mBinding.refreshLayout, mRecyclerView);
            // This activity receives the layout's refresh and load-more callbacks through
            // onRefresh and onLoadMore below.
            refreshVLayoutManager.setOnFddRefreshLoadmoreListener(NoticeMessageListActivity.this);

            initMessageAdapter();
            initEmptyAdapter();
        }

            protected void initMessageAdapter() {
                messageAdapter = new ReDataBindingSubAdapter<>(new SingleLayoutHelper(),
                        BR.viewModel, R.layout.item_message_notice,
                        BR.event, new NoticeMessageEvent(), new SimpleViewModelFactory(NoticeMesssageVM.class));

                refreshVLayoutManager.addAdapter(messageAdapter);
            }

            private void initEmptyAdapter() {
                mEmptyAdapter = new ReDataBindingSubSingleAdapter<>(new LinearLayoutHelper(),
                        R.layout.layout_item_empty, BR.viewModel, new EmptyPageItemVM(), BR.itemEvent, new EmptyPageItemEvent(null));
                // Added after the message adapter, so the empty page sits below the message
                // section.
                refreshVLayoutManager.addAdapter(mEmptyAdapter);
            }

            //观察
            protected void initLiveData(){
                getViewModel().getShowLoading().observe(NoticeMessageListActivity.this, new Observer<Boolean>() {
                    @Override
                    public void onChanged(@Nullable Boolean loading) {
                        // Indicators are closed here only while the layout is in the Refreshing
                        // state. Load-more completion is handled by the data observers.
                        if (!loading && mBinding.refreshLayout.getState() == RefreshState.Refreshing) {
                            mBinding.refreshLayout.finishLoadMore(true);
                            mBinding.refreshLayout.finishRefresh(true);
                        }
                    }
                });

                //系统消息列表 数据监听
                getViewModel().noticeMessageSuccessEvent.observe(NoticeMessageListActivity.this, new Observer<NoticeMessageEntity>() {
                    @Override
                    public void onChanged(NoticeMessageEntity entity) {

                        if (entity != null && entity.getPageData() != null && entity.getPageData().size() > 0){

                            // Any non-empty page hides the empty view before the messages are
                            // shown.
                            mEmptyAdapter.setData(null);
                            if(pageNo == 1) {//初始化或刷新数据
                                messageAdapter.setData(entity.getPageData());
                            }else {//加载更多
                                messageAdapter.addData(entity.getPageData());
                            }
                            // With pageSize 20, a page of 20 items keeps load-more open, while a
                            // page of 7 ends paging.
                            if(entity.getPageData().size() >= pageSize) {//可以加载更多
                                mBinding.refreshLayout.enableLoadmore(true);
                                mBinding.refreshLayout.finishLoadMore(true);
                            }else {//无更多数据

                                mBinding.refreshLayout.finishLoadMoreWithNoMoreData();
                            }

                        }else {
                            // An empty result on an empty list shows the empty page. With items
                            // already shown, it means the previous page was exactly full. For
                            // example, 40 items followed by an empty page 3 ends paging.
                            if(messageAdapter.getItemCount() == 0) {
                                messageAdapter.setData(null);

                                mEmptyAdapter.setData(getEmptyEntity(null));
                            }else {
                                mBinding.refreshLayout.finishLoadMoreWithNoMoreData();
                            }
                        }
                    }
                });
                getViewModel().noticeMessageFailEvent.observe(NoticeMessageListActivity.this, new Observer<ApiExceptrion>() {
                    @Override
                    public void onChanged(ApiExceptrion data) {
                        // On a failed later page, pageNo is stepped back. A failed page 3 leaves
                        // pageNo at 2, so the next load-more asks for page 3 again.
                        if(messageAdapter.getItemCount() == 0) {
                            messageAdapter.setData(null);
                            mEmptyAdapter.setData(getEmptyEntity(null));
                        }else if(pageNo > 1) {
                            pageNo--;
                            mBinding.refreshLayout.finishLoadMore(false);
                        }
                    }
                });
            }

            //请求数据
            protected void initData(){
                getViewModel().queryNoticeMessage(pageNo,pageSize);
            }

            @Override
            public void onLoadMore(FddRefreshLayout refreshLayout) {
                // pageNo is incremented before the request, and the failure observer undoes it if
                // the load fails.
                pageNo++;
                initData();
            }

            @Override
            public void onRefresh(FddRefreshLayout refreshLayout) {
                // Resetting to 1 makes the success observer replace the list instead of appending
                // to it.
                pageNo = 1;
                initData();
            }

            //设置空列表数据源
            private EmptyPageEntity getEmptyEntity(String content){
                // Null or empty content falls back to the default "暂无系统消息" text. Both callers here
                // pass null.
                if(TextUtils.isEmpty(content)){
                    content = "暂无系统消息";
                }
                // The entity is created once and reused, and only its text is updated on each
                // call.
                if(emptyEntity == null){
                    emptyEntity = new EmptyPageEntity();
                    emptyEntity.setImageRes(R.drawable.ic_empty_no_data);
                }
                emptyEntity.setEmptyText(content);
                return emptyEntity;
            }

}
