/*
 * Click handler for a conversation row that opens the chat page through ARouter. It passes the
 * conversation's peer id, the nickname held by the view model, the group name and a group flag.
 */
package com.qualenor.mvvm.im.clickevent;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.qualenor.mvvm.im.viewmodel.ImMesssageVM;
import com.quavanor.mobile.mvvmcomponent.event.BaseEvent;
import com.tencent.imsdk.TIMConversationType;

public class ImMessageEvent extends BaseEvent<ImMesssageVM> {

    public ImMessageEvent() {
    }

    @Override
    public void onClick(View v, ImMesssageVM viewModel) {

        ARouter.getInstance()
                .build("/common/page/im_tx_chat")
                .withString("id", viewModel.getConversation().getPeer())
                .withString("singleTitle", viewModel.getConversationNickname().get())
                .withString("title", viewModel.getConversation().getGroupName())
                .withInt("isGroup", viewModel.getConversation().getType() == TIMConversationType.Group ? 1 : 0)
                .navigation(v.getContext());

    }
}
