/*
 * Shows the group chat settings screen reached through "/common/page/im_setting", whose
 * cloudGroupId comes from route injection. Its quit entry asks for confirmation, then calls
 * ConversationViewModel.deleteGroupMember. On success it posts QuitChatEvent for the chat screen
 * and closes, and on failure it shows a toast. Its complaint entry opens a dialog that only shows
 * a local toast.
 */
package com.qualenor.mvvm.im.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.qualenor.main.R;
import com.qualenor.main.databinding.ActivityTimSettingBinding;
import com.qualenor.main.dialog.ComplaintDialog;
import com.qualenor.main.event.QuitChatEvent;
import com.qualenor.mvvm.im.viewmodel.ConversationViewModel;
import com.quavanor.mobile.basecore.utils.view.FToastUtils;
import com.quavanor.mobile.dialog.ConfirmDialog;
import com.quavanor.mobile.mvvmcomponent.activity.BaseMvvmActivity;
import com.quavanor.mobile.mvvmcomponent.network.ApiExceptrion;
import com.prinonia.tim.utils.ToastUtil;

import org.greenrobot.eventbus.EventBus;

/**
 * TIM设置页面
 */
@Route(path = "/common/page/im_setting")
public class TimSettingActivity extends BaseMvvmActivity<ConversationViewModel> {
    private ActivityTimSettingBinding mBinding;
    /**
     * The group ID sent to deleteGroupMember when the user confirms leaving.
     */
    @Autowired(name = "cloudGroupId")
    public String cloudGroupId;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before initViews, since the quit button sends this group ID.
        ARouter.getInstance().inject(this);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_tim_setting);
        initTitle();
        initLiveData();
        initViews();
    }

    private void initTitle() {
        initTitleBar(mBinding.titleBar, true);
        setTitleBarWithTitleAndDefaultLeft("设置", null);
    }

    protected void initLiveData() {
        getViewModel().getShowLoading().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean showLoading) {
                if (showLoading) {
                    showLoadingDialog(true);
                } else {
                    dismissLoadingDialog();
                }
            }
        });

        getViewModel().deleteGroupSuccessEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean success) {
                if (success) {
                    ToastUtil.toastShortMessage("退出成功");
                    // Posting before finish lets subscribers such as TimChatActivity react while
                    // this screen closes.
                    EventBus.getDefault().post(new QuitChatEvent());
                    finish();
                } else {
                    ToastUtil.toastShortMessage("退出失败，请稍后重试");
                }
            }
        });

        // The exception message is shown as given, with no empty check.
        getViewModel().deleteGroupFailEvent.observe(this, new Observer<ApiExceptrion>() {
            @Override
            public void onChanged(ApiExceptrion apiExceptrion) {
                ToastUtil.toastShortMessage(apiExceptrion.getMessage());
            }
        });

    }

    @Override
    public Class<ConversationViewModel> getViewModelType() {
        return ConversationViewModel.class;
    }

    public void initViews() {

        ARouter.getInstance().inject(this);
        mBinding.tvComplaint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showComplaintDialog();
            }
        });
        mBinding.tvQuitChat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showQuitDialog();
            }
        });
    }

    /**
     * Nothing is sent until the user confirms, and the outcome arrives through
     * deleteGroupSuccessEvent or deleteGroupFailEvent.
     */
    private void showQuitDialog() {
        new ConfirmDialog.Builder(this)
                .setContent("确定退出群聊")
                .setOnConfirmListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        getViewModel().deleteGroupMember(cloudGroupId);
                    }
                })
                .create().show(getSupportFragmentManager(), "quitDialog");
    }


    /**
     * The success toast is shown only for a non-empty comment, and an empty submission gets no
     * message.
     */
    private void showComplaintDialog() {
        ComplaintDialog.Builder builder = new ComplaintDialog.Builder();
        builder.setTitle("投诉TA");
        builder.setHint("您可以描述一下详细情况(140字以内)");
        builder.setLeftLabel("点错了");
        builder.setRightLabel("确认提交");
        builder.setComplaintReady(new ComplaintDialog.ComplaintReady() {
            @Override
            public void onReady(String comment) {
                if (!TextUtils.isEmpty(comment)) {
                    FToastUtils.showMsg("投诉成功");
                }
            }
        });
        builder.showBuild(getSupportFragmentManager(), "complaint_alert");
    }
}
