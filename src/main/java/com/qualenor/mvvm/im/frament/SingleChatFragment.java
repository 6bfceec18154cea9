/*
 * Runs a one-to-one chat screen inside a host activity: it reads the chat from its arguments, logs
 * into the Tencent IM SDK when needed, and then sets up the chat layout only once. It also loads
 * shortcut entries into the layout and turns taps on custom messages into page navigation. On view
 * creation it registers on EventBus, reads the extras, sets up the views and then starts observing
 * the view model's LiveData. Shortcut results reach the layout only through the helper created by
 * initImViews, and the phone lookup started from the title bar ends in a dial confirmation. A
 * network or login failure shows a dialog whose confirm button repeats the whole view setup and
 * whose cancel button closes the activity.
 */
package com.qualenor.mvvm.im.frament;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.launcher.ARouter;
import com.qualenor.main.R;
import com.qualenor.main.databinding.TimChatFragmentBinding;
import com.qualenor.main.entity.TicketInfo;
import com.qualenor.main.entity.TimAccountInfo;
import com.qualenor.main.entity.UserPhoneEntity;
import com.qualenor.mvvm.im.activity.TimChatActivity;
import com.qualenor.mvvm.im.entity.ImTypeEnum;
import com.qualenor.mvvm.im.entity.PhoneEntity;
import com.qualenor.mvvm.im.helper.XfChatLayoutHelper;
import com.qualenor.mvvm.im.manage.IMForceOfflineEvent;
import com.qualenor.mvvm.im.manage.TIMFriendshipEvent;
import com.qualenor.mvvm.im.manage.TencentIMUtil;
import com.qualenor.mvvm.im.viewmodel.ConversationViewModel;
import com.quavanor.media.FddMedia;
import com.quavanor.media.model.ImageMedia;
import com.quavanor.mobile.analytics.StatisticUtil;
import com.quavanor.mobile.basecore.activity.BaseActivity;
import com.quavanor.mobile.basecore.util.ToastUtil;
import com.quavanor.mobile.basecore.widget.BaseTitleBar;
import com.quavanor.mobile.dialog.ConfirmDialog;
import com.quavanor.mobile.iface.IResultImgFragment;
import com.quavanor.mobile.mvvmcomponent.fragment.BaseMvvmFragment;
import com.quavanor.mobile.mvvmcomponent.network.ApiExceptrion;
import com.quavanor.mobile.utils.ARouterUtils;
import com.quavanor.mobile.utils.AndroidUtils;
import com.quavanor.mobile.utils.IconFontUtils;
import com.quavanor.mobile.utils.StringUtils;
import com.quavanor.mobile.widget.imagepicker.ImageDataPreviewActivity;
import com.quavanor.mobile.widget.imagepicker.ImagePickerHelper;
import com.prinonia.mobile.epc.MyContext;
import com.prinonia.mobile.epc.manager.UserSpManager;
import com.prinonia.mobile.epc.utils.LogUtils;
import com.prinonia.tim.FddTimUtil;
import com.quavanor.mobile.tim.ui.base.IUIKitCallBack;
import com.quavanor.mobile.tim.ui.base.business.BusinessInfo;
import com.quavanor.mobile.tim.ui.base.business.IBusinessBack;
import com.prinonia.tim.entity.ComposeConversationEntity;
import com.prinonia.tim.modules.chat.ChatLayout;
import com.prinonia.tim.modules.chat.GroupChatManagerKit;
import com.quavanor.mobile.tim.ui.module.chat.base.ChatInfo;
import com.prinonia.tim.modules.chat.layout.message.MessageLayout;
import com.quavanor.mobile.tim.ui.module.message.MessageInfo;
import com.quavanor.mobile.tim.ui.module.message.MessageInfoUtil;
import com.quavanor.mobile.tim.ui.template.CustomMessageData;
import com.quavanor.mobile.tim.ui.template.bean.ImEstateInfo;
import com.prinonia.tim.template.bean.ImImgTextInfo;
import com.prinonia.tim.template.bean.ImImgnfo;
import com.prinonia.tim.template.bean.ImReportInfo;
import com.quavanor.mobile.tim.ui.template.bean.TimFileInfo;
import com.prinonia.tim.utils.InputMoreClick;
import com.prinonia.tim.utils.NetWorkUtils;
import com.tencent.imsdk.TIMCallBack;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the helper's business callback, the input layout's more-panel listener and the
 * image-result receiver, so the chat helper, input layout and host activity all call back into
 * this fragment.
 */
