// Stand-in for Tencent IM's TIM v4 API (com.tencent.imsdk, native SDK): a result without a value.
package com.tencent.imsdk;

public interface TIMCallBack {
    void onError(int code, String desc);

    void onSuccess();
}
