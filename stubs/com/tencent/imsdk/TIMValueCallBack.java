// Stand-in for Tencent IM's TIM v4 API (com.tencent.imsdk, native SDK): a result with a value.
package com.tencent.imsdk;

public interface TIMValueCallBack<T> {
    void onError(int code, String desc);

    void onSuccess(T t);
}
