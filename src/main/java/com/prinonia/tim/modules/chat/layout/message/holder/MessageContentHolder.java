/*
 * Binds the shared frame of a chat message row: avatars, sender name, bubble background, the
 * sending and failed states, read markers and the row width. The body of the message is left to a
 * subclass. The constructor looks up every view once, and layoutViews runs on each bind, resets
 * those views for the incoming MessageInfo, then calls layoutVariableViews last. Profile data
 * comes from the IM SDK's local cache when it is complete, otherwise from an asynchronous fetch
 * whose callbacks write into the same views. mProfileSender holds the sender of the latest bind,
 * so a late reply for an earlier message is dropped once the holder has been reused.
 */
package com.prinonia.tim.modules.chat.layout.message.holder;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.prinonia.tim.FddTimUtil;
import com.prinonia.tim.R;
import com.prinonia.tim.component.TimCircleImageView;
import com.prinonia.tim.modules.message.MessageInfo;
import com.prinonia.tim.utils.FormatUtils;
import com.prinonia.tim.utils.TUIKitLog;
import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMElemType;
import com.tencent.imsdk.TIMFriendshipManager;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMUserProfile;
import com.tencent.imsdk.TIMValueCallBack;

import java.util.ArrayList;
import java.util.List;

/**
 * Subclasses inherit the common row setup and implement only layoutVariableViews for their own
 * content.
 */
public abstract class MessageContentHolder extends MessageEmptyHolder {

    public TimCircleImageView leftUserIcon;
    public TimCircleImageView rightUserIcon;
    public TextView usernameText;

    public LinearLayout msgContentLinear;
    public ImageView statusImage;
    public ProgressBar sendingProgress;
    public TextView isReadText,isReadAudio;
    public TextView leftUserIconText;
    public TextView rightUserIconText;
    private RelativeLayout left_user_icon,right_user_icon;
    /**
     * Sender ID of the message most recently bound; getUsersProfile callbacks compare against it
     * before touching any view.
     */
    private String mProfileSender;

    /**
     * rootView and msgContentFrame come from the parent holder; all lookups here are by ID in the
     * inflated row, so each layout used with this holder must contain these IDs.
     */
    public MessageContentHolder(View itemView) {
        super(itemView);
        rootView = itemView;
        leftUserIcon = rootView.findViewById(R.id.left_user_icon_view);
        rightUserIcon = rootView.findViewById(R.id.right_user_icon_view);
        usernameText = rootView.findViewById(R.id.user_name_tv);

        msgContentLinear = rootView.findViewById(R.id.msg_content_ll);
        statusImage =  rootView.findViewById(R.id.message_status_iv);
        sendingProgress =  rootView.findViewById(R.id.message_sending_pb);
        isReadText = rootView.findViewById(R.id.is_read_tv);
        leftUserIconText = rootView.findViewById(R.id.left_user_icon_text);
        rightUserIconText = rootView.findViewById(R.id.right_user_icon_text);
        left_user_icon = rootView.findViewById(R.id.left_user_icon);
        right_user_icon = rootView.findViewById(R.id.right_user_icon);
        isReadAudio = rootView.findViewById(R.id.is_read_audio);
    }

    /**
     * Fetches one sender's profile from the server (the true flag) and fills the name and left
     * avatar. leftUserIconText is passed in but not read.
     */
    private void getUsersProfile(final String mId, final TextView usernameText,
                                 final TextView leftUserIconText,
                                 final TimCircleImageView leftUserIcon
    ) {
        List<String> list = new ArrayList<String>();
        list.add(mId);
        TIMFriendshipManager.getInstance().getUsersProfile(list,true,new TIMValueCallBack<List<TIMUserProfile>>() {
            @Override
            public void onError(int i, String s) {
                // On failure the name falls back to the sender ID with an empty nickname, but only
                // if this holder still shows that sender.
                if (!mId.equals(mProfileSender)) {
                    return;
                }
                usernameText.setText(FormatUtils.getUserNameImRole(mId, ""));
            }

            @Override
            public void onSuccess(List<TIMUserProfile> timUserProfiles) {
                // Exactly one profile is expected for the one requested ID; any other count, or a
                // holder rebound to another sender, leaves the views untouched.
                if (null == timUserProfiles || timUserProfiles.size() != 1 || !mId.equals(mProfileSender)) {
                    return;
                }
                TIMUserProfile usersInfo = timUserProfiles.get(0);
                usernameText.setText(FormatUtils.getUserNameImRole(mId,usersInfo.getNickName()));
                String IconUrl = usersInfo.getFaceUrl();
                // With an empty face URL the left avatar keeps whatever layoutViews set, which is
                // the default avatar drawable.
                if (!TextUtils.isEmpty(IconUrl)) {
                    leftUserIcon.setVisibility(View.VISIBLE);
                    RequestOptions options = new RequestOptions();
                    options.placeholder(R.drawable.cm_ic_default_avatar).error(R.drawable.cm_ic_default_avatar);
                    Glide.with(FddTimUtil.getInstance().getAppContext()).load(IconUrl).apply(options).into(leftUserIcon);
                }
            }
        });

    }