public class SingleChatFragment extends BaseMvvmFragment<ConversationViewModel> implements IBusinessBack, InputMoreClick, IResultImgFragment {
    private TimChatFragmentBinding dataBinding;

    /**
     * Taken from the "chatInfo" argument; its id serves as the receiver for phone lookups, the
     * group id in statistics events and the source of projectId.
     */
    private ChatInfo mChatInfo;
    private ChatLayout mChatLayout;
    private XfChatLayoutHelper mChatLayoutHelper;
    private List<TimAccountInfo> mTimAccountInfos;
    private List<TicketInfo> mTicketList;
    /**
     * Stays 0 until initExtras parses it from the chat id, and is only read when opening a video
     * detail page from a message link.
     */
    private long projectId;

    @Override
    public Class<ConversationViewModel> getViewModelType() {

        return ConversationViewModel.class;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without attaching to the container, because the fragment manager attaches the
        // returned root itself.
        dataBinding = DataBindingUtil.inflate(inflater, R.layout.tim_chat_fragment, container, false);
        return dataBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registered here and unregistered in onDestroyView, so the offline and friendship events
        // are only handled while this view exists.
        EventBus.getDefault().register(this);
        // Extras must be read first, since initViews may call initImViews straight away, and that
        // method reads mChatInfo.
        initExtras();
        initViews();
        initLiveData();

    }

    public void initExtras() {
        mChatInfo = (ChatInfo) getArguments().getSerializable("chatInfo");
        Log.e("xasxd: ",mChatInfo.getId()+" end ");
        if (mChatInfo != null && !StringUtils.isNull(mChatInfo.getId())) {
            try {
                // Only the last dash-separated segment is parsed; for example "abc-123" gives
                // projectId 123, an id without a dash is parsed whole, and a non-numeric segment
                // throws inside the try, leaving projectId unchanged.
                String[] arr = mChatInfo.getId().split("-");
                projectId = Long.parseLong(arr[arr.length - 1]);
            } catch (Exception e) {

            }
        }
    }

