/*
 * Binds one chat message row: which side the avatar sits on, the sender name, the send-progress
 * and failure indicators, the read marks, and the order of the content frame, then hands the
 * message body to a subclass through layoutVariableViews. Avatars and names come from the SDK's
 * cached profile when it has what is needed, otherwise from an asynchronous profile request whose
 * callback updates the views later. Because a holder is reused for other rows, boundSender records
 * which sender the holder currently shows, and callbacks for the other party are dropped if the
 * holder has since been rebound. Every visibility and listener is set again on each bind, so
 * nothing from a previous row carries over.
 */
package com.quavanor.mobile.tim.ui.module.chat.layout.message.holder;

import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.ImageViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.quavanor.mobile.tim.R;
import com.quavanor.mobile.tim.ui.TUIKit;
import com.quavanor.mobile.tim.ui.component.TimCircleImageView;
import com.quavanor.mobile.tim.ui.module.message.MessageInfo;
import com.prinonia.tim.utils.FormatUtils;
import com.quavanor.mobile.tim.ui.utils.TUIKitLog;
import com.tencent.imsdk.TIMFriendshipManager;
import com.tencent.imsdk.TIMUserProfile;
import com.tencent.imsdk.TIMValueCallBack;

import java.util.ArrayList;
import java.util.List;

/**
 * 聊天内容展示view，上面是用户头像、用户昵称、下面是聊天内容区（继承自MessageEmptyHolder）
 */
public abstract class MessageContentHolder extends MessageEmptyHolder {

    /**
     * 左边用户头像
     */
    public TimCircleImageView leftUserIcon;
    /**
     * 左边头像文字
     */
    public TextView leftUserIconText;
    /**
     * 右边头像
     */
    public TimCircleImageView rightUserIcon;
    /**
     * 右边头像文字
     */
    public TextView rightUserIconText;
    /**
     * 头像名称
     */
    public TextView usernameText;
    /**
     * 内容区容器
     */
    public LinearLayout msgContentLinear;
    /**
     * 异常时的错误图
     */
    public ImageView statusImage;
    /**
     * loading框
     */
    public ProgressBar sendingProgress;
    /**
     * 已读文字显示提示
     */
    public TextView isReadText;

    /**
     * Containers around the left and right avatar views; each is hidden or shown together with the
     * avatar it wraps.
     */
    private RelativeLayout left_user_icon;
    private RelativeLayout right_user_icon;
    /**
     * 语音已读显示未读/已读不需要文字提示，这里显示红点
     */
    public TextView isReadAudio;

    /**
     * Sender of the message currently bound, or null when the row is the user's own message; async
     * profile callbacks compare against it so a late answer cannot overwrite a row that now
     * belongs to someone else.
     */
    private String boundSender;

    /**
     * Looks up every child view once by id; findViewById returns null for an id the inflated
     * layout lacks, which would fail later when layoutViews touches that view.
     */
    public MessageContentHolder(View itemView) {
        super(itemView);
        rootView = itemView;
        leftUserIcon = itemView.findViewById(R.id.left_user_icon_view);
        rightUserIcon = itemView.findViewById(R.id.right_user_icon_view);
        usernameText = itemView.findViewById(R.id.user_name_tv);
        msgContentLinear = itemView.findViewById(R.id.msg_content_ll);
        statusImage = itemView.findViewById(R.id.message_status_iv);
        sendingProgress = itemView.findViewById(R.id.message_sending_pb);
        isReadText = itemView.findViewById(R.id.is_read_tv);
        leftUserIconText = itemView.findViewById(R.id.left_user_icon_text);
        rightUserIconText = itemView.findViewById(R.id.right_user_icon_text);
        left_user_icon = itemView.findViewById(R.id.left_user_icon);
        right_user_icon = itemView.findViewById(R.id.right_user_icon);
        isReadAudio = itemView.findViewById(R.id.is_read_audio);
    }

    /**
     * 获取对方用户信息，获取后设置头像和名称
     */
    private void getUsersProfile(final String mId, final TextView usernameText, final TextView userIconText, final TimCircleImageView userIcon) {
        // The SDK call takes a list of ids; a single-element list is sent and exactly one profile
        // is expected back.
        List<String> list = new ArrayList<>();
        list.add(mId);
        //通过SDK拉取用户资料
        TIMFriendshipManager.getInstance().getUsersProfile(list, true, new TIMValueCallBack<List<TIMUserProfile>>() {
            @Override
            public void onError(int i, String s) {
                // mId.equals(null) is false, so a holder rebound to an own message (boundSender
                // null) also ignores the reply; otherwise the fallback name and initials are drawn
                // from the sender id alone.
                if (!mId.equals(boundSender)) {
                    return;
                }
                setHeadIconAndName(mId, null);
            }

            @Override
            public void onSuccess(List<TIMUserProfile> timUserProfiles) {
                // An empty or multi-entry result applies the same fallbacks as a failure.
                if (!mId.equals(boundSender)) {
                    return;
                }
                if (timUserProfiles == null || timUserProfiles.size() != 1) {
                    setHeadIconAndName(mId, null);
                    return;
                }
                // Exactly one profile came back for the still-bound sender, so its nickname and
                // face URL drive the left avatar and name.
                TIMUserProfile timUserProfile = timUserProfiles.get(0);
                setHeadIconAndName(mId, timUserProfile);
            }
        });
    }

