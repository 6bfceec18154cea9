/*
 * Backs the conversation screens: each public request method hands a prebuilt LoadingObserver to
 * ImModel, and that observer's success callback pushes the result into a matching SingleLiveEvent
 * that the view observes, with failures going to a fail event where one is given. All observers
 * are built once in the constructor through BaseViewModel.getLoadingObserver, so the request
 * methods depend on the constructor having run and reuse the same observer on every call. Several
 * observers are shared by more than one request, so their events do not say which call produced
 * them. The direct-conversation list is reshaped before delivery, and clearing a red dot reports
 * back through EventBus rather than a live event.
 */
package com.qualenor.mvvm.im.viewmodel;

import android.util.Log;

import com.qualenor.main.entity.TagResponse;
import com.qualenor.main.entity.TimAccountInfo;
import com.qualenor.main.entity.UserPhoneEntity;
import com.qualenor.mvvm.im.entity.AttachmentMsgEntity;
import com.qualenor.mvvm.im.entity.AttachmentRespone;
import com.qualenor.mvvm.im.entity.CouponMsgEntity;
import com.qualenor.mvvm.im.entity.GetPhoneEntity;
import com.qualenor.mvvm.im.entity.GroupInviteEntity;
import com.qualenor.mvvm.im.entity.NoticeMessageEntity;
import com.qualenor.mvvm.im.entity.PhoneEntity;
import com.qualenor.mvvm.im.entity.SystemMessageEntity;
import com.qualenor.mvvm.im.entity.VideoMsgEntity;
import com.qualenor.mvvm.im.model.ImModel;
import com.quavanor.mobile.entities.HouseVideoListItemVo;
import com.quavanor.mobile.event.NewPushEvent;
import com.quavanor.mobile.mvvmcomponent.liveevent.SingleLiveEvent;
import com.quavanor.mobile.mvvmcomponent.network.ApiExceptrion;
import com.quavanor.mobile.mvvmcomponent.network.LoadingObserver;
import com.quavanor.mobile.mvvmcomponent.viewmodel.BaseViewModel;
import com.prinonia.mobile.epc.manager.UserSpManager;
import com.quavanor.mobile.tim.ui.base.business.BusinessInfo;
import com.prinonia.tim.entity.ComposeConversationEntity;
import com.prinonia.tim.utils.ChatInfoUtil;
import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMConversationType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ConversationViewModel extends BaseViewModel {

    //获取待办
    private LoadingObserver<List<GroupInviteEntity>> groupInviteLoadingObserver;
    public SingleLiveEvent<List<GroupInviteEntity>> groupInviteSuccessEvent = new SingleLiveEvent<>();

    //获取系统消息
    private LoadingObserver<SystemMessageEntity> systemMessageLoadingObserver;
    public SingleLiveEvent<SystemMessageEntity> systemMessageSuccessEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<ApiExceptrion> systemMessageFailEvent = new SingleLiveEvent<>();

    //获取通知
    private LoadingObserver<NoticeMessageEntity> noticeMessageLoadingObserver;
    public SingleLiveEvent<NoticeMessageEntity> noticeMessageSuccessEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<ApiExceptrion> noticeMessageFailEvent = new SingleLiveEvent<>();

    /**
     * Failure event shared by the IM tag observer and the join-non-pub observer, so a listener
     * cannot tell from the event alone whether getImTag or joinNoPub failed.
     */
    public SingleLiveEvent<ApiExceptrion> commonFailEvent = new SingleLiveEvent<>();

    //获取调用当前登陆人是否是项关注密聊
    private LoadingObserver<Boolean> joinNonPubLoadingObserver;
    public SingleLiveEvent<Boolean> joinNonPubSuccessEvent = new SingleLiveEvent<>();

    //获取当前聊天软件tim 的tag id
    private LoadingObserver<TagResponse> imTagLoadingObserver;
    public SingleLiveEvent<TagResponse> imTagSuccessEvent = new SingleLiveEvent<>();

    //获取所有消息列表或单个聊天
    private LoadingObserver<List<TIMConversation>> imMessageLoadingObserver;
    public SingleLiveEvent<List<TIMConversation>> imMessageSuccessEvent = new SingleLiveEvent<>();

    /**
     * Receives failures of getImMessages only; group conversation failures go to
     * imComposeMessageFailEvent instead.
     */
    public SingleLiveEvent<ApiExceptrion> imMessageFailEvent = new SingleLiveEvent<>();

    //获取密聊或敞聊
    private LoadingObserver<List<ComposeConversationEntity>> imComposeMessageLoadingObserver;
    public SingleLiveEvent<List<ComposeConversationEntity>> imComposeMessageSuccessEvent = new SingleLiveEvent<>();

    public SingleLiveEvent<ApiExceptrion> imComposeMessageFailEvent = new SingleLiveEvent<>();


    //首页快捷
    private LoadingObserver<List<BusinessInfo>> shortcutsLoadingObserver;
    public SingleLiveEvent<List<BusinessInfo>> shortcutsSuccessEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<ApiExceptrion> shortcutsFailEvent = new SingleLiveEvent<>();

    //群成员信息
    private LoadingObserver<List<TimAccountInfo>> groupUserInfoLoadingObserver;
    public SingleLiveEvent<List<TimAccountInfo>> groupUserInfoSuccessEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<ApiExceptrion> groupUserInfoFailEvent = new SingleLiveEvent<>();

    //获取TIM的ID对应的用户信息
    private LoadingObserver<UserPhoneEntity> userInfoLoadingObserver;
    public SingleLiveEvent<UserPhoneEntity> userInfoSuccessEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<ApiExceptrion> userInfoFailEvent = new SingleLiveEvent<>();

    //根据文件夹id查询附件列表
    private LoadingObserver<AttachmentRespone> attachmentLoadingObserver;
    public SingleLiveEvent<AttachmentRespone> attachmentSuccessEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<ApiExceptrion> attachmentFailEvent = new SingleLiveEvent<>();

    //获取带看视频
    private LoadingObserver<List<HouseVideoListItemVo>> houseVideoLoadingObserver;
    public SingleLiveEvent<List<HouseVideoListItemVo>> houseVideoSuccessEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<ApiExceptrion> houseVideoFailEvent = new SingleLiveEvent<>();

    //发送聊天信息：优惠通知，视频，附件
    private LoadingObserver<Boolean> sendMsgLoadingObserver;
    /**
     * Shared by sendCouponsMessage, sendVideosMessage, sendAttachmentsMessage and getPhoneMessage,
     * because all four pass sendMsgLoadingObserver; a view that issues more than one of them
     * cannot tell the Boolean results apart from the event alone.
     */
    public SingleLiveEvent<Boolean> sendMsgSuccessEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<ApiExceptrion> sendMsgFailEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> sendMsgLoading = new SingleLiveEvent<>();

    //解散群
    private LoadingObserver<Boolean> deleteGroupLoadingObserver;
    public SingleLiveEvent<Boolean> deleteGroupSuccessEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<ApiExceptrion> deleteGroupFailEvent = new SingleLiveEvent<>();

    /**
     * Created first in the constructor and used by every request method, one instance per view
     * model.
     */
    private ImModel mImModel;

    /**
     * Has no matching SingleLiveEvent; its success path posts to EventBus instead.
     */
    private LoadingObserver<Boolean> clearRedDotLoadingObserver;

    /**
     * Every init call must stay here: the public request methods pass these observer fields
     * straight to ImModel, so an observer left unbuilt would reach ImModel as null.
     */
    public ConversationViewModel() {
        mImModel = new ImModel();
        initGroupInviteObserver();
        initSystemMessageObserver();
        initImMessageObserver();
        initComposeImMessageObserver();
        initNoticeMessageObserver();
        initShortcutsObserver();
        initGroupUserInfoObserver();
        initUserInfoObserver();
        initAttachmentObserver();
        initHouseVideoObserver();
        initSendMsgObserver();
        initDeleteGroupObserver();
        initImTagObserver();
        initJoinNonPubObserver();
        initClearRedDotObserver();
    }

    //获取待办
    private void initGroupInviteObserver(){
        // Passes null for both the loading and the fail event, so this request exposes no failure
        // event from this view model.
        groupInviteLoadingObserver = getLoadingObserver(bean -> {
            groupInviteSuccessEvent.setValue(bean);
        },null,null);
    }

    public void getGroupInvite(){
        mImModel.getGroupInvite(groupInviteLoadingObserver);
    }

    //获取系统消息
    private void initSystemMessageObserver(){
        // Uses the mShowLoading field, as do the notice, join, tag, IM and compose observers; the
        // attachment, video, send and delete observers pass getShowLoading() instead.
        systemMessageLoadingObserver = getLoadingObserver(bean -> {
            systemMessageSuccessEvent.setValue(bean);
        },mShowLoading,systemMessageFailEvent);
    }

    public void querySystemMessage(){
        mImModel.querySystemMessage(systemMessageLoadingObserver);
    }

    //获取通知
    private void initNoticeMessageObserver(){
        noticeMessageLoadingObserver = getLoadingObserver(bean -> {
            noticeMessageSuccessEvent.setValue(bean);
        },mShowLoading,noticeMessageFailEvent);
    }

    /**
     * pageNum and pageSize go to ImModel unchanged; no range check is made here.
     */
    public void queryNoticeMessage(int pageNum,int pageSize){
        mImModel.queryNoticeMessage(pageNum,pageSize,noticeMessageLoadingObserver);
    }

    //判断当前消息列表的人是否是密聊消息
    private void initJoinNonPubObserver(){
        joinNonPubLoadingObserver = getLoadingObserver(bean -> {
            joinNonPubSuccessEvent.setValue(bean);
        },mShowLoading,commonFailEvent);
    }

    //获取tim 的tag id
    private void initImTagObserver(){
        imTagLoadingObserver = getLoadingObserver(bean -> {
            imTagSuccessEvent.setValue(bean);
        },mShowLoading,commonFailEvent);
    }

    //获取所有消息列表或单个聊天信息
    private void initImMessageObserver(){
        imMessageLoadingObserver = getLoadingObserver(bean -> {
            // The event value is filled only through addAll below, so observers always receive a
            // new ArrayList rather than the list the merge helper returns.
            List<TIMConversation> list = new ArrayList<>();
            List<TIMConversation> timConversationList = new ArrayList<>();
            // Collects every conversation whose type is not Group; for input [non-group a, Group
            // g, non-group b], timConversationList becomes [a, b] while bean still holds all
            // three.
            for(TIMConversation item : bean){
                if(item.getType() == TIMConversationType.Group){
                    continue;
                }else {
                    timConversationList.add(item);
                }
            }
            // Both the unfiltered list and the non-group subset go to the merge helper, which
            // decides the final order; its result is copied into list before posting.
            list.addAll(ChatInfoUtil.Companion.mergeAndSortConversationList(bean, timConversationList));

            imMessageSuccessEvent.setValue(list);
        },mShowLoading,imMessageFailEvent);
    }

    //获取密聊或敞聊
    private void initComposeImMessageObserver(){
        imComposeMessageLoadingObserver = getLoadingObserver(bean -> {
            imComposeMessageSuccessEvent.setValue(bean);
        },mShowLoading,imComposeMessageFailEvent);
    }

    /**
     * Group conversations arrive as ComposeConversationEntity items on
     * imComposeMessageSuccessEvent, separate from getImMessages, which delivers raw
     * TIMConversation objects on imMessageSuccessEvent.
     */
    public void getGroupMessages(){ mImModel.getGroupConversationList(imComposeMessageLoadingObserver); }

    public void getImMessages(){
        mImModel.getTotalConversationList(imMessageLoadingObserver);
    }

    //首页快捷
    private void initShortcutsObserver(){
        // Passes no loading event, so neither shortcut request is tied to a loading indicator
        // here.
        shortcutsLoadingObserver = getLoadingObserver(bean -> {
            shortcutsSuccessEvent.setValue(bean);
        },null,shortcutsFailEvent);
    }

    public void getShortcuts(){ mImModel.getShortcuts(shortcutsLoadingObserver); }

    /**
     * Shares shortcutsLoadingObserver with getShortcuts, so both results land on
     * shortcutsSuccessEvent and both failures on shortcutsFailEvent.
     */
    public void getSingleShortCuts(){ mImModel.getSingleShortcuts(shortcutsLoadingObserver); }

    //群成员信息
    private void initGroupUserInfoObserver(){
        groupUserInfoLoadingObserver = getLoadingObserver(bean -> {
            groupUserInfoSuccessEvent.setValue(bean);
        },null,groupUserInfoFailEvent);
    }

    public void getGroupUserInfo(String cloudGroupId){ mImModel.getGroupUserInfo(cloudGroupId,groupUserInfoLoadingObserver); }

    //获取TIM的ID对应的用户信息
    private void initUserInfoObserver(){
        userInfoLoadingObserver = getLoadingObserver(bean -> {
            userInfoSuccessEvent.setValue(bean);
        },null,userInfoFailEvent);
    }

    public void getUserInfo(PhoneEntity entity){ mImModel.getUserInfo(entity,userInfoLoadingObserver); }

    //查询附件列表
    private void initAttachmentObserver(){
        attachmentLoadingObserver = getLoadingObserver(bean -> {
            attachmentSuccessEvent.setValue(bean);
        },getShowLoading(),attachmentFailEvent);
    }

    /**
     * projectId is the project whose attachments are listed.
     */
    public void queryAttachments(long projectId){ mImModel.queryAttachments(projectId,attachmentLoadingObserver); }

    //获取带看视频
    private void initHouseVideoObserver(){
        houseVideoLoadingObserver = getLoadingObserver(bean -> {
            houseVideoSuccessEvent.setValue(bean);
        },getShowLoading(),houseVideoFailEvent);
    }

    /**
     * Takes a projectId like queryAttachments; the list arrives on houseVideoSuccessEvent and
     * failures on houseVideoFailEvent.
     */
    public void getHouseVideoList(long projectId){ mImModel.getHouseVideoList(projectId,houseVideoLoadingObserver); }

    //发送聊天信息：优惠通知，视频，附件
    private void initSendMsgObserver(){
        sendMsgLoadingObserver = getLoadingObserver(bean -> {
            sendMsgSuccessEvent.setValue(bean);
        },getShowLoading(),sendMsgFailEvent);
    }

    /**
     * Packs the three arguments into a CouponMsgEntity for ImModel; the Boolean result arrives on
     * sendMsgSuccessEvent.
     */
    public void sendCouponsMessage(String cloudGroupId,long projectId,int couponType){
        CouponMsgEntity entity = new CouponMsgEntity();
        entity.setCloudGroupId(cloudGroupId);
        entity.setProjectId(projectId);
        entity.setCouponType(couponType);
        mImModel.sendCouponsMessage(entity,sendMsgLoadingObserver);
    }

    /**
     * videoIds is placed into the entity as given, with no null or empty check before sending.
     */
    public void sendVideosMessage(String cloudGroupId,List<Long> videoIds){
        VideoMsgEntity entity = new VideoMsgEntity();
        entity.setCloudGroupId(cloudGroupId);
        entity.setVideoIds(videoIds);
        mImModel.sendVideosMessage(entity,sendMsgLoadingObserver);

    }

    /**
     * Same shape as sendVideosMessage, with itemIds carried in an AttachmentMsgEntity; the result
     * goes to the shared send events.
     */
    public void sendAttachmentsMessage(String cloudGroupId,List<Long> itemIds){

        AttachmentMsgEntity entity = new AttachmentMsgEntity();
        entity.setCloudGroupId(cloudGroupId);
        entity.setItemIds(itemIds);
        mImModel.sendAttachmentsMessage(entity,sendMsgLoadingObserver);
    }

    /**
     * The sender is the logged-in user's id with the "fang_yun-" prefix, so user id 42 gives
     * "fang_yun-42". The result comes back on sendMsgSuccessEvent.
     */
    public void getPhoneMessage(String receiverId,long projectId){
        GetPhoneEntity entity = new GetPhoneEntity();
        entity.setReceiverId(receiverId);
        entity.setSendUserId("fang_yun-"+(UserSpManager.getInstance().getUserId()+""));
        mImModel.getUserPhone(entity,sendMsgLoadingObserver);
    }

    public void getImTag(String cloudGroupId){
        Log.e("xasxfd: ",cloudGroupId+" end ");
        mImModel.getImTag(cloudGroupId,imTagLoadingObserver);
    }

    /**
     * receiverId is sent under the key "agentId", next to operationWay and projectId, with the
     * long and int values autoboxed into the map; the Boolean result arrives on
     * joinNonPubSuccessEvent and failures on commonFailEvent.
     */
    public void joinNoPub(long projectId,long receiverId,int operationWay){
        HashMap<String,Object> map = new HashMap<>();
        map.put("agentId",receiverId);
        map.put("operationWay",operationWay);
        map.put("projectId",projectId);
        mImModel.joinNonPub(map,joinNonPubLoadingObserver);
    }

    //解散群
    private void initDeleteGroupObserver(){
        deleteGroupLoadingObserver = getLoadingObserver(bean -> {
            deleteGroupSuccessEvent.setValue(bean);
        },getShowLoading(),deleteGroupFailEvent);
    }

    /**
     * groupId is passed to ImModel unchanged; the outcome arrives on deleteGroupSuccessEvent or
     * deleteGroupFailEvent.
     */
    public void deleteGroupMember(String groupId){
        mImModel.deleteGroupMember(groupId,deleteGroupLoadingObserver);
    }


    private void initClearRedDotObserver(){
        clearRedDotLoadingObserver = getLoadingObserver(bean -> {
            // Ignores the returned bean and posts a new NewPushEvent(false) to the default
            // EventBus on each success; no fail event is passed, so nothing here reports a failed
            // clear.
            EventBus.getDefault().post(new NewPushEvent(false));
        },null,null);
    }

    /**
     * cloudGroupId goes to ImModel as a String, and completion is signalled only through the
     * EventBus post.
     */
    public void clearRedDot(String cloudGroupId){
        mImModel.clearRedDot(cloudGroupId,clearRedDotLoadingObserver);
    }
}
