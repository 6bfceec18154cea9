/*
 * Result callback for TUIKit operations: onSuccess carries the SDK data, and onError carries the
 * source module, error code and message.
 */
package com.quavanor.mobile.tim.ui.base;

public interface IUIKitCallBack {

    /**
     * TUIKit组件回调SDK操作成功后的数据
     *
     * @param data 数据
     */
    void onSuccess(Object data);

    /**
     * TUIKit组件回调SDK操作失败的错误信息
     *
     * @param module       错误来源
     * @param errCode      错误码
     * @param errMsg       错误信息
     */
    void onError(String module, int errCode, String errMsg);
}
