/*
 * Abstract click handler that receives the clicked view and a typed item.
 */
package com.quavanor.mobile.mvvmcomponent.event;

import android.view.View;

/**
 * 事件点击
 */

public abstract  class BaseEvent<T>{

    public abstract void onClick(View view, T t);
}
