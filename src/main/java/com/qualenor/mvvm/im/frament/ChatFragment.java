/*
 * Shows one group chat inside a host activity. It reads a ChatInfo from the fragment arguments and
 * takes a numeric project id from the end of the chat id. It then makes sure the IM session is
 * logged in before ChatLayout is set up through XfChatLayoutHelper. initImViews asks
 * ConversationViewModel for shortcuts and group members, and the observers from initLiveData pass
 * the results to the helper's shortcut bar and to a call button in the host title bar. Clicks from
 * the chat UI arrive through the IBusinessBack, InputMoreClick and IResultImgFragment callbacks
 * and become route navigation, analytics events, view-model sends or image messages. An EventBus
 * registration lasts from onViewCreated to onDestroyView.
 */
package com.qualenor.mvvm.im.frament;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.qualenor.mvvm.im.activity.ImRecommendFileListActivity;
import com.qualenor.mvvm.im.activity.ImRecommendVideoListActivity;
import com.qualenor.mvvm.im.activity.TimChatActivity;
import com.qualenor.mvvm.im.entity.ImTypeEnum;
import com.qualenor.mvvm.im.helper.XfChatLayoutHelper;
import com.qualenor.mvvm.im.manage.IMForceOfflineEvent;
import com.qualenor.mvvm.im.manage.TIMFriendshipEvent;
import com.qualenor.mvvm.im.manage.TencentIMUtil;
import com.qualenor.mvvm.im.view.AccountDialog;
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
import com.prinonia.mobile.epc.manager.UserSpManager;
import com.prinonia.mobile.epc.utils.LogUtils;
import com.prinonia.tim.FddTimUtil;
import com.quavanor.mobile.tim.ui.base.IUIKitCallBack;
import com.quavanor.mobile.tim.ui.base.business.BusinessInfo;
import com.quavanor.mobile.tim.ui.base.business.IBusinessBack;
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

/***
 *  基于Fragment
 *  聊天详情入口
 */
public class ChatFragment extends BaseMvvmFragment<ConversationViewModel> implements IBusinessBack, InputMoreClick, IResultImgFragment {

    /**
     * Chat view taken from the data binding in initViews; initImViews does nothing while it is
     * null.
     */
    private ChatLayout mChatLayout;

    /**
     * Inflated in onCreateView; initViews reads chatLayout from it, so it must exist before
     * onViewCreated runs the init chain.
     */
    private TimChatFragmentBinding dataBinding;
    /**
     * Deserialized from the "chatInfo" argument; its id is used as the group id for clearing the
     * red dot, member lookup, sends, routes and analytics.
     */
    private ChatInfo mChatInfo;

    /**
     * Created only in initImViews, so it stays null until the IM login has succeeded; code that
     * uses it must run after that point.
     */
    private XfChatLayoutHelper mChatLayoutHelper;

    /**
     * Set at the end of initImViews so that later calls (a retry from the login dialog, a late
     * login success) do not initialise the layout again or register the listeners twice.
     */
    private boolean isFrist = false;
    /**
     * Stays 0 when the chat id is empty or its last segment is not a number; it is passed
     * unchanged to video, attachment and coupon actions.
     */
    private long projectId;//单项id
    private List<TicketInfo> mTicketList;
    /**
     * Latest member list from groupUserInfoSuccessEvent; call() picks its dialog by the size of
     * this list.
     */
    private List<TimAccountInfo> mTimAccountInfos;

    @Override
    public Class<ConversationViewModel> getViewModelType() {
        return ConversationViewModel.class;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned root view
        // itself.
        dataBinding = DataBindingUtil.inflate(inflater, R.layout.tim_chat_fragment, container, false);
        return dataBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Paired with unregister in onDestroyView, so events are received only while this view
        // exists.
        EventBus.getDefault().register(this);

        // initExtras must come first because initViews and everything after it read mChatInfo and
        // projectId.
        initExtras();

        initViews();

        initLiveData();
    }

    @Override
    public String getFragmentTag() {
        return null;
    }


    public void initExtras() {
        // The fragment must be created with a Serializable under "chatInfo"; the later calls on
        // mChatInfo need it to be present.
        mChatInfo = (ChatInfo) getArguments().getSerializable("chatInfo");

        if (mChatInfo != null && !StringUtils.isNull(mChatInfo.getId())) {
            try {
                // The id is split on "-" and only the last piece is parsed: "group-88-1024" gives
                // 1024. A non-numeric tail throws, the exception is swallowed, and projectId keeps
                // its earlier value.
                String[] parms = mChatInfo.getId().split("-");
                projectId = Long.parseLong(parms[parms.length - 1]);
            } catch (Exception e) {
            }
        }
    }

