/*
 * Shows a bottom dialog for picking a store, with a search box, a refreshable paged list and a
 * page-state view for loading, empty and failed states. initView wires up the views and triggers
 * the first query. Every query goes through queryData to TemplatePresent with the current page
 * number and keyword, and setStoreData and onRefreshComplete are the public entry points for
 * delivering a page of results and stopping the spinners. The keyword also drives highlighting in
 * store names. Tapping a store hands it to the BackSelectData callback and dismisses the dialog.
 */
package com.evrivo.project.mymini.view;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.evrivo.project.R;
import com.evrivo.project.dialog.QuickAdapter;
import com.evrivo.project.entity.StoreSummaryEntity;
import com.evrivo.project.mymini.logic.TemplatePresent;
import com.quavanor.mobile.dialog.BaseDialog;
import com.quavanor.mobile.smartrefresh.FddSmartRefreshLayout;
import com.quavanor.mobile.utils.StringUtils;
import com.quavanor.mobile.widget.BaseSearchWidget;
import com.quavanor.mobile.widget.PageStateLayout;
import com.prinonia.mobile.epc.manager.CommonConstant;
import com.prinonia.mobile.epc.utils.CustomizeStyleUtils;
import com.prinonia.mobile.epc.utils.LogUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as its own refresh and load-more listener: pull to refresh restarts at page 1, and
 * scrolling past the end asks for the next page.
 */
public class StoreDialog extends BaseDialog implements OnRefreshListener, OnLoadMoreListener {


    InputMethodManager imm;
    protected FddSmartRefreshLayout mSwipeRefreshLayout;
    protected PageStateLayout pageStateLayout;
    RecyclerView mRecyclerView;

    /**
     * An empty keyword means no filter. The same value is sent with each query and used for
     * highlighting in the list rows.
     */
    private String keyword = "";
    private BaseSearchWidget mBaseSearchWidget;

    /**
     * A value of 1 marks a fresh result set; setStoreData clears the list only when it is 1.
     */
    private int pageNo = 1;

    /**
     * Created once in the constructor and handed to the adapter in initView, so adding to or
     * clearing this list is how the rows change.
     */
    List<StoreSummaryEntity> storeData;

    QuickAdapter mQuickAdapter;

    Handler handler;

    private BackSelectData mBackSelectData;


    TemplatePresent mTemplatePresent;

