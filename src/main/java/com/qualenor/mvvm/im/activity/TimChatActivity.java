/*
 * Hosts one instant-messaging conversation opened through the "/common/page/im_tx_chat" route.
 * Route extras are injected first, and isGroup then picks a group path (ChatFragment, a popup with
 * complaint and quit entries, tag and team-button data from ConversationViewModel) or a one-to-one
 * path (SingleChatFragment, complaint only). LiveData observers turn ViewModel events into loading
 * dialogs, toasts and tag or team-button changes. Picked media comes back through onActivityResult
 * and ImagePickerHelper to whichever fragment is active. onDestroy undoes the listener, EventBus
 * and TencentIMUtil setup made in onCreate and initView.
 */
package com.qualenor.mvvm.im.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.qualenor.main.R;
import com.qualenor.main.databinding.ActivityTimChatBinding;
import com.qualenor.main.dialog.ComplaintDialog;
import com.qualenor.main.dialog.RingOperatePopView;
import com.qualenor.main.entity.TagResponse;
import com.qualenor.main.event.QuitChatEvent;
import com.qualenor.mvvm.im.frament.ChatFragment;
import com.qualenor.mvvm.im.frament.SingleChatFragment;
import com.qualenor.mvvm.im.manage.TencentIMUtil;
import com.qualenor.mvvm.im.viewmodel.ConversationViewModel;
import com.quavanor.media.model.ImageMedia;
import com.quavanor.mobile.basecore.utils.view.FToastUtils;
import com.quavanor.mobile.basecore.widget.BaseTitleBar;
import com.quavanor.mobile.dialog.ConfirmDialog;
import com.quavanor.mobile.mvvmcomponent.activity.BaseMvvmActivity;
import com.quavanor.mobile.mvvmcomponent.network.ApiExceptrion;
import com.quavanor.mobile.utils.AndroidUtils;
import com.quavanor.mobile.utils.IconFontUtils;
import com.quavanor.mobile.widget.imagepicker.ImagePickerHelper;
import com.prinonia.mobile.epc.utils.CustomizeStyleUtils;
import com.prinonia.mobile.epc.utils.StringUtils;
import com.prinonia.tim.FddTimUtil;
import com.prinonia.tim.base.IMEventListener;
import com.quavanor.mobile.tim.ui.module.chat.base.ChatInfo;
import com.tencent.imsdk.TIMConversationType;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;

/**
 * TIM聊天页面
 */
@Route(path = "/common/page/im_tx_chat")
public class TimChatActivity extends BaseMvvmActivity<ConversationViewModel> {
    private ActivityTimChatBinding mBinding;
    @Autowired(name = "id")
    String chatId = "";
    @Autowired(name = "title")
    String title;

    @Autowired(name = "singleTitle")
    String singleTitle;

    @Autowired(name = "isGroup")
    int isGroup = 1;//1为群聊，否则单聊
    ImagePickerHelper mImagePickerHelper;
    ChatFragment mChatFragment = null;
    SingleChatFragment singleChatFragment = null;
    ChatInfo chatInfo = null;
    /**
     * Gates clearing the group red dot in onDestroy.
     */
    boolean readMsg = true;
    @Override
    public Class<ConversationViewModel> getViewModelType() {
        return ConversationViewModel.class;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before initTitle and initView, because both branch on isGroup and read chatId
        // and title.
        ARouter.getInstance().inject(this);
        // Registration is paired with the unregister in onDestroy, which this class needs to
        // receive QuitChatEvent.
        EventBus.getDefault().register(this);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_tim_chat);

