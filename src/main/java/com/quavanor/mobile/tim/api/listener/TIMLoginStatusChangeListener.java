/*
 * Callback that receives each change of the IM login status together with the current chat id.
 */
package com.quavanor.mobile.tim.api.listener;

import com.quavanor.mobile.tim.api.constant.TIMLoginStatus;

public interface TIMLoginStatusChangeListener {

    /**
     * 登录状态变化
     * @param timLoginStatus 腾讯im登录状态
     * @param chatId 当前聊天id
     */
    public void onIMLoginStatusChanged(TIMLoginStatus timLoginStatus,int chatId);
}
