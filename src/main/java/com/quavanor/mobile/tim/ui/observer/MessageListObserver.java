/*
 * Narrows BaseObserver so that each item it receives is a list of TIMMessage.
 */
package com.quavanor.mobile.tim.ui.observer;

import com.tencent.imsdk.TIMMessage;

import java.util.List;

public abstract class MessageListObserver extends BaseObserver<List<TIMMessage>> {

}
