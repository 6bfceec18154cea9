/*
 * Base list screen for choosing up to five items and sending them. initExtras reads the group,
 * project, receiver title and mass-receiver extras. initViews creates a ConversationViewModel and
 * attaches observers to its loading and send events, then wires the adapter's selection callback
 * to the submit button label. Pressing submit calls sendRecommendList, which checks the selection
 * count before handing the ids to sendRecommendMsg. Pull-to-refresh and load-more are both off, so
 * the list is filled without paging.
 */
package com.qualenor.mvvm.im.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qualenor.main.R;
import com.qualenor.mvvm.im.adapter.iface.ISelectListCallback;
import com.qualenor.mvvm.im.adapter.iface.OnSelectListener;
import com.qualenor.mvvm.im.viewmodel.ConversationViewModel;
import com.quavanor.mobile.base.BaseSmartListActivity;
import com.quavanor.mobile.basecore.activity.BaseActivity;
import com.quavanor.mobile.basecore.util.ToastUtil;
import com.quavanor.mobile.mvvmcomponent.network.ApiExceptrion;
import com.quavanor.nh.ddxf.option.input.im.MassReceiverDto;

import java.util.List;

public class BaseRecommendListActivity extends BaseSmartListActivity {
    /**
     * These four fields come from the launch extras. When an extra is absent they fall back to "",
     * 0 or null.
     */
    protected String groupId;
    protected long projectId = 0L;
    protected String receiverTitle = "";
    protected MassReceiverDto massReceiverDto = null;

    @Override
    public void initExtras() {
        super.initExtras();
        groupId = getExtras("id","");
        projectId = getExtras("projectId",0L);
        receiverTitle = getExtras("receiverTitle","");
        massReceiverDto = getExtras("massReceiverDto",null);
    }

    @Override
    public int getViewById() {
        return R.layout.activity_im_recommend_list;
    }

    protected ConversationViewModel mModel;
    protected TextView tvSubmit;
    protected FrameLayout viewSubmitBg;
    @Override
    public void initViews() {
        // The model and its observers are set up before super.initViews, so they are in place
        // before the base list setup runs.
        mModel = new ConversationViewModel();
        initLiveData();
        super.initViews();

        tvSubmit = findViewById(R.id.tvSubmit);
        viewSubmitBg= findViewById(R.id.viewSubmitBg);

        ((ISelectListCallback) mBaseQuickAdapter).setOnSelectListener(new OnSelectListener() {
            @Override
            public void onSelect(List<Long> data) {
                // With three selected ids the label reads "确认发送(3)". An empty selection restores
                // the plain label.
                if (data.size()>0){
                    tvSubmit.setText("确认发送"+"("+data.size()+")");
                }else {
                    tvSubmit.setText("确认发送");
                }

            }
        });

        //禁用下拉刷新
        mSwipeRefreshLayout.setEnableRefresh(false);

        tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendRecommendList();
            }
        });
    }

    protected void initLiveData() {
        //观察loading
        mModel.getShowLoading().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean isLoading) {
                // Only the end of loading is handled. It closes both the refresh indicator and the
                // progress message.
                if (!isLoading) {
                    onRefreshComplete();
                    toCloseProgressMsg();
                }
            }
        });

        mModel.sendMsgSuccessEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // On success the screen closes. On false it stays open with a retry toast, so the
                // selection is kept for another attempt.
                if (aBoolean) {
                    ToastUtil.showMsg("发送成功");
                    finish();
                } else {
                    ToastUtil.showMsg("发送失败，请稍后重试");
                }

            }
        });

        mModel.sendMsgFailEvent.observe(this, new Observer<ApiExceptrion>() {
            @Override
            public void onChanged(ApiExceptrion apiExceptrion) {
                // Server-side failures show the exception's own message rather than a fixed text.
                ToastUtil.showMsg(apiExceptrion.getMessage());
            }
        });

        mModel.sendMsgLoading.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // The host activity must be a BaseActivity, because the send-loading flag drives
                // its loading dialog directly.
                if (aBoolean) {
                    ((BaseActivity) getActivity()).showLoadingDialog(true);
                } else {
                    ((BaseActivity) getActivity()).dismissLoadingDialog();
                }
            }
        });
    }

    @Override
    public void onRefresh() {
        super.onRefresh();

    }

    @Override
    public boolean isOnLoadMoreListener() {
        // Returning false disables load-more. Together with the disabled refresh, the list is
        // loaded without paging.
        return false;
    }

    public void showEmpty() {

    }

    public void sendRecommendList(){
        List<Long> ids = ((ISelectListCallback) mBaseQuickAdapter).getSelectIds();
        // A send needs one to five ids. Six ids show "最多选择5个" and send nothing, and zero ids show
        // "请选择内容".
        if (!ids.isEmpty()) {
            if (ids.size()>5){
                showToast("最多选择5个");
            }else {
                sendRecommendMsg(ids);
            }

        } else {
            showToast("请选择内容");
        }
    }



    public int getMsgType() {
        return 0;
    }

    /**
     * Reached only from sendRecommendList, and only with one to five selected ids.
     */
    public void sendRecommendMsg(List<Long> selectIds){

    }

    @Override
    protected boolean isAutoLoading() {
        return true;
    }

    /**
     * Whatever adapter fills mBaseQuickAdapter must implement ISelectListCallback, since initViews
     * and sendRecommendList cast it to that interface.
     */
    @Override
    protected BaseQuickAdapter getBaseQuickAdapter() {
        return null;
    }

}