    /**
     * Fetches the logged-in user's profile for the right avatar; unlike getUsersProfile it does
     * not check mProfileSender before writing into the views.
     */
    private void getMyProfile(final String userId,final TextView rightUserIconText,final TimCircleImageView rightUserIcon) {
        List<String> list = new ArrayList<String>();
        list.add(userId);
        TIMFriendshipManager.getInstance().getUsersProfile(list,true,new TIMValueCallBack<List<TIMUserProfile>>() {
            @Override
            public void onError(int i, String s) {
                TUIKitLog.e("","loadUserProfile err code = " + i + ", desc = " + s);
            }

            @Override
            public void onSuccess(List<TIMUserProfile> timUserProfiles) {
                if (null == timUserProfiles || timUserProfiles.size() != 1) {
                    return;
                }
                TIMUserProfile usersInfo = timUserProfiles.get(0);
                String IconUrl = usersInfo.getFaceUrl();
                // Both branches make the avatar visible; only a non-empty URL triggers a Glide
                // load, with the default avatar as placeholder and error image.
                if (!TextUtils.isEmpty(IconUrl)) {
                    rightUserIcon.setVisibility(View.VISIBLE);
                    RequestOptions options = new RequestOptions();
                    options.placeholder(R.drawable.cm_ic_default_avatar).error(R.drawable.cm_ic_default_avatar);
                    Glide.with(FddTimUtil.getInstance().getAppContext()).load(IconUrl).apply(options).into(rightUserIcon);
                } else {
                    rightUserIcon.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Runs on every bind of a recycled row, so each view state below is set explicitly in both
     * branches rather than left from the previous message.
     */
    @SuppressLint("WrongConstant")
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public void layoutViews(final MessageInfo msg, final int position) {
        super.layoutViews(msg, position);
        Log.e("xsafax: ", position + " msg " + msg.toString() + " end ");
        isReadAudio.setVisibility(View.GONE);
        // Self messages show only the right avatar container, others only the left one; the inner
        // icons follow the same split.
        if (msg.isSelf() == true) {
            left_user_icon.setVisibility(View.GONE);
            right_user_icon.setVisibility(View.VISIBLE);
            leftUserIcon.setVisibility(View.GONE);
            rightUserIcon.setVisibility(View.VISIBLE);
        } else {
            left_user_icon.setVisibility(View.VISIBLE);
            right_user_icon.setVisibility(View.GONE);
            leftUserIcon.setVisibility(View.VISIBLE);
            rightUserIcon.setVisibility(View.GONE);
        }
        //设置头像大小
        if (properties.getAvatarSize() != null && properties.getAvatarSize().length == 2) {
            // Applied only when the size array has exactly two entries, used as width then height
            // for both avatars, e.g. {96, 96} makes each icon 96 by 96 pixels.
            ViewGroup.LayoutParams leftAvatarParams = leftUserIcon.getLayoutParams();
            leftAvatarParams.width = properties.getAvatarSize()[0];
            leftAvatarParams.height = properties.getAvatarSize()[1];
            leftUserIcon.setLayoutParams(leftAvatarParams);
            ViewGroup.LayoutParams rightAvatarParams = rightUserIcon.getLayoutParams();
            rightAvatarParams.width = properties.getAvatarSize()[0];
            rightAvatarParams.height = properties.getAvatarSize()[1];
            rightUserIcon.setLayoutParams(rightAvatarParams);
        }

        if (msg.isSelf()) {
            // A zero setting counts as unset: self messages then hide the name, otherwise the
            // value is passed to setVisibility as given.
            if (properties.getRightNameVisibility() == 0){
                usernameText.setVisibility(View.GONE);
            } else {
                usernameText.setVisibility(properties.getRightNameVisibility());
            }
            // Without a name row the bubble moves up with a top margin of 6 raw pixels; the left
            // side uses 17.
            if (usernameText.getVisibility() == View.GONE){
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) msgContentLinear.getLayoutParams();
                params.topMargin = 6;
                msgContentLinear.setLayoutParams(params);
            }
        } else {
            //不是self
            if (properties.getLeftNameVisibility() == 0){
                // With no left setting, names show in group chats and are hidden in one-to-one
                // chats.
                if (msg.isGroup()){
                    usernameText.setVisibility(View.VISIBLE);
                } else {
                    usernameText.setVisibility(View.GONE);
                }
            } else {
                usernameText.setVisibility(properties.getLeftNameVisibility());
            }
            if (usernameText.getVisibility() == View.GONE){
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) msgContentLinear.getLayoutParams();
                params.topMargin = 17;
                msgContentLinear.setLayoutParams(params);
            }
        }
        // Zero colour or size means unset and leaves the layout's own styling in place.
        if (properties.getNameFontColor() != 0) {
            usernameText.setTextColor(properties.getNameFontColor());
        }
        if (properties.getNameFontSize() != 0) {
            usernameText.setTextSize(properties.getNameFontSize());
        }
        // Recorded before any fetch starts so callbacks from getUsersProfile can tell whether this
        // holder still shows the same sender.
        mProfileSender = msg.getTIMMessage().getSender();
        TIMUserProfile listTIMUserProfile = TIMFriendshipManager.getInstance().queryUserProfile(msg.getTIMMessage().getSender());
        // The cached profile is used only when both nickname and face URL are present; otherwise
        // the slower server fetch below runs.
        if (null != listTIMUserProfile && !TextUtils.isEmpty(listTIMUserProfile.getNickName()) &&
                !TextUtils.isEmpty(listTIMUserProfile.getFaceUrl())) {
            usernameText.setText(FormatUtils.getUserNameImRole(msg.getTIMMessage().getSender(),!TextUtils.isEmpty(listTIMUserProfile.getNickName()) ? listTIMUserProfile.getNickName() : msg.getFromUser()));
            String IconUrl = listTIMUserProfile.getFaceUrl();
            // Self messages never load into the left avatar, which is hidden for them anyway.
            if (!TextUtils.isEmpty(IconUrl) && msg.isSelf() == false) {
                leftUserIcon.setVisibility(View.VISIBLE);
                RequestOptions options = new RequestOptions();
                options.placeholder(R.drawable.cm_ic_default_avatar).error(R.drawable.cm_ic_default_avatar);
                Glide.with(FddTimUtil.getInstance().getAppContext()).load(IconUrl).apply(options).into(leftUserIcon);
            } else {
                String text = usernameText.getText().toString();
                if (!TextUtils.isEmpty(text)) {
                }
            }
        } else {
            usernameText.setText(FormatUtils.getUserNameImRole(msg.getTIMMessage().getSender(), ""));
            // Cancels any Glide request still aimed at this recycled view so an older sender's
            // avatar cannot land after the default is set.
            Glide.with(FddTimUtil.getInstance().getAppContext()).clear(leftUserIcon);
            leftUserIcon.setImageResource(R.drawable.cm_ic_default_avatar);
            getUsersProfile(msg.getTIMMessage().getSender(), usernameText, leftUserIconText,leftUserIcon);
        }
        // The right avatar is refreshed from the cache or, when the cache has no entry for the
        // logged-in user, fetched by getMyProfile.
        TIMUserProfile rightTIMUserProfile =  TIMFriendshipManager.getInstance().queryUserProfile(TIMManager.getInstance().getLoginUser());
        if (rightTIMUserProfile == null && msg.isSelf()){
            getMyProfile(TIMManager.getInstance().getLoginUser(),rightUserIconText, rightUserIcon);
        }
        if (rightTIMUserProfile != null && msg.isSelf()){
            if (!TextUtils.isEmpty(rightTIMUserProfile.getFaceUrl())){
                rightUserIcon.setVisibility(View.VISIBLE);
                RequestOptions options = new RequestOptions();
                // This path uses chat_right as placeholder and error image, while getMyProfile
                // uses the default avatar.
                options.placeholder(R.drawable.chat_right).error(R.drawable.chat_right);
                Glide.with(FddTimUtil.getInstance().getAppContext()).load(rightTIMUserProfile.getFaceUrl()).apply(options).into(rightUserIcon);
            } else {
                rightUserIcon.setVisibility(View.VISIBLE);
            }
        }

        // status 1 and 4 show the sending progress
        if (msg.getStatus() == 1 || msg.getStatus() == 4) {
            sendingProgress.setVisibility(View.VISIBLE);
        } else {
            sendingProgress.setVisibility(View.GONE);
        }
        // A bubble drawable from properties overrides the built-in right or left background.
        if(msg.isSelf()){
            if(properties.getRightBubble() != null){
                msgContentFrame.setBackground(properties.getRightBubble());
            } else{
                msgContentFrame.setBackgroundResource(R.drawable.right_message_bg);
            }
        }else{
            if(properties.getLeftBubble() != null){
                msgContentFrame.setBackground(properties.getLeftBubble());
            } else{
                msgContentFrame.setBackgroundResource(R.drawable.left_message_bg);
            }
        }

        // These listeners are attached only if a listener exists at bind time, and each lambda
        // captures this bind's position and msg.
        if(onItemClickListener != null){
            msgContentFrame.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    onItemClickListener.onMessageLongClick(v, position, msg);
                    return true;
                }
            });

            leftUserIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClickListener.onUserIconClick(v,position, msg);
                }
            });
            rightUserIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClickListener.onUserIconClick(v,position, msg);
                }
            });
        }

        // The resend click checks onItemClickListener when tapped, so it is safe to attach even
        // while no listener is set.
        statusImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != onItemClickListener) {
                    onItemClickListener.onReSendMessage(msgContentFrame, position, msg);
                }
            }
        });

        // status 3: sending failed
        if(msg.getStatus() == 3){
            statusImage.setVisibility(View.VISIBLE);
            // A plain tap on a failed message opens the same long-click menu; other statuses clear
            // the frame's click listener so a reused row does not keep it.
            msgContentFrame.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null != onItemClickListener){
                        onItemClickListener.onMessageLongClick(msgContentFrame,position,msg);
                    }
                }
            });
        }else{
            msgContentFrame.setOnClickListener(null);
            statusImage.setVisibility(View.GONE);
        }

        if(msg.isSelf()){
            // The frame is removed first because adding a view that still has a parent throws;
            // self messages place it last (right side), others at index 0 (left side).
            msgContentLinear.removeView(msgContentFrame);
            msgContentLinear.addView(msgContentFrame);
        }else{
            msgContentLinear.removeView(msgContentFrame);
            msgContentLinear.addView(msgContentFrame,0);
        }
        if (msg.isSelf()){
            if (msg.isGroup()){
                isReadText.setVisibility(View.GONE);
            }else {
                isReadText.setVisibility(View.VISIBLE);
                // A message counts as read when the SDK reports peer read or its custom int is 1;
                // the same flag for audio uses the value 2 below.
                if (msg.getTIMMessage().isPeerReaded() || msg.getTIMMessage().getCustomInt() == 1){
                    isReadText.setText("已读");
                }else {
                    isReadText.setText("未读");
                }
            }
        } else {
            isReadText.setVisibility(View.GONE);    
            // 48: audio message
            if (msg.getMsgType() == 48){
                // The audio marker shows until the message is peer read or flagged with custom int
                // 2.
                if( msg.getTIMMessage().getCustomInt() == 2 || msg.getTIMMessage().isPeerReaded()) {
                    // 红点
                    isReadAudio.setVisibility(View.GONE); 
                } else {
                    isReadAudio.setVisibility(View.VISIBLE);
                }
            }
        }

        if (!msg.isSelf()) {

            // Only the first element of an incoming message is inspected; a custom element gets
            // full-width treatment when its data matches either marker pair below.
            if (msg.getTIMMessage().getElement(0).getType() == TIMElemType.Custom) {

                TIMCustomElem timCustomElem = (TIMCustomElem) msg.getTIMMessage().getElement(0);
                // The custom data bytes are decoded with the platform default charset and matched
                // as plain substrings, not parsed.
                String item = new String(timCustomElem.getData());
                // Matching rows drop the avatar and name and stretch the frame to the full screen
                // width in pixels, with height wrapping its content.
                if ((item.contains(":108,")&&item.contains("电话"))|| (item.contains(":122,")&&item.contains("old_version_notice"))){
                    leftUserIcon.setVisibility(View.GONE);
                    usernameText.setVisibility(View.GONE);
                    LinearLayout.LayoutParams layoutParams2 = (LinearLayout.LayoutParams) msgContentFrame.getLayoutParams();

                    WindowManager wm = (WindowManager) msgContentFrame.getContext().getSystemService(Context.WINDOW_SERVICE);
                    int width = wm.getDefaultDisplay().getWidth();
                    layoutParams2.width = width;
                    layoutParams2.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    msgContentFrame.setLayoutParams(layoutParams2);
                } else {
                    // Every other case resets the frame to wrap content so a reused row does not
                    // keep the full width from an earlier bind.
                    LinearLayout.LayoutParams layoutParams2 = (LinearLayout.LayoutParams) msgContentFrame.getLayoutParams();
                    layoutParams2.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                    layoutParams2.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    msgContentFrame.setLayoutParams(layoutParams2);
                }
            } else {
                LinearLayout.LayoutParams layoutParams2 = (LinearLayout.LayoutParams) msgContentFrame.getLayoutParams();
                layoutParams2.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                layoutParams2.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                msgContentFrame.setLayoutParams(layoutParams2);
            }
        } else {
            LinearLayout.LayoutParams layoutParams2 = (LinearLayout.LayoutParams) msgContentFrame.getLayoutParams();
            layoutParams2.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            layoutParams2.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            msgContentFrame.setLayoutParams(layoutParams2);
        }

        // Called last so the subclass can override any layout set above for its own message type.
        layoutVariableViews(msg, position);
    }

    /**
     * Implemented by each message type to fill msgContentFrame with that message's body; it
     * receives the same msg and position as layoutViews.
     */
    public abstract void layoutVariableViews(MessageInfo msg, int position);


}
