/*
 * Fills observable fields for one conversation row from a TIMConversation. The adapter calls
 * setData with the row index and the conversation. It branches on group versus one-to-one type,
 * looks up the avatar and names through the group manager or the user profile lookup, and sets the
 * avatar, title, last-message preview, time and unread badge that the layout observes. mainColor
 * and mainColorDrawable are read from style settings once, when the object is built.
 */
package com.qualenor.mvvm.im.viewmodel

import android.graphics.drawable.GradientDrawable
import androidx.databinding.ObservableField
import com.quavanor.mobile.mvvmcomponent.viewmodel.BaseAdapterViewModel
import com.quavanor.mobile.tim.api.facade.TIMDelegate
import com.quavanor.mobile.utils.notEmpty
import com.prinonia.mobile.epc.utils.CustomizeStyleUtils
import com.prinonia.tim.utils.ChatInfoUtil
import com.tencent.imsdk.TIMConversation
import com.tencent.imsdk.TIMConversationType
import com.tencent.imsdk.TIMGroupManager

class ImMesssageVM : BaseAdapterViewModel<TIMConversation>() {

    var conversation: TIMConversation? = null
    var unreadCount: ObservableField<String> = ObservableField()
    var index: ObservableField<Int> = ObservableField()

    val conversationTime = ObservableField("")
    val conversationAvatar = ObservableField("")
    val conversationNickname = ObservableField("")
    val conversationLastMsg = ObservableField("")
    val isGroup = ObservableField(false)

    var mainColor = CustomizeStyleUtils.getDevelopSettingMainColor()
    /**
     * Transparent fill (color 0), a 1px stroke in the main color and a 2f corner radius.
     */
    var mainColorDrawable: GradientDrawable? = getDrawable(0, CustomizeStyleUtils.getDevelopSettingMainColor(), 1, 2f)

    fun getDrawable(solidColor: Int, strokeColor: Int, strokeWidth: Int, radius: Float): GradientDrawable? {
        return GradientDrawable().apply {
            setColor(solidColor)
            setStroke(strokeWidth, strokeColor)
            setCornerRadius(radius)
        }
    }

    override fun setData(index: Int, entity: TIMConversation?) {
        // A null conversation returns early and leaves every field holding its earlier values.
        if (entity == null) return
        this@ImMesssageVM.conversation = entity
        this.index.set(index)
        when (entity.type) {
            TIMConversationType.Group -> {
                isGroup.set(true)
                val groupDetailInfo = TIMGroupManager.getInstance().queryGroupInfo(entity.peer)
                conversationAvatar.set(groupDetailInfo?.faceUrl ?: "")
                // A conversation without a group name falls back to a fixed title.
                conversationNickname.set(entity.groupName ?: "经纪人")
                val lastMessageSender = TIMDelegate.Friendship.queryUserProfile(entity.lastMsg?.sender)
                val senderUserName = lastMessageSender?.nickName
                // A blank or missing nickname for the last sender becomes an empty string before
                // the preview is built.
                conversationLastMsg.set(ChatInfoUtil.getConversationLastMsgPreview(if (senderUserName.isNullOrBlank()) "" else senderUserName, entity))
            }
            else -> {
                conversationAvatar.set(TIMDelegate.Friendship.queryUserProfile(entity.peer)?.faceUrl ?: "")
                isGroup.set(false)
                val senderUserName = TIMDelegate.Friendship.queryUserProfile(entity.peer)?.nickName
                // The fallback title is used when the peer profile has no nickname. The preview
                // below reuses this title as the sender label.
                conversationNickname.set(if (senderUserName.notEmpty()) senderUserName!! else "客户")
                conversationLastMsg.set(ChatInfoUtil.getConversationLastMsgPreview(conversationNickname.get() ?: "", entity))
            }
        }
        // A conversation with no last message formats timestamp 0.
        conversationTime.set(ChatInfoUtil.formatConversationTime(entity.lastMsg?.timestamp()
                ?: 0L))
        // The badge text caps at 99+: 150 gives "99+", 5 gives "5", and 0 or less gives an empty
        // string.
        unreadCount.set(if (entity.unreadMessageNum > 99) "99+" else if (entity.unreadMessageNum > 0) "${entity.unreadMessageNum}" else "")
    }
}