    public void initViews() {
        mChatLayout = dataBinding.chatLayout;
        if (mChatLayout != null) {
            // The layout's own title bar is hidden because the title is written into the host
            // TimChatActivity's title view instead.
            mChatLayout.getTitleBar().setVisibility(View.GONE);
        }
        // There are three paths: with no network the retry dialog is shown; if already logged in
        // the chat UI is built now; otherwise a login with the stored TIM id and sig builds the UI
        // on success or shows the dialog on error.
        if (!NetWorkUtils.IsNetWorkEnable(getActivity())) {
            imLoginDialog();
        } else {
            if (FddTimUtil.getInstance().timIsLogin()) {
                initImViews();
            } else {
                TencentIMUtil.Companion.timLogin(UserSpManager.getInstance(getActivity()).getTimId(), UserSpManager.getInstance(getActivity()).getTimSig(), new TIMCallBack() {
                    @Override
                    public void onError(int code, String desc) {
                        // The login callback is cleared in both outcomes; on success this happens
                        // only after initImViews has run.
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
        // Runs on every pass through initViews, including dialog retries. It runs right away and
        // does not wait for the asynchronous login.
        getViewModel().clearRedDot(mChatInfo.getId());
    }

    /**
     * Confirm reruns the whole initViews flow and cancel finishes the host activity. Any exception
     * while building or showing the dialog, for example from getActivity() returning null after
     * detach, is caught, and then no dialog appears.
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
                    })
                    .setOnCancelListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            getActivity().finish();
                        }
                    }).create()
                    .show(getActivity().getSupportFragmentManager(), "login—im");
        } catch (Exception e) {

        }
    }


    public void initImViews() {

        if (isFrist) {
            return;
        }
        if (mChatLayout == null) {
            return;
        }

        // The default layout must be in place before the helper customizes it.
        mChatLayout.initDefault();

        mChatLayoutHelper = new XfChatLayoutHelper();
        // The helper gets this fragment as its IBusinessBack, so it can route business callbacks
        // back here.
        mChatLayoutHelper.mIBusinessBack = this;
        mChatLayoutHelper.customizeChatLayout(getActivity(), mChatLayout);


        //聊天窗插件面板点击响应
        mChatLayout.getInputLayout().mInputMoreClick = this;
        GroupChatManagerKit.getInstance().setChangeRead(false);


        // The chat info goes to the layout before the title is set. The title uses the chat name
        // when there is one, otherwise the group name loaded asynchronously. Either way it is set
        // only when the host is a TimChatActivity that has a title view.
        mChatLayout.setChatInfo(mChatInfo);
        //设置标题
        if (!TextUtils.isEmpty(mChatInfo.getChatName())) {
            if (getActivity() instanceof TimChatActivity) {
                TextView textView = ((TimChatActivity) getActivity()).getTitleTv();
                if (textView != null) {
                    textView.setText(mChatInfo.getChatName());
                }
            }
        } else {
            //设置从provider中读取
            GroupChatManagerKit.getInstance().getProvider().loadGroupInfo(mChatInfo.getId(), new IUIKitCallBack() {
                @Override
                public void onSuccess(Object data) {
                    if (getActivity() instanceof TimChatActivity) {
                        TextView textView = ((TimChatActivity) getActivity()).getTitleTv();
                        if (textView != null) {
                            // The name is read from the provider's cached group info after
                            // loadGroupInfo succeeds, not from the callback argument. On error the
                            // title is left unchanged.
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
                // The adapter position is shifted down by one before the menu lookup, so position
                // 1 becomes index 0.
                mChatLayout.getMessageLayout().showItemPopMenu(position - 1, messageInfo, view);
            }

            @Override
            public void onUserIconClick(View view, int position, MessageInfo messageInfo) {
                if (null == messageInfo || null == messageInfo.getTIMMessage()) {
                    return;
                }
            }


            @Override
            public void onReSendMessage(View view, int position, MessageInfo messageInfo) {
                // Resending needs confirmation and then sends the same MessageInfo object again
                // through the layout.
                new ConfirmDialog.Builder(getActivity())
                        .setContent("重发该消息？")
                        .setSubmitText("重发")
                        .setOnConfirmListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                mChatLayout.sendMessage(messageInfo, true);
                            }
                        }).create()
                        .show(getActivity().getSupportFragmentManager(), "delImg");
            }

            @Override
            public void onClickItemClick(MessageInfo messageInfo) {

                // Only messages whose type equals 32 open a preview: a one-item list holding the
                // message's data path, shown from index 0.
                if (32 == messageInfo.getMsgType()) {
                    ArrayList<ImageMedia> data = new ArrayList<>();
                    data.add(new ImageMedia(messageInfo.getDataPath()));
                    FddMedia.get().preview(getActivity(), ImageDataPreviewActivity.class, data, 0);
                }
            }
        });

        //统计
        StatisticUtil.onEventParams(getActivity(), "会话详情页", "groupId", mChatInfo.getId());
        // This issues the shortcut and member requests. It runs once per successful
        // initialisation, because isFrist is set only after it.
        initImViewsValue();


        // The flag is set last, so an early return for a null layout leaves it false and a later
        // call can still initialise.
        isFrist = true;
    }


    public void initImViewsValue() {
        refeshData();
    }

    private void refeshData() {
        // These are two independent requests. Their results arrive through shortcutsSuccessEvent
        // and groupUserInfoSuccessEvent, and friendship events trigger the same reload.
        getViewModel().getShortcuts();
        getViewModel().getGroupUserInfo(mChatInfo.getId());
    }


    protected void initLiveData() {
        // This flag and sendMsgLoading drive the same loading dialog on the host. The host is cast
        // to BaseActivity with no check, and either flag turning false dismisses the dialog.
        getViewModel().getShowLoading().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean isShow) {
                if (isShow) {
                    ((BaseActivity) getActivity()).showLoadingDialog(true);
                } else {
                    ((BaseActivity) getActivity()).dismissLoadingDialog();
                }
            }
        });

        getViewModel().shortcutsSuccessEvent.observe(this, new Observer<List<BusinessInfo>>() {
            @Override
            public void onChanged(List<BusinessInfo> bean) {
                // The helper used here is created in initImViews, which is also what first calls
                // getShortcuts. Until that helper exists, the shortcuts are skipped, since
                // initImViews requests them again once the helper is set up.
                if (mChatLayoutHelper == null) {
                    return;
                }
                // Each successful getShortcuts result, including reloads from friendship events,
                // is passed to the helper again.
                mChatLayoutHelper.initMessageLayout(mChatLayout, bean, "想发送");
            }
        });

        getViewModel().shortcutsFailEvent.observe(this, new Observer<ApiExceptrion>() {
            @Override
            public void onChanged(ApiExceptrion exceptrion) {
            }
        });


        getViewModel().groupUserInfoSuccessEvent.observe(this, new Observer<List<TimAccountInfo>>() {
            @Override
            public void onChanged(List<TimAccountInfo> accountInfos) {

                // The list is stored before the title-bar checks, so call() sees the latest
                // members even when the button setup exits early. A null or empty list returns
                // before the button is shown, but a button shown earlier stays visible.
                mTimAccountInfos = accountInfos;

                //标题栏右侧拨打电话按钮
                if (getActivity() instanceof TimChatActivity) {
                    BaseTitleBar baseTitleBar = ((TimChatActivity) getActivity()).getTitleBar();
                    if (baseTitleBar != null) {
                        if (accountInfos == null || accountInfos.size() <= 0) {
                            return;
                        }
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

            }
        });

        getViewModel().groupUserInfoFailEvent.observe(this, new Observer<ApiExceptrion>() {
            @Override
            public void onChanged(ApiExceptrion exceptrion) {
            }
        });


        getViewModel().sendMsgSuccessEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isSuccess) {
            }
        });

        getViewModel().sendMsgFailEvent.observe(this, new Observer<ApiExceptrion>() {
            @Override
            public void onChanged(ApiExceptrion exceptrion) {
                // The failure is shown to the user as a toast with the exception's message.
                ToastUtil.showMsg(exceptrion.getMessage());
            }
        });

        getViewModel().sendMsgLoading.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean isShow) {
                if (isShow) {
                    ((BaseActivity) getActivity()).showLoadingDialog(true);
                } else {
                    ((BaseActivity) getActivity()).dismissLoadingDialog();
                }
            }
        });


    }


    @Override
    public void onClickRecyclerView(BusinessInfo shortcutInfo) {
        try {
            // The code string is parsed as an integer. Non-numeric codes throw and are logged by
            // the catch below. Unknown codes map to null and are ignored, and enum values without
            // a case also do nothing.
            ImTypeEnum typeEnum = ImTypeEnum.get(Integer.valueOf(shortcutInfo.getCode()));
            if (typeEnum == null) {
                return;
            }
            if (getActivity() == null) {
                return;
            }
            switch (typeEnum) {
                case PROJECT_VIDEO:
                    // The list screens get both the group id and the parsed projectId, which may
                    // be 0.
                    ImRecommendVideoListActivity.Companion.toHere(getActivity(), mChatInfo.getId(), projectId);
                    break;
                case PROJECT_ATTACH:
                    ImRecommendFileListActivity.Companion.toHere(getActivity(), mChatInfo.getId(), projectId);
                    break;
                case GUIDE://导客券
                    // The coupon message is sent through the view model; its result comes back
                    // through the sendMsg observers.
                    getViewModel().sendCouponsMessage(mChatInfo.getId(), projectId, ImTypeEnum.GUIDE.getType());
                    break;
            }
        } catch (Exception e) {
            LogUtils.logException(e);
        }
    }

    //    点击卡片事件
    @Override
    public void onClickItem(int type, Object attr) {
        // For type 103, attr must be an ImEstateInfo and its project id opens the project detail
        // route. For type 104, attr must be a TimFileInfo and its url and name open the file
        // viewer. Other types are ignored.
        if (type == 103) {
            ImEstateInfo imEstateInfo = (ImEstateInfo) attr;
            ARouter.getInstance()
                    .build("/project/page/project_detail")//进入详情
                    .withInt("projectId", imEstateInfo.getProject_id())
                    .navigation();

        } else if (type == 104) {
            TimFileInfo timFileInfo = (TimFileInfo) attr;
            ARouter.getInstance()
                    .build("/common/page/im_tx_openfile")
                    .withString("url", timFileInfo.getFile_url())
                    .withString("title", timFileInfo.getFile_name())
                    .navigation();
        }
    }

    @Override
    public void onAddHouse(List<ImEstateInfo> estateInfos) {

    }

    @Override
    public void onBatchReport(List<ImEstateInfo> estateInfos) {

    }

    @Override
    public void onClickView(CustomMessageData dataBean) {
        // Types 102 and 101 take a url from attr and pass it through openUrl. Type 105 previews
        // the single image at the attr's image url.
        if (dataBean.getType() == 102) {
            ImImgTextInfo imgInfo = (ImImgTextInfo) dataBean.getAttr();
            openUrl(imgInfo.getUrl());
        } else if (dataBean.getType() == 101) {
            ImReportInfo imgInfo = (ImReportInfo) dataBean.getAttr();
            openUrl(imgInfo.getUrl());
        } else if (dataBean.getType() == 105) {
            ImImgnfo imgInfo = (ImImgnfo) dataBean.getAttr();
            ArrayList<ImageMedia> data = new ArrayList<>();
            data.add(new ImageMedia(imgInfo.getImg_url()));
            FddMedia.get().preview(getActivity(), ImageDataPreviewActivity.class, data, 0);
        }
    }

    //跳转连接
    private void openUrl(String url) {
        // A null or empty url does nothing. Urls starting with "http", which includes https, go
        // straight to filterRouter. Any other url is rewritten or handled here first.
        if (StringUtils.isNull(url)) {
            return;
        }
        if (url.startsWith("http")) {
            ARouterUtils.INSTANCE.filterRouter(getActivity(), url);
        } else {
            if (url.indexOf("open_xf_estate_video") >= 0) {
                // 点击分享项目
                try {
                    // The videoId comes from the url's query, but projectId comes from this
                    // fragment. If videoId is missing or not a number, the exception is swallowed
                    // and nothing opens; the method returns in both cases.
                    Uri uri = Uri.parse(url);
                    ARouter.getInstance()
                            .build("/project/page/house_video_detail")
                            .withInt("videoId", Integer.parseInt(uri.getQueryParameter("videoId")))
                            .withLong("projectId", projectId)
                            .navigation();
                } catch (Exception e) {
                }
                return;
            } else if (url.indexOf("fdd-im://open_h5?url=") >= 0) {
                // The scheme prefix is removed, so the embedded address after "url=" is what
                // reaches filterRouter.
                url = url.replace("fdd-im://open_h5?url=", "");
            } else if (url.indexOf("open_xf_report_detail") >= 0) {
                // The patterns contain no regex metacharacters, so replaceAll acts as a plain
                // replace: "open_xf_report_detail?bCustomerId=7" becomes
                // "customer_detail?customerId=7".
                url = url.replaceAll("open_xf_report_detail", "customer_detail").replaceAll("bCustomerId", "customerId");
            }

            ARouterUtils.INSTANCE.filterRouter(getActivity(), url);

        }


    }


    //    对输入面板更多面板的响应
    @Override
    public void onInputLayout(int type) {
        // Each input-panel type from 1 to 5 logs one analytics event tagged with the group id.
        // Type 2 also sets TencentIMUtil's can-login-out flag to false. Other types are ignored.
        switch (type) {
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
     * mChatLayoutHelper must already exist, so this can only be called after initImViews. Tapping
     * the extra content dials the given mobile number.
     */
    private void setNoticeLayout(String title, final String mobile, String btnTxt, boolean isComServer) {
        mChatLayoutHelper.noticeLayout.alwaysShow(isComServer);
        mChatLayoutHelper.noticeLayout.getContent().setText(title);
        mChatLayoutHelper.noticeLayout.getContentExtra().setText(mobile);
        mChatLayoutHelper.noticeLayout.getStatus().setText(btnTxt);
        mChatLayoutHelper.noticeLayout.getContentExtra().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AndroidUtils.call(getActivity(), mobile);
            }
        });
    }


    @Override
    public void onDestroyView() {
        // Unregistering before super matches the registration in onViewCreated, so a recreated
        // view registers exactly once more.
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void forceOfflineEvent(IMForceOfflineEvent event) {
        // Delivered on the main thread; a forced offline opens the offline page through the
        // router.
        ARouter.getInstance()
                .build("/common/page/im_offline")
                .navigation();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void tIMFriendshipEvent(TIMFriendshipEvent event) {
        // A friendship change reloads both the shortcuts and the member list.
        refeshData();
    }


    @Override
    public void onAlbumCallBack() {
        if (getActivity() instanceof TimChatActivity) {
            ImagePickerHelper imagePickerHelper = ((TimChatActivity) getActivity()).getImagePickerHelper();
            if (imagePickerHelper != null) {
                // The album picker allows at most 9 images and does nothing unless the host is a
                // TimChatActivity with a picker helper.
                imagePickerHelper.startMultiChoiceImage(getActivity(), 9, false);
            }
        }
    }

    @Override
    public void onCameraCallBack() {
        if (getActivity() instanceof TimChatActivity) {
            ImagePickerHelper imagePickerHelper = ((TimChatActivity) getActivity()).getImagePickerHelper();
            if (imagePickerHelper != null) {
                imagePickerHelper.startCamera(getActivity());
            }
        }
    }


    /**
     * 图片选择后返回
     *
     * @param imageMedias
     */
    @Override
    public void handleResult(List<ImageMedia> imageMedias) {
        // The keyboard is hidden first. Then each picked image becomes its own image message built
        // from its file path, sent in list order. An empty list only hides the keyboard, and
        // without a message handler no image is sent.
        mChatLayout.getInputLayout().hideSoftInput();
        for (ImageMedia imageMedia : imageMedias) {
            MessageInfo info = MessageInfoUtil.buildImageMessage(Uri.fromFile(new File(imageMedia.path)), true);
            if (mChatLayout.getInputLayout().mMessageHandler != null){
                mChatLayout.getInputLayout().mMessageHandler.sendMessage(info);
            }
        }


    }

    private void call() {
        if (mTimAccountInfos != null) {
            // Nothing happens before the member list arrives. With exactly one member, the dialog
            // shows their role, name and phone formatted by zpPhone, and dialing uses the raw
            // number. Any other size, including an empty list, opens AccountDialog with the whole
            // list and the group id, although the title-bar button is only shown for non-empty
            // lists.
            if (mTimAccountInfos.size() == 1) {
                new ConfirmDialog.Builder(getActivity())
                        .setTitle(mTimAccountInfos.get(0).getFddRole())
                        .setSubmitText("拨打")
                        .setContent(mTimAccountInfos.get(0).getName() + "： " + StringUtils.zpPhone(mTimAccountInfos.get(0).getPhoneNumber()))
                        .setOnConfirmListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                AndroidUtils.call(getActivity(), mTimAccountInfos.get(0).getPhoneNumber());
                            }
                        }).create()
                        .show(getActivity().getSupportFragmentManager(), "delImg");
            } else {
                new AccountDialog.Builder(getActivity())
                        .setTimAccountInfo(mTimAccountInfos)
                        .setGroupId(mChatInfo.getId())
                        .create().show(getActivity().getSupportFragmentManager(), "imImg");
            }
        }


    }
}