    /**
     * Fetches the logged-in user's profile for the right-hand avatar; only called when the local
     * cache has no entry for that user.
     */
    private void getMyProfile(final String userId, final TextView userIconText, final TimCircleImageView userIcon) {
        List<String> list = new ArrayList<>();
        list.add(userId);

        //通过SDK拉取用户资料
        TIMFriendshipManager.getInstance().getUsersProfile(list, true, new TIMValueCallBack<List<TIMUserProfile>>() {
            @Override
            public void onError(int code, String desc) {
                // A failed request still updates the views: a null profile makes
                // setMyHeadIconAndName show the text placeholder instead of an image.
                TUIKitLog.e("", "loadUserProfile err code = " + code + ", desc = " + desc);
                setMyHeadIconAndName(null);
            }

            @Override
            public void onSuccess(List<TIMUserProfile> timUserProfiles) {
                // An empty or multi-entry result leaves the right avatar views as they were; only
                // onError forces the text placeholder.
                if (timUserProfiles == null || timUserProfiles.size() != 1) {
                    return;
                }

                TIMUserProfile timUserProfile = timUserProfiles.get(0);
                setMyHeadIconAndName(timUserProfile);
            }
        });
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public void layoutViews(final MessageInfo msg, final int position) {
        // The base class binds first; everything below only adjusts the avatar, status and content
        // views on top of it.
        super.layoutViews(msg, position);

        // Reset on every bind because only incoming voice messages turn the dot back on below; a
        // reused holder would otherwise keep a dot from an earlier row.
        isReadAudio.setVisibility(View.GONE);

        // 控制头像位置
        if (isSelf(msg)) {
            left_user_icon.setVisibility(View.GONE);
            leftUserIcon.setVisibility(View.GONE);
            right_user_icon.setVisibility(View.VISIBLE);
            rightUserIcon.setVisibility(View.VISIBLE);
        } else {
            right_user_icon.setVisibility(View.GONE);
            rightUserIcon.setVisibility(View.GONE);
            left_user_icon.setVisibility(View.VISIBLE);
            leftUserIcon.setVisibility(View.VISIBLE);
        }

        //显示用户名（自己不显示，他人仅群聊显示）
        if (isSelf(msg)) {//自己
            usernameText.setVisibility(View.GONE);
            // Own messages never show a name, so this branch always applies a top margin of 6
            // pixels to the content container.
            if (usernameText.getVisibility() == View.GONE) {
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) msgContentLinear.getLayoutParams();
                layoutParams.topMargin = 6;
                msgContentLinear.setLayoutParams(layoutParams);
            }
        } else {//他人
            if (msg.isGroup()) {
                usernameText.setVisibility(View.VISIBLE);
            } else {
                usernameText.setVisibility(View.GONE);
            }
            // For incoming rows the margin is 17 pixels only when the name is hidden (one-to-one
            // chat); a group row with a visible name keeps whatever top margin the container
            // already had.
            if (usernameText.getVisibility() == View.GONE) {
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) msgContentLinear.getLayoutParams();
                layoutParams.topMargin = 17;
                msgContentLinear.setLayoutParams(layoutParams);
            }
        }

        //设置头像
        boundSender = isSelf(msg) ? null : msg.getTIMMessage().getSender();
        if (isSelf(msg)) {//自己（用户信息没获取到时先拉取，获取后设置头像信息）
            TIMUserProfile timUserProfile = TIMFriendshipManager.getInstance().queryUserProfile(TUIKit.getCurrentLoginUser());
            if (timUserProfile == null) {
                getMyProfile(TUIKit.getCurrentLoginUser(), rightUserIconText, rightUserIcon);
            } else {
                setMyHeadIconAndName(timUserProfile);
            }
        } else {//他人（缓存中缺少昵称或头像时重新拉取）
            TIMUserProfile profile = TIMFriendshipManager.getInstance().queryUserProfile(msg.getTIMMessage().getSender());
            // A cached profile is used only if it has both a nickname and a face URL; missing
            // either one triggers a network fetch so the row can fill in the gap.
            if (profile == null || TextUtils.isEmpty(profile.getNickName()) || TextUtils.isEmpty(profile.getFaceUrl())) {
                getUsersProfile(msg.getTIMMessage().getSender(), usernameText, leftUserIconText, leftUserIcon);
            } else {
                setHeadIconAndName(msg.getTIMMessage().getSender(), profile);
            }
        }

