/*
 * Narrows BaseObserver so that each item it receives is a single TIMMessage.
 */
package com.quavanor.mobile.tim.ui.observer;

import com.tencent.imsdk.TIMMessage;

public abstract class MessageObserver extends BaseObserver<TIMMessage> {

}