    public  StoreDialog(TemplatePresent mTemplatePresent){
        setLayoutId(R.layout.dialog_select_store);
        setBottomUp(true);
        this.storeData = new ArrayList<>();
        // Each row shows the store name plus a line built from city, district and company. For
        // example, city "A", district "B" and company "C" give "A B | C", while company "C" alone
        // gives "C".
        this.mQuickAdapter = new QuickAdapter<StoreSummaryEntity>(R.layout.item_select_store) {
            @Override
            protected void convert(BaseViewHolder helper, final StoreSummaryEntity item) {
                TextView storeName = (TextView)helper.getView(R.id.storeName);
                TextView tv_content = (TextView)helper.getView(R.id.tv_content);

                storeName.setText(item.storeName);
                // When a keyword is set, the name is redrawn with the matching part in the main
                // theme color. An empty name keeps the plain text set just above.
                if(!TextUtils.isEmpty(item.storeName)){
                    if(TextUtils.isEmpty(keyword)){
                        storeName.setText(item.storeName);
                    }else{
                        storeName.setText(StringUtils.highlightKeyword(keyword, item.storeName, CustomizeStyleUtils.getDevelopSettingMainColor()));
                    }
                }
                StringBuffer content = new StringBuffer();
                if(!com.prinonia.mobile.epc.utils.StringUtils.isNull(item.cityName)){
                    content.append(item.cityName);
                    content.append(" ");
                }
                if(!com.prinonia.mobile.epc.utils.StringUtils.isNull(item.districtName)){
                    content.append(item.districtName);
                    content.append(" ");
                }
                if(!com.prinonia.mobile.epc.utils.StringUtils.isNull(item.companyName)){
                    // The "| " separator is added only when city or district text comes before the
                    // company name.
                    if(!com.prinonia.mobile.epc.utils.StringUtils.isNull(content.toString())){
                        content.append("| ");
                    }
                    content.append(item.companyName);
                }
                tv_content.setText(content.toString());
                helper.convertView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // If no callback is set, the tap does nothing and the dialog stays open.
                        if(mBackSelectData!=null){
                            mBackSelectData.backData(item);
                            StoreDialog.this.dismissAllowingStateLoss();
                        }
                    }
                });
            }
        };

        // Message 1001, sent by setfocus with a 200 ms delay, toggles the soft keyboard once the
        // search field has focus. imm must already have been set by initView.
        this.handler = new  Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                if (msg.what == 1001) {
                    // 弹出软键盘
                    imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                }
                return false;
            }
        });
        this.mTemplatePresent = mTemplatePresent;
    }

    /**
     * Sets up the list, refresh listeners, search widget and close button before the first query,
     * because onRefresh needs the adapter and refresh layout in place.
     */
    @Override
    protected void initView() {
        super.initView();

        mSwipeRefreshLayout = (FddSmartRefreshLayout) mViewHolder.getView(R.id.swipeLayout);
        pageStateLayout = (PageStateLayout) mViewHolder.getView(R.id.layoutPageState);
        mRecyclerView = (RecyclerView) mViewHolder.getView(R.id.rv_list);
        pageStateLayout.setOnReloadListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickNoData();
            }
        });

        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setOnRefreshListener(this);
            mSwipeRefreshLayout.setOnLoadMoreListener(this);
        }
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setAdapter(mQuickAdapter);
        mQuickAdapter.setNewData(storeData);

        this.mBaseSearchWidget = new BaseSearchWidget(getActivity());
        this.mBaseSearchWidget.setListener(new BaseSearchWidget.OnTextChangeListener() {
            @Override
            public void OnChange(String editable, boolean isInputComposing) {
                // Every text change replaces the keyword and restarts from page 1, so the results
                // follow the latest text.
                keyword = editable;
                onRefresh(mSwipeRefreshLayout);
            }
        }).setSearchHint("输入门店").setNeedIcon(false).attchView((ViewGroup) mViewHolder.getView(R.id.flSearch));
        ((TextView) mViewHolder.getView(R.id.tv_quit)).setOnClickListener(v->{
            // Clears the loaded stores before the dialog is dismissed without a selection.
            storeData.clear();
            dismiss();
        });
        imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        // The first load asks for page 1 with an empty keyword.
        onRefresh(mSwipeRefreshLayout);
    }

    /**
     * Reload from the failure view: shows the loading state and retries after 300 ms. If starting
     * the query throws an exception, the dialog switches to the fail view and logs the error.
     */
    private void onClickNoData() {
        pageStateLayout.showLoading();
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    onRefresh(mSwipeRefreshLayout);
                } catch (Exception e) {
                    pageStateLayout.showFailView(-1, null);
                    LogUtils.logException(e);
                }
            }
        }, 300);
    }

    /**
     * Example: a refresh that returns no stores clears the list, marks no more data and shows the
     * empty message. A load-more that returns no stores keeps the current rows and only marks no
     * more data.
     */
    public void setStoreData(List<StoreSummaryEntity> list) {
        // Re-enabling load-more on page 1 undoes a no-more-data flag left over from an earlier
        // keyword.
        if (pageNo == 1) {
            mSwipeRefreshLayout.setNoMoreData(false);
            storeData.clear();
            mQuickAdapter.notifyDataSetChanged();
        }
        if (list != null && list.size() > 0){
            storeData.addAll(list);
            mQuickAdapter.notifyDataSetChanged();
        } else {
            mSwipeRefreshLayout.setNoMoreData(true);
        }

        // The empty view appears only when no rows are left at all, not just because a later page
        // came back empty.
        if (storeData.size() == 0) {
            pageStateLayout.showEmpty("搜索不到相关结果哦～", R.drawable.ic_empty_search_no_result);
        }
    }

    /**
     * Hides the page-state view and stops both spinners. It does nothing until initView has set
     * pageStateLayout.
     */
    public void onRefreshComplete() {
        if (pageStateLayout != null) {
            pageStateLayout.hide();
            if (mSwipeRefreshLayout != null) {
                mSwipeRefreshLayout.finishLoadMore();
                mSwipeRefreshLayout.finishRefresh();
            }
            mQuickAdapter.loadMoreComplete();
        }
    }


    private void updateValue(){

    }


    public void setBackSelectData(BackSelectData mBackSelectData) {
        this.mBackSelectData = mBackSelectData;
    }


    @Override
    public void onStart() {
        super.onStart();
        // Focus and the keyboard toggle are requested only after initView has set both the input
        // manager and the search widget.
        if (imm != null && mBaseSearchWidget != null) {
           setfocus(mBaseSearchWidget.getEditText());
        }
    }

    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        super.show(manager, tag);
    }

    private void setfocus(View  v) {
        v.setFocusable(true);
        v.setFocusableInTouchMode(true);
        v.requestFocus();
        handler.sendEmptyMessageDelayed(1001, 200);
    }

// 根据关键字进行查询门店信息
    private void queryData(){
        // Each page request sends the project id together with the current page and keyword.
        mTemplatePresent.getStoreByKeyword(CommonConstant.PROJECT_ID,pageNo,keyword);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The page number is advanced before the query, so the request asks for the next page.
        pageNo = pageNo+1;
        queryData();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        pageNo = 1;
        queryData();
    }

    /**
     * Receives the tapped store; the dialog dismisses itself right after calling it.
     */
    public  interface BackSelectData{
         void backData(StoreSummaryEntity storeEntity);
    }

}