        //状态为1或4时显示loading
        if (msg.getStatus() == 1 || msg.getStatus() == 4) {
            sendingProgress.setVisibility(View.VISIBLE);
        } else {
            sendingProgress.setVisibility(View.GONE);
        }

        //发送方设置背景
        if (isSelf(msg)) {
            msgContentFrame.setBackgroundResource(R.drawable.right_message_bg);
        } else {
            msgContentFrame.setBackgroundResource(R.drawable.left_message_bg);
        }

        //长按监听
        if (onItemClickListener != null) {
            // Listeners capture this bind's msg and position, and reassigning them on each bind
            // replaces those of the previous row; they are attached only when a listener exists at
            // bind time.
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
                    onItemClickListener.onUserIconClick(v, position, msg);
                }
            });

            rightUserIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClickListener.onUserIconClick(v, position, msg);
                }
            });
        }

        // Attached unconditionally, but the listener is checked when the tap happens, so a
        // listener set after binding still receives the resend request.
        statusImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onReSendMessage(msgContentFrame, position, msg);
                }
            }
        });

        //发送失败（状态3），显示警告
        if (msg.getStatus() == 3) {
            statusImage.setVisibility(View.VISIBLE);
            // For a failed send, a plain tap on the content does the same as a long press, passing
            // the content frame as the view.
            msgContentFrame.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onMessageLongClick(msgContentFrame, position, msg);
                    }
                }
            });
        } else {
            // Cleared explicitly so a holder that previously showed a failed message does not keep
            // the tap handler.
            msgContentFrame.setOnClickListener(null);
            statusImage.setVisibility(View.GONE);
        }

        //移除后重新添加内容区，自己放在后，他人放在前
        if (isSelf(msg)) {
            // The frame is removed before re-adding because addView throws if the child already
            // has a parent; appending puts own content last in the container, while index 0 puts
            // incoming content first.
            msgContentLinear.removeView(msgContentFrame);
            msgContentLinear.addView(msgContentFrame);
        } else {
            msgContentLinear.removeView(msgContentFrame);
            msgContentLinear.addView(msgContentFrame, 0);
        }

        // 显示是否已读，群聊和发送失败不显示
        if (isSelf(msg)) {
            if (msg.isGroup() || msg.getStatus() == 3) {
                isReadText.setVisibility(View.GONE);
            } else {
                isReadText.setVisibility(View.VISIBLE);
                // 是否已读
                if (msg.getTIMMessage().isPeerReaded() || msg.getTIMMessage().getCustomInt() == 1) {
                    isReadText.setText("已读");
                } else {
                    isReadText.setText("未读");
                }
            }
        } else {
            isReadText.setVisibility(View.GONE);
            if (msg.getMsgType() == 48) {//语音未读显示红点
                // The red dot hides once the custom int is 2 or the peer-read flag is set; other
                // message types never touch the dot after the reset above.
                if (msg.getTIMMessage().getCustomInt() == 2 || msg.getTIMMessage().isPeerReaded()) {
                    isReadAudio.setVisibility(View.GONE);
                } else {
                    isReadAudio.setVisibility(View.VISIBLE);
                }
            }
        }

        // Called last so subclasses work with avatars, status views and frame order already
        // settled, and may still override any of them.
        layoutVariableViews(msg, position);
    }

    //设置自己的头像
    private void setMyHeadIconAndName(TIMUserProfile timUserProfile) {
        if (timUserProfile == null) {
            rightUserIconText.setText("我");
            rightUserIconText.setVisibility(View.VISIBLE);
            rightUserIcon.setVisibility(View.GONE);
            return;
        } else {
            if (!TextUtils.isEmpty(timUserProfile.getFaceUrl())) {
                rightUserIconText.setVisibility(View.GONE);
                rightUserIcon.setVisibility(View.VISIBLE);
                // Loads through the application context, so the request is not bound to an
                // activity's lifecycle.
                Glide.with(TUIKit.getAppContext())
                        .load(timUserProfile.getFaceUrl())
                        .apply(new RequestOptions())
                        .into(new ImageViewTarget<Drawable>(rightUserIcon) {
                            @Override
                            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                                // Calling super first keeps Glide's target bookkeeping; the
                                // drawable is then set directly because setResource below is left
                                // empty.
                                super.onResourceReady(resource, transition);
                                rightUserIcon.setImageDrawable(resource);
                            }

                            @Override
                            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                super.onLoadFailed(errorDrawable);
                                rightUserIconText.setText("我");
                                rightUserIconText.setVisibility(View.VISIBLE);
                                rightUserIcon.setVisibility(View.GONE);
                            }

                            // Left empty so the base target does not set the image itself; the
                            // image is set only in onResourceReady.
                            @Override
                            protected void setResource(@Nullable Drawable resource) {

                            }
                        });
            } else {
                rightUserIconText.setText("我");
                rightUserIconText.setVisibility(View.VISIBLE);
                rightUserIcon.setVisibility(View.GONE);
            }
        }
    }

    //头像与名称
    private void setHeadIconAndName(String sender, TIMUserProfile timUserProfile) {
        // The configured one-to-one nickname always wins over the profile nickname; without it the
        // name is built from the sender id and the profile nickname, or an empty string when there
        // is no profile.
        if (timUserProfile == null) {
            if (!TextUtils.isEmpty(properties.getmC2cNickname())) {
                usernameText.setText(properties.getmC2cNickname());
            } else {
                usernameText.setText(FormatUtils.getUserNameImRole(sender, ""));
            }

            // In this no-profile branch a configured avatar of 0 still counts, since the test is
            // greater than -1; the branches below require a value above 0.
            if (properties.getAvatar() > -1) {
                leftUserIcon.setImageResource(properties.getAvatar());
                leftUserIconText.setVisibility(View.GONE);
                leftUserIcon.setVisibility(View.VISIBLE);
            } else {
                // Initials are derived from the name text set just above, so the name must be
                // written before the avatar fallback runs.
                leftUserIconText.setText(FormatUtils.getFormatUserName(usernameText.getText().toString()));
                leftUserIconText.setVisibility(View.VISIBLE);
                leftUserIcon.setVisibility(View.GONE);
            }
        } else {
            if (!TextUtils.isEmpty(properties.getmC2cNickname())) {
                usernameText.setText(properties.getmC2cNickname());
            } else {
                usernameText.setText(FormatUtils.getUserNameImRole(sender, timUserProfile.getNickName()));
            }

            if (!TextUtils.isEmpty(timUserProfile.getFaceUrl())) {
                leftUserIconText.setVisibility(View.GONE);
                leftUserIcon.setVisibility(View.VISIBLE);
                // The built-in left avatar serves as placeholder and error image unless a
                // configured avatar above 0 exists; for example, a configured value of 0 leaves
                // this default in place.
                int avatar = R.drawable.chat_left;
                if (properties.getAvatar() > 0) {
                    avatar = properties.getAvatar();
                }
                Glide.with(TUIKit.getAppContext())
                        .load(timUserProfile.getFaceUrl())
                        .apply(new RequestOptions().placeholder(avatar).error(avatar))
                        .into(new ImageViewTarget<Drawable>(leftUserIcon) {
                            @Override
                            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                                super.onResourceReady(resource, transition);
                                leftUserIcon.setImageDrawable(resource);
                            }

                            @Override
                            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                // On a failed load, a configured avatar is shown as a fixed image;
                                // without one the row falls back to initials drawn from the
                                // displayed name.
                                super.onLoadFailed(errorDrawable);
                                if (properties.getAvatar() > 0) {
                                    leftUserIcon.setImageResource(properties.getAvatar());
                                    leftUserIconText.setVisibility(View.GONE);
                                    leftUserIcon.setVisibility(View.VISIBLE);
                                } else {
                                    leftUserIconText.setText(FormatUtils.getFormatUserName(usernameText.getText().toString()));
                                    leftUserIconText.setVisibility(View.VISIBLE);
                                    leftUserIcon.setVisibility(View.GONE);
                                }
                            }

                            @Override
                            protected void setResource(@Nullable Drawable resource) {

                            }
                        });
            } else {
                // The profile exists but has no face URL, so the same fallback as a failed load is
                // applied without making a request.
                if (properties.getAvatar() > 0) {
                    leftUserIcon.setImageResource(properties.getAvatar());
                    leftUserIconText.setVisibility(View.GONE);
                    leftUserIcon.setVisibility(View.VISIBLE);
                } else {
                    leftUserIconText.setText(FormatUtils.getFormatUserName(usernameText.getText().toString()));
                    leftUserIconText.setVisibility(View.VISIBLE);
                    leftUserIcon.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * A message counts as the user's own if the message says so, or if its non-empty sender id
     * equals the logged-in user; the emptiness check keeps an empty sender from ever matching.
     */
    private boolean isSelf(MessageInfo msg) {
        return msg.isSelf() || (!TextUtils.isEmpty(msg.getFromUser()) && msg.getFromUser().equals(TUIKit.getCurrentLoginUser()));
    }

    /**
     * Subclasses fill msgContentFrame with the body of their message type; it runs at the end of
     * every layoutViews call.
     */
    public abstract void layoutVariableViews(MessageInfo msg, int position);

}