    /**
     * Called from onViewCreated and again from the retry button of the login dialog. The host
     * title bar's right button is wired to call(), which starts the phone lookup.
     */
    public void initViews() {
        if (getActivity() instanceof TimChatActivity) {
            BaseTitleBar baseTitleBar = ((TimChatActivity) getActivity()).getTitleBar();
            if (baseTitleBar != null) {
                baseTitleBar.rightTv.setVisibility(View.VISIBLE);
                baseTitleBar.rightTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        call();
                    }
                });
                IconFontUtils.setIconFont(baseTitleBar.rightTv, "&#xe639;", 24);
            }
        }

        mChatLayout = dataBinding.chatLayout;
        if (mChatLayout != null) {
            // The chat layout's own title bar is hidden because the host activity's title bar
            // shows the chat name.
            mChatLayout.getTitleBar().setVisibility(View.GONE);
        }
        // There are three outcomes: no network shows the retry dialog, an existing IM login builds
        // the chat at once, and otherwise a login runs asynchronously and then either builds the
        // chat or shows the dialog.
        if (!NetWorkUtils.IsNetWorkEnable(getActivity())) {
            imLoginDialog();
        } else {
            if (FddTimUtil.getInstance().timIsLogin()) {
                initImViews();
            } else {
                TencentIMUtil.Companion.timLogin(UserSpManager.getInstance(getActivity()).getTimId(), UserSpManager.getInstance(getActivity()).getTimSig(), new TIMCallBack() {
                    @Override
                    public void onError(int code, String desc) {
                        // The login callback is cleared in both the error and the success branch,
                        // once the login attempt has finished.
                        TencentIMUtil.Companion.setLoginCallback(null);
                        imLoginDialog();
                    }

                    @Override
                    public void onSuccess() {
                        initImViews();
                        TencentIMUtil.Companion.setLoginCallback(null);
                    }
                });
            }
        }
    }

    /**
     * Confirm retries by running initViews again, and cancel finishes the host activity. Any
     * exception while building or showing the dialog is swallowed, so a detached fragment just
     * gets no dialog.
     */
    private void imLoginDialog() {
        try {
            new ConfirmDialog.Builder(getActivity())
                    .setTitle("提示")
                    .setSubmitText("确定")
                    .setCancelText("关闭")
                    .setContent("IM 链接失败，请检查您的网络链接可用后再重新链接")
                    .setOnConfirmListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            initViews();

                        }
                    }).setOnCancelListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getActivity().finish();

                }
            }).create().show(getActivity().getSupportFragmentManager(), "login—im");
        } catch (Exception e) {

        }

    }

    /**
     * IM 聊天是否已初始化
     */
    private boolean isFrist = false;

    /**
     * Runs its setup once per fragment, because isFrist is set only at the very end. A missing
     * chat layout returns early without setting the flag, so a later call can still try again.
     */
    public void initImViews() {
        if (isFrist) {
            return;
        }
        if (mChatLayout == null) {
            return;
        }
        mChatLayout.initDefault();
        // The helper is given this fragment as its business callback before it customizes the
        // layout, and the input layout's more-panel clicks are sent to onInputLayout.
        mChatLayoutHelper = new XfChatLayoutHelper();
        mChatLayoutHelper.mIBusinessBack = this;
        mChatLayoutHelper.customizeChatLayout(getActivity(), mChatLayout);
        mChatLayout.getInputLayout().mInputMoreClick = this;
        GroupChatManagerKit.getInstance().setChangeRead(false);
        mChatLayout.setChatInfo(mChatInfo);


        // A known chat name fills the host title at once. Otherwise the group info is loaded
        // asynchronously and its group name is used, and a load error leaves the title unchanged.
        if (!TextUtils.isEmpty(mChatInfo.getChatName())) {
            if (getActivity() instanceof TimChatActivity) {
                TextView textView = ((TimChatActivity) getActivity()).getTitleTv();
                if (textView != null) {
                    textView.setText(mChatInfo.getChatName());
                }
            }
        } else {
            GroupChatManagerKit.getInstance().getProvider().loadGroupInfo(mChatInfo.getId(), new IUIKitCallBack() {
                @Override
                public void onSuccess(Object data) {
                    if (getActivity() instanceof TimChatActivity) {
                        TextView textView = ((TimChatActivity) getActivity()).getTitleTv();
                        if (textView != null) {
                            textView.setText(GroupChatManagerKit.getInstance().getProvider().getmGroupInfo().getGroupName());
                        }
                    }
                }

                @Override
                public void onError(String module, int errCode, String errMsg) {

                }
            });
        }

        mChatLayout.getMessageLayout().setOnItemClickListener(new MessageLayout.OnItemClickListener() {
            @Override
            public void onMessageLongClick(View view, int position, MessageInfo messageInfo) {
                mChatLayout.getMessageLayout().showItemPopMenu(position - 1, messageInfo, view);
            }

            @Override
            public void onUserIconClick(View view, int position, MessageInfo messageInfo) {
                if (messageInfo != null && messageInfo.getTIMMessage() != null) {
                    return;
                }

            }

            @Override
            public void onReSendMessage(View view, int position, MessageInfo messageInfo) {

                // A failed message is sent again only after the user confirms, and the same
                // MessageInfo is passed back to the chat layout.
                new ConfirmDialog.Builder(getActivity())
                        .setContent("重发该消息？")
                        .setSubmitText("重发")
                        .setOnConfirmListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                mChatLayout.sendMessage(messageInfo, true);
                            }
                        })
                        .create()
                        .show(getActivity().getSupportFragmentManager(), "delImg");

            }

            @Override
            public void onClickItemClick(MessageInfo messageInfo) {
                // Only messages of type 32 respond to a tap, and they open a one-item preview of
                // the message's data path starting at index 0.
                if (32 == messageInfo.getMsgType()) {
                    ArrayList<ImageMedia> list = new ArrayList<>();
                    list.add(new ImageMedia(messageInfo.getDataPath()));
                    FddMedia.get().preview(getActivity(), ImageDataPreviewActivity.class, list, 0);
                }
            }

        });
        // Records a statistics event with the chat id as groupId before the shortcuts are
        // requested.
        StatisticUtil.onEventParams(getActivity(), "会话详情页", "groupId", mChatInfo.getId());
        initImViewsValue();

        // Set last, so an exception in any earlier step leaves the flag false and lets a later
        // call run the whole setup again.
        isFrist = true;
    }

    public void initImViewsValue() {
        refeshData();
    }

    /**
     * Asks the view model for shortcuts, and the result comes back through shortcutsSuccessEvent.
     * This runs both at chat setup and on friendship events.
     */
    private void refeshData() {
        getViewModel().getSingleShortCuts();
    }

    protected void initLiveData() {
        // The host activity is cast to BaseActivity, with true showing its loading dialog and
        // false dismissing it.
        getViewModel().getShowLoading().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                if (aBoolean) {
                    ((BaseActivity) getActivity()).showLoadingDialog(true);
                } else {
                    ((BaseActivity) getActivity()).dismissLoadingDialog();
                }
            }
        });

        getViewModel().imComposeMessageSuccessEvent.observe(this, new Observer<List<ComposeConversationEntity>>() {
            @Override
            public void onChanged(List<ComposeConversationEntity> composeConversationEntities) {
            }
        });


        getViewModel().shortcutsSuccessEvent.observe(this, new Observer<List<BusinessInfo>>() {
            @Override
            public void onChanged(List<BusinessInfo> businessInfos) {
                // The shortcuts delivered here fill the message layout through the helper created
                // in initImViews. Until that helper exists, the shortcuts are skipped, since
                // initImViews requests them again once the helper is set up.
                if (mChatLayoutHelper == null) {
                    return;
                }
                mChatLayoutHelper.initMessageLayout(mChatLayout, businessInfos, "想发送");
            }
        });


        getViewModel().shortcutsFailEvent.observe(this, new Observer<ApiExceptrion>() {
            @Override
            public void onChanged(ApiExceptrion apiExceptrion) {
            }
        });


        // Delivered after call() has asked for the peer's phone number, and it opens a
        // confirmation dialog that dials userPhoneEntity.phone when the user confirms.
        getViewModel().userInfoSuccessEvent.observe(this, new Observer<UserPhoneEntity>() {
            @Override
            public void onChanged(UserPhoneEntity userPhoneEntity) {
                Log.e("xasdas: ", userPhoneEntity.toString());
                new ConfirmDialog.Builder(getActivity())
                        .setTitle("")
                        .setSubmitText("拨打")
                        .setContent("是否拨打电话")
                        .setOnConfirmListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                AndroidUtils.call(getActivity(), userPhoneEntity.phone);

                            }
                        })
                        .create()
                        .show(getActivity().getSupportFragmentManager(), "delImg");
            }
        });

        // A failed phone lookup is shown to the user only as a toast with the exception message.
        getViewModel().userInfoFailEvent.observe(this, new Observer<ApiExceptrion>() {
            @Override
            public void onChanged(ApiExceptrion apiExceptrion) {
                ToastUtil.showMsg(apiExceptrion.getMessage());
            }
        });

        getViewModel().sendMsgSuccessEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
            }
        });

        getViewModel().sendMsgFailEvent.observe(this, new Observer<ApiExceptrion>() {
            @Override
            public void onChanged(ApiExceptrion apiExceptrion) {
                ToastUtil.showMsg(apiExceptrion.getMessage());
            }
        });

        // Shows the loading dialog while the view model is sending, in the same way as the general
        // loading observer.
        getViewModel().sendMsgLoading.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    ((BaseActivity) getActivity()).showLoadingDialog(true);
                } else {
                    ((BaseActivity) getActivity()).dismissLoadingDialog();
                }
            }
        });

    }


    @Override
    public void onClickRecyclerView(BusinessInfo businessInfo) {
        try {
            ImTypeEnum imType = ImTypeEnum.get(Integer.valueOf(businessInfo.getCode()));
            if (imType == null || getActivity() == null) {
                return;
            }
            switch (imType) {
                case AUTO_IM:
                    getViewModel().getPhoneMessage(mChatInfo.getId(), MyContext.getMyInstance().getUserId_2());
                    break;
            }
        } catch (Exception e) {
            LogUtils.logException(e);
        }
    }

    @Override
    public void onClickItem(int code, Object info) {
        if (code == 103) {
            ImEstateInfo projectInfo = (ImEstateInfo) info;
            ARouter.getInstance().build("/project/page/project_detail")
                    .withInt("projectId", projectInfo.getProject_id())
                    .navigation();
        } else if (code == 104) {
            TimFileInfo timFileInfo = (TimFileInfo) info;
            ARouter.getInstance()
                    .build("/common/page/im_tx_openfile")
                    .withString("url", timFileInfo.getFile_url())
                    .withString("title", timFileInfo.getFile_name())
                    .navigation();
        }
    }

    @Override
    public void onClickView(CustomMessageData messageData) {
        if (messageData.getType() == 102) {
            ImImgTextInfo info = (ImImgTextInfo) messageData.getAttr();
            openUrl(info.getUrl());
        } else if (messageData.getType() == 101) {
            ImReportInfo info = (ImReportInfo) messageData.getAttr();
            openUrl(info.getUrl());
        } else if (messageData.getType() == 105) {
            ImImgnfo info = (ImImgnfo) messageData.getAttr();
            ArrayList<ImageMedia> list = new ArrayList<>();
            list.add(new ImageMedia(info.getImg_url()));
            FddMedia.get().preview(getActivity(), ImageDataPreviewActivity.class, list, 0);
        }
    }


    /**
     * 跳转页面
     */
    private void openUrl(String url) {
        // A null or empty url does nothing. Urls starting with "http" go straight to the router,
        // and anything else is rewritten first, as below.
        if (StringUtils.isNull(url)) {
            return;
        }
        if (url.startsWith("http")) {
            ARouterUtils.INSTANCE.filterRouter(getActivity(), url);
        } else {

            // Video links read the videoId query parameter and open the video page together with
            // projectId. A missing or non-numeric videoId throws inside the try, and nothing
            // opens. The return keeps these links out of the general routing below.
            if (url.indexOf("open_xf_estate_video") >= 0) {
                try {
                    Uri uri = Uri.parse(url);
                    ARouter.getInstance().build("/project/page/house_video_detail")
                            .withInt("videoId", Integer.parseInt(uri.getQueryParameter("videoId")))
                            .withLong("projectId", projectId)
                            .navigation();

                } catch (Exception e) {

                }
                return;
            }

            if (url.indexOf("fdd-im://open_h5?url=") >= 0) {
                url = url.replace("fdd-im://open_h5?url=", "");
            } else if (url.indexOf("open_xf_report_detail") >= 0) {
                url = url.replaceAll("open_xf_report_detail", "customer_detail").replaceAll("bCustomerId", "customerId");
            }
            ARouterUtils.INSTANCE.filterRouter(getActivity(), url);
        }

    }

    @Override
    public void onInputLayout(int index) {
        // Indexes 1 to 5 each record one statistics event for the chat, and index 2 also turns off
        // the IM utility's can-login-out flag. Any other index is ignored.
        switch (index) {
            case 1:
                StatisticUtil.onEventParams(getActivity(), "1032_message_addPhotograph_click", "groupId", mChatInfo.getId());
                break;
            case 2:
                TencentIMUtil.Companion.setCanLoginOut(false);
                StatisticUtil.onEventParams(getActivity(), "1032_message_addPicture_click", "groupId", mChatInfo.getId());
                break;
            case 3:
                StatisticUtil.onEventParams(getActivity(), "1032_message_addVideo_click", "groupId", mChatInfo.getId());
                break;
            case 4:
                StatisticUtil.onEventParams(getActivity(), "会话详情页_操作_发送文字", "groupId", mChatInfo.getId());
                break;
            case 5:
                StatisticUtil.onEventParams(getActivity(), "1032_message_voice_click", "groupId", mChatInfo.getId());
                break;
        }
    }

    /**
     * 设置通知栏内容，点击附加内容拨打该号码
     */
    private void setNoticeLayout(String content, String contentExtra, String status, boolean alwaysShow) {
        // mChatLayoutHelper must already be set up by initImViews. contentExtra is both the extra
        // text shown and the number dialed when it is tapped.
        mChatLayoutHelper.noticeLayout.alwaysShow(alwaysShow);
        // Content, extra text and status are set on the helper's notice layout, and the click
        // listener dials whatever contentExtra held at this call.
        mChatLayoutHelper.noticeLayout.getContent().setText(content);
        mChatLayoutHelper.noticeLayout.getContentExtra().setText(contentExtra);
        mChatLayoutHelper.noticeLayout.getStatus().setText(status);
        mChatLayoutHelper.noticeLayout.getContentExtra().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AndroidUtils.call(getActivity(), contentExtra);

            }
        });
    }


    @Override
    public void onDestroyView() {
        // Unregisters before the parent teardown, matching the registration in onViewCreated.
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void forceOfflineEvent(IMForceOfflineEvent iMForceOfflineEvent) {
        // A forced IM logout opens the offline page through ARouter, on the main thread.
        ARouter.getInstance().build( "/common/page/im_offline").navigation();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void tIMFriendshipEvent(TIMFriendshipEvent timFriendshipEvent) {
        // A friendship change reloads the shortcut list.
        refeshData();
    }

    @Override
    public void onAlbumCallBack() {
        if(getActivity() instanceof  TimChatActivity){
            ImagePickerHelper imagePickerHelper =  ((TimChatActivity) getActivity()).getImagePickerHelper();
            if(imagePickerHelper!=null){
                // Opens the host activity's image picker for up to 9 images. Nothing happens if
                // the host is not a TimChatActivity or has no picker.
                imagePickerHelper.startMultiChoiceImage(getActivity(), 9, false);
            }
        }
    }

    @Override
    public void onCameraCallBack() {
        if(getActivity() instanceof  TimChatActivity){
            ImagePickerHelper imagePickerHelper =  ((TimChatActivity) getActivity()).getImagePickerHelper();
            if(imagePickerHelper!=null){
                // The camera opens through the same host-owned picker, under the same host and
                // null checks as the album.
                imagePickerHelper.startCamera(getActivity());
            }
        }
    }

    @Override
    public void handleResult(List<ImageMedia> medias) {
        // The soft keyboard is hidden first. Then each picked file becomes its own image message,
        // in the order of the list. If the input layout has no message handler, the images are
        // silently not sent.
        mChatLayout.getInputLayout().hideSoftInput();
        for (ImageMedia imageMedia : medias) {
            MessageInfo info = MessageInfoUtil.buildImageMessage(Uri.fromFile(new File(imageMedia.path)), true);
            if(mChatLayout.getInputLayout().mMessageHandler != null) {
                mChatLayout.getInputLayout().mMessageHandler.sendMessage(info);
            }
        }
    }

    @Override
    public void onAddHouse(List<ImEstateInfo> list) {

    }

    @Override
    public void onBatchReport(List<ImEstateInfo> list) {

    }

    @Override
    public String getFragmentTag() {
        // Returns null as the tag.
        return null;
    }

    private void call() {
        // The receiver is the chat id and the sender is the current user id with a fixed prefix.
        // The lookup answers through userInfoSuccessEvent, which asks whether to dial, or through
        // userInfoFailEvent, which shows a toast.
        PhoneEntity timInfoEntity = new PhoneEntity();
        timInfoEntity.setReceiverId(String.valueOf(mChatInfo.getId()));
        timInfoEntity.setSendUserId("fang_yun-" + UserSpManager.getInstance().getUserId());
        getViewModel().getUserInfo(timInfoEntity);
    }
}
