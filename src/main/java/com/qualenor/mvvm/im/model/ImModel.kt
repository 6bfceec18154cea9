/*
 * Wraps the IM backend calls and the local TIM conversation list. Most methods get the ImService
 * interface through getServiceV2, build one request from their arguments and hand it, with the
 * caller's LoadingObserver, to makeSubscribe from NetBaseService, so scheduling and result
 * delivery are decided there. Arguments go to the service either as they are or packed into
 * string-keyed HashMaps. The last two methods read conversations from TIMDelegate instead, doing
 * the work on the RxJava IO scheduler and delivering results on the Android main thread. No state
 * is kept between calls, so methods can be called in any order.
 */
package com.qualenor.mvvm.im.model

import com.qualenor.main.entity.TagResponse
import com.qualenor.main.entity.TimAccountInfo
import com.qualenor.main.entity.UserPhoneEntity
import com.qualenor.mvvm.im.entity.AttachmentMsgEntity
import com.qualenor.mvvm.im.entity.AttachmentRespone
import com.qualenor.mvvm.im.entity.CouponMsgEntity
import com.qualenor.mvvm.im.entity.GetPhoneEntity
import com.qualenor.mvvm.im.entity.GroupInviteEntity
import com.qualenor.mvvm.im.entity.NoticeMessageEntity
import com.qualenor.mvvm.im.entity.PhoneEntity
import com.qualenor.mvvm.im.entity.SystemMessageEntity
import com.qualenor.mvvm.im.entity.VideoMsgEntity
import com.qualenor.mvvm.im.service.ImService
import com.quavanor.mobile.entities.HouseVideoListItemVo
import com.quavanor.mobile.mvvmcomponent.network.LoadingObserver
import com.quavanor.mobile.tim.api.facade.TIMDelegate
import com.prinonia.mobile.epc.model.NetBaseService
import com.quavanor.mobile.tim.ui.base.business.BusinessInfo
import com.prinonia.tim.entity.ComposeConversationEntity
import com.tencent.imsdk.TIMConversation
import com.tencent.imsdk.TIMConversationType
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class ImModel : NetBaseService() {
    fun getGroupInvite(observer: LoadingObserver<List<GroupInviteEntity>>?) {
        makeSubscribe(
            getServiceV2(ImService::class.java).getGroupInvite(),
            observer
        )
    }

    fun querySystemMessage(observer: LoadingObserver<SystemMessageEntity>?) {
        makeSubscribe(
            getServiceV2(ImService::class.java).querySystemMessage(),
            observer
        )
    }

    fun queryNoticeMessage(
        pageNo: Int,
        pageSize: Int,
        observer: LoadingObserver<NoticeMessageEntity>?
    ) {
        // The paging values are sent under the keys "pageNo" and "pageSize". For example, pageNo 2
        // and pageSize 20 become {pageNo=2, pageSize=20}.
        val map = HashMap<String, Int>()
        map["pageNo"] = pageNo
        map["pageSize"] = pageSize
        makeSubscribe(
            getServiceV2(ImService::class.java).queryNoticeMessage(map),
            observer
        )
    }

    fun handleGroupInvite(inviteEventId: Long, observer: LoadingObserver<Boolean>?) {
        val map = HashMap<String, String>()
        // Concatenating with an empty string turns the Long into text, so 42 becomes "42". The
        // operate value is fixed at "1", so every call sends the same operation for whatever
        // invite id is given.
        map["inviteEventId"] = "" + inviteEventId
        map["operate"] = "1"
        makeSubscribe(
            getServiceV2(ImService::class.java).handleGroupInvite(map),
            observer
        )
    }

    /**
     * getShortcuts and getSingleShortcuts call the same service method. They differ only in the
     * argument: 1 here and 2 in getSingleShortcuts.
     */
    fun getShortcuts(observer: LoadingObserver<List<BusinessInfo>>?) {
        makeSubscribe(
            getServiceV2(ImService::class.java).getShortcuts(1),
            observer
        )
    }

    fun getSingleShortcuts(observer: LoadingObserver<List<BusinessInfo>>?) {
        makeSubscribe(
            getServiceV2(ImService::class.java).getShortcuts(2),
            observer
        )
    }

    /**
     * 获取群账号
     */
    fun getGroupUserInfo(
        cloudGroupId: String?,
        observer: LoadingObserver<List<TimAccountInfo>>?
    ) {
        makeSubscribe(
            getServiceV2(ImService::class.java).getGroupUserInfo(cloudGroupId),
            observer
        )
    }

    /**
     * 根据发送用户id和接收用户id获取用户信息
     */
    fun getUserInfo(
        phoneEntity: PhoneEntity?,
        observer: LoadingObserver<UserPhoneEntity?>
    ) {
        // A null phoneEntity does not stop the request, because the safe calls pass both
        // sendUserId and receiverId to the service as null.
        makeSubscribe(
            getServiceV2(ImService::class.java).getUserInfo(
                phoneEntity?.sendUserId,
                phoneEntity?.receiverId
            ),
            observer
        )
    }

    /**
     * 获取带看附件
     */
    fun queryAttachments(
        projectId: Long,
        observer: LoadingObserver<AttachmentRespone?>?
    ) {
        makeSubscribe(
            getServiceV2(ImService::class.java).queryAttachments(projectId),
            observer
        )
    }

    /**
     * 获取楼盘视频列表
     */
    fun getHouseVideoList(
        projectId: Long,
        observer: LoadingObserver<List<HouseVideoListItemVo>?>?
    ) {
        makeSubscribe(
            getServiceV2(ImService::class.java).getHouseVideoList(projectId),
            observer
        )
    }

    /**
     * 发送TIM '优惠券' 消息
     */
    fun sendCouponsMessage(
        request: CouponMsgEntity?,
        observer: LoadingObserver<Boolean>?
    ) {
        makeSubscribe(
            getServiceV2(ImService::class.java).sendCouponsMessage(request),
            observer
        )
    }

    /**
     * 发送TIM '系统带看' 消息
     */
    fun sendVideosMessage(
        request: VideoMsgEntity?,
        observer: LoadingObserver<Boolean>?
    ) {
        makeSubscribe(
            getServiceV2(ImService::class.java).sendVideosMessage(request),
            observer
        )
    }

    /**
     * 发送TIM '资料包' 消息
     */
    fun sendAttachmentsMessage(
        request: AttachmentMsgEntity?,
        observer: LoadingObserver<Boolean>?
    ) {
        makeSubscribe(
            getServiceV2(ImService::class.java).sendAttachmentsMessage(request),
            observer
        )
    }

    /**
     * 请求房客电话号码
     */
    fun getUserPhone(
        getPhoneEntity: GetPhoneEntity?,
        observer: LoadingObserver<Boolean>?
    ) {
        makeSubscribe(
            getServiceV2(ImService::class.java).sendPhoneRequest(getPhoneEntity),
            observer
        )
    }

    /**
     * 获取群组画像
     */
    fun getImTag(
        cloudGroupId: String?,
        observer: LoadingObserver<TagResponse?>?
    ) {
        makeSubscribe(
            getServiceV2(ImService::class.java).getImTag(cloudGroupId),
            observer
        )
    }

    /**
     * 申请加入群聊
     */
    fun joinNonPub(
        request: HashMap<String, Any>?,
        observer: LoadingObserver<Boolean>?
    ) {
        makeSubscribe(
            getServiceV2(ImService::class.java).joinNonPub(request),
            observer
        )
    }

    /**
     * 删除群成员
     */
    fun deleteGroupMember(
        cloudGroupId: String,
        observer: LoadingObserver<Boolean>?
    ) {
        // The group id reaches the service twice: once as the first argument and once inside the
        // map under "cloudGroupId".
        val map = HashMap<String, String>()
        map["cloudGroupId"] = "" + cloudGroupId
        makeSubscribe(
            getServiceV2(ImService::class.java).deleteGroupMember(cloudGroupId,map),
            observer
        )
    }

    /**
     * 清除消息红点
     */
    fun clearRedDot(
        cloudGroupId: String,
        observer: LoadingObserver<Boolean>?
    ) {
        // 只构建参数，不发送请求
        val map = HashMap<String, Any>()
        map["cloudGroupId"] = "" + cloudGroupId
    }

    /**
     * 获取所有的会话
     */
    fun getTotalConversationList(observer: Observer<List<TIMConversation>>) {
        // The conversation list is fetched on the IO scheduler and handed to the observer on the
        // main thread, so the observer can touch views directly.
        TIMDelegate.Conversation.getConversationList(true)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(observer)
    }

    /**
     * 过滤好 群会话List数据
     */
    fun getGroupConversationList(observer: Observer<List<ComposeConversationEntity>>) {
        // This uses the same source as getTotalConversationList. The map step keeps only
        // conversations whose type is Group and wraps each one in a ComposeConversationEntity,
        // keeping the original order. If nothing matches, an empty list is emitted rather than an
        // error.
        TIMDelegate.Conversation.getConversationList(true).map {
            val list: MutableList<ComposeConversationEntity> = ArrayList()
            for (timConversation in it) {
                if (timConversation.type == TIMConversationType.Group) {
                    list.add(ComposeConversationEntity(conversation = timConversation))
                }
            }

            // As the last expression of the lambda, the filtered list is the value the map step
            // emits.
            list
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(observer)
    }
}