        initTitle();
        initView();
        initLiveData();
        // Only group chats request tag data, and the reply arrives through imTagSuccessEvent.
        if (isGroup == 1){
            getViewModel().getImTag(chatId);
        }
    }

    private void initLiveData() {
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

        getViewModel().commonFailEvent.observe(this, new Observer<ApiExceptrion>() {
            @Override
            public void onChanged(ApiExceptrion e) {
                if (!TextUtils.isEmpty(e.getMessage()))
                    AndroidUtils.showMsg(e.getMessage());
            }
        });

        getViewModel().joinNonPubSuccessEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean success) {
                // The button is disabled at once to block repeat taps, then the tag is fetched
                // again so the server's request flag and message reset the button.
                if (success) {
                    AndroidUtils.showMsg("已拉入我的经纪团队，请及时跟进");
                    mBinding.tvTeamBtn.setEnabled(false);
                    if (isGroup == 1){
                        getViewModel().getImTag(chatId);
                    }

                } else {
                    AndroidUtils.showMsg("操作失败");
                }
            }
        });

        getViewModel().imTagSuccessEvent.observe(this, new Observer<TagResponse>() {
            @Override
            public void onChanged(TagResponse tagResponse) {
                // The server's request flag decides whether the team button is tappable, and an
                // empty agentTeamMessage hides the whole team area.
                mBinding.tvTeamBtn.setEnabled(tagResponse.request);
                if (TextUtils.isEmpty(tagResponse.agentTeamMessage)) {
                    mBinding.flTeamBtn.setVisibility(View.GONE);
                } else {
                    mBinding.flTeamBtn.setVisibility(View.VISIBLE);
                    mBinding.tvTeamBtn.setText(tagResponse.agentTeamMessage);
                }

                if (TextUtils.isEmpty(tagResponse.tag)) {
                    mBinding.tvTag.setVisibility(View.GONE);
                } else {
                    mBinding.tvTag.setVisibility(View.VISIBLE);
                    mBinding.tvTag.setText(tagResponse.tag);
                    // Color.parseColor accepts forms such as "#RRGGBB" and throws
                    // IllegalArgumentException on anything else, and the same color is used for
                    // the text and the stroke background.
                    if (!TextUtils.isEmpty(tagResponse.color)) {
                        mBinding.tvTag.setTextColor(Color.parseColor(tagResponse.color));
                        CustomizeStyleUtils.settingStrokeBackground(mBinding.tvTag, 2f, 0, Color.parseColor(tagResponse.color), 1f);
                    }
                }
            }
        });
    }

    private void initTitle() {
        initTitleBar(mBinding.titleBar, true);
        setTitleBarWithTitleAndDefaultLeft("", null);
        mBinding.tvTitle.setText(title);
        mBinding.tvTitle.setVisibility(View.VISIBLE);
        // Built in both branches, but only the group branch ever shows it; its two entries map to
        // complaint and quit.
        RingOperatePopView popupWindowView = new RingOperatePopView(this, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v.getId() == R.id.llRingUpdate) {
                    showComplaintDialog();
                } else if (v.getId() == R.id.llRingDelete) {
                    showQuitDialog();
                }
            }
        });
        // Group chats put a popup trigger on the right icon, while one-to-one chats use
        // singleTitle in place of title and open the complaint dialog directly.
        if (isGroup == 1){
            mBinding.titleBar.rightTV2.setVisibility(View.VISIBLE);
            mBinding.titleBar.rightTV2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    popupWindowView.showUp(mBinding.titleBar.rightTV2);
                }
            });
            IconFontUtils.setIconFont(mBinding.titleBar.rightTV2, "&#xe672;", 24);
        }else {
            mBinding.tvTitle.setText(singleTitle);
            mBinding.titleBar.rightTV2.setVisibility(View.VISIBLE);
            mBinding.titleBar.rightTV2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showComplaintDialog();
                }
            });
            IconFontUtils.setIconFont(mBinding.titleBar.rightTV2, "&#xe647;", 24);
        }
        // 12dp outer and 6dp inner padding gives the two right-hand items a 12dp gap between them.
        mBinding.titleBar.rightTv.setPadding(AndroidUtils.dip2px(12), 0, AndroidUtils.dip2px(6), 0);
        mBinding.titleBar.rightTV2.setPadding(AndroidUtils.dip2px(6), 0, AndroidUtils.dip2px(12), 0);
    }

    private void initView() {
        //添加IMSDK回调
        FddTimUtil.getInstance().addIMEventListener(mIMEventListener);
        TencentIMUtil.Companion.timReconnect();
        // Set back to false in onDestroy.
        TencentIMUtil.Companion.setCanLoginOut(true);
        if (isGroup == 1){
            // With an empty chatId no fragment is added, and R.id.empty_view keeps whatever the
            // layout put there.
            if (!StringUtils.isNull(chatId)) {
                Bundle bundle = new Bundle();
                chatInfo = new ChatInfo();
                // The fragment reads this ChatInfo from its arguments under "chatInfo", and the
                // chat name is title even for one-to-one chats.
                chatInfo.setType(TIMConversationType.Group);
                chatInfo.setId(chatId);
                chatInfo.setChatName(title);
                bundle.putSerializable("chatInfo", chatInfo);
                mChatFragment = new ChatFragment();
                mChatFragment.setArguments(bundle);
                // commitAllowingStateLoss still commits if the activity state was already saved,
                // at the cost that the change may be lost on restore.
                getSupportFragmentManager().beginTransaction().replace(R.id.empty_view, mChatFragment).commitAllowingStateLoss();
            }
        }else {
            if (!StringUtils.isNull(chatId)) {
                Bundle bundle = new Bundle();
                chatInfo = new ChatInfo();
                chatInfo.setType(TIMConversationType.C2C);
                chatInfo.setId(chatId);
                chatInfo.setChatName(title);
                bundle.putSerializable("chatInfo", chatInfo);
                singleChatFragment = new SingleChatFragment();
                singleChatFragment.setArguments(bundle);
                getSupportFragmentManager().beginTransaction().replace(R.id.empty_view, singleChatFragment).commitAllowingStateLoss();
            }
        }

        // Paired with doBackground in onDestroy.
        TencentIMUtil.Companion.doForeground();
        mBinding.tvTeamBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // For "x-100-200" the call is joinNoPub(200, 100, 2); any other number of parts
                // does nothing.
                String[] ids = chatId.split("-");
                if (ids.length == 3) {
                    getViewModel().joinNoPub(Long.parseLong(ids[2]), Long.parseLong(ids[1]), 2);
                }
            }
        });
    }

    public TextView getTitleTv() {
        return mBinding.tvTitle;
    }

    public BaseTitleBar getTitleBar() {
        return mBinding.titleBar;
    }


    /**
     * Created on first use and then reused. The group path calls mChatFragment directly, while the
     * one-to-one path null-checks its fragment, and an empty media list is ignored.
     */
    public ImagePickerHelper getImagePickerHelper() {
        if (mImagePickerHelper == null) {
            mImagePickerHelper = new ImagePickerHelper(17765, new ImagePickerHelper.OnMediaCompleteListener() {
                @Override
                public void onMediaPickComplete(@NotNull ArrayList<ImageMedia> medias) {
                    //媒体选择完成后被调用
                    if (!medias.isEmpty()) {
                        //判断是群聊还是单聊
                        if (isGroup == 1){
                            mChatFragment.handleResult(medias);
                        }else {
                            if (singleChatFragment !=null){
                                singleChatFragment.handleResult(medias);
                            }
                        }
                    }
                }
            });
        }
        return mImagePickerHelper;
    }


    /**
     * Runs on the main thread for QuitChatEvent, which TimSettingActivity posts after leaving a
     * group.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void quitChat(QuitChatEvent event) {
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, final Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        //选择媒体文件时，返回操作结果
        ImagePickerHelper pickerHelper = getImagePickerHelper();
        if (pickerHelper != null) {
            pickerHelper.onMediaComplete(requestCode, intent);
        }
    }


    //监听IMSDK相关事件
    private IMEventListener mIMEventListener = new IMEventListener() {
    };

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        FddTimUtil.getInstance().removeIMEventListener(mIMEventListener);
        // Only group chats have their red dot cleared on exit.
        if (readMsg) {//群聊页面，退出时清除红点
            if (isGroup == 1){
                getViewModel().clearRedDot(chatId);
            }
        }
        TencentIMUtil.Companion.setCanLoginOut(false);
        TencentIMUtil.Companion.doBackground();
        super.onDestroy();
    }

    private void showQuitDialog() {
        new ConfirmDialog.Builder(this)
                .setContent("确定退出群聊")
                .setOnConfirmListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        getViewModel().deleteGroupMember(chatId);
                    }
                })
                .create().show(getSupportFragmentManager(), "quitDialog");
    }


    private void showComplaintDialog() {
        ComplaintDialog.Builder builder = new ComplaintDialog.Builder();
        builder.setTitle("投诉TA");
        builder.setHint("您可以描述一下详细情况(140字以内)");
        builder.setLeftLabel("点错了");
        builder.setRightLabel("确认提交");
        builder.setEmptyError("内容不能为空哟");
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
