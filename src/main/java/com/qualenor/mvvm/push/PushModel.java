/*
 * Sends push-related requests to PushService as fire-and-forget calls. Each method builds its
 * request body, gets the service through getServiceV2 and passes the Observable to makeSubscribe
 * with an observer whose callbacks are all empty. Device registration sends the given client id,
 * logout sends the push id stored in UserSpManager, and the two readSystemMessage overloads mark
 * one or several message ids read under a template group id.
 */
package com.qualenor.mvvm.push;

import com.quavanor.nh.ddxf.option.input.push.DeviceReportInput;
import com.prinonia.mobile.epc.manager.UserSpManager;
import com.prinonia.mobile.epc.model.NetBaseService;

import io.reactivex.Observer;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class PushModel extends NetBaseService {
    /**
     * 添加用户部件
     * @param cid
     */
    public void addUserDevice(String cid) {
        // Only the client id is set on the report input.
        DeviceReportInput input = new DeviceReportInput();
        input.setClientId(cid);

        // Every observer callback is empty, so the caller gets neither the Boolean result nor any
        // error back.
        makeSubscribe(getServiceV2(PushService.class).addUserDevice(input), new Observer<Boolean>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {

            }

            @Override
            public void onNext(@NonNull Boolean aBoolean) {
            }

            @Override
            public void onError(@NonNull Throwable e) {
            }

            @Override
            public void onComplete() {

            }
        });

    }

    /**
     * 注销
     */
    public void logout(){
        DeviceReportInput input = new DeviceReportInput();
        // The client id is read from the push id saved in UserSpManager, not from a parameter, so
        // whatever id was stored last is sent.
        input.setClientId(UserSpManager.getInstance().getPushId());

        makeSubscribe(getServiceV2(PushService.class).logout(input), new Observer<Boolean>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {

            }

            @Override
            public void onNext(@NonNull Boolean aBoolean) {
            }

            @Override
            public void onError(@NonNull Throwable e) {
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * 消息已读
     */
    public void readSystemMessage(String messageId, long templateGroupId){
        // The single id is wrapped in a one-element list, so this overload uses the same request
        // shape and endpoint as the list overload.
        SystemMessageReadRequest request = new SystemMessageReadRequest();
        List<String> lstMessageId = new ArrayList<>();
        lstMessageId.add(messageId);
        request.setMessageIds(lstMessageId);
        // The callers shown here pass the entity's touch message id as templateGroupId.
        request.setTemplateGroupId(templateGroupId);
        makeSubscribe(getServiceV2(PushService.class).readSystemMessage(request), new Observer<Boolean>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {

            }

            @Override
            public void onNext(@NonNull Boolean aBoolean) {
            }

            @Override
            public void onError(@NonNull Throwable e) {
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * 消息已读
     *
     * @param messageIds 消息id
     */
    public void readSystemMessage(List<String> messageIds, long templateGroupId) {
        SystemMessageReadRequest request = new SystemMessageReadRequest();
        request.setMessageIds(messageIds);
        request.setTemplateGroupId(templateGroupId);
        // Same endpoint and empty observer as the single-id overload; only the list of ids
        // differs.
        makeSubscribe(getServiceV2(PushService.class).readSystemMessage(request), new Observer<Boolean>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {

            }

            @Override
            public void onNext(@NonNull Boolean aBoolean) {
            }

            @Override
            public void onError(@NonNull Throwable e) {
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
